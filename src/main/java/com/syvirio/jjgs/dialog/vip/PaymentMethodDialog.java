/*
 * Lets the user pick Alipay or WeChat Pay for a recharge item, asks the server to create an order,
 * and passes the returned parameters to the matching payment SDK. The chosen method is kept in the
 * observable type field, and the confirm button reads it when it builds the order request. Alipay
 * outcomes are posted on the "PAYMENT_STATE" event bus channel, which this dialog also observes,
 * so a successful payment closes it. A progress dialog is shown before the order request and
 * cancelled on both success and error.
 */
package com.syvirio.jjgs.dialog.vip;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alipay.sdk.app.PayTask;
import com.syvirio.jjgs.AppConstants;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.databinding.DialogPaymentMethodBinding;
import com.syvirio.jjgs.dialog.BaseDialog;
import com.syvirio.jjgs.module.premium.model.Order;
import com.syvirio.jjgs.module.premium.model.RechargeItem;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.pay.PayResult;
import com.common.lib.utils.DialogUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.rxjava.rxlife.RxLife;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class PaymentMethodDialog extends BaseDialog<DialogPaymentMethodBinding> {
    // 0支付宝 1微信
    public MutableLiveData<Integer> type = new MutableLiveData<>(0);

    private RechargeItem rechargeItem;
    private int story_id;
    /**
     * Set once in the constructor and false when the recharge item's type is 2; initView uses it
     * to hide the WeChat option.
     */
    private boolean showWx;
    /**
     * Set by showLoadingDialog and cleared by cancelLoadingDialog once it has been dismissed.
     */
    private Dialog loadDialog;

    /**
     * Public icon resource ids, reachable through the object passed to setM.
     */
    public final int check_default = R.mipmap.login_icon_check_default;
    public final int check_current = R.mipmap.login_icon_check_current;

    private PaymentMethodClickListener listener;

    /**
     * rechargeItem must not be null, because its type is read at once.
     */
    public PaymentMethodDialog(RechargeItem rechargeItem, int story_id) {
        this.showWx = rechargeItem.type != 2;
        this.rechargeItem = rechargeItem;
        this.story_id = story_id;
    }

    public void setListener(PaymentMethodClickListener l) {
        this.listener = l;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_method;
    }

    @Override
    protected void initView() {
        // Binds the dialog itself, so its public fields are reachable from the layout.
        binding.setM(this);

        // type为2时隐藏微信支付选项
        binding.wxpay.setVisibility(showWx ? View.VISIBLE : View.INVISIBLE);
        // The listener is optional and is told before the dialog dismisses.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.close(PaymentMethodDialog.this);
                dismiss();
            }
        });

        // Tapping an option only changes the selection; no order is created until open is tapped.
        binding.alipay.setOnClickListener(v -> {
            type.setValue(0);
        });
        binding.wxpay.setOnClickListener(v -> {
            type.setValue(1);
        });

        binding.open.setOnClickListener(v -> {
            // type starts at 0, so Alipay is used unless WeChat was tapped; any value other than 0
            // selects WeChat.
            createOder(rechargeItem.product_id, story_id, type.getValue() == 0);
        });

        // The dialog is the lifecycle owner here. Only true dismisses it; false leaves it open so
        // the user can try again.
        LiveEventBus.get("PAYMENT_STATE", Boolean.class).observe(this, result -> {
            if (result) {
                dismiss();
            }
        });
    }

    //创建订单
    public void createOder(String id, int story_id, boolean isAliPay) {
        showLoadingDialog();
        // The server reads the method from pay_client, "alipay" or "wxpay", which is derived from
        // isAliPay.
        EncryptHttpParams params = EncryptHttpParams.newInstance()
                .put("vip_id", id)
                .put("story_id", story_id)
                .put("pay_client", isAliPay ? "alipay" : "wxpay")
                .sign();
        // ONLY_NETWORK avoids reusing a cached order. RxLife binds the subscription to the popup
        // view and delivers results on the main thread.
        RxHttp.postForm(Url.order_create)
                .addAll(params)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(Order.class)
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(order -> {
                    cancelLoadingDialog();
                    // WeChat parameters take precedence. If neither parameter is present, the
                    // loading dialog closes and nothing else happens.
                    if (order.wxpay_param != null)
                        wxPay(order.wxpay_param);
                    else if (!TextUtils.isEmpty(order.alipay_param))
                        aliPay(order.alipay_param);
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {
                        cancelLoadingDialog();
                        error.show();
                    }
                });
    }

    //阿里pay
    private void aliPay(String params) {
        Observable
                .create(new ObservableOnSubscribe<PayResult>() {
                    @Override
                    public void subscribe(ObservableEmitter<PayResult> e) throws Exception {
                        // payV2 blocks until the Alipay flow ends, which is why the work runs on
                        // the io scheduler.
                        Map<String, String> stringStringMap = new PayTask(getActivity()).payV2(params, true);
                        e.onNext(new PayResult(stringStringMap));
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(new Consumer<PayResult>() {
                    @Override
                    public void accept(PayResult payResult) throws Exception {
                        payResult.getResult();
                        // "9000" is Alipay's success status. Posting true reaches the observer in
                        // initView, which dismisses this dialog, and the user info is then
                        // refreshed.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            LiveEventBus.get("PAYMENT_STATE", Boolean.class).post(true);
                            UserInfoHelper.refreshUser();
                        } else {
                            LiveEventBus.get("PAYMENT_STATE", Boolean.class).post(false);
                            ToastUtils.show("支付失败");
                        }
                    }
                });
    }

    //微信
    private void wxPay(Order.WXPayParam param) {
        // The WeChat outcome is not posted from here; this method only sends the request to the
        // WeChat app.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), AppConstants.WX_APP_ID);
        api.registerApp(AppConstants.WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再次尝试");
            return;
        }
        PayReq request = new PayReq();
        request.appId = param.appId;
        request.partnerId = param.partnerId;
        request.prepayId = param.prepayId;
        // WeChat Pay requires this fixed package value.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = param.nonceStr;
        request.timeStamp = param.timeStamp;
        request.sign = param.sign;
        api.sendReq(request);
    }


    public void showLoadingDialog() {
        // Overwrites any earlier reference without dismissing it.
        loadDialog = DialogUtils.createProgressDialog(getContext(), "", false, false);
        if (loadDialog != null) loadDialog.show();
    }

    public void cancelLoadingDialog() {
        // The reference is cleared only when the dialog was showing.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    /**
     * Used only by the close button.
     */
    public interface PaymentMethodClickListener {
        void close(BasePopupView pop);
    }

}
