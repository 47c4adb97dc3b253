/*
 * Connects the app to the AppsFlyer SDK: it sets up install attribution, turns a first-launch deep
 * link into a route for the app, and logs tracking events. initAppsFlyer must run before the track
 * methods; it applies the store settings by channel before init and start, so they are in place
 * when the SDK starts. Each event carries the user ID in hashids-encoded form, never raw, except
 * first_open, which sends device identity IDs instead. Each method catches its own exceptions and
 * only prints them, so a tracking failure never reaches the caller.
 */
package com.bramevo.international.log;

import android.app.Application;
import android.text.TextUtils;

import com.appsflyer.AFLogger;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.framework.urlroute.BluedURIRouter;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.module.device_identity.library.BluedDeviceIdentity;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.user.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerUtils {
    public static String EVENT_CLICKS_OF_PROTRAIT = "clicks_of_portrait";
    public static String EVENT_CLICK_PUSH = "af_opened_from_push_notification";
    public static String EVENT_SEND_MSG = "send_messages";
    public static String EVENT_COMMON_PARAM_UID = "uid";
    public static String EVENT_first_open = "first_open";
    public static String EVENT_click_blued_id_reg = "clicks_bluedid_reg_button";
    public static String EVENT_click_blued_id_success = "complete_bluedid_enter_server";
    public static String EVENT_Launch_the_Post = "launch_the_post";
    public static String EVENT_Receive_Messages = "receive_messages";
    public static String EVENT_Log_In_App = "log_in_app";
    public static String EVENT_pay_done = "af_purchase";
    public static String EVENT_purchase_vip = "af_purchase_vip";
    public static String EVENT_Public_Live = "public_live";
    public static String EVENT_Private_Live = "private_live";
    public static String EVENT_EDIT_PERSONAL = "edit_personal_information";
    public static String EVENT_AF_SHARE = "af_share";
    public static String EVENT_Registration_Complete = "af_complete_registration";

    /**
     * Keys for the device identity values that only trackEventFirstOpen sends.
     */
    public static String PARAM_SHUMEI_ID = "shumei_id";
    public static String PARAM_BOX_ID = "boxid";
    public static String PARAM_SHUMENG_ID = "shumeng_id";

    /**
     * Parameter keys for purchase events; trackEventRevenue and trackPurchaseVip fill revenue and
     * currency.
     */
    public static String EVENT_PAY_PARAM_content_type = "af_content_type";
    public static String EVENT_PAY_PARAM_currency = "af_currency";
    public static String EVENT_PAY_PARAM_revenue = "af_revenue";
    public static String EVENT_PAY_PARAM_quantity = "af_quantity";

    /**
     * Maps AppInfo.channel to an out-of-store name for attribution; a channel that matches no
     * branch leaves the SDK as it is. The first two branches also record preinstall attribution
     * under the same name, with empty second and third arguments.
     */
    public static void configureStoreByChannel() {
        try {
            // 小米
            if ("e0313a".equals(AppInfo.channel)) {
                AppsFlyerLib.getInstance().setOutOfStore("xiaomiglobal_int");
                AppsFlyerLib.getInstance().setPreinstallAttribution("xiaomiglobal_int", "", "");
            }
            // 华为
            else if ("e0310a".equals(AppInfo.channel)) {
                AppsFlyerLib.getInstance().setOutOfStore("huaweiglobal_int");
                AppsFlyerLib.getInstance().setPreinstallAttribution("huaweiglobal_int", "", "");
            }
            // OPPO
            else if ("e0312a".equals(AppInfo.channel)) {
                AppsFlyerLib.getInstance().setOutOfStore("oppo");
            }
            // vivo
            else if ("e0311a".equals(AppInfo.channel)) {
                AppsFlyerLib.getInstance().setOutOfStore("vivo");
            }
            // Apkpure
            else if ("e0317a".equals(AppInfo.channel)) {
                AppsFlyerLib.getInstance().setOutOfStore("Apkpure_Store");
            }
            // Web_Install
            else if ("e0301a".equals(AppInfo.channel)) {
                AppsFlyerLib.getInstance().setOutOfStore("ID_Web_Install");
            } else if ("e0316a".equals(AppInfo.channel)) {
                AppsFlyerLib.getInstance().setOutOfStore("DSP_Install");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initAppsFlyer() {
        try {
            AppsFlyerLib.getInstance().setLogLevel(AFLogger.LogLevel.VERBOSE);
            AppsFlyerLib.getInstance().setDebugLog(false);
            configureStoreByChannel();
            // Only the conversion-data callback acts; it gives a deep link to the router only on
            // the first launch.
            AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

                @Override
                public void onConversionDataSuccess(Map<String, Object> conversionData) {
                    try {
                        boolean is_first_launch = false;
                        String deepLink = "";
                        // Logs every attribute, then picks out two keys. For example, with
                        // {is_first_launch=true, af_dp="x"} outUri is set from "x"; with
                        // is_first_launch false, or af_dp missing or empty, nothing is routed.
                        for (String attrName : conversionData.keySet()) {
                            Log.d("AppsFlyerUtils onConversionDataSuccess", "attribute: " + attrName + " = " + conversionData.get(attrName));
                            if ("is_first_launch".equals(attrName)) {
                                // Unboxing cast: a null value or a non-Boolean value throws, the
                                // catch below swallows it, and no deep link is stored.
                                is_first_launch = (boolean) conversionData.get(attrName);
                            }
                            if ("af_dp".equals(attrName)) {
                                deepLink = (String) conversionData.get(attrName);
                            }
                        }
                        if (is_first_launch && !TextUtils.isEmpty(deepLink)) {
                            // The parsed route is kept in a static field on the application for
                            // other code to read.
                            BluedApplication.outUri = BluedURIRouter.getInstance().parseUrl(deepLink);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConversionDataFail(String errorMessage) {
                }

                @Override
                public void onAppOpenAttribution(Map<String, String> attributionData) {
                }

                @Override
                public void onAttributionFailure(String errorMessage) {
                }
            };

            AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, AppInfo.getAppContext());
            AppsFlyerLib.getInstance().start((Application) AppInfo.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setCustomerUid(String uid) {
        try {
            // The ID is encoded before it is set, so AppsFlyer stores the same hashids form that
            // the events send under the uid key.
            AppsFlyerLib.getInstance().setCustomerUserId(EncryptTool.hashidsEncode(uid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackEvent(String eventName) {
        try {
            // A fresh map for each call holds only the encoded current user ID under the uid key.
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(EVENT_COMMON_PARAM_UID, EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()));
            AppsFlyerLib.getInstance().logEvent(AppInfo.getAppContext(), eventName, eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackEventClickPush(String url) {
        try {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(EVENT_COMMON_PARAM_UID, EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()));
            // The raw URL of the push is sent next to the uid so the open can be linked to its
            // target.
            eventValue.put("url", url);
            AppsFlyerLib.getInstance().logEvent(AppInfo.getAppContext(), EVENT_CLICK_PUSH, eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackEventFirstOpen() {
        try {
            // No uid here; first_open sends the device identity IDs instead.
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(PARAM_SHUMEI_ID, BluedDeviceIdentity.getInstance().getShumeiId());
            eventValue.put(PARAM_BOX_ID, BluedDeviceIdentity.getInstance().getShumeiBoxId());
            eventValue.put(PARAM_SHUMENG_ID, BluedDeviceIdentity.getInstance().getShumengId());
            AppsFlyerLib.getInstance().logEvent(AppInfo.getAppContext(), EVENT_first_open, eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackEventRevenue(String currency, String amount) {
        // Returns before any logging when either value is null or empty, so no purchase event goes
        // out without both; amount is sent as the string it was given.
        if (TextUtils.isEmpty(currency) || TextUtils.isEmpty(amount)) return;
        try {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(EVENT_COMMON_PARAM_UID, EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()));
            eventValue.put(EVENT_PAY_PARAM_revenue, amount);
            eventValue.put(EVENT_PAY_PARAM_currency, currency);
            AppsFlyerLib.getInstance().logEvent(AppInfo.getAppContext(), EVENT_pay_done, eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackPurchaseVip(String currency, String amount) {
        // Same guard as trackEventRevenue; only the event name differs.
        if (TextUtils.isEmpty(currency) || TextUtils.isEmpty(amount)) {
            return;
        }
        try {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(EVENT_COMMON_PARAM_UID, EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()));
            eventValue.put(EVENT_PAY_PARAM_revenue, amount);
            eventValue.put(EVENT_PAY_PARAM_currency, currency);
            AppsFlyerLib.getInstance().logEvent(AppInfo.getAppContext(), EVENT_purchase_vip, eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
