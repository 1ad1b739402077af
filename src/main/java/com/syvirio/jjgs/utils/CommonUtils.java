/*
 * Stateless helpers grouped in one class. They cover app package info, device identifiers cached
 * in MMKV, time zone and locale values, and keyboard and clipboard control. They also do format
 * checks, open store or web links, and read a file as Base64. Only getAndroidID and getOAID keep
 * state, in MMKV under their own keys, so later calls return the stored value.
 */
package com.syvirio.jjgs.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.web.CommonWebActivity;
import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.Constants;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * Activity是否已经销毁
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean activityIsFinished(Activity activity) {
        // True only after onDestroy; an activity that is finishing but not yet destroyed gives
        // false.
        return activity.isDestroyed();
    }

    /**
     * 获取当前程序的版本名
     */
    public static String getVersionName(Context context) {
        // Starts empty, so any lookup failure returns "" rather than null.
        String versionname = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionname = pi.versionName;
            if (versionname == null || versionname.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionname;
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // -1 marks a failed lookup, since real version codes are positive.
        return -1;
    }

    public static long getInstallTime(Context context) {
        try {
            PackageInfo packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageinfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 0 marks a failed lookup; on success the value is epoch milliseconds.
        return 0;
    }

    private final static String KEY_ANDROID_ID = "androidID";

    public static String getAndroidID() {
        // Once stored, the same value is returned on every later call, even if the device value
        // changes.
        String androidId = MMKVUtil.getString(KEY_ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String androidID = DeviceUtils.getAndroidID();
        // A low-variety device value is replaced by a random UUID, which is then stored like a
        // real one.
        if (isInvalid(androidID)) {
            androidID = UUID.randomUUID().toString();
        }
        MMKVUtil.putString(KEY_ANDROID_ID, androidID);
        return androidID;
    }

    private final static String KEY_OAID = "oaid";

    public static String getOAID() {
        String oaid = MMKVUtil.getString(KEY_OAID);
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        // The listener stores the value when it arrives, so this call returns the previously
        // stored value, which is empty on the first call. Only later calls see the fetched value.
        UMConfigure.getOaid(App.getInstance(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String s) {
                MMKVUtil.putString(KEY_OAID, s);
            }
        });
        return oaid;
    }

    /**
     * Counts distinct characters. The input is invalid when fewer than half its characters are
     * distinct. "0000000000000000" has 1 distinct character out of 16, and 1 < 8, so it is
     * invalid. "a1b2c3d4" has 8 out of 8, so it is valid. Empty or null input is invalid.
     */
    public static boolean isInvalid(String result) {
        if (TextUtils.isEmpty(result)) {
            return true;
        }
        Set<Character> set = new HashSet<>();
        char[] chars = result.toCharArray();
        for (char aChar : chars) {
            set.add(aChar);
        }
        int size = set.size();
        return size < result.length() * 0.5;
    }


    public static void showSoftInputFromWindow(final Activity activity, EditText editText) {
        // Focus is requested before the window input mode is set to always show the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 强制隐藏输入法
     */
    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A forced show is issued and then the hide on the view's window token follows.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 当前时区
     */
    public static String getGmtTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // Takes the current offset including DST, in milliseconds, divides it by
        // Constants.Timer.M_HOUR and returns it as text.
        return String.valueOf(tz.getOffset(System.currentTimeMillis()) / Constants.Timer.M_HOUR);
    }

    /**
     * 获取当场时区全称
     */
    public static String getGmtTimeS() {
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = cal.getTimeZone();
        // Returns the zone ID, such as "Asia/Shanghai", not an offset.
        return timeZone.getID();
    }

    /**
     * 获取当前时区 秒计算
     */
    public static int getGmtTimeZoneOffset() {
        Calendar cal = Calendar.getInstance();
        // Adds the standard and DST offsets in milliseconds and returns seconds. For UTC+8 with no
        // DST, 28800000 / 1000 = 28800.
        int time = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        return time / 1000;
    }

    /**
     * 获取语言
     */
    public static String getSystemLanguage() {
        Locale locale = Locale.getDefault();
        // Returns a BCP 47 tag such as "zh-CN".
        return locale.toLanguageTag();
    }

    /**
     * 获取手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /*
     * 验证邮箱
     */
    public static boolean isEmail(String email) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)" +
                "|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        return Pattern.compile(regex).matcher(email).matches();
    }


    /**
     * 根据包名打开谷歌商店Google Play
     */
    public static boolean jumpGooglePlay(Context context, String marketURL) {
        final Uri uri = Uri.parse(marketURL);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Limited to the Play Store package. The NEW_TASK flag lets a non-activity context
            // start it. If no such app handles the URI, the exception is caught and false is
            // returned.
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 复制文本到剪切板
     */
    public static void copyTextToClip(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 是否正整数
     */
    public static boolean isPositiveInteger(String str) {
        // Requires at least one digit and nothing else. "0" and "007" pass, while "", "-1" and
        // "+5" fail.
        String reg = "^\\d+$";
        return str.matches(reg);
    }

    /**
     * 只允许字母和数字
     */
    public static boolean isNumberOrAZ(String userName) {
        // The * quantifier means an empty string also passes.
        return userName.matches("[0-9a-zA-Z]*");
    }

    /**
     * 谷歌应用评分
     */
    public static void rateUs(Context active) {
        // Builds the market URI from this app's own package name.
        String googlePaly = "market://details?id=" + active.getPackageName();
        jumpGooglePlay(active, googlePaly);
    }

    public static void toWebLink(Context context, String url) {
        // A null or empty URL does nothing.
        if (TextUtils.isEmpty(url)) return;
        CommonWebActivity.go(context, url);
    }

    public static void toWebLinkExternalApp(Context context, String url) {
        if (TextUtils.isEmpty(url)) return;
        SystemUtils.goBrowser(context, url);
    }

    public static String file2Base64(String path) {
        // Reads the whole file into memory in 100 KB chunks. After a read error, whatever was read
        // so far is encoded, so a missing file yields "". Base64.DEFAULT inserts line breaks in
        // the output.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            FileInputStream fis = new FileInputStream(path);
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }
}
