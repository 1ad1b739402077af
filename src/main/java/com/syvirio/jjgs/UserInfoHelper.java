package com.syvirio.jjgs;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.model.MeInfo;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.syvirio.jjgs.utils.MMKVUtil;
import com.rxjava.rxlife.ObservableLife;

import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import rxhttp.RxHttp;

/**
 * The signed-in user, kept on disk and published through userInfoLiveData.
 */
public class UserInfoHelper {

    private static final String KEY_USER_INFO = "KEY_USER_INFO";

    public static final MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    private static UserInfo userInfo;

    /** Never null: a user who has not signed in is an empty UserInfo. */
    public static UserInfo getUserInfoBean() {
        if (userInfo == null) {
            userInfo = MMKVUtil.getObject(KEY_USER_INFO, UserInfo.class);
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
        }
        return userInfo;
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserInfoBean().token);
    }

    public static boolean isGuestLogin() {
        return isLogin() && getUserInfoBean().isGuest();
    }

    public static boolean isVip() {
        return getUserInfoBean().is_member;
    }

    /** The user that a login returned, with its token. */
    public static void saveLoginBean(UserInfo user) {
        userInfo = user;
        MMKVUtil.saveObject(KEY_USER_INFO, user);
        userInfoLiveData.setValue(user);
    }

    /** The member details, carried into the stored user; the login fields stay. */
    public static void saveMeInfoBean(MeInfo meInfo) {
        UserInfo user = getUserInfoBean();
        user.user_id = meInfo.user_id;
        user.name = meInfo.name;
        user.avatar = meInfo.avatar;
        user.is_member = meInfo.is_member;
        user.vip_type = meInfo.member_type;
        user.vip_type_label = meInfo.member_type_label;
        user.vip_expire_time = meInfo.member_expired_at_format;
        saveLoginBean(user);
    }

    public static void clearUserInfo() {
        MMKVUtil.clearObject(KEY_USER_INFO);
        userInfo = new UserInfo();
        userInfoLiveData.setValue(userInfo);
    }

    /** Fetches the member details and stores them. */
    public static void refreshUser() {
        RxHttp.postForm(Url.member_get_info)
                .addAll(EncryptHttpParams.newInstance().sign())
                .toObservableResponse(MeInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserInfoHelper::saveMeInfoBean, (OnError) error -> {
                });
    }

    /** Fetches and stores the member details, then hands them on, or null when that failed. */
    public static void refreshUser(ObservableConverter<MeInfo, ObservableLife<MeInfo>> life, Consumer<MeInfo> callback) {
        RxHttp.postForm(Url.member_get_info)
                .addAll(EncryptHttpParams.newInstance().sign())
                .toObservableResponse(MeInfo.class)
                .as(life)
                .subscribe(meInfo -> {
                    saveMeInfoBean(meInfo);
                    callback.accept(meInfo);
                }, (OnError) error -> {
                    error.show();
                    callback.accept(null);
                });
    }
}
