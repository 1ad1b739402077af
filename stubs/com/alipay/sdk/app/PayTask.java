package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk): there is no Alipay to pay with, so every
 * payment ends unpaid, as a user cancel (resultStatus "6001"), unless a test sets {@code paid}.
 */
public class PayTask {
    static boolean paid = false;

    public PayTask(Activity activity) {
    }

    /** Returns the result at once; the real call blocks while the user pays. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}
