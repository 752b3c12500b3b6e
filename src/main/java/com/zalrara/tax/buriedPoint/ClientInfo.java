package com.zalrara.tax.buriedPoint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device and app facts attached to every tracking event. init fills them once at start-up;
 * before that every getter returns null.
 */
public class ClientInfo {
    private static String appVersion;
    private static String deviceBrand;
    private static String deviceModel;
    private static String osVersion;

    public static void init(Context context) {
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = null;
        }
        deviceBrand = Build.BRAND;
        deviceModel = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static String getDeviceBrand() {
        return deviceBrand;
    }

    public static String getDeviceModel() {
        return deviceModel;
    }

    public static String getOsVersion() {
        return osVersion;
    }
}
