/*
 * Profile data loader for the mine screen, with two signed form POSTs through RxHttp: one fetches
 * member info, the other performs a device-based login. Both save their response through
 * UserInfoHelper and post true to result, which the fragment watches. Results arrive on the main
 * thread bound to this view model's life. A single isRequest flag is shared by both calls, so
 * while either request is pending, any new call to either method is dropped.
 */
package com.syvirio.jjgs.module.main.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.MeInfo;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.syvirio.jjgs.utils.CommonUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.common.lib.base.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class MineViewModel extends BaseViewModel {
    /**
     * Becomes true after either call succeeds. It becomes false only when loadUserInfo fails.
     */
    public MutableLiveData<Boolean> result = new MutableLiveData<>();

    /**
     * Cleared in each success and error callback so the next request can start.
     */
    private boolean isRequest = false;

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadUserInfo() {
        if (isRequest) {
            return;
        }
        isRequest = true;
        Map<String, Object> map = new HashMap<>();
        // Signs the map before the request, here with no other parameters.
        EncryptHttpParams.sign(map);
        RxHttp.postForm(Url.member_get_info)
                .addAll(map)
                .toObservableResponse(MeInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    isRequest = false;
                    UserInfoHelper.saveMeInfoBean(bean);
                    result.setValue(true);
                }, (OnError) errorInfo -> {
                    isRequest = false;
                    result.setValue(false);
                    errorInfo.show();
                });
    }


    public void loginWithDevice() {
        if (isRequest) return;
        isRequest = true;
        // The loading dialog is closed in both callbacks before anything else.
        showDialogLoading();

        Map<String, Object> map = new HashMap<>();
        // Device details are sent with the login; is_simulator is 1 on an emulator, otherwise 0.
        map.put("type", 3);
        map.put("is_simulator", (DeviceUtils.isEmulator() ? 1 : 0));
        map.put("manufacturer", DeviceUtils.getManufacturer());
        map.put("model", DeviceUtils.getModel());
        map.put("adid_idfa", CommonUtils.getOAID());
        map.put("carrier", PhoneUtils.getSimOperatorByMnc());
        map.put("parent_id", AppConfigHelper.getInstance().getParentID());
        EncryptHttpParams.sign(map);
        RxHttp.postForm(Url.login)
                .addAll(map)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(bean -> {
                    cancelDialogLoading();
                    isRequest = false;
                    UserInfoHelper.saveLoginBean(bean);
                    result.setValue(true);
                }, (OnError) errorInfo -> {
                    cancelDialogLoading();
                    isRequest = false;
                    errorInfo.show();
                });
    }

}
