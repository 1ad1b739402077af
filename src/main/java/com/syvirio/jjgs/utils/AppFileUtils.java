/*
 * Builds paths in an images folder under the app's external cache, and copies an image file into
 * the DCIM album. Below Android Q the copy goes straight to a public DCIM/<package> folder and a
 * media scan follows. On Q and later it goes through a MediaStore entry that stays pending until
 * all bytes are written.
 */
package com.syvirio.jjgs.utils;

import android.Manifest;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.syvirio.jjgs.App;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppFileUtils {

    public static String getFileName(String url){
        String[] split = url.split("/");
        return split[split.length - 1];
    }

    public static String getFilePath(String fileName){
        return getImageCachePath() + "/" + fileName;
    }

    public static String getImageCachePath() {
        // Creates the images folder on demand; the result of mkdirs is not checked, so the
        // returned path may not exist.
        File rootDir = App.getInstance().getExternalCacheDir();

        File file = new File(rootDir, "images");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * 512 KiB; used both for the output buffer and for the copy array.
     */
    private static int sBufferSize = 512 * 1024;

    public static File saveImageFile2Album(File file) {
        String appPkgName = Utils.getApp().getPackageName();
        // Prefixing the current milliseconds keeps repeated saves of the same file apart, for
        // example <millis>_photo.jpg.
        String displayName = System.currentTimeMillis() + "_" + file.getName();
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Legacy storage needs WRITE_EXTERNAL_STORAGE; without it, null is returned before
            // anything is copied.
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("ImageUtils", "save to album need storage permission");
                return null;
            }
            File dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // The copy lands in DCIM/<package>/<displayName>. Only a successful copy triggers the
            // scan and is returned.
            File destFile = new File(dirFile, appPkgName + "/" + displayName);
            if (FileUtils.copy(file, destFile)) {
                FileUtils.notifySystemToScan(destFile);
                return destFile;
            }
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            // Falls back to internal media storage when external storage is not mounted.
            Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + appPkgName);
            // A pending entry is hidden from other apps until IS_PENDING is set back to 0 below.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            // A null insert means no entry was created, so there is nothing to write or delete.
            Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
            if (uri == null) return null;
            OutputStream os = null;
            InputStream is = null;
            try {
                is = new FileInputStream(file);
                os = Utils.getApp().getContentResolver().openOutputStream(uri);
                os = new BufferedOutputStream(os, sBufferSize);
                byte[] data = new byte[sBufferSize];
                int len;
                while ((len = is.read(data)) != -1) {
                    os.write(data, 0, len);
                }
                os.flush();

                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                Utils.getApp().getContentResolver().update(uri, values, null, null);
                return UriUtils.uri2File(uri);
            } catch (Exception e) {
                // Removes the half-written entry so no pending, empty image is left behind.
                Utils.getApp().getContentResolver().delete(uri, null, null);
                e.printStackTrace();
            } finally {
                try {
                    // The buffered bytes were flushed before the pending flag was cleared.
                    if (os != null) os.close();
                    if (is != null) is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when the legacy copy fails or the MediaStore write throws.
        return null;
    }

}
