/*
 * Caches an ad's media resource ahead of time, choosing the method from a configured preload size
 * in kilobytes: negative means a full download, positive means a partial preload of that many
 * kilobytes, and zero means nothing is fetched. Each branch records a download type of 2, 3 or 1
 * and a size on the AdTemplate. When skipping is allowed and a check on the ad info passes, it
 * returns true early. An empty resource URL returns false. On failure the error message is
 * reported before false is returned.
 */
package com.kwad.components.ad.cache;

import android.text.TextUtils;

import com.kwad.sdk.KsAdSDKImpl;
import com.kwad.sdk.core.response.b.d;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.q;

import java.io.File;

public final class AdResourceCache {
    /**
     * Returns true when the resource was cached or the work was skipped, and false for an empty
     * URL or a failed fetch.
     */
    public static boolean cacheAdResource(AdTemplate adTemplate, boolean skipAllowed) {
        String errorMsg;
        AdInfo adInfo = d.ck(adTemplate);
        boolean success = true;
        if (skipAllowed && com.kwad.sdk.core.response.b.a.bK(adInfo)) {
            return true;
        }
        String resourceUrl = com.kwad.sdk.core.response.b.a.F(adInfo);
        if (TextUtils.isEmpty(resourceUrl)) {
            return false;
        }
        int preloadSizeKb = com.kwad.sdk.core.config.d.zy();
        if (preloadSizeKb < 0) {
            // full download into the disk cache
            File cacheFile = com.kwad.sdk.core.diskcache.b.a.At().bP(resourceUrl);
            // A download runs only when q.L rejects the cache file; otherwise success stays true
            // and the message stays empty.
            if (!q.L(cacheFile)) {
                com.kwad.sdk.core.network.a.a.a_2 result = new com.kwad.sdk.core.network.a.a.a_2();
                success = com.kwad.sdk.core.diskcache.b.a.At().a(resourceUrl, result);
                errorMsg = result.msg;
            } else {
                errorMsg = "";
            }
            long downloadSize = 0;
            // The length is read after any download; if cacheFile is null, the recorded size stays
            // 0.
            if (cacheFile != null) {
                downloadSize = cacheFile.length();
            }
            adTemplate.setDownloadType(2);
            adTemplate.setDownloadSize(downloadSize);
        } else if (preloadSizeKb > 0) {
            // partial preload into the video cache
            com.kwad.sdk.core.network.a.a.a_2 result = new com.kwad.sdk.core.network.a.a.a_2();
            // For example, a setting of 512 becomes 524288 bytes.
            int preloadBytes = preloadSizeKb * 1024;
            success = com.kwad.sdk.core.videocache.c.a.bl(KsAdSDKImpl.get().getContext()).a(resourceUrl, preloadBytes, result);
            errorMsg = result.msg;
            adTemplate.setDownloadType(3);
            // The recorded size is the requested byte count, not the number of bytes actually
            // fetched.
            adTemplate.setDownloadSize(preloadBytes);
        } else {
            // With a zero setting nothing is fetched and success stays true.
            errorMsg = "";
            adTemplate.setDownloadType(1);
            adTemplate.setDownloadSize(0);
        }
        if (!success) {
            // The report carries the skipAllowed flag and the message from whichever branch ran.
            com.kwad.components.ad.reward.monitor.a.a(skipAllowed, adTemplate, errorMsg);
        }
        return success;
    }
}
