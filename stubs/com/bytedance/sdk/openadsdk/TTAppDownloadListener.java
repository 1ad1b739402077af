package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's TTAppDownloadListener (com.bytedance.sdk.openadsdk): the progress of
 * an app that a download ad fetches.
 */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
