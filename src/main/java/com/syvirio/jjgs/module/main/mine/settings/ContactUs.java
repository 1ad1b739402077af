/*
 * Opens a customer-service chat. It builds a WeChat API handle for the top activity with the app's
 * ID. If the installed WeChat reports enough support, it sends an open-customer-service-chat
 * request; otherwise it opens a web support page through CommonUtils.toWebLink. It holds no state.
 */
package com.syvirio.jjgs.module.main.mine.settings;

import android.app.Activity;

import com.syvirio.jjgs.AppConstants;
import com.syvirio.jjgs.utils.CommonUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ContactUs {

    public static void start() {
        Activity activity = ActivityUtils.getTopActivity();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, AppConstants.WX_APP_ID);
        // WeChat customer service chat needs a minimum supported API level
        if (iwxapi.getWXAppSupportAPI() >= 671090490) {
            // The request carries a corp ID and a customer-service URL; sendReq hands it to the
            // WeChat app.
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            iwxapi.sendReq(req);
        } else {
            CommonUtils.toWebLink(activity, "https://support.qq.com/embed/phone/YOUR_PRODUCT_ID/");
        }
    }
}
