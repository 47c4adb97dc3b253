/*
 * Gathers device and app facts for the rest of the program: package version, a stable device
 * identifier, network state and type, carrier data and install state, and it also resets session
 * state. The identifier methods build an id from AppInfo.IMEI and AppInfo.mac. When both are empty
 * they use a random UUID saved under "uuid" in getShare_pf instead, then hash the id twice with
 * Md5 and a key; getCryptDevicesToken also encrypts the result. The network checks read the active
 * NetworkInfo from ConnectivityManager through the application context held by AppInfo.
 * resetAppState stops the chat service, resets emotions and logs the user out before clearing
 * presenter-cached user data.
 */
package com.bramevo.international.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bramevo.android.chat.BluedChat;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.utils.Md5;
import com.bramevo.android.framework.permission.PermissionHelperUtils;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.international.emoticon.manager.EmotionManager;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.profile.contract.UserManagerContact;
import com.bramevo.international.ui.voice.chat_room.KeepLiveService;
import com.bramevo.international.ui.welcome.FirstActivity;
import com.bramevo.international.user.UserInfo;

import java.util.UUID;

/**
 * 设备辅助
 */
public class DeviceUtils {

    /**
     * String labels that getNetworkType assigns for wifi and for each mobile generation.
     */
    public interface NETWORK_TYPE {
        String UNKNOWN = "unknown";
        String WIFI = "wifi";
        String M_2G = "2G";
        String M_3G = "3G";
        String M_4G = "4G";
    }

    public final static String TAG = DeviceUtils.class.getSimpleName();

    /**
     * Looks up this app's own PackageInfo with no extra flags. It returns null for a null context,
     * a null PackageManager or any exception during the lookup, and each version getter below
     * turns that null into 0 or an empty string.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        if(context==null)
            return null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if(packageManager!=null)
                return packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sets FirstActivity.exitApp before opening that activity, so the flag is already true during
     * the open call; the keep-alive service is stopped last.
     */
    public static void exitAllApplication(Context context) {
        FirstActivity.exitApp = true;
        FirstActivity.openFirstActivity(context);
        KeepLiveService.stop();
    }

    /**
     * Uses the application context from AppInfo, and 0 means the package lookup failed.
     */
    public static int getVersionCode() {
        PackageInfo pi = getPackageInfo2(AppInfo.getAppContext());
        if (pi == null) {
            return 0;
        }
        return pi.versionCode;
    }

    public static String getVersionName() {
        PackageInfo pi = getPackageInfo2(AppInfo.getAppContext());
        if (pi == null) {
            return "";
        }
        return pi.versionName;
    }

    /**
     * Same as the no-argument form but uses the caller's context; a null context gives 0.
     */
    public static int getVersionCode(Context context) {
        PackageInfo pi = getPackageInfo2(context);
        if (pi == null) {
            return 0;
        }
        return pi.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo pi = getPackageInfo2(context);
        if (pi == null) {
            return "";
        }
        return pi.versionName;
    }

    /**
     * 获取ID
     */
    public static String getDevicesID() {
        String id;
        // Falls back to a random id only when both IMEI and mac are empty; if either one has text,
        // the two are concatenated as they stand.
        if (TextUtils.isEmpty(AppInfo.IMEI) && TextUtils.isEmpty(AppInfo.mac)) {
            // Reuses the id saved under "uuid", so the fallback stays the same across calls once
            // it has been written.
            id = PreferencesUtils.getShare_pf().getString("uuid", null);
            if (TextUtils.isEmpty(id)) {
                // Removing the four hyphens from a 36-character UUID string leaves 32 hex
                // characters.
                id = UUID.randomUUID().toString().replaceAll("-", "");
                PreferencesUtils.getShare_pf().edit().putString("uuid", id).apply();
            }
        } else {
            id = AppInfo.IMEI + AppInfo.mac;
        }
        try {
            byte[] key = AesCrypto.SECUREKEY;
            // Hashes the id with the key, hashes that digest again, and appends the second digest
            // to the first.
            String hashed = Md5.toMD5(id, key);
            return hashed + Md5.toMD5(hashed, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If hashing throws, the raw id (the UUID or IMEI plus mac) is returned unhashed, so
        // callers can receive either form.
        return id;
    }

    /**
     * 获取加密后的device和token
     */
    public static String getCryptDevicesToken() {
        String id;
        if (TextUtils.isEmpty(AppInfo.IMEI) && TextUtils.isEmpty(AppInfo.mac)) {
            id = PreferencesUtils.getShare_pf().getString("uuid", null);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replaceAll("-", "");
                PreferencesUtils.getShare_pf().edit().putString("uuid", id).apply();
            }
        } else {
            id = AppInfo.IMEI + AppInfo.mac;
        }
        try {
            byte[] key = AesCrypto.SECUREKEY;
            String hashed = Md5.toMD5(id, key);
            // Same derivation as getDevicesID, then the joined digests are encrypted. If hashing
            // throws, the raw id is returned; if only encryption throws, id already holds the
            // unencrypted digests and those are returned.
            id = hashed + Md5.toMD5(hashed, key);
            return AesCrypto.encryptBlued(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 是否正常联网
     */
    public static boolean isNet() {
        // Counts any available active network as online; no active network gives false.
        ConnectivityManager manager = (ConnectivityManager) AppInfo.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isAvailable();
    }

    /**
     * 联网且为wifi
     */
    public static boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) AppInfo.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // Only an available active network is examined: wifi returns true, and any other type,
        // such as mobile, returns false and is logged.
        if (activeNetwork != null && activeNetwork.isAvailable()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                LogUtils.LogJia(TAG + "  wifi状态");
                return true;
            } else {
                LogUtils.LogJia(TAG + "  正常联网的非wifi状态");
                return false;
            }
        }
        return false;
    }

    /**
     * 非wifi 联网
     */
    public static boolean isWifiNo() {
        ConnectivityManager manager = (ConnectivityManager) AppInfo.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // Mirrors isWifi but is not its simple negation: true only for an available network that
        // is not wifi, and false both for wifi and for no network.
        if (activeNetwork != null && activeNetwork.isAvailable()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                LogUtils.LogJia(TAG + "  wifi状态");
                return false;
            } else {
                LogUtils.LogJia(TAG + "  正常联网的非wifi状态");
                return true;
            }
        }
        return false;
    }

    /**
     * 判断设置为 是否首次安装
     */
    public static boolean isFirstInstall() {
        try{
            // Equal first-install and last-update times mean the package has not been updated
            // since it was installed; any exception gives false.
            PackageInfo packageInfo = AppInfo.getAppContext().getPackageManager().getPackageInfo(AppInfo.getAppContext().getPackageName(),
                    16384);
            LogUtils.LogJia("安装时间：首次：" + packageInfo.firstInstallTime);
            LogUtils.LogJia("安装时间：上次：" + packageInfo.lastUpdateTime);
            // 首次安装
            return packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否小米手机
     */
    public static boolean isMIUI() {
        // Compares the manufacturer string exactly, so case matters.
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    /**
     * 获取手机的网络运营商名称，无权限时返回空串
     */
    @SuppressLint("MissingPermission")
    public static String getNetworkOperatorName() {
        TelephonyManager tm = (TelephonyManager) AppInfo.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        // The permission is checked at run time here, which is why the lint warning is suppressed;
        // without the permission an empty string is returned.
        boolean hasPermission = PermissionHelperUtils.hasPermissions(Manifest.permission.READ_PHONE_STATE);
        if (hasPermission) {
            return tm.getNetworkOperatorName();
        } else {
            return "";
        }
    }

    /**
     * 获取运营商：Android 10 及以上为 SIM 运营商名称，以下为 IMSI
     */
    @SuppressLint("MissingPermission")
    public static String getOperators() {
        TelephonyManager tm = (TelephonyManager) AppInfo.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        boolean hasPermission = PermissionHelperUtils.hasPermissions(Manifest.permission.READ_PHONE_STATE);
        if (hasPermission) {
            // From Android 10 the SIM operator name is returned as is; earlier versions try the
            // subscriber id and fall back to an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return tm.getSimOperatorName();
            }
            //tm.getSubscriberId()获取到的是IMSI 的 15 位数字：3 位 MCC + 2-3 位 MNC + 10 位 MSIN
            String operatorCode = null;
            // A SecurityException leaves operatorCode null, so the method returns an empty string.
            try {
                operatorCode = tm.getSubscriberId();
            } catch (SecurityException se) {
                se.printStackTrace();
            }
            if (!TextUtils.isEmpty(operatorCode)) {
                return operatorCode;
            }
        }
        return "";
    }

    public static void resetAppState() {
        // Delegates with logout set to false.
        resetAppState(false);
    }

    /**
     * The steps run in order. If RouterUtils returns no presenter, only the clearing of cached
     * user data is skipped, because the service stop, emotion reset and logout have already run;
     * the logout argument is passed through to UserInfo.
     */
    public static void resetAppState(boolean logout) {
        //消息页面，相关登录登出的数据,清除数据，重新拉取
        MinePreferencesUtils.setStrangerMsgRequestServer(false);
        BluedChat.getInstance().stopIMService(AppInfo.getAppContext());
        EmotionManager.reset();
        UserInfo.getInstance().logout(logout);
        UserManagerContact.ServicePresenter presenter = RouterUtils.getPresenter();
        if (presenter == null) {
            return;
        }
        presenter.clearCachedUserData();
    }

    /**
     * 获取网络类型，未联网或无法识别时返回空串
     */
    public static String getNetworkType() {
        String netType = "";
        try {
            // Checks isConnected rather than the isAvailable used by isNet, so a network that is
            // available but not connected gives an empty string.
            ConnectivityManager connectivityManager = (ConnectivityManager) AppInfo.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (null != networkInfo && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = NETWORK_TYPE.WIFI;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    String subTypeName = networkInfo.getSubtypeName();
                    // Mobile subtypes are grouped into 2G, 3G and 4G (LTE); for example
                    // NETWORK_TYPE_HSPAP falls through the 3G cases and yields "3G".
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS: // 联通/移动2G
                        case TelephonyManager.NETWORK_TYPE_EDGE: // 联通/移动2G
                        case TelephonyManager.NETWORK_TYPE_CDMA: // 电信2G
                        case TelephonyManager.NETWORK_TYPE_1xRTT: // 电信2G
                        case TelephonyManager.NETWORK_TYPE_IDEN: // 移动2G
                            netType = NETWORK_TYPE.M_2G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_0: // 电信3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_A: // 电信3G
                        case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G
                        case TelephonyManager.NETWORK_TYPE_HSUPA: // 3G
                        case TelephonyManager.NETWORK_TYPE_HSPA: // 3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_B: // 电信3G
                        case TelephonyManager.NETWORK_TYPE_EHRPD: // 电信3G
                        case TelephonyManager.NETWORK_TYPE_HSPAP: // 3G
                            netType = NETWORK_TYPE.M_3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE: // 4G
                            netType = NETWORK_TYPE.M_4G;
                            break;
                        // For subtypes not listed, the result is "3G" when the subtype name
                        // matches one of three names, ignoring case; otherwise the raw subtype
                        // name itself becomes the result.
                        default:
                            // TD-SCDMA、WCDMA、CDMA2000 均按 3G 处理
                            if (subTypeName.equalsIgnoreCase("TD-SCDMA")
                                || subTypeName.equalsIgnoreCase("WCDMA")
                                || subTypeName.equalsIgnoreCase("CDMA2000")) {
                                netType = NETWORK_TYPE.M_3G;
                            } else {
                                netType = subTypeName;
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception leaves netType as it was at that point, which is the empty string
            // unless a type had already been set.
            e.printStackTrace();
        }
        return netType;
    }

}
