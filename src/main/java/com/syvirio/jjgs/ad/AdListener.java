/*
 * Callbacks for loading, showing and rewarding an ad. Every method has an empty default body, so
 * an implementer overrides only the events it needs, as AdRewardWrapper does with four of them.
 */
package com.syvirio.jjgs.ad;

import java.util.Map;

/**
 * 广告加载+展示完整回调
 */
public interface AdListener {

    /**
     * 广告加载成功
     */
    default void onAdLoaded() {}

    /**
     * 广告加载失败
     */
    default void onAdLoadedFail(int errorCode, String errorMsg){}

    default void onAdShowed() {}


    /**
     * 广告被点击
     */
    default void onAdClick() {

    }

    /**
     * 广告被关闭
     */
    default void onAdDismiss() {

    }

    default void onAdSkip() {}

    default void onVideoComplete() {}

    /**
     * 激励视频
     * 广告关闭
     */
    default void onRewardedAdClosed() {

    }

    /**
     * 激励视频
     * 奖励到达
     * @param isComplete 奖励是否完成
     */
    default void onRewardArrived(boolean isComplete) {}

    /**
     * 激励视频
     * 奖励校验
     */
    default void onRewardVerify(Map<String, Object> extraInfo) {}
}
