/*
 * Response carrying two lists of recharge items, one for the pop-up window and one for the
 * floating window.
 */
package com.syvirio.jjgs.dialog.vip.model;

import com.syvirio.jjgs.module.premium.model.RechargeItem;

import java.util.List;

public class BuyVipResp {

    public List<RechargeItem> pay_pop_window;//弹窗
    public List<RechargeItem> pay_float_window;//悬浮窗

}
