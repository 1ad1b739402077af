package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's TTAdManager (com.bytedance.sdk.openadsdk): makes ad loaders.
 */
public class TTAdManager {

    TTAdManager() {
    }

    /** A loader whose ads are built with the given (activity) context. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
