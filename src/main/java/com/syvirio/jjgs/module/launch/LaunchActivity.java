/*
 * Launch screen that gates entry to the app. After an integrity check and a one-time privacy
 * consent dialog, control starts a two-second timer that calls the view model's loadData. Once
 * configDone fires, loadSplash continues to MainActivity. A failed login brings up a lazily
 * inflated error view, whose refresh button retries loadData.
 */
package com.syvirio.jjgs.module.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.ad.manager.AdSplashManager;
import com.syvirio.jjgs.databinding.ActivityLaunchBinding;
import com.syvirio.jjgs.dialog.DialogUtil;
import com.syvirio.jjgs.dialog.OnDialogClickListener;
import com.syvirio.jjgs.module.main.MainActivity;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.utils.MMKVUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.common.lib.ui.BaseActivity;
import com.lxj.xpopup.core.BasePopupView;

public class LaunchActivity extends BaseActivity<LaunchViewModel, ActivityLaunchBinding> {

    /**
     * 最长启动时间
     */
    private static final int MAX_TIME = 2;
    private AdSplashManager adSplashManager;

    private CountDownTimer timer;
    private View errorView;
    /**
     * Checked in onResume, where a true value sends a returning user on to the main screen.
     */
    private boolean adClicked;

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_launch, true);
    }

    @Override
    public void init() {
        super.init();

        // When the app is flagged as not legitimate, only a notice is shown, and confirming it
        // finishes every activity. The return also skips consent, the timer and the configDone
        // observer.
        if (!App.getInstance().isLegal) {
            DialogUtil.showGlobalTips(this, "提示", "当前APP疑似被篡改，请到正规渠道下载我们的APP", new OnDialogClickListener() {
                @Override
                public void onConfirm(BasePopupView popupView) {
                    OnDialogClickListener.super.onConfirm(popupView);
                    ActivityUtils.finishAllActivities();
                }
            }, null);
            return;
        }
        // Consent is stored under KEY_GOT_AUTHORIZE in MMKV, so the dialog appears until the user
        // accepts once, and the timer starts only after consent.
        if (!MMKVUtil.getBoolean("KEY_GOT_AUTHORIZE", false)) {
            showAuthorizeDialog();
        } else {
            control();
        }

        // Each configDone value, set by the view model after login, leads to loadSplash.
        viewModel.configDone.observe(this, aBoolean -> {
            loadSplash();
        });

        // Reset to false on every launch, so a true stored during an earlier run does not carry
        // over.
        MMKVUtil.putBoolean("IS_CLOSE_VIP_TIPS", false);
    }

    private void goToMainActivity() {
        toNext(MainActivity.class);
    }

    private void loadSplash() {
        // Continues to the main screen unless a splash ad is configured and a splash manager is
        // there to show it.
        if (AppConfigHelper.getInstance().getSplashAdConfig() == null || adSplashManager == null) {
            goToMainActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adClicked) {
            goToMainActivity();
        }
    }

    /**
     * 授权弹框
     */
    private void showAuthorizeDialog() {
        DialogUtil.showAuthorizeDialog(this, new OnDialogClickListener() {
            @Override
            public void onConfirm(BasePopupView basePopupView) {
                OnDialogClickListener.super.onConfirm(basePopupView);
                control();
                MMKVUtil.putBoolean("KEY_GOT_AUTHORIZE", true);
                App.getInstance().gotPrivacyAuth();
            }

            @Override
            public void onCancel(BasePopupView basePopupView) {
                OnDialogClickListener.super.onCancel(basePopupView);
                // Declining the first dialog shows a second one, and declining that one closes
                // this screen.
                showAuthorizeDialog2();
            }
        });
    }

    /**
     * 授权弹框2
     */
    private void showAuthorizeDialog2() {
        DialogUtil.showAuthorizeDialog2(this, new OnDialogClickListener() {
            @Override
            public void onConfirm(BasePopupView basePopupView) {
                OnDialogClickListener.super.onConfirm(basePopupView);
                control();
                MMKVUtil.putBoolean("KEY_GOT_AUTHORIZE", true);
                App.getInstance().gotPrivacyAuth();
            }

            @Override
            public void onCancel(BasePopupView basePopupView) {
                OnDialogClickListener.super.onCancel(basePopupView);
                finish();
            }
        });
    }

    private void control() {
        // A MAX_TIME of 2 gives a 2000 ms countdown with 1000 ms ticks. The ticks do nothing; only
        // onFinish matters, and it starts the login check.
        timer = new CountDownTimer(MAX_TIME * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                viewModel.loadData();
            }
        };
        timer.start();
    }

    private void toNext(Class<? extends Activity> clazz) {
        Intent intent = new Intent(this, clazz);
        // The incoming extras and data URI are forwarded, so the next screen sees the launch
        // intent's payload. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target
        // instead of stacking another, and this screen then finishes.
        intent.putExtras(getIntent());
        intent.setData(getIntent().getData());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void showNetErrorView() {
        // errorView caches the inflated layout because a ViewStub removes itself on inflation, so
        // findViewById on its id returns null afterwards.
        if (errorView == null) {
            ViewStub viewStub = findViewById(R.id.vs_error_refresh);
            if (viewStub == null) {
                return;
            }
            errorView = viewStub.inflate();
            errorView.setBackgroundColor(getColor(com.common.lib.R.color.color_main_bg));
            TextView refresh = errorView.findViewById(com.common.lib.R.id.txt_loading_error_refresh);
            // Refresh hides the error view and retries through onRefresh, which calls loadData.
            refresh.setOnClickListener(view -> {
                errorView.setVisibility(View.GONE);
                onRefresh();
            });
        } else {
            if (errorView.getVisibility() != View.VISIBLE) {
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from calling loadData after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onRefresh() {

        viewModel.loadData();
    }

}
