/*
 * A test screen whose public View-taking methods run sample actions. These actions show reward
 * ads, print native signature and key values, open the rank screen, and send a signed logoff
 * request. Each ad action builds its own AdRewardWrapper. The activity state shared between
 * methods is the binding and the last wrapper made by highQuality.
 */
package com.syvirio.jjgs.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.ad.AdRewardWrapper;
import com.syvirio.jjgs.databinding.ActivityTestBinding;
import com.syvirio.jjgs.module.rank.RankActivity;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.blankj.utilcode.util.Utils;
import com.common.lib.ui.ParentActivity;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;

import me.key.protection.JNIKey;
import me.key.protection.JNISignature;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class TestActivity extends ParentActivity {
    private static final String TAG = "TestActivity";
    private ActivityTestBinding viewBinding;
    /**
     * Starts this screen with an explicit intent and no extra flags.
     */
    public static void go(Context context) {
        context.startActivity(new Intent(context, TestActivity.class));
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding both inflates activity_test and sets it as the content view; it is kept in
        // viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_test);

    }

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Holds only the wrapper created by highQuality; showTips uses its own local wrapper instead.
     */
    AdRewardWrapper adRewardWrapper;

    /**
     * Shows a reward ad for the text viewer's slot; the loading dialog is closed in the callback, so
     * it stays up until the ad flow reports success or failure.
     */
    public void showTips(View view) {
        showLoadingDialog();
        new AdRewardWrapper(this)
                .show(AdConfig.ad_text_video ,b -> {
                            cancelLoadingDialog();
                            if (b)  ToastUtils.show("成功");
                            else    ToastUtils.show("失败");
                        }
                );
    }

    public void highQuality(View view) {
        // Replaces any earlier wrapper in the field; the result callback ignores the Boolean it
        // receives.
        adRewardWrapper  = new AdRewardWrapper(this);
        adRewardWrapper.show(AdConfig.ad_audio_video, new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

            }
        });
    }

    public void deleteAccount(View view) {
        // Runs testJNI, not the private logoff request below.
        testJNI();
    }

    private void testJNI() {
        // Prints three values to standard output, calling JNIKey.init before JNIKey.getKey.
        System.out.println(JNISignature.getSignature(this));
        System.out.println(JNIKey.init());
        System.out.println(JNIKey.getKey());
    }

    private void deleteAccount() {
        showLoadingDialog();
        // The request is sent with signed params. ONLY_NETWORK skips any cached reply.
        // RxLife.asOnMain delivers results on the main thread, bound to this activity. Both the
        // success and error paths close the loading dialog opened above.
        EncryptHttpParams params = EncryptHttpParams.newInstance().sign();
        RxHttp.postForm(Url.logoff)
                .addAll(params)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(String.class)
                .as(RxLife.asOnMain(this))
                .subscribe(s -> {
                    cancelLoadingDialog();
                    ToastUtils.show("账号已被删除");
                }, (OnError) info -> {
                    cancelLoadingDialog();
                    info.show();
                });
    }

    public void onRankClick(View view) {
        RankActivity.start(this);
    }
}
