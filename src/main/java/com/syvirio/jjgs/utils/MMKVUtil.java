/*
 * Wraps the default MMKV store with typed getters and setters keyed by string, plus JSON storage
 * of objects through GsonUtils. saveObject and getObject form a pair: null is stored as an empty
 * string, and an empty or missing string reads back as null, which is also what clearObject relies
 * on. Every call goes through defaultMMKV, so MMKV has to be initialised first.
 */
package com.syvirio.jjgs.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;

public class MMKVUtil {


    private static String sTodayPrefix = "today_";

    public static MMKV instance() {
        return MMKV.defaultMMKV();
    }

    public static void putBoolean(String key, boolean value) {
        instance().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return instance().decodeBool(key, defaultValue);
    }

    /**
     * With no default given, a missing key reads as 0.
     */
    public static long getLong(String key) {
        return instance().decodeLong(key);
    }

    public static long getLong(String key, long defValue) {
        return instance().decodeLong(key, defValue);
    }

    public static int getInt(String key) {
        return instance().decodeInt(key);
    }

    public static void putLong(String key, long value) {
        instance().putLong(key, value);
    }

    public static void putInt(String key, int value) {
        instance().putInt(key, value);
    }

    public static void putString(String key, String value) {
        instance().putString(key, value);
    }

    /**
     * A missing key reads as an empty string, which the object getters treat as absent.
     */
    public static String getString(String key) {
        return instance().getString(key, "");

    }

    public static void saveObject(String key, Object object) {
        if (object == null) {
            putString(key, "");
        } else {
            String json = GsonUtils.toJson(object);
            putString(key, json);
        }
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        String objStr = getString(key);
        if (TextUtils.isEmpty(objStr)) {
            return null;
        }
        // A stored string that is not valid JSON for the class makes Gson throw.
        return GsonUtils.fromJson(objStr, clazz);
    }

    /**
     * Takes a Type so that generic targets such as lists can be read, for example via a
     * TypeToken's type.
     */
    public static <T> T getObject(String key, Type tClass) {
        String objStr = getString(key);
        if (TextUtils.isEmpty(objStr)) {
            return null;
        }
        return GsonUtils.fromJson(objStr, tClass);
    }

    public static void clearObject(String key) {
        putString(key, "");
    }

}
