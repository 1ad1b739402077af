/*
 * Every shown ad is rewarded as valid; onSkippedVideo, onAdVideoBarClick and onVideoError are
 * never called, and the non-cancelable dialog cannot be closed by the user before the three
 * seconds end.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the ad SDK's reward video ad (com.bytedance.sdk.openadsdk): shows the placeholder
 * full screen over the activity, reports it shown, and after a few seconds of "video" reports it
 * complete and rewarded, then closes it and reports it closed. An ad shows once.
 */
public class TTRewardVideoAd {
    private static final long VIDEO_MS = 3000;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        @Deprecated
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final AdSlot adSlot;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public MediationBaseManager getMediationManager() {
        return () -> !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public void showRewardVideoAd(Activity activity) {
        if (shown || activity == null || activity.isFinishing()) {
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(PlaceholderAd.create(activity));
        dialog.setCancelable(false);
        Runnable videoEnd = () -> {
            if (listener != null) {
                listener.onVideoComplete();
                listener.onRewardVerify(true, adSlot.getRewardAmount(), adSlot.getRewardName(), 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        };
        dialog.setOnShowListener(d -> {
            if (listener != null) {
                listener.onAdShow();
            }
            handler.postDelayed(videoEnd, VIDEO_MS);
        });
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(videoEnd);
            if (listener != null) {
                listener.onAdClose();
            }
        });
        dialog.show();
    }
}
