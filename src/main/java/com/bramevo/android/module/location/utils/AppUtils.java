package com.bramevo.android.module.location.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bramevo.android.core.AppInfo;

import java.util.Locale;

/**
 * App facts that the location module needs: manifest meta-data, the language and which map SDK is
 * there.
 */
public class AppUtils {

    /** A {@code <meta-data>} value of the application in the manifest, "" when it has none. */
    public static String getAppMetaData(String key) {
        Context context = AppInfo.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The language of the device as a tag (en, zh-CN, ...), as the place search takes it. */
    public static String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }

    public static boolean isSystemChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /** Whether the AMap (GaoDe) map SDK is in the app. */
    public static boolean isGaoDeMapSdkExist() {
        try {
            Class.forName("com.amap.api.maps2d.AMap");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
