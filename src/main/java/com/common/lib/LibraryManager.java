/*
 * Keeps one lazily created instance holding a debug flag, plus a static Application. init sets the
 * debug flag, stores the Application, configures toasts and sets the logger's debug state, in that
 * order.
 */
package com.common.lib;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import com.common.lib.utils.LogUtils;
import com.hjq.toast.ToastUtils;

public class LibraryManager {

    private static LibraryManager sSingleton;
    private boolean isDebug = true; // 默认是打开
    private static Application app;

    /**
     * Private Construct
     */
    private LibraryManager() { // 私有化构造器
    }

    /**
     * Get Singleton
     */
    public static synchronized LibraryManager getInstance() {
        // The method is synchronized on the class, so concurrent first calls still create only one
        // instance.
        if (sSingleton == null) {
            sSingleton = new LibraryManager();
        }

        return sSingleton;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public void init(Context context, boolean debug){
        // The cast throws ClassCastException unless the context passed in is itself the
        // Application, not merely any Context.
        Application application = (Application) context;
        setDebug(debug);

        initApplication(application);

        initToastUtils(context);

        LogUtils.getInstance().setDebug(debug);
    }


    public void initApplication(Application application) {

        // Stored statically, so getContext returns it to any caller; before this runs, getContext
        // returns null.
        app = application;
    }

    public static Application getContext() {
        return app;
    }

    /**
     * ToastUtils初始化
     */
    private static void initToastUtils(Context context) {
        // Toasts are set to show centred on screen.
        ToastUtils.init((Application) context.getApplicationContext());
        ToastUtils.setGravity(Gravity.CENTER);
    }
}
