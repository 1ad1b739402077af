/*
 * Loads a rewarded video ad through the ad SDK and plays it when asked. loadAdWithCallback stores
 * the listener and config, then loadAd sends a request carrying a reward name, an amount and the
 * current user's id. The loaded ad is kept in mTTRewardVideoAd, and a later cache callback
 * replaces it. showRewardAd plays it only once the SDK reports it ready, forwarding close,
 * completion, reward and skip events to the listener, so calls must come in the order load, then
 * show. For a FragmentActivity the manager registers itself as a lifecycle observer, so destroy
 * runs when the activity is destroyed.
 */
package com.syvirio.jjgs.ad.manager;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.ad.AdListener;
import com.syvirio.jjgs.ad.PrintUtil;
import com.syvirio.jjgs.ad.config.GMAdManagerHolder;
import com.syvirio.jjgs.persistence.model.AdConfig;
import com.syvirio.jjgs.utils.Log;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 视频
 */
public class AdRewardManager implements DefaultLifecycleObserver {
    private final static String TAG = "AdRewardManager";

    /**
     * Set by onRewardVideoAdLoad and overwritten by the instance that onRewardVideoCached
     * delivers.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    /**
     * The activity the video is shown on; destroy sets it to null.
     */
    private Activity mActivity;

    private AdConfig adConfig;

    private AdListener mAdListener;


    /**
     * Only a FragmentActivity gets the observer registration; the loader is created immediately
     * for any activity.
     */
    public AdRewardManager(Activity activity) {
        mActivity = activity;

        if (mActivity instanceof FragmentActivity) {
            ((FragmentActivity) mActivity).getLifecycle().addObserver(this);
        }

        adNativeLoader = GMAdManagerHolder.get().createAdNative(mActivity);
    }

    private final TTAdNative adNativeLoader;

    /**
     * The listener and config are stored before the null check, and the null-config path calls the
     * callback parameter directly, so it must be non-null there.
     */
    public void loadAdWithCallback(AdConfig adConfig, AdListener callback) {
        this.mAdListener = callback;
        this.adConfig = adConfig;
        if (null == adConfig) {
            LogUtils.e("adConfig == null");
            // Uses -1 and a local message to report a failure that happened before any SDK
            // request.
            callback.onAdLoadedFail(-1, "广告配置为空");
            return;
        }

        // 加载广告
        loadAd();
    }

    /**
     * Reads the user id from UserInfoHelper on every request and sends it along with the fixed
     * reward name and amount.
     */
    private void loadAd() {
        //此处设置AdSlot的Id和媒体相关信息
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getAdCode())
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(UserInfoHelper.getUserInfoBean().getUidStr())//用户id
                .setOrientation(TTAdConstant.VERTICAL)//设置期望视频播放的方向，为TTAdConstant.HORIZONTAL或TTAdConstant.VERTICAL
                .build();

        adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(final int code, final String message) {
                Log.e(TAG, "load RewardVideo ad error : " + code + ", " + message);
                if (mAdListener != null)
                    mAdListener.onAdLoadedFail(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                // onAdLoaded fires here, before caching, but showRewardAd also requires isReady,
                // so showing immediately may do nothing.
                Log.e(TAG, "load RewardVideo ad success !");
                mTTRewardVideoAd = ad;
                PrintUtil.Companion.printLoadInfo(mTTRewardVideoAd.getMediationManager());
                if (mAdListener != null)
                    mAdListener.onAdLoaded();
            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd rewardVideoAd) {
                // Replaces the held ad with the instance given by the cache callback.
                mTTRewardVideoAd = rewardVideoAd;
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功");
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroy();
    }

    /**
     * Clears only the activity and listener; the loaded ad and loader stay, and later SDK events
     * find no listener and are dropped.
     */
    public void destroy() {
        mActivity = null;
        mAdListener = null;
    }

    /**
     * Does nothing, and calls no listener method, when no ad is held or the held ad is not ready.
     */
    public void showRewardAd() {
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager().isReady()) {
            mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "onAdShow");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d(TAG, "onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "onAdClose");
                    if (mAdListener != null)
                        mAdListener.onRewardedAdClosed();
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "onVideoComplete");
                    if (mAdListener != null)
                        mAdListener.onVideoComplete();
                }

                @Override
                public void onVideoError() {
                    Log.d(TAG, "onVideoError");
                }

                @Deprecated
                @Override
                public void onRewardVerify(final boolean rewardVerify, final int rewardAmount, final String rewardName, int errorCode, String errorMsg) {
                    Log.d(TAG, "onRewardVerify");
                    // Passes null rather than the verification details; reward validity reaches
                    // the listener only through onRewardArrived, as a boolean.
                    if (mAdListener != null)
                        mAdListener.onRewardVerify(null);
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    Log.d(TAG, "onRewardArrived isRewardValid = " + isRewardValid);
                    if (mAdListener != null)
                        mAdListener.onRewardArrived(isRewardValid);
                }

                @Override
                public void onSkippedVideo() {
                    Log.d(TAG, "onSkippedVideo");
                    if (mAdListener != null)
                        mAdListener.onAdSkip();
                }
            });

            // Plays on the activity given to the constructor, with the listener installed just
            // above.
            mTTRewardVideoAd.showRewardVideoAd(mActivity);
        }
    }
}
