/*
 * Entry login screen that offers WeChat sign-in or a switch to the account-and-password screen.
 * Both buttons need the terms checkbox. If it is unchecked, a dialog shows the terms, and agreeing
 * ticks the box and continues the chosen action. WeChat sign-in sends an auth request through the
 * SDK, and the code comes back on "COMMAND_SENDAUTH". It is passed to LoginViewModel, whose true
 * on loginLiveData finishes the screen with log code 10000. A login on the account screen ends
 * this one through "login_successfully" with log code 10001.
 */
package com.syvirio.jjgs.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.syvirio.jjgs.AppConstants;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ActivityLoginBinding;
import com.syvirio.jjgs.module.login.model.WXLoginParam;
import com.syvirio.jjgs.dialog.DialogUtil;
import com.syvirio.jjgs.dialog.OnDialogClickListener;
import com.syvirio.jjgs.web.CommonWebActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.common.lib.ui.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    private static final String TAG = "LoginActivity";

    /**
     * Created and registered in onCreateProxy; login() calls into it, so it has to exist before
     * any button is tapped.
     */
    private IWXAPI api;

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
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
        setContentView(R.layout.activity_login, false);
        api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID, false);

        // Registers the app id with the WeChat client before any request is sent through this
        // handle.
        api.registerApp(AppConstants.WX_APP_ID);
    }

    @Override
    public void init() {
        showContentView();
        mBaseBinding.topBg.setImageResource(R.mipmap.my_bg);

        // Builds the agreement line with two clickable spans that open the terms and privacy pages
        // in CommonWebActivity; showConfirmDialog builds the same text again for its dialog.
        SpanUtils.with(bindingView.tvBottomTips)
                .append("请阅读并同意")
                .append("《用户协议》").setClickSpan(getColor(R.color.dialog_red), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonWebActivity.go(getTopActivity(),"https://www.storyapp.example/agreement/terms.html");
                    }
                })
                .append("和")
                .append("《隐私政策》").setClickSpan(getColor(R.color.dialog_red), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonWebActivity.go(getTopActivity(),"https://www.storyapp.example/agreement/privacy.html");
                    }
                })
                .create();
    }

    @Override
    public void setListeners() {
        bindingView.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the box unchecked, the dialog holds back login until the user agrees, and
                // the return stops it from running right away.
                if (!bindingView.checkbox.isChecked()) {
                    showConfirmDialog(() -> {
                        login();
                    });
                    return;
                }
                login();
            }
        });
        bindingView.btMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bindingView.checkbox.isChecked()) {
                    // Same gate as WeChat login: opening the account screen waits for agreement
                    // when the box is unchecked.
                    showConfirmDialog(() -> LoginAccountActivity.start(LoginActivity.this));
                    return;
                }
                LoginAccountActivity.start(LoginActivity.this);
            }
        });
    }

    /**
     * The runnable is the action held back until the user agrees; the dialog shows the same
     * clickable terms as the screen's footer.
     */
    private void showConfirmDialog(Runnable runnable) {
        DialogUtil.showSimpleTips(this,
                "请确认以下条款",
                new SpanUtils()
                        .append("请阅读并同意")
                        .append("《用户协议》").setClickSpan(getColor(R.color.dialog_red), false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonWebActivity.go(getTopActivity(),"https://www.storyapp.example/agreement/terms.html");
                            }
                        })
                        .append("和")
                        .append("《隐私政策》").setClickSpan(getColor(R.color.dialog_red), false, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonWebActivity.go(getTopActivity(),"https://www.storyapp.example/agreement/privacy.html");
                            }
                        })
                        .create(),
                "同意并继续",
                true,
                new OnDialogClickListener() {
                    @Override
                    public void onConfirm(BasePopupView dialog) {
                        // Keeps the interface's default confirm handling before the extra steps
                        // below.
                        OnDialogClickListener.super.onConfirm(dialog);
                        // Ticked before the action runs, so a later tap on either button skips
                        // this dialog.
                        bindingView.checkbox.setChecked(true);
                        runnable.run();
                    }
                }, null);
    }

    /**
     * With no client installed it toasts and stops. Otherwise it sends an auth request for user
     * info, and the outcome arrives through the COMMAND_SENDAUTH event (from WXEntryActivity).
     */
    private void login() {
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端！");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    @Override
    public void onObserveViewModel() {
        viewModel.loginLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // LoginViewModel only ever sets true here; this path finishes with log code 10000,
                // and the account path uses 10001.
                if (aBoolean) {
                    Intent intent = new Intent();
                    intent.putExtra("log_code", 10000);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void registerLiveEventBus() {
        LiveEventBus.get("COMMAND_SENDAUTH").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object result) {
                // WXEntryActivity posts the sign-in code, which logs in on the server; then
                // loginLiveData closes the screen. Boolean.TRUE closes it at once; any other
                // payload, false and null included, is ignored.
                if (result instanceof String) {
                    WXLoginParam param = new WXLoginParam();
                    param.code = (String) result;
                    viewModel.login(param);
                    return;
                }
                // Objects.equals boxes true and compares with equals, so a null result gives false
                // instead of throwing.
                if (Objects.equals(true, result)) {
                    Intent intent = new Intent();
                    intent.putExtra("log_code", 10000);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // LoginAccountActivity posts this after its login; the payload is ignored, and any post
        // finishes this screen with log code 10001.
        LiveEventBus.get("login_successfully", Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object event) {
                Intent intent = new Intent();
                intent.putExtra("log_code", 10001);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
