package com.syvirio.jjgs.module.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.module.login.model.WXLoginParam;
import com.common.lib.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Observed by LoginActivity; posting true closes it with log_code 10000.
     */
    public MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    public void login(WXLoginParam param) {

    }

}
