/*
 * Gson model of a created order, with the nested prepay parameters that come back with it.
 */
package com.syvirio.jjgs.module.purchase.model;

import com.google.gson.annotations.SerializedName;

public class Order {

    public int user_id;
    public String order_id;
    public String sku_id;
    public String prepay_id;
    public PrepayParams prepay_params;

    public static class PrepayParams {

        public String appId;
        public String nonceStr;
        /**
         * "package" is a Java keyword, so the JSON key is mapped onto packageValue.
         */
        @SerializedName("package")
        public String packageValue;
        public String paySign;
        public String signType;
        public String timeStamp;
    }
}
