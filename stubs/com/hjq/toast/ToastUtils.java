package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Stand-in for the Toast framework (com.hjq.toast): shows texts as android.widget.Toast, on the
 * main thread, each replacing the one before. init(Application) must run first.
 */
public class ToastUtils {
    private static Application application;
    private static int gravity;
    private static Toast toast;

    public static void init(Application app) {
        application = app;
    }

    /** Where the toasts appear, as a Gravity constant. */
    public static void setGravity(int gravity) {
        ToastUtils.gravity = gravity;
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        if (gravity != Gravity.NO_GRAVITY) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
