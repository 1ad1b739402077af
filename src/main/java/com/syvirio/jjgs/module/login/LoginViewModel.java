/*
 * Backs LoginActivity's WeChat path. The activity passes in the code from WeChat's sign-in answer
 * and observes loginLiveData, which this class only ever sets to true.
 */
package com.syvirio.jjgs.module.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.module.login.model.WXLoginParam;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.common.lib.base.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class LoginViewModel extends BaseViewModel {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Public so the activity can observe it; setValue must run on the main thread, which
     * RxLife.asOnMain gives the success callback.
     */
    public MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    /**
     * Logs in on the server with WeChat's sign-in code, saves the user and posts true on
     * loginLiveData; an error is shown and the screen stays.
     */
    public void login(WXLoginParam param) {
        RxHttp.postForm(Url.login_wechat)
                .addAll(EncryptHttpParams.newInstance().put("code", param.code).sign())
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(user -> {
                    UserInfoHelper.saveLoginBean(user);
                    // The refresh starts without waiting for it, so true is posted before the
                    // profile fetch finishes.
                    UserInfoHelper.refreshUser();
                    loginLiveData.setValue(true);
                }, (OnError) error -> error.show());
    }

}
