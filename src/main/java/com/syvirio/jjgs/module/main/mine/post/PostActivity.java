/*
 * Shows a contribution form and submits it. Setup turns the header's right button into a red
 * "submit" button. Each tap builds a fresh EncryptHttpParams, and verify checks the name, phone,
 * email and content fields into it while showing or hiding each field's error view. Only when all
 * four pass does post sign the params and send them as a form POST to Url.contribute. The request
 * is bound to this activity through RxLife; success toasts and leaves the screen, failure
 * dismisses the loading dialog and shows the error.
 */
package com.syvirio.jjgs.module.main.mine.post;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.databinding.ActivityPostBinding;
import com.syvirio.jjgs.model.Result;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.OnError;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.lib.base.NoViewModel;
import com.common.lib.ui.BaseActivity;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class PostActivity extends BaseActivity<NoViewModel, ActivityPostBinding> {

    /**
     * Launch helper; the form starts empty because no extras are passed.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PostActivity.class);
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
        setContentView(R.layout.activity_post);
    }

    @Override
    public void init() {
        mBaseBinding.topBg.setImageResource(R.mipmap.my_bg);
        showContentView();
        setTitleText("我要投稿");
        // Must run after the base header exists, since setHeaderButton reads the right button from
        // getHeadView().
        setHeaderButton();
    }

    private void setHeaderButton() {
        ShapeTextView rightBtn = (ShapeTextView) getHeadView().getRightTvBtn();
        rightBtn.setVisibility(View.VISIBLE);
        // The cast assumes the header's right button sits in a ConstraintLayout; sizes go through
        // dp2px so the button is 70dp by 32dp on any screen density.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rightBtn.getLayoutParams();
        params.width = SizeUtils.dp2px(70);
        params.height = SizeUtils.dp2px(32);
        params.setMarginEnd(SizeUtils.dp2px(20));
        rightBtn.setText("提交");
        rightBtn.setTextColor(Color.WHITE);
        rightBtn.setTextSize(14);
        // A 15dp radius on a 32dp-tall button gives almost fully rounded ends.
        rightBtn.getShapeDrawableBuilder()
                .setSolidColor(0xFFC62222)
                .setRadius(SizeUtils.dp2px(15))
                .intoBackground();
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new params object per tap means values from an earlier failed attempt never
                // leak into a later request.
                EncryptHttpParams params = EncryptHttpParams.newInstance();
                if (verify(params)) {
                    post(params);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }


    private void post(EncryptHttpParams params) {
        // The loading dialog opened here is cancelled in both the success and the error callback.
        showLoadingDialog();
        // The signed map from params.sign() becomes the form fields, and ONLY_NETWORK skips any
        // cached response.
        RxHttp.postForm(Url.contribute)
                .addAll(params.sign())
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(Result.class)
                .as(RxLife.asOnMain(this))
                .subscribe(apiResult -> {
                    cancelLoadingDialog();
                    ToastUtils.show("投稿已提交");
                    // Closing the screen after success also discards the submitted text.
                    onBackPressed();
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        cancelLoadingDialog();
                        error.show();
                    }
                });
    }

    /**
     * Checks every field instead of stopping at the first failure, so all error views update in
     * one tap. Each value is put into params whether valid or not, but the caller only posts when
     * errorCount ends at zero.
     */
    private boolean verify(EncryptHttpParams params) {
        int errorCount = 0;
        String name = bindingView.tvName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            errorCount++;
            bindingView.errorName.setVisibility(View.VISIBLE);
        } else {
            bindingView.errorName.setVisibility(View.GONE);
        }
        params.put("name", name);

        String tel = bindingView.tvTel.getText().toString();
        // The phone must match RegexUtils' exact mobile-number pattern, not just be non-empty.
        if (StringUtils.isEmpty(tel) || !RegexUtils.isMobileExact(tel)) {
            errorCount++;
            bindingView.errorTel.setVisibility(View.VISIBLE);
        } else {
            bindingView.errorTel.setVisibility(View.GONE);
        }
        params.put("mobile", tel);

        String email = bindingView.tvEmail.getText().toString();
        // The email is trimmed only for the format check; the value put into params is the text as
        // typed.
        if (StringUtils.isEmpty(email) || !RegexUtils.isEmail(email.trim())) {
            errorCount++;
            bindingView.errorEmail.setVisibility(View.VISIBLE);
        } else {
            bindingView.errorEmail.setVisibility(View.GONE);
        }
        params.put("email", email);

        String content = bindingView.tvContent.getText().toString();
        // Content length must be between 1000 and 8000 characters inclusive: 999 fails, 1000 and
        // 8000 pass, 8001 fails.
        if (StringUtils.isEmpty(content) || content.length() < 1000 || content.length() > 8000) {
            errorCount++;
            bindingView.errorContent.setVisibility(View.VISIBLE);
        } else {
            bindingView.errorContent.setVisibility(View.GONE);
        }
        params.put("content", content);

        return errorCount == 0;
    }

    @Override
    public void onObserveViewModel() {
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void registerLiveEventBus() {
    }
}
