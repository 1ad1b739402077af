/*
 * Loads a rewarded video by config name, plays it as soon as it loads, and tells a listener
 * whether the reward completed. show hides the floating audio control and replaces any previous
 * AdRewardManager. The anonymous listener keeps the last onRewardArrived value and passes it to
 * the consumer when the ad closes, or passes false if loading fails. The wrapper observes the
 * activity's lifecycle and destroys the manager on destroy.
 */
package com.syvirio.jjgs.ad;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.syvirio.jjgs.ad.manager.AdRewardManager;
import com.syvirio.jjgs.module.audio.FloatControl;
import com.syvirio.jjgs.persistence.AppConfigHelper;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.blankj.utilcode.util.Utils;

/**
 * 激励视频包装
 */

public class AdRewardWrapper implements DefaultLifecycleObserver {
    private FragmentActivity mActivity;
    private Utils.Consumer<Boolean> mConsumer;
    private AdRewardManager adRewardManager;

    private AdConfig adConfig;

    public AdRewardWrapper(FragmentActivity activity) {
        activity.getLifecycle().addObserver(this);
        this.mActivity = activity;
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }

    public void destroy() {
        clearAdManager();
    }

    public void show(String name, Utils.Consumer<Boolean> listener) {
        // The floating audio control is hidden while the ad plays. It is shown again when the ad
        // closes or fails to load.
        FloatControl.setVisibility(View.GONE);
        mConsumer = listener;
        // Destroys the previous manager before making a new one, so a repeated show leaves only
        // one manager in use.
        clearAdManager();
        adRewardManager = new AdRewardManager(mActivity);
        adConfig = AppConfigHelper.getInstance().findAdConfigByName(name);
        adRewardManager.loadAdWithCallback(adConfig, new AdListener() {

            // Stays false unless onRewardArrived runs, so an ad closed before any reward reports
            // false.
            boolean isComplete;

            @Override
            public void onAdLoaded() {//广告加载完毕后 直接调用广告展示
                adRewardManager.showRewardAd();
            }

            @Override
            public void onAdLoadedFail(int errorCode, String errorMsg) {
                AdListener.super.onAdLoadedFail(errorCode, errorMsg);
                // mConsumer must be non-null here, since it is called without a check.
                mConsumer.accept(false);
                FloatControl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRewardedAdClosed() {
                mConsumer.accept(isComplete);
                FloatControl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRewardArrived(boolean isComplete) {
                this.isComplete = isComplete;
            }
        });
    }

    public void clearAdManager() {
        // Called before each show and again on lifecycle destroy.
        if(adRewardManager != null)
            adRewardManager.destroy();
    }
}
