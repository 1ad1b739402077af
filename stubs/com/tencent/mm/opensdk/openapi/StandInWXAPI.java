package com.tencent.mm.opensdk.openapi;

import android.os.Handler;
import android.os.Looper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Part of the WeChat OpenSDK stand-in (com.tencent.mm.opensdk): plays an installed WeChat whose
 * user declines every sign-in and cancels every payment (no WeChat account stands behind it).
 * WeChat would answer through the app's wxapi entry activities; this app has none, so the answers
 * go straight to where the app's screens listen for them: a declined sign-in posts false on the
 * event bus key "COMMAND_SENDAUTH", a payment
 * posts ERR_USER_CANCEL on "COMMAND_PAY_BY_WX". Its API level is below what a customer-service
 * chat needs, so such requests are refused.
 */
class StandInWXAPI implements IWXAPI {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Any app id is accepted: there is no WeChat account behind the stand-in to check it. */
    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return 0;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req instanceof SendAuth.Req) {
            handler.post(() -> LiveEventBus.get("COMMAND_SENDAUTH").post(Boolean.FALSE));
            return true;
        }
        if (req instanceof PayReq) {
            handler.post(() -> LiveEventBus.get("COMMAND_PAY_BY_WX", Integer.class)
                    .post(BaseResp.ErrCode.ERR_USER_CANCEL));
            return true;
        }
        return false;
    }
}
