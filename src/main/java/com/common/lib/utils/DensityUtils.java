package com.common.lib.utils;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * dp to pixels with the system's display density, rounded to the nearest pixel.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
