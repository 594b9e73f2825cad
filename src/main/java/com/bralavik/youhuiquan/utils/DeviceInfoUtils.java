/*
 * Returns a device identifier. It prefers the telephony device id and falls back to the ANDROID_ID
 * secure setting.
 */
package com.bralavik.youhuiquan.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 设备标识。
 */
public class DeviceInfoUtils {

    /**
     * AliSdkApplication 启动时写入
     */
    public static String IMEI;

    /**
     * @return 系统允许时为 IMEI（设备 id），否则为 ANDROID_ID
     */
    public static String getDeviceIMEI(Context context) {
        // Stays null when no TelephonyManager is available or the call throws.
        String id = null;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                id = manager.getDeviceId();
            }
        } catch (SecurityException e) {
            // 没有 READ_PHONE_STATE 权限，或系统不再提供设备 id
        }
        // Both a null id and an empty id fall through to ANDROID_ID.
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id;
    }
}
