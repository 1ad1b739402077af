package com.syvirio.jjgs.module.premium.model;

/**
 * A created membership order: the parameters of the chosen payment channel, WeChat's or
 * Alipay's.
 */
public class Order {

    public WXPayParam wxpay_param;
    public String alipay_param;

    public static class WXPayParam {
        public String appId;
        public String partnerId;
        public String prepayId;
        public String nonceStr;
        public String timeStamp;
        public String sign;
    }
}
