/*
 * Holds the network calls behind the member card screen and publishes their results through three
 * LiveData fields that the activity observes. loadData fetches the product list, createOder
 * requests a payment order for one item and pay client, and refreshUser reloads the member profile
 * after a payment. Each request sends signed EncryptHttpParams and shows the loading dialog until
 * it either succeeds or fails. RxLife ties every subscription to this view model, so results
 * arrive on the main thread.
 */
package com.syvirio.jjgs.module.premium;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.WelfareTime;
import com.syvirio.jjgs.module.premium.model.Order;
import com.syvirio.jjgs.module.premium.model.RechargeItem;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.net.parser.ResponseParser;
import com.syvirio.jjgs.persistence.model.MeInfo;
import com.common.lib.base.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class MemberCardViewModel extends BaseViewModel {

    /**
     * setValue requires the main thread. RxLife.asOnMain guarantees this in every subscriber
     * below.
     */
    public MutableLiveData<List<RechargeItem>> memberCardData = new MutableLiveData<>();
    public MutableLiveData<Order> orderData = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshUserData = new MutableLiveData<>();

    public MemberCardViewModel(Application application) {
        super(application);
    }

    public void loadData() {
        showDialogLoading();
        // On success the list is published first. Then discardWelfare is called with false,
        // whereas refreshUser calls it with true. On failure the dialog is closed and
        // memberCardData is left unchanged.
        RxHttp.postForm(Url.product)
                .addAll(EncryptHttpParams.newInstance().sign())
                .toObservable(ResponseParser.getListData(RechargeItem.class))
                .as(RxLife.asOnMain(this))
                .subscribe(data -> {
                    cancelDialogLoading();
                    memberCardData.setValue(data.list);
                    WelfareTime.getInstance().discardWelfare(false);
                }, (OnError) info -> {
                    cancelDialogLoading();
                    info.show();
                });
    }

    /**
     * Posts the item's vip_id, the story_id (0 when the screen was opened without one) and
     * pay_client "alipay" or "wxpay". ONLY_NETWORK keeps a cached order from ever being returned.
     * The resulting Order goes to orderData, where the activity picks WeChat or Alipay from the
     * fields that are filled.
     */
    public void createOder(String vip_id, int story_id, boolean isAlipay) {
        showDialogLoading();
        EncryptHttpParams params = EncryptHttpParams.newInstance()
                .put("vip_id", vip_id)
                .put("story_id", story_id)
                .put("pay_client", isAlipay ? "alipay" : "wxpay")
                .sign();
        RxHttp.postForm(Url.order_create)
                .addAll(params)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toObservableResponse(Order.class)
                .as(RxLife.asOnMain(this))
                .subscribe(order -> {
                    cancelDialogLoading();
                    orderData.setValue(order);
                }, (OnError) info -> {
                    cancelDialogLoading();
                    info.show();
                });
    }

    public void refreshUser() {
        // Runs before the request is built, so it takes effect even when the user fetch fails.
        WelfareTime.getInstance().discardWelfare(true);
        HashMap<String, Object> params = new HashMap<>();
        EncryptHttpParams.sign(params);
        //延迟3s拉用户
        showDialogLoading();
        // Only signed parameters are sent. The loading dialog stays visible through the
        // three-second wait, because delaySubscription postpones the request itself.
        RxHttp.postForm(Url.member_get_info)
                .addAll(params)
                .toObservableResponse(MeInfo.class)
                .delaySubscription(3, TimeUnit.SECONDS)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<MeInfo>() {
                    @Override
                    public void accept(MeInfo meInfo) throws Exception {
                        cancelDialogLoading();
                        // The profile is saved before refreshUserData fires. The activity finishes
                        // on that signal, so the saved data is already in place when the screen
                        // closes.
                        UserInfoHelper.saveMeInfoBean(meInfo);
                        refreshUserData.setValue(true);
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo info) throws Exception {
                        cancelDialogLoading();
                        info.show();
                        refreshUser();
                    }
                });
    }
}
