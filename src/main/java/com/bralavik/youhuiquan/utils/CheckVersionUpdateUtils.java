/*
 * Reads the installed package's version and checks a server for a newer one. initVersionCheckData
 * fetches JSON from VERSION_URL, parses it into Version with Gson and compares version codes. It
 * then either offers the download URL in a dialog or toasts that the app is current.
 * getPackageInfo is shared by both public methods.
 */
package com.bralavik.youhuiquan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.bralavik.youhuiquan.okhttp.OkCallback;
import com.bralavik.youhuiquan.okhttp.OkHttp;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 版本信息与检测更新。
 */
public class CheckVersionUpdateUtils {

    private static final String VERSION_URL = "http://www.coupon-server.example/version";

    /**
     * 服务器返回的最新版本
     */
    private static class Version {
        /**
         * Gson fills these fields by name, so the JSON keys must match them exactly.
         */
        private int version_code;
        private String version_name;
        private String download_url;
    }

    /**
     * @return 已安装的 versionName
     */
    public static String getLocalVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * 向服务器询问最新版本：比已安装的 versionCode 新则弹窗提供下载，否则提示已是最新版本。
     */
    public static void initVersionCheckData(final Activity activity) {
        // The request carries no parameters.
        OkHttp.get(activity, VERSION_URL, new HashMap<String, String>(), new OkCallback() {
            @Override
            public void onResponse(String response) {
                final Version version = new Gson().fromJson(response, Version.class);
                // Only a strictly larger code counts as new. A server code of 12 against an
                // installed 11 shows the dialog, while 11 against 11 shows the toast.
                if (version.version_code > getPackageInfo(activity).versionCode) {
                    new AlertDialog.Builder(activity)
                            .setTitle("发现新版本 V" + version.version_name)
                            .setMessage("是否下载新版本？")
                            .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // version is final so the click listener can capture it. The
                                    // URL opens in whatever app handles ACTION_VIEW for it.
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.download_url)));
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    ToastUtil.showShortToast(activity, "已是最新版本");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                ToastUtil.showNetWorkErrorToast(activity);
            }
        });
    }

    /**
     * Flags 0 ask for the basic package fields, which include versionName and versionCode.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 自身的包一定存在
            throw new IllegalStateException(e);
        }
    }
}
