package com.lxj.xpopup.util;

import android.content.Context;

/**
 * Stand-in for the XPopup library: its size helper.
 */
public class XPopupUtils {

    /** Width of the app's display area in px. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
