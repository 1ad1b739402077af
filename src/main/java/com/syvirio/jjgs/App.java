package com.syvirio.jjgs;

import android.app.Application;

import com.syvirio.jjgs.module.audio.FloatControl;
import com.syvirio.jjgs.utils.CommonUtils;
import com.syvirio.jjgs.utils.MMKVUtil;
import com.syvirio.jjgs.utils.SmartRefreshManage;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.common.lib.LibraryManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

/**
 * The application: starts the libraries that nothing else starts, and holds the account and cache
 * actions that screens call.
 */
public class App extends Application {

    private static App instance;

    /** Whether this copy of the app is intact; the launch screen goes no further when it is not. */
    public boolean isLegal = true;

    /** The debug mock server (com.melnonix.ardf.mock), started once per process. */
    private static Server mockServer;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        LibraryManager.getInstance().init(this, AppUtils.isAppDebug());
        MMKV.initialize(this);
        SmartRefreshManage.init();
        AppUtils.registerAppStatusChangedListener(WelfareTime.getInstance());
        FloatControl.install();
        // A token that the server no longer knows (ErrorInfo, errCode 201): sign in anew.
        LiveEventBus.get("TOKEN_INVALID").observeForever(code -> clearAccount());
        if (AppUtils.isAppDebug() && mockServer == null) {
            // Its port is a setting: the system property "jjgs.mock.port".
            mockServer = AndServer.webServer(this).port(Integer.getInteger("jjgs.mock.port", 8091)).build();
            mockServer.startup();
        }
        if (MMKVUtil.getBoolean("KEY_GOT_AUTHORIZE", false)) {
            gotPrivacyAuth();
        }
    }

    /** Starts what may run only once the user has agreed to the privacy policy. */
    public void gotPrivacyAuth() {
        // The advertising id is read in the background; later requests send it.
        CommonUtils.getOAID();
    }

    /** Signs the user out and starts the app again from its launch screen, which signs in anew. */
    public void clearAccount() {
        UserInfoHelper.clearUserInfo();
        AppUtils.relaunchApp();
    }

    /** Empties the image and file caches in the background, then reports on the main thread. */
    public void clearCache(Utils.Consumer<Boolean> callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Glide.get(App.this).clearDiskCache();
                return CleanUtils.cleanInternalCache() & CleanUtils.cleanExternalCache();
            }

            @Override
            public void onSuccess(Boolean result) {
                Glide.get(App.this).clearMemory();
                callback.accept(result);
            }
        });
    }
}
