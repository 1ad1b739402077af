/*
 * Checks the server for a newer app build and hands the result to a DownloadManager.
 * fetchUpdateConfig sends a signed form request and, when the reply reports a newer version, wraps
 * it in UpdateConfig. It then calls showDialog, which builds and starts the download on the
 * current top activity. The single shared instance keeps the latest manager in downloadManager so
 * cancel can stop it.
 */
package com.syvirio.jjgs.update;

import android.app.Activity;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.persistence.model.Update;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.common.lib.ui.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

import rxhttp.RxHttp;
import rxhttp.wrapper.cache.CacheMode;

public class UpdateHelper {

    public DownloadManager downloadManager;

    /**
     * Created eagerly; every caller shares it, and with it the downloadManager field.
     */
    private static final UpdateHelper Instance = new UpdateHelper();

    public static UpdateHelper getInstance() {
        return Instance;
    }

    /**
     * Shows host's loading dialog until the reply or the error arrives. Results come on the main
     * thread, bound to host's lifecycle.
     */
    public void fetchUpdateConfig(BaseActivity host) {
        host.showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        EncryptHttpParams.sign(map);
        RxHttp.postForm(Url.upgrade)
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .addAll(map)
                .toObservableResponse(Update.class)
                .as(RxLife.asOnMain(host))
                .subscribe(
                        updateData -> {
                            host.cancelLoadingDialog();
                            // Both a null body and hasNewer false end with the up-to-date toast
                            // and no dialog.
                            if (updateData == null || !updateData.isHasNewer()) {
                                ToastUtils.show("已经是最新版本了");
                                return;
                            }
                            UpdateConfig config = new UpdateConfig(updateData);
                            // Set to true for this user-started check, unlike a config built
                            // elsewhere where it stays false unless set.
                            config.showNewerToast = true;
                            showDialog(config);
                        },
                        (OnError) info -> {
                            host.cancelLoadingDialog();
                            info.show();
                        }
                );

    }


    public void showDialog(UpdateConfig config) {
        // Uses whatever activity is on top, not necessarily the one that asked. It returns
        // silently when none is alive.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.isActivityAlive(topActivity))
            return;

        // The APK is always saved as update.apk. The install page is opened after download, with a
        // notification and no background toast.
        downloadManager = new DownloadManager.Builder(topActivity)
                .apkUrl(config.url)
                .apkName("update.apk")
                .smallIcon(R.mipmap.ic_launcher)
                .showNewerToast(config.showNewerToast)
                .apkVersionCode(config.versionCode)
                .apkVersionName(config.versionName)
                .apkMD5(config.md5)
                .apkDescription(config.desc)
                .jumpInstallPage(true)
                .showNotification(true)
                .showBgdToast(false)
                .forcedUpgrade(config.forcedUpgrade)
                .build();

        // The same config values are also written through setters on the built manager before
        // download starts.
        downloadManager.setApkUrl(config.url);
        downloadManager.setApkVersionCode(config.versionCode);
        downloadManager.setApkVersionName(config.versionName);
        downloadManager.setApkMD5(config.md5);
        downloadManager.setApkDescription(config.desc);
        downloadManager.setForcedUpgrade(config.forcedUpgrade);
        downloadManager.setShowNewerToast(config.showNewerToast);
        downloadManager.download();
    }

    public void cancel() {
        // Clearing the field makes a second cancel a no-op until showDialog builds a new manager.
        if (downloadManager != null) {
            downloadManager.cancel();
            downloadManager = null;
        }
    }

}
