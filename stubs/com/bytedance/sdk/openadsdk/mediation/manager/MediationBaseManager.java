package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the ad SDK's mediation manager (com.bytedance.sdk.openadsdk.mediation): the state
 * of one loaded ad.
 */
public interface MediationBaseManager {

    /** Whether the ad is loaded and can still be shown. */
    boolean isReady();
}
