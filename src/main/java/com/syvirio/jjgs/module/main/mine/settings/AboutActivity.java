/*
 * Renders the about screen and routes its rows to other screens. init shows the app name and
 * version. It hides the account-deletion row and its divider for guest logins, and hides the QQ
 * row when QQConfig.g_contact_qq is empty. setListeners wires the rows to an update check, the
 * terms and privacy web pages, the deletion screen and copying the QQ number. The static QQ value
 * is read once for display and again on each tap.
 */
package com.syvirio.jjgs.module.main.mine.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.databinding.ActivityAboutBinding;
import com.syvirio.jjgs.module.main.home.model.QQConfig;
import com.syvirio.jjgs.update.UpdateHelper;
import com.syvirio.jjgs.web.CommonWebActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.common.lib.base.NoViewModel;
import com.common.lib.ui.BaseActivity;
import com.hjq.toast.ToastUtils;

public class AboutActivity extends BaseActivity<NoViewModel, ActivityAboutBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, AboutActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about);
    }

    @Override
    public void init() {
        mBaseBinding.topBg.setImageResource(R.mipmap.my_bg);
        showContentView();
        setTitleText("关于我们");
        bindingView.tvAppVersion.setText(AppUtils.getAppVersionName());
        // Name and version are joined with a bare "V": name "App" with version "1.2.0" shows
        // "AppV1.2.0".
        bindingView.tvAppVersionTop.setText(AppUtils.getAppName() + "V" + AppUtils.getAppVersionName());
        // Guest accounts cannot reach deletion, so the entry and its divider line are both hidden.
        if (UserInfoHelper.isGuestLogin()) {
            bindingView.llDelete.setVisibility(View.GONE);
            bindingView.lineDelete.setVisibility(View.GONE);
        }
        // An empty or null number hides the row and its divider. The click listener is still
        // attached in setListeners, but a gone view receives no taps.
        if(TextUtils.isEmpty(QQConfig.g_contact_qq)){
            bindingView.lineQq.setVisibility(View.GONE);
            bindingView.llQq.setVisibility(View.GONE);
        }else {
            bindingView.tvQq.setText("QQ: " + QQConfig.g_contact_qq);
        }
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onObserveViewModel() {
    }

    @Override
    public void setListeners() {
        bindingView.llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The update flow gets this activity as its context.
                UpdateHelper.getInstance().fetchUpdateConfig(AboutActivity.this);
            }
        });
        bindingView.llAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonWebActivity.go(getTopActivity(), "https://www.storyapp.example/agreement/terms.html");
            }
        });
        bindingView.llPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonWebActivity.go(getTopActivity(), "https://www.storyapp.example/agreement/privacy.html");
            }
        });
        bindingView.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteAccountActivity.start(getTopActivity());
            }
        });
        bindingView.llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the raw number, not the "QQ: " label shown in the row.
                ClipboardUtils.copyText(QQConfig.g_contact_qq);
                ToastUtils.show("复制成功");
            }
        });
    }

    @Override
    public void registerLiveEventBus() {
    }
}
