/*
 * Holds one membership plan parsed by Gson and builds the purchase-terms text shown under it.
 * buildTips uses auto-renew wording with the price and period for type 2, and a plain notice for
 * any other type. Both versions link agreement pages through click spans.
 */
package com.syvirio.jjgs.module.premium.model;

import android.view.View;
import android.widget.TextView;

import com.syvirio.jjgs.web.CommonWebActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.annotations.SerializedName;

public class RechargeItem {

    /**
     * Gson fills these fields from the JSON keys named in SerializedName, so the server's "id",
     * "price_format" and "original_price" land in product_id, price and origin_price.
     */
    @SerializedName("id")
    public String product_id;
    @SerializedName("type")
    public int type;
    public int period_type;
    public int days;
    public String name;
    public String tag_name;
    @SerializedName("price_format")
    public String price;
    @SerializedName("original_price")
    public String origin_price;
    public String unit_price;

    public boolean isChecked;

    public String getTitle() {
        return name;
    }

    /**
     * Replaces the whole text of textView. Each agreement title becomes a grey (0xFF999999),
     * non-underlined link, and tapping it opens the page in CommonWebActivity over whatever
     * activity is on top at that moment.
     */
    public void buildTips(TextView textView) {
        if (type == 2) {
            // The unit after the price is month, quarter or year for period_type 1, 2 or 3; any
            // other value leaves it empty, so a price of "30" renders as "¥30/" with nothing after
            // the slash.
            String uintStr = "";
            switch (period_type) {
                case 1:
                    uintStr = "月";
                    break;
                case 2:
                    uintStr = "季度";
                    break;
                case 3:
                    uintStr = "年";
                    break;
            }

            // price is inserted as-is, so it must already be formatted text; a null price prints
            // as "null".
            SpanUtils.with(textView)
                    .append(String.format("到期自动续费¥%s/%s，可随时取消\n支付即表示同意", price, uintStr))
                    .append("《会员服务协议》")
                    .setClickSpan(0xFF999999, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommonWebActivity.go(ActivityUtils.getTopActivity(), "https://www.app.example/agreement/membership.html");
                        }
                    })
                    .append("《自动续费协议》")
                    .setClickSpan(0xFF999999, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommonWebActivity.go(ActivityUtils.getTopActivity(), "https://www.app.example/agreement/subscription.html");
                        }
                    })
                    .create();
        } else {
            // Any type other than 2 shows only the membership agreement link.
            SpanUtils.with(textView)
                    .append("开通前请阅读")
                    .append("《会员服务协议》")
                    .setClickSpan(0xFF999999, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommonWebActivity.go(ActivityUtils.getTopActivity(), "https://www.app.example/agreement/membership.html");
                        }
                    })
                    .create();
        }
    }
}
