package com.syvirio.jjgs.utils;

import com.common.lib.LibraryManager;

/**
 * The app's log, written only in a debug build.
 */
public class Log {

    public static void e(String tag, String msg) {
        if (LibraryManager.getInstance().isDebug()) android.util.Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (LibraryManager.getInstance().isDebug()) android.util.Log.d(tag, msg);
    }
}
