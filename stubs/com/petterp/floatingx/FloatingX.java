package com.petterp.floatingx;

import com.petterp.floatingx.assist.helper.AppHelper;

/**
 * Stand-in for FloatingX (com.petterp.floatingx): one app-wide floating view, installed once and
 * shown over the content of every activity that is not on its black list.
 */
public class FloatingX {
    private static FxAppControl control;

    public static FxAppControl install(AppHelper helper) {
        if (control == null) {
            control = new FxAppControl(helper);
        }
        return control;
    }

    public static boolean isInstalled() {
        return control != null;
    }

    public static FxAppControl control() {
        if (control == null) {
            throw new IllegalStateException("FloatingX is not installed");
        }
        return control;
    }
}
