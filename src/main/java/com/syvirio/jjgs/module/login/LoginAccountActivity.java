/*
 * Signs a user in with an account name and password instead of WeChat. Tapping confirm collects
 * device details and both fields, signs the map with EncryptHttpParams and posts it to the
 * account-login URL; the loading dialog is hidden on success and on error. On success refreshUser
 * flags the user as an account login, saves it and fetches the profile. Once the profile arrives
 * it closes the screen and posts "login_successfully", which LoginActivity answers by finishing
 * with log code 10001.
 */
package com.syvirio.jjgs.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.databinding.ActivityLoginAccountBinding;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.syvirio.jjgs.utils.CommonUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.common.lib.base.NoViewModel;
import com.common.lib.ui.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class LoginAccountActivity extends BaseActivity<NoViewModel, ActivityLoginAccountBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginAccountActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onCreateProxy(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_account);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        showContentView();
        mBaseBinding.topBg.setImageResource(R.mipmap.my_bg);
        mBaseBinding.flRoot.setBackgroundColor(0xfff3f6fa);
    }

    @Override
    public void setListeners() {
        bindingView.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        // The emulator check is sent as 1 or 0, not as a boolean.
        params.put("is_simulator", DeviceUtils.isEmulator() ? 1 : 0);
        params.put("manufacturer", DeviceUtils.getManufacturer());
        params.put("model", DeviceUtils.getModel());
        params.put("adid_idfa", CommonUtils.getOAID());
        params.put("carrier", PhoneUtils.getSimOperatorByMnc());
        params.put("user_name", bindingView.edAccount.getText());
        params.put("password", bindingView.edPwd.getText());
        // Runs only after every field is in the map, so the signing step sees each value that gets
        // posted.
        EncryptHttpParams.sign(params);
        RxHttp.postForm(Url.login_account)
                .addAll(params)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(UserInfo.class)
                .as(RxLife.asOnMain(this))
                .subscribe(res -> {
                    cancelLoadingDialog();
                    refreshUser(res);
                }, (OnError) error -> {
                    cancelLoadingDialog();
                    error.show();
                });
    }

    public void refreshUser(UserInfo user) {
        // Set before saving so the stored login carries the account-login flag.
        user.is_account = 1;
        UserInfoHelper.saveLoginBean(user);
        UserInfoHelper.refreshUser(RxLife.asOnMain(this), meInfo -> {
            // A null profile ends here and the screen stays open, with the loading dialog already
            // gone.
            if (meInfo == null) {
                return;
            }
            // Closes this screen and then posts "login_successfully"; LoginActivity observes that
            // key and finishes with log code 10001, so both login screens close.
            finish();
            LiveEventBus.get("login_successfully").post(1);
        });
    }

    @Override
    public void onObserveViewModel() {

    }

    @Override
    public void registerLiveEventBus() {

    }
}
