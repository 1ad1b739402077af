/*
 * Receives the sign-in reply that WeChat sends back to this app. The SDK handle is made with the
 * app id and handed each incoming intent. When the intent is not one the SDK recognises, the
 * activity closes at once; otherwise the SDK calls onReq or onResp. Each of those reports the
 * result and then finishes.
 */
package com.syvirio.jjgs.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvirio.jjgs.AppConstants;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers a sign-in here. A granted sign-in posts its code on "COMMAND_SENDAUTH", where
 * LoginActivity logs in with it; a declined or failed one posts false. Shows nothing.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID, false);
        // handleIntent returning false means the intent is not one the SDK can dispatch to this
        // handler, so there is nothing to wait for.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when this activity instance
        // receives another one.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat are not served; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in replies are reported; any other response just closes the activity.
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The bus key receives a String code on success and a Boolean false otherwise, so
                // subscribers must check the type they get.
                LiveEventBus.get("COMMAND_SENDAUTH").post(((SendAuth.Resp) resp).code);
            } else {
                LiveEventBus.get("COMMAND_SENDAUTH").post(false);
            }
        }
        finish();
    }
}
