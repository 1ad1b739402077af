package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for WeChat OpenSDK's BaseResp (com.tencent.mm.opensdk): WeChat's answer to a request
 * and the result codes it carries.
 */
public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
}
