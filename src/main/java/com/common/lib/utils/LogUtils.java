package com.common.lib.utils;

import android.util.Log;

/**
 * The library's logger; it writes only while debug is on.
 */
public class LogUtils {

    private static final String TAG = "LibLog";
    private static final LogUtils INSTANCE = new LogUtils();
    private boolean debug = true;

    private LogUtils() {
    }

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void d(String msg) {
        if (debug) Log.d(TAG, msg);
    }
}
