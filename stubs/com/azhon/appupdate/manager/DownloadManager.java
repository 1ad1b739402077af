/*
 * Offers an update and runs the whole download inside this object. download() compares version
 * codes and shows the dialog, whose positive button calls startDownload(). The OkHttp callback
 * runs off the main thread and posts each step through mainHandler, so onProgress, onFailed and
 * onDone touch the dialog and the notification only on the main thread. call and lastPercent are
 * reset when a download ends, and cancel() drops the pending call, the dialog and the
 * notification.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.azhon.appupdate.ApkFileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate): when the offered version code is
 * above the app's own, a plain dialog offers the update (no cancel button when it is forced);
 * accepting downloads the apk with OkHttp into the app's external cache dir, with the progress in
 * a notification (and in the dialog when forced), checks its MD5 when one is given, and hands the
 * file to the package installer through an ACTION_VIEW intent served by ApkFileProvider.
 */
public class DownloadManager {
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 1011;
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Activity activity;
    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String apkName;
    private int smallIcon;
    private boolean showNewerToast;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkMD5;
    private String apkDescription;
    private boolean jumpInstallPage;
    private boolean showNotification;
    private boolean showBgdToast;
    private boolean forcedUpgrade;

    private AlertDialog dialog;
    private Call call;
    private int lastPercent = -1;

    private DownloadManager(Builder builder) {
        activity = builder.activity;
        appContext = builder.activity.getApplicationContext();
        apkUrl = builder.apkUrl;
        apkName = builder.apkName;
        smallIcon = builder.smallIcon;
        showNewerToast = builder.showNewerToast;
        apkVersionCode = builder.apkVersionCode;
        apkVersionName = builder.apkVersionName;
        apkMD5 = builder.apkMD5;
        apkDescription = builder.apkDescription;
        jumpInstallPage = builder.jumpInstallPage;
        showNotification = builder.showNotification;
        showBgdToast = builder.showBgdToast;
        forcedUpgrade = builder.forcedUpgrade;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
    }

    public void setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
    }

    public void setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
    }

    public void setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
    }

    public void setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
    }

    public void setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
    }

    /** Offers the update when it is newer than the running app; otherwise says so if asked to. */
    public void download() {
        if (apkVersionCode <= currentVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(appContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本" + (TextUtils.isEmpty(apkVersionName) ? "" : " v" + apkVersionName))
                .setMessage(apkDescription == null ? "" : apkDescription)
                .setCancelable(!forcedUpgrade)
                .setPositiveButton("立即更新", null);
        if (!forcedUpgrade) {
            builder.setNegativeButton("以后再说", null);
        }
        dialog = builder.show();
        Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        update.setOnClickListener(v -> {
            if (forcedUpgrade) {
                // A forced update keeps the dialog up, showing the progress, until it is done.
                update.setEnabled(false);
                dialog.setMessage("正在下载…");
            } else {
                dialog.dismiss();
                if (showBgdToast) {
                    Toast.makeText(appContext, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
                }
            }
            startDownload();
        });
    }

    /** Stops a running download and takes down its dialog and notification. */
    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        NotificationManagerCompat.from(appContext).cancel(NOTIFICATION_ID);
    }

    @SuppressWarnings("deprecation")
    private int currentVersionCode() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private File apkFile() {
        File dir = appContext.getExternalCacheDir();
        if (dir == null) {
            dir = appContext.getCacheDir();
        }
        return new File(dir, apkName);
    }

    /**
     * The download runs as a plain OkHttp call owned by this object, with no service keeping it
     * alive, unlike the library, which downloads in its own DownloadService.
     */
    private void startDownload() {
        File apk = apkFile();
        if (apk.exists() && !TextUtils.isEmpty(apkMD5) && apkMD5.equalsIgnoreCase(md5Of(apk))) {
            // Downloaded before, and intact.
            onDone(apk);
            return;
        }
        onProgress(0, -1);
        Call current = CLIENT.newCall(new Request.Builder().url(apkUrl).build());
        call = current;
        current.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                if (!c.isCanceled()) {
                    mainHandler.post(() -> onFailed("下载失败"));
                }
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        mainHandler.post(() -> onFailed("下载失败"));
                        return;
                    }
                    long total = body.contentLength();
                    File part = new File(apk.getPath() + ".part");
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int posted = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != posted) {
                                posted = percent;
                                mainHandler.post(() -> onProgress(percent, total));
                            }
                        }
                    }
                    if (apk.exists() && !apk.delete() || !part.renameTo(apk)) {
                        throw new IOException("cannot write " + apk);
                    }
                    if (!TextUtils.isEmpty(apkMD5) && !apkMD5.equalsIgnoreCase(md5Of(apk))) {
                        apk.delete();
                        mainHandler.post(() -> onFailed("安装包校验失败"));
                        return;
                    }
                    mainHandler.post(() -> onDone(apk));
                } catch (IOException e) {
                    if (!c.isCanceled()) {
                        mainHandler.post(() -> onFailed("下载失败"));
                    }
                }
            }
        });
    }

    private void onProgress(int percent, long total) {
        if (percent == lastPercent) {
            return;
        }
        lastPercent = percent;
        if (forcedUpgrade && dialog != null) {
            dialog.setMessage("正在下载… " + percent + "%");
        }
        if (showNotification) {
            notify(notification("正在下载新版本", percent + "%")
                    .setProgress(100, percent, total <= 0)
                    .setOngoing(true));
        }
    }

    private void onFailed(String message) {
        call = null;
        lastPercent = -1;
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        if (forcedUpgrade && dialog != null) {
            dialog.setMessage(message);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        }
        if (showNotification) {
            notify(notification(message, apkVersionName).setAutoCancel(true));
        }
    }

    private void onDone(File apk) {
        call = null;
        lastPercent = -1;
        Intent install = installIntent(apk);
        if (forcedUpgrade && dialog != null) {
            dialog.setMessage("下载完成");
            Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            update.setText("安装");
            update.setEnabled(true);
            update.setOnClickListener(v -> appContext.startActivity(install));
        }
        if (showNotification) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            notify(notification("下载完成，点击安装", apkVersionName)
                    .setContentIntent(PendingIntent.getActivity(appContext, 0, install, flags))
                    .setAutoCancel(true));
        }
        if (jumpInstallPage) {
            appContext.startActivity(install);
        }
    }

    private Intent installIntent(File apk) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? ApkFileProvider.uriFor(appContext, apk)
                : Uri.fromFile(apk);
        return new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, APK_TYPE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private NotificationCompat.Builder notification(String title, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = appContext.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setOnlyAlertOnce(true);
    }

    private void notify(NotificationCompat.Builder builder) {
        try {
            NotificationManagerCompat.from(appContext).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // Notifications are not allowed; the download goes on without them.
        }
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName = "update.apk";
        private int smallIcon;
        private boolean showNewerToast;
        private int apkVersionCode;
        private String apkVersionName;
        private String apkMD5;
        private String apkDescription;
        private boolean jumpInstallPage = true;
        private boolean showNotification = true;
        private boolean showBgdToast = true;
        private boolean forcedUpgrade;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder showNewerToast(boolean showNewerToast) {
            this.showNewerToast = showNewerToast;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkMD5(String apkMD5) {
            this.apkMD5 = apkMD5;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        /** Whether the installer opens by itself once the download is done. */
        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        /** Whether a toast says the download goes on in the background. */
        public Builder showBgdToast(boolean showBgdToast) {
            this.showBgdToast = showBgdToast;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
