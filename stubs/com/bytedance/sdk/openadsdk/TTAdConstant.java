package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's TTAdConstant (com.bytedance.sdk.openadsdk): the constants the app
 * passes or compares.
 */
public class TTAdConstant {
    /** Video orientation of a reward ad. */
    public static final int VERTICAL = 1;
    /** Interaction type of an ad whose click downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
