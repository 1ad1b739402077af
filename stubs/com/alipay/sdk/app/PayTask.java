package com.alipay.sdk.app;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk): there is no Alipay to pay with, so every
 * payment ends unpaid, as a user cancel (resultStatus "6001"), unless a test sets {@code paid}.
 * A paid order is announced to the order's notify_url, as Alipay notifies the merchant's server.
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
        if (paid) notifyMerchant(orderInfo);
        return result;
    }

    private static void notifyMerchant(String orderInfo) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        if (fields.get("notify_url") == null || fields.get("biz_content") == null) return;
        JsonObject biz = JsonParser.parseString(fields.get("biz_content")).getAsJsonObject();
        String body = "trade_status=TRADE_SUCCESS"
                + "&out_trade_no=" + URLEncoder.encode(biz.get("out_trade_no").getAsString(), StandardCharsets.UTF_8)
                + "&total_amount=" + URLEncoder.encode(biz.get("total_amount").getAsString(), StandardCharsets.UTF_8);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(fields.get("notify_url")).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            connection.getInputStream().close();
        } catch (IOException e) {
            // The merchant's server hears of the payment later, or not at all.
        }
    }
}
