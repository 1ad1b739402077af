/*
 * Shows the membership recharge options and drives payment for the one the user picks.
 * MemberCardViewModel.loadData fills a horizontal list whose first item is preselected. The
 * confirm button checks the agreement box and login, then opens PaymentMethodDialog for the
 * checked item. Orders posted to orderData are sent to WeChat or Alipay. A success from Alipay,
 * from the COMMAND_PAY_BY_WX event with ERR_OK, or from PAYMENT_STATE true calls
 * viewModel.refreshUser; its refreshUserData signal then ends the screen with RESULT_OK. The
 * adapter is created in init, and setListeners and the observers use it, so init must run before
 * them.
 */
package com.syvirio.jjgs.module.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.syvirio.jjgs.AppConstants;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.databinding.ActivityMemberCardBinding;
import com.syvirio.jjgs.dialog.DialogUtil;
import com.syvirio.jjgs.dialog.OnDialogClickListener;
import com.syvirio.jjgs.dialog.vip.PaymentMethodDialog;
import com.syvirio.jjgs.module.login.LoginActivity;
import com.syvirio.jjgs.module.premium.model.Order;
import com.syvirio.jjgs.module.premium.model.RechargeItem;
import com.syvirio.jjgs.pay.PayResult;
import com.syvirio.jjgs.utils.SpacesItemDecoration;
import com.syvirio.jjgs.web.CommonWebActivity;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.ui.BaseActivity;
import com.common.lib.utils.DensityUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.rxjava.rxlife.RxLife;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class MemberCardActivity extends BaseActivity<MemberCardViewModel, ActivityMemberCardBinding> {

    private MemberCardAdapter adapter;
    /**
     * Read from the "story_id" intent extra in init. It stays 0 when the extra is absent or the
     * intent is null, and it is passed unchanged to PaymentMethodDialog.
     */
    private int story_id;

    /**
     * Adds no "story_id" extra, so a screen opened this way pays with story_id 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MemberCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private final Handler handler = new Handler();

    @Override
    protected void onCreateProxy(Bundle savedInstanceState) {
        setStatusBarDarkFont(false);
        setContentView(R.layout.activity_member_card);
    }

    private void showConfirmDialog(Runnable runnable) {
        DialogUtil.showSimpleTips(this, "请确认以下条款",
                new SpanUtils()
                        .append("请阅读并同意")
                        .append("《用户协议》")
                        .setClickSpan(getColor(R.color.dialog_red), false, new View.OnClickListener() {
                            @Override
                            public void onClick(View widget) {
                                CommonWebActivity.go(getTopActivity(), "https://www.storyapp.example/agreement/terms.html");
                            }
                        })
                        .append("和")
                        .append("《隐私政策》")
                        .setClickSpan(getColor(R.color.dialog_red), false, new View.OnClickListener() {
                            @Override
                            public void onClick(View widget) {
                                CommonWebActivity.go(getTopActivity(), "https://www.storyapp.example/agreement/privacy.html");
                            }
                        })
                        .create(), "同意并继续", true, new OnDialogClickListener() {
                    @Override
                    public void onConfirm(BasePopupView popupView) {
                        OnDialogClickListener.super.onConfirm(popupView);
                        bindingView.checkbox.setChecked(true);
                        runnable.run();
                    }
                }, null);
    }


    @Override
    public void init() {

        Intent intent = getIntent();
        if (intent != null) {
            story_id = intent.getIntExtra("story_id", 0);
        }

        showContentView();
        getHeadView().setLeftBackBgRes(R.mipmap.buy_icon_return);
        mBaseBinding.topBg.setImageResource(R.mipmap.buy_bg);

        // The 10dp gap between cards matches the 10dp per gap that MemberCardAdapter subtracts
        // when it sizes each card. If these two values differ, the cards no longer fill the row
        // exactly.
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(this, LinearLayoutManager.HORIZONTAL);
        itemDecoration.setParam(android.R.color.transparent, DensityUtils.dp2px(10));
        bindingView.recyclerView.addItemDecoration(itemDecoration);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MemberCardAdapter();
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.recyclerView.clearAnimation();
        // The list arrives later through memberCardData in onObserveViewModel. Until then the
        // adapter is empty, and confirmPay returns without doing anything.
        viewModel.loadData();
    }

    private void refreshRelatedUserInfo() {
        finishWithResult();
    }

    @Override
    public void setListeners() {
        // Keeps exactly one item selected. Tapping position 2 of three items sets isChecked to
        // false on items 0 and 1 and to true on item 2, then rebuilds the bottom tips from item 2.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    RechargeItem item = (RechargeItem) adapter.getItem(i);
                    item.isChecked = i == position;
                    if (item.isChecked) {
                        item.buildTips(bindingView.tvBottomTips);
                    }
                }
                // A full refresh is needed because the previously checked card also changes its
                // background, not only the tapped one.
                adapter.notifyDataSetChanged();
            }
        });
        bindingView.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPay();
            }
        });
    }

    /**
     * The checks run in order: agreement box, guest login, empty list, then the first checked
     * item. If no item is checked, no dialog opens. The break keeps a second checked item from
     * opening a second dialog.
     */
    private void confirmPay() {
        if (!bindingView.checkbox.isChecked()) {
            ToastUtils.show("请先勾选协议");
            return;
        }
        if (UserInfoHelper.isGuestLogin()) {
            LoginActivity.start(getTopActivity());
            return;
        }
        List<RechargeItem> list = adapter.getData();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (RechargeItem item : list) {
            if (item.isChecked) {
                PaymentMethodDialog paymentMethodDialog = new PaymentMethodDialog(item, story_id);
                paymentMethodDialog.show();
                break;
            }
        }
    }

    @Override
    public void onObserveViewModel() {
        viewModel.memberCardData.observe(this, new Observer<List<RechargeItem>>() {
            @Override
            public void onChanged(List<RechargeItem> items) {
                if (CollectionUtils.isEmpty(items)) {
                    return;
                }
                //默认选中第一个
                RechargeItem item = items.get(0);
                // The item is marked checked and its tips are built before setNewInstance, so the
                // first render already shows it highlighted. An empty or null list leaves the
                // current data as it is.
                item.isChecked = true;
                item.buildTips(bindingView.tvBottomTips);
                adapter.setNewInstance(items);
            }
        });
        viewModel.orderData.observe(this, new Observer<Order>() {
            @Override
            public void onChanged(Order order) {
                // If the order carries both sets of parameters, WeChat wins. If it has neither,
                // nothing happens and the loading dialog has already been closed by the view
                // model.
                if (order.wxpay_param != null) {
                    wxPay(order.wxpay_param);
                } else if (!TextUtils.isEmpty(order.alipay_param)) {
                    aliPay(order.alipay_param);
                }
            }
        });
        viewModel.refreshUserData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is ignored; any emission ends the screen.
                refreshRelatedUserInfo();
            }
        });
    }

    @Override
    public void registerLiveEventBus() {
        LiveEventBus.get("COMMAND_PAY_BY_WX", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errCode) {
                // Only these three codes get feedback. Any other code is silently ignored, and
                // only ERR_OK reloads the user.
                switch (errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        ToastUtils.show("支付成功");
                        viewModel.refreshUser();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        ToastUtils.show("用户取消");
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        ToastUtils.show("支付错误");
                        break;
                }
            }
        });
        LiveEventBus.get("update_welfare", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long delay) {
                // The delay value is not used. Rebinding redraws the type 4 countdown labels,
                // because each card reads WelfareTime's remaining time only when it is bound.
                adapter.notifyDataSetChanged();
            }
        });
        LiveEventBus.get("PAYMENT_STATE", Boolean.class).observe(this, isSuccess -> {
            // A false value is ignored. Only true triggers the same delayed user reload as a
            // direct success.
            if (isSuccess) {
                viewModel.refreshUser();
            }
        });
    }

    private void aliPay(String params) {
        // payV2 blocks until the Alipay flow returns, so it runs on the io scheduler.
        // RxLife.asOnMain delivers the result on the main thread and drops it if this activity's
        // lifecycle ends first.
        Observable.create(new ObservableOnSubscribe<PayResult>() {
            @Override
            public void subscribe(ObservableEmitter<PayResult> emit) throws Exception {
                PayTask alipay = new PayTask(getTopActivity());
                Map<String, String> result = alipay.payV2(params, true);
                emit.onNext(new PayResult(result));
                emit.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult payResult) throws Exception {
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            viewModel.refreshUser();
                        } else {
                            ToastUtils.show("支付失败");
                        }
                    }
                });
    }

    private void wxPay(Order.WXPayParam param) {
        // The app id is registered before the installed check, and the request is built from the
        // server-issued order fields. sendReq does not wait for an outcome; in this screen, WeChat
        // result codes are handled only by the COMMAND_PAY_BY_WX observer.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID);
        api.registerApp(AppConstants.WX_APP_ID);
        //判断是否安装微信
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再次尝试");
            return;
        }
        PayReq req = new PayReq();
        req.appId = param.appId;
        req.partnerId = param.partnerId;
        req.prepayId = param.prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = param.nonceStr;
        req.timeStamp = param.timeStamp;
        req.sign = param.sign;
        api.sendReq(req);
    }

    private void finishWithResult() {
        // The result intent carries no extras; RESULT_OK alone tells a caller that user info was
        // reloaded after payment.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
}
