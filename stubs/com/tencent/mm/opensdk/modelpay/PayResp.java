package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for WeChat OpenSDK's PayResp (com.tencent.mm.opensdk): WeChat's answer to a payment.
 */
public class PayResp extends BaseResp {
}
