package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk): init() once, then
 * getAdManager() hands out the manager. The stand-in needs no app id or network.
 */
public class TTAdSdk {
    private static TTAdManager adManager;

    public static synchronized void init() {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
    }

    public static synchronized TTAdManager getAdManager() {
        if (adManager == null) {
            throw new IllegalStateException("TTAdSdk.init has not run");
        }
        return adManager;
    }
}
