package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for WeChat OpenSDK's BaseReq (com.tencent.mm.opensdk): a request sent to WeChat.
 */
public abstract class BaseReq {
}
