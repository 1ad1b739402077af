package com.syvirio.jjgs.net;

import com.syvirio.jjgs.UserInfoHelper;
import com.blankj.utilcode.util.EncryptUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request parameters, signed before they are sent: the saved login token and a timestamp tell the
 * server who calls and when, and "sign" is a digest of all parameters sorted by name, which the
 * server checks.
 */
public class EncryptHttpParams extends HashMap<String, Object> {

    public static EncryptHttpParams newInstance() {
        return new EncryptHttpParams();
    }

    @Override
    public EncryptHttpParams put(String key, Object value) {
        super.put(key, value);
        return this;
    }

    public EncryptHttpParams sign() {
        sign(this);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sign(Map map) {
        map.remove("sign");
        if (UserInfoHelper.isLogin()) {
            map.put("token", UserInfoHelper.getUserInfoBean().token);
        }
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("sign", digest(map));
    }

    /**
     * SHA-256, in hex, of "name=value" pairs sorted by name and joined with "&"; a null value is
     * not sent, so it is left out.
     */
    static String digest(Map<?, ?> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<?, ?> entry : new TreeMap<>(map).entrySet()) {
            if (entry.getValue() == null) continue;
            if (text.length() > 0) text.append('&');
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return EncryptUtils.encryptSHA256ToString(text.toString()).toLowerCase();
    }
}
