/*
 * Shows short toasts, from a string or from a string resource.
 */
package com.bralavik.youhuiquan.utils;

import android.content.Context;
import android.widget.Toast;

import com.bralavik.youhuiquan.R;

/**
 * 短时提示。
 */
public class ToastUtil {

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * resId is resolved as a string resource by Toast.makeText.
     */
    public static void showShortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络异常提示
     */
    public static void showNetWorkErrorToast(Context context) {
        // All network-failure messages go through this one resource string.
        showShortToast(context, R.string.toast_network_error);
    }
}
