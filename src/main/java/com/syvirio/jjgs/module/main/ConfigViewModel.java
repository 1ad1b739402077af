/*
 * Fetches three pieces of app configuration, each as a signed form POST whose parsed result
 * arrives on the main thread and is tied to this view model's lifecycle through RxLife. Ad configs
 * go into the AppConfigHelper singleton, the upgrade answer is published on versionConfigLiveData,
 * and the contact value is written to a static field on QQConfig. Every failure is passed to
 * ErrorInfo.show. The three calls share no state and can run in any order.
 */
package com.syvirio.jjgs.module.main;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvirio.jjgs.module.main.home.model.QQConfig;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.net.parser.ResponseParser;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.syvirio.jjgs.persistence.model.Update;
import com.common.lib.base.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class ConfigViewModel extends BaseViewModel {

    /**
     * Set only by getVersionConfig; MainActivity observes it to store the review flag and offer
     * updates.
     */
    public MutableLiveData<Update> versionConfigLiveData = new MutableLiveData<>();

    public ConfigViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void getAdConfig() {
        RxHttp.postForm(Url.ad_config)
                .addAll(EncryptHttpParams.newInstance().sign())
                .toObservable(ResponseParser.getListData(AdConfig.class))
                .as(RxLife.asOnMain(this))
                .subscribe(adConfigListDataResult -> AppConfigHelper.getInstance().setAdConfigs(adConfigListDataResult.list), (OnError) ErrorInfo::show);
    }


    @SuppressLint("CheckResult")
    public void getVersionConfig() {
        RxHttp.postForm(Url.upgrade)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .addAll(EncryptHttpParams.newInstance().sign())
                .toObservableResponse(Update.class)
                .as(RxLife.asOnMain(this))
                .subscribe(update -> versionConfigLiveData.setValue(update), (OnError) ErrorInfo::show);
    }

    @SuppressLint("CheckResult")
    public void getQQConfig() {
        RxHttp.postForm(Url.get_config)
                .addAll(EncryptHttpParams.newInstance().sign())
                .toObservableResponse(QQConfig.class)
                .as(RxLife.asOnMain(this))
                .subscribe(config -> QQConfig.g_contact_qq = config.contact_qq , (OnError) ErrorInfo::show);
    }

}
