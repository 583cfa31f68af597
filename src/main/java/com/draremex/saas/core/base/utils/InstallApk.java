/*
 * Helpers for updating the app from a downloaded APK: a three-part version comparison, the file's
 * MD5, and launching the system installer. detectionVersions is the entry point. On Android 8.0
 * and later it installs only when the app may request package installs. Otherwise it opens this
 * package's unknown-sources settings page instead of installing.
 */
package com.draremex.saas.core.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 安装apk
 */
public class InstallApk {


    /**
     * Returns true only when rightVersion is newer, comparing the first three dot-separated parts
     * as numbers and ignoring any extra parts. E.g. "1.2.9" vs "1.10.0": 1 equals 1, then 10 > 2
     * gives true. Equal versions, empty input, fewer than three parts or a non-numeric part give
     * false.
     */
    public static boolean compareVersion(String leftVersion, String rightVersion) {
        if (TextUtils.isEmpty(leftVersion) || TextUtils.isEmpty(rightVersion)) {
            return false;
        }

        String[] vals1 = leftVersion.split("\\.");
        String[] vals2 = rightVersion.split("\\.");
        if (vals1 == null || vals1.length < 3 || vals2 == null || vals2.length < 3) {
            return false;
        }

        int v1;
        int v2;
        for (int i = 0; i < 3; ++i) {
            try {
                v1 = Integer.parseInt(vals1[i]);
                v2 = Integer.parseInt(vals2[i]);
                if (v2 > v1) {
                    return true;
                } else if (v2 < v1) {
                    return false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }


    /*
     * 检测更新
     * */
    public static void detectionVersions(Context context, File apkFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = context.getApplicationContext().getPackageManager().canRequestPackageInstalls();
            if (b) {
                //有安装未知来源应用的权限
                installApk(context,apkFile);
            } else {
                //申请安装未知来源应用的权限
                startInstallPermissionSettingcontext(context);
            }
        } else {
            installApk(context,apkFile);
        }
    }


    /**
     * 获取文件的md5
     */
    public static String getFileMD5(File updateFile) {
        // 简单判断文件是否存在
        if (!updateFile.isFile()) {
            // A missing path or a directory gives null, and so does any read error below.
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(updateFile);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The digest is read as a positive number, so leading zero hex digits are dropped. A
        // digest whose first byte is 0x0a yields a string starting with "a" and shorter than 32
        // characters.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);
    }


    /**
     * Starts the system package installer for apkFile through the application context.
     */
    public static void installApk(Context activity, File apkFile) {
        String apkFileInfo = "apkFile=" + apkFile.getAbsolutePath();
        Context context = activity.getApplicationContext();
        //调用系统应用来安装
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        Uri fileUri = null;
        // NEW_TASK is required because the activity is started from the application context rather
        // than an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Android N以上版本安装策略
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the installer read the content URI created below.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            String packageName = context.getPackageName();
            String applicationIdInfo = "applicationId=" + packageName;
            // The FileProvider authority is the package name, so the manifest's provider must
            // declare that authority and cover the APK's directory.
            fileUri = FileProvider.getUriForFile(context, packageName, apkFile);
        } else {
            fileUri = Uri.fromFile(apkFile);
        }
        //设置URI地址和intent的类型
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }


    /*安装未知来源应用*/
    public static void startInstallPermissionSettingcontext(Context context) {
        // The URI targets this app's entry on the unknown-sources settings screen. That settings
        // action exists from Android 8.0, which detectionVersions checks before calling here.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
