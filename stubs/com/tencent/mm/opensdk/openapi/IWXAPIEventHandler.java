package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for WeChat OpenSDK's IWXAPIEventHandler (com.tencent.mm.opensdk): what the app's wxapi
 * entry activities implement to be handed WeChat's requests and answers by IWXAPI.handleIntent.
 */
public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
