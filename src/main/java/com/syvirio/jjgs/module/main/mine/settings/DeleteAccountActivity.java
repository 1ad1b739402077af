/*
 * Runs a guarded account deletion. init shows the current user's name, ID and avatar, and Continue
 * advances the view switcher to the confirmation step. Tapping delete compares the typed text with
 * the user ID; only an exact match opens a confirm dialog. Only confirming that dialog sends a
 * signed POST to Url.logoff, and on success App.clearAccount() runs.
 */
package com.syvirio.jjgs.module.main.mine.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.databinding.ActivityDeleteAccountBinding;
import com.syvirio.jjgs.dialog.DialogUtil;
import com.syvirio.jjgs.dialog.OnDialogClickListener;
import com.syvirio.jjgs.model.Result;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.bumptech.glide.Glide;
import com.common.lib.base.NoViewModel;
import com.common.lib.ui.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class DeleteAccountActivity extends BaseActivity<NoViewModel, ActivityDeleteAccountBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, DeleteAccountActivity.class);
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
        setContentView(R.layout.activity_delete_account);
    }

    @Override
    public void init() {
        mBaseBinding.topBg.setImageResource(R.mipmap.my_bg);
        showContentView();
        // Reads the stored user directly; the same helper is called again at delete time, so the
        // comparison uses the current user rather than a copy from this method.
        UserInfo userInfo = UserInfoHelper.getUserInfoBean();
        bindingView.tvName.setText(userInfo.name);
        // The "ID: " prefix is only for display; the user must type the bare ID.
        bindingView.tvId.setText("ID: " + userInfo.user_id);
        // Glide is tied to this activity's lifecycle, and my_head shows while the avatar loads.
        Glide.with(this)
                .load(userInfo.avatar)
                .placeholder(R.mipmap.my_head)
                .into(bindingView.avatar);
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
        bindingView.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances viewSwitcher to its next child, the step where the ID is typed.
                bindingView.viewSwitcher.showNext();
            }
        });
        bindingView.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        bindingView.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfo userInfo = UserInfoHelper.getUserInfoBean();
                // The comparison is exact text: for user_id 10086 only "10086" matches, so "
                // 10086" or "010086" is rejected.
                String userId = String.valueOf(userInfo.user_id);
                String input = bindingView.etInput.getText().toString();
                if (userId.equals(input)) {
                    delete();
                } else {
                    ToastUtils.show("输入的ID与当前用户不符");
                }
            }
        });
    }

    private void delete() {
        // This second gate means a matching ID alone sends nothing; only onConfirm triggers the
        // request.
        DialogUtil.showTips(getTopActivity(), "重要提醒", "是否确定删除当前账户？", new OnDialogClickListener() {
            @Override
            public void onConfirm(BasePopupView popupView) {
                // Keeps the interface's default confirm handling before starting the request.
                OnDialogClickListener.super.onConfirm(popupView);
                deleteAccount();
            }
        });
    }

    private void deleteAccount() {
        showLoadingDialog();
        // Signed at construction with no added fields, so the body carries only what newInstance
        // and sign supply.
        EncryptHttpParams params = EncryptHttpParams.newInstance().sign();
        RxHttp.postForm(Url.logoff)
                .addAll(params)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(Result.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> {
                    cancelLoadingDialog();
                    ToastUtils.show("账号已被删除");
                    // Clearing the account runs after the toast; this method does not close the
                    // activity itself.
                    App.getInstance().clearAccount();
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // The loading dialog is cancelled on failure as well, so the user can
                        // retry.
                        cancelLoadingDialog();
                        error.show();
                    }
                });
    }

    @Override
    public void registerLiveEventBus() {
    }
}
