package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk): there is no Alipay to pay with, so every
 * payment ends unpaid, as a user cancel (resultStatus "6001").
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Returns the result at once; the real call blocks while the user pays. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
