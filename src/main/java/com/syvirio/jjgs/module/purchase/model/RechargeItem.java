/*
 * Plan entry whose title comes from vip_type and whose description embeds mj_num.
 */
package com.syvirio.jjgs.module.purchase.model;

public class RechargeItem {

    public String product_id;
    public int vip_type;
    public int mj_num;
    public String price;

    public boolean isChecked;
    public boolean isBest;

    public String getTitle() {
        return getTitle(vip_type);
    }

    public String getDesc() {
        return "SD无限次数，送MJ次数"+mj_num+"次";
    }

    /**
     * Maps vip_type 1, 2 and 3 to the season-card, year-card and lifetime member labels; any other
     * value gives an empty string.
     */
    public static String getTitle(int vipType) {
        switch (vipType) {
            case 1:
                return "季卡会员";
            case 2:
                return "年卡会员";
            case 3:
                return "永久会员";
        }
        return "";
    }
}
