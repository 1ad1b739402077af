package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Part of the ad SDK stand-in (com.bytedance.sdk.openadsdk): the placeholder every ad shows, a
 * solid grey block with the word "Ad" in the middle.
 */
final class PlaceholderAd {

    private PlaceholderAd() {
    }

    static View create(Context context) {
        TextView view = new TextView(context);
        view.setBackgroundColor(Color.rgb(0xCC, 0xCC, 0xCC));
        view.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setText("Ad");
        return view;
    }
}
