package com.syvirio.jjgs.ad.config;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the ad SDK: initialises it once and hands out its manager, from which the ad managers make
 * their loaders.
 */
public class GMAdManagerHolder {

    private static boolean sInit;

    /** Starts the SDK; later calls do nothing. */
    public static synchronized void init() {
        if (!sInit) {
            TTAdSdk.init();
            sInit = true;
        }
    }

    /** The SDK's manager, starting the SDK first if nothing has yet. */
    public static TTAdManager get() {
        init();
        return TTAdSdk.getAdManager();
    }
}
