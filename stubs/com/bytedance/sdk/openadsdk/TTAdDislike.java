package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's TTAdDislike (com.bytedance.sdk.openadsdk): the callback of the
 * "not interested" choice on an ad.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
