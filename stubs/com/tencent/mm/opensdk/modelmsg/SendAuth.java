package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for WeChat OpenSDK's SendAuth (com.tencent.mm.opensdk): the sign-in request and its
 * answer.
 */
public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    /** The answer: on ERR_OK, the code the app's server exchanges for the user. */
    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
