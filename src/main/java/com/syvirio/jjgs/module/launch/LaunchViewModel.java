/*
 * Runs the launch login. loadData sets configDone once loginLiveData is true; otherwise it calls
 * loginWithDevice. loginWithDevice either marks an already logged-in user, or posts device details
 * to the login endpoint, saves the returned user and calls loadData again, which then sets
 * configDone. On failure it reports the error and asks for the network error view.
 */
package com.syvirio.jjgs.module.launch;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.syvirio.jjgs.utils.CommonUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.common.lib.base.BaseViewModel;
import com.google.common.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class LaunchViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    /**
     * Set while a login request is in flight, so repeated calls do not send a second one; it is
     * cleared on both success and failure.
     */
    private boolean isRequest = false;
    public MutableLiveData<Boolean> versionConfig = new MutableLiveData<>();

    public MutableLiveData<Boolean> configDone = new MutableLiveData<>();

    public LaunchViewModel(@NonNull Application application) {
        super(application);

        initConfig();
    }

    /**
     * Expects the clipboard to hold a JSON object with string values, such as {"parent_id":"17"},
     * and stores its parent_id. Text that is not such JSON throws inside the try and is logged,
     * and a missing key passes null to setParentID.
     */
    public void getParentIDFromClipboard() {
        CharSequence text = ClipboardUtils.getText();
        if (TextUtils.isEmpty(text)) return;

        try {
            Type type = new TypeToken<Map<String, String>>() { }.getType();
            Map<String, String> map = GsonUtils.fromJson(text.toString(), type);
            String id = map.get("parent_id");
            AppConfigHelper.getInstance().setParentID(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadData() {
        // Trace: the first call finds no value and runs loginWithDevice. Its success sets
        // loginLiveData to true and calls back here, and this branch then sets configDone to true.
        if (Boolean.TRUE.equals(loginLiveData.getValue())) {
            configDone.setValue(true);
        } else {
            loginWithDevice();
        }
    }

    public void loginWithDevice() {
        // Users who are already logged in skip the request, because the flag is set and loadData
        // goes straight to configDone.
        if (UserInfoHelper.isLogin()) {
            loginLiveData.setValue(true);
            loadData();
            return;
        }
        // The clipboard is read before the isRequest check, so every call refreshes the parent id,
        // even one that sends no request.
        getParentIDFromClipboard();
        if (isRequest) return;
        isRequest = true;
        Map<String, Object> params = new HashMap<>();
        params.put("type", 3);
        params.put("is_simulator", DeviceUtils.isEmulator() ? 1 : 0);
        params.put("manufacturer", DeviceUtils.getManufacturer());
        params.put("model", DeviceUtils.getModel());
        params.put("adid_idfa", CommonUtils.getOAID());
        params.put("carrier", PhoneUtils.getSimOperatorByMnc());
        params.put("parent_id", AppConfigHelper.getInstance().getParentID());
        params.put("channel", AppConfigHelper.getInstance().getChannel());
        EncryptHttpParams.sign(params);
        // The results arrive on the main thread, which the setValue calls below require.
        RxHttp.postForm(Url.login)
                .addAll(params)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(userInfo -> {
                    isRequest = false;
                    UserInfoHelper.saveLoginBean(userInfo);
                    UserInfoHelper.refreshUser();
                    loginLiveData.setValue(true);
                    loadData();
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        isRequest = false;
                        error.show();
                        loginLiveData.setValue(false);
                        // The error view's refresh in LaunchActivity calls loadData again, which
                        // retries this login.
                        showNetErrorView(true);
                    }
                });
    }

    private void initConfig() {
    }

    public void getVersionInfo() {
    }
}
