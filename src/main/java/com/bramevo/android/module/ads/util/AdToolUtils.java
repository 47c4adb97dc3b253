/*
 * Reads device facts from the app context's system services into static helpers and fields that ad
 * requests read. initMccMnc and initMemory fill the shared static fields and return early once
 * those are set, so callers must run them before reading sMcc, sMnc or sTotalMem. getNetworkType,
 * isSystem64Bit and getStatusBarHeight compute a fresh answer on each call and store nothing.
 */
package com.bramevo.android.module.ads.util;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;

/**
 * Device facts that every ad request carries: network type, mobile country and network codes,
 * total memory, 32 or 64 bit, and whether the Pangle mediation SDK is working.
 */
public class AdToolUtils {
    /**
     * First three characters of the SIM operator; for an operator of "310260", sMcc is "310" and
     * sMnc is "260".
     */
    public static String sMcc;
    public static String sMnc;
    /** Total memory in bytes; 0 until initMemory found it. */
    public static long sTotalMem;
    /** Set once the Pangle mediation SDK has started. */
    public static volatile boolean sPangleMediationWorkable;

    /** "wifi", "2G", "3G", "4G" or "unknown". */
    public static String getNetworkType() {
        // A missing service or a missing or disconnected active network both give "unknown".
        ConnectivityManager cm = (ConnectivityManager) AppInfo.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return "unknown";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // Connected networks that are neither Wi-Fi nor mobile (for example ethernet) also count
        // as "unknown".
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "unknown";
        }
        // Maps the mobile subtype to a generation; any subtype not listed here falls to default,
        // so it reports "unknown".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "unknown";
        }
    }

    /** Reads the mobile country and network codes of the SIM's operator, once; they stay null without one. */
    public static void initMccMnc() {
        // Skips only when both codes are set; with no SIM operator they stay null and every call
        // queries the telephony service again.
        if (sMcc != null && sMnc != null) {
            return;
        }
        TelephonyManager tm = (TelephonyManager) AppInfo.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm != null ? tm.getSimOperator() : null;
        // Requires more than three characters so the network code after the country code is never
        // empty.
        if (!TextUtils.isEmpty(operator) && operator.length() > 3) {
            sMcc = operator.substring(0, 3);
            sMnc = operator.substring(3);
        }
    }

    public static void initMemory() {
        // Once a positive total is stored it is never re-read; if the activity service is missing
        // the field stays 0 and the next call tries again.
        if (sTotalMem > 0) {
            return;
        }
        ActivityManager am = (ActivityManager) AppInfo.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            sTotalMem = info.totalMem;
        }
    }

    public static boolean isSystem64Bit() {
        // Tells whether this process runs a 64-bit runtime, which can be false on a 64-bit device
        // running a 32-bit app.
        return Process.is64Bit();
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the platform's status bar dimension up by name; an id of 0 means it was not found,
        // so the height is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
