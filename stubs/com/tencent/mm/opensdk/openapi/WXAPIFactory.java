/*
 * Every handle is a StandInWXAPI: appId and checkSignature are ignored, while the real factory
 * uses both.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

/**
 * Stand-in for WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk): makes IWXAPI handles.
 */
public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWXAPI(context);
    }
}
