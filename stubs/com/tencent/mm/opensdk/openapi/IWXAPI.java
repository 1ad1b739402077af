package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk): the app's handle on WeChat.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** The API level of the installed WeChat. */
    int getWXAppSupportAPI();

    /** Sends a request to WeChat; the answer comes back later, on the main thread. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent that started an entry activity and hands it over. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
