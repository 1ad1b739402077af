/*
 * Opens a URL in whatever app handles viewing it.
 */
package com.syvirio.jjgs.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class SystemUtils {

    /** Opens the address in the phone's browser. */
    public static void goBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
