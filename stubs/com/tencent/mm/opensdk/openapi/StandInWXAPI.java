package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

/**
 * Part of the WeChat OpenSDK stand-in (com.tencent.mm.opensdk): plays an installed WeChat whose
 * user grants every sign-in, answering with a fresh one-time code, and cancels every payment (no
 * money stands behind it). As WeChat does, it answers by starting the app's entry activity
 * (wxapi.WXEntryActivity for sign-in, wxapi.WXPayEntryActivity for payment) with the answer in
 * the intent, which the activity reads back through handleIntent. Its API level is below what a
 * customer-service chat needs, so such requests are refused. Tests may set {@code installed}
 * (false: WeChat is not on the phone) and {@code paid} (true: the user pays).
 */
class StandInWXAPI implements IWXAPI {
    static boolean installed = true;
    static boolean paid = false;

    private static final String RESP = "wx_resp";
    private static final String ERR_CODE = "wx_err_code";
    private static final String CODE = "wx_code";
    private static final String STATE = "wx_state";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    StandInWXAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Any app id is accepted: there is no WeChat account behind the stand-in to check it. */
    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return installed;
    }

    @Override
    public int getWXAppSupportAPI() {
        return 0;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!installed) return false;
        if (req instanceof SendAuth.Req) {
            Intent answer = answer("WXEntryActivity", "auth", BaseResp.ErrCode.ERR_OK)
                    .putExtra(CODE, UUID.randomUUID().toString().replace("-", ""))
                    .putExtra(STATE, ((SendAuth.Req) req).state);
            handler.post(() -> context.startActivity(answer));
            return true;
        }
        if (req instanceof PayReq) {
            Intent answer = answer("WXPayEntryActivity", "pay",
                    paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL);
            handler.post(() -> context.startActivity(answer));
            return true;
        }
        return false;
    }

    private Intent answer(String activity, String type, int errCode) {
        String pkg = context.getPackageName();
        return new Intent()
                .setComponent(new ComponentName(pkg, pkg + ".wxapi." + activity))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(RESP, type)
                .putExtra(ERR_CODE, errCode);
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
        String type = intent == null ? null : intent.getStringExtra(RESP);
        BaseResp resp;
        if ("auth".equals(type)) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(CODE);
            auth.state = intent.getStringExtra(STATE);
            resp = auth;
        } else if ("pay".equals(type)) {
            resp = new PayResp();
        } else {
            return false;
        }
        resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        eventHandler.onResp(resp);
        return true;
    }
}
