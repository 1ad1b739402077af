package com.common.lib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.common.lib.utils.DialogUtils;
import com.lxj.xpopup.core.BasePopupView;

/**
 * The root of every screen: a see-through status bar, the loading dialog, and the account popup
 * that is shown at most once at a time.
 */
public abstract class ParentActivity extends AppCompatActivity {

    /** The popup shown for an account error; while it is set, no other is shown. */
    public BasePopupView globalPopupView;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersionBarEnabled()) {
            BarUtils.transparentStatusBar(this);
        }
        onCreateProxy(savedInstanceState);
    }

    protected abstract void onCreateProxy(Bundle savedInstanceState);

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /** Dark icons and text in the status bar, for a light screen. */
    public void setStatusBarDarkFont(boolean darkFont) {
        BarUtils.setStatusBarLightMode(this, darkFont);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createProgressDialog(this, "", true, false);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public Activity getTopActivity() {
        Activity top = ActivityUtils.getTopActivity();
        return top != null ? top : this;
    }

    @Override
    protected void onDestroy() {
        cancelLoadingDialog();
        super.onDestroy();
    }
}
