package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the ad SDK's mediation manager of a feed ad (com.bytedance.sdk.openadsdk.mediation).
 */
public interface MediationNativeManager extends MediationBaseManager {

    /** Whether the ad renders itself (a template ad) rather than handing out its parts. */
    boolean isExpress();
}
