/*
 * Receives the result of a WeChat payment. It creates the SDK handle with the app id and passes it
 * each incoming intent. When the SDK cannot dispatch the intent the activity closes at once;
 * otherwise onResp reports the result before finishing.
 */
package com.syvirio.jjgs.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvirio.jjgs.AppConstants;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat answers a payment here: its errCode is posted on "COMMAND_PAY_BY_WX", where
 * MemberCardActivity shows it and refreshes the member on success. Shows nothing.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID, false);
        // false means the SDK did not recognise the intent and no callback will come.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent matching the latest intent delivered to this reused instance.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            // Every payment outcome is posted as the raw errCode, typed as Integer, and
            // subscribers decide what counts as success, BaseResp.ErrCode.ERR_OK.
            LiveEventBus.get("COMMAND_PAY_BY_WX", Integer.class).post(resp.errCode);
        }
        finish();
    }
}
