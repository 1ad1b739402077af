package com.syvirio.jjgs.utils;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

public class ShareUtils {

    /** Offers the link to the apps that share text, from the top activity. */
    public static void share(String url) {
        Activity top = ActivityUtils.getTopActivity();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, url);
        top.startActivity(Intent.createChooser(send, null));
    }
}
