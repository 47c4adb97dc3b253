/*
 * Wraps the Firebase services the app uses: analytics events, domain settings from remote config,
 * and the FCM push token. getInstance lazily builds one shared object whose constructor sets up
 * analytics and reports the app instance ID to BluedDeviceIdentity in the background.
 * getRemoteConfig is static, runs only when BluedHttpUrl.isOnlineUrl is true, and passes three
 * fetched strings to FlexDebugSevConfig. For the token, getFCMphoneToken returns the token stored
 * in FCMPreferencesUtils at once and may start a background refresh. A fresh token is stored raw
 * through saveAndUploadPushToken and uploaded with the "FCM:" prefix from buildFcmToken.
 */
package com.bramevo.international.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bramevo.android.config.FlexDebugSevConfig;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.utils.Log;
import com.bramevo.android.framework.pool.ThreadExecutor;
import com.bramevo.android.framework.utils.EncryptTool;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.module.device_identity.library.BluedDeviceIdentity;
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.log.protoTrack.ProtoPushUtils;
import com.bramevo.international.ui.fcm.FCMPreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.TimeZone;

/**
 * 消息推送工具类
 */
public class FirebaseUtils {

    /**
     * Tag used for every log line written by the instance methods and listeners below.
     */
    public final String logTag = FirebaseUtils.class.getSimpleName();

    // Key :LR_TYPE_LOGIN ,登录
    // 或者LR_TYPE_REGISTER ，注册
    public static final String LR_TYPE_LOGIN = "lr_type_login";
    public static final String LR_TYPE_REGISTER = "lr_type_reg";


    // 打开app 事件
    public static final String EVENT_ACTIVE = "active";

    // 购买直播
    public static final String EVENT_PURCHASE_LIVE = "purchase_live";
    // 购买VIP
    public static final String EVENT_PURCHASE_VIP = "purchase_vip";
    //登录还是注册的方式
    public static final String LOGIN_METHOD = "login_method";

    public static final String LOGIN_REG_FACEBOOK = "facebook";
    public static final String LOGIN_REG_EMAIL = "email";
    public static final String LOGIN_REG_PHONE = "phone";
    public static final String LOGIN_REG_ACCOUNT_KIT = "accountkit";
    public static final String LOGIN_REG_TWITTER = "twitter";
    public static final String LOGIN_REG_GOOGLE = "google";

    // firebase 埋点参数
    public static final String PARAME_UID = "uid";
    public static final String PARAME_REVENUE_LIVE = "revenue_live";
    public static final String PARAME_REVENUE_VIP = "revenue_vip";
    public static final String PARAME_CURRENCY = "currency";


    /**
     * Set once in the constructor; sendEvent and sendEventActiveAgain still check it for null
     * before logging.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public FirebaseUtils() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(AppInfo.getAppContext());

        // The instance ID arrives asynchronously, after the constructor returns; only a
        // successful, non-empty result is forwarded to BluedDeviceIdentity.
        firebaseAnalytics.getAppInstanceId().addOnCompleteListener(task -> {
            Logger.d(logTag, "task.isSuccessful(): " + task.isSuccessful());
            if (task.isSuccessful()) {
                String id = task.getResult();
                Logger.d(logTag, "firebase App Instance ID: " + id);
                if (!TextUtils.isEmpty(id)) {
                    BluedDeviceIdentity.getInstance().updateFirebaseID(id);
                }
            }
        });
    }

    public static FirebaseUtils instance;

    /**
     * The first call constructs the object, which creates FirebaseAnalytics and starts the
     * instance ID lookup; later calls return the same object.
     */
    public static FirebaseUtils getInstance() {
        if (instance == null) {
            instance = new FirebaseUtils();
        }
        return instance;
    }

    /**
     * 获取 firebase 远程配置中的域名配置。
     *
     * @param needCache 为 true 时拉取间隔为 0，否则为 600 秒
     */
    public static void getRemoteConfig(boolean needCache) {
        // Any other setting returns here before any fetch, so FlexDebugSevConfig is not updated.
        if (!BluedHttpUrl.isOnlineUrl()) return;
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

            // 设置版本标识和时区
            String timeZoneId = TimeZone.getDefault().getID();
            // Sends the app version code and the default time zone ID, such as "Asia/Shanghai", as
            // custom signals with the fetch.
            CustomSignals customSignals = new CustomSignals.Builder()
                    .put("versionCode", AppInfo.versionCode)
                    .put("timeZone", timeZoneId)
                    .build();
            remoteConfig.setCustomSignals(customSignals);

            FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
            // With needCache true the interval is 0, so every call goes to the server; with false,
            // a call within 600 seconds (ten minutes) of the last fetch can be served from cached
            // values.
            configSettings.setMinimumFetchIntervalInSeconds(needCache ? 0 : 600L);
            remoteConfig.setConfigSettingsAsync(configSettings.build());

            remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    // On success the three keys are read whether or not activation changed
                    // anything, so FlexDebugSevConfig receives the active values on every
                    // successful fetch.
                    if (task.isSuccessful()) {
                        boolean updated = task.getResult();
                        String hostConfig = remoteConfig.getString("hostConfig");
                        String webHostConfig = remoteConfig.getString("webHostConfig");
                        String webDomainsConfig = remoteConfig.getString("webDomainsConfig");
                        Log.d("FirebaseRemoteConfig", "firebase 返回：hostConfig=" + hostConfig +
                                ",  webHostConfig = " + webHostConfig + ", webDomainsConfig=" + webDomainsConfig);


                        FlexDebugSevConfig.getInstance().updateFirebaseConfig(hostConfig, webHostConfig, webDomainsConfig);
                    } else {
                        // A failed fetch is only logged; the domain settings held by
                        // FlexDebugSevConfig stay as they were.
                        Log.d("FirebaseRemoteConfig", "Config fail");
                    }
                }
            });

        } catch (Exception e) {
            // Errors while setting up the fetch are printed and swallowed, so callers never see an
            // exception.
            e.printStackTrace();
        }

    }

    public void eventActive() {
        try {

            Bundle bundle = new Bundle();
            // The uid parameter carries the user ID after EncryptTool.hashidsEncode, not the raw
            // ID.
            bundle.putString(PARAME_UID, EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()));
            firebaseAnalytics.logEvent(EVENT_ACTIVE, bundle);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Logs the price and ISO currency code as strings under revenue_live and currency, together
     * with the encoded uid.
     */
    public void eventPurchaseLive(String iso_code, String price) {
        try {

            Bundle bundle = new Bundle();
            bundle.putString(PARAME_UID, EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()));
            bundle.putString(PARAME_REVENUE_LIVE, price);
            bundle.putString(PARAME_CURRENCY, iso_code);
            firebaseAnalytics.logEvent(EVENT_PURCHASE_LIVE, bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same shape as eventPurchaseLive, but the price goes under revenue_vip and the event is
     * purchase_vip.
     */
    public void eventPurchaseVip(String iso_code, String price) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(PARAME_UID, EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()));
            bundle.putString(PARAME_REVENUE_VIP, price);
            bundle.putString(PARAME_CURRENCY, iso_code);
            firebaseAnalytics.logEvent(EVENT_PURCHASE_VIP, bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @param login_or_reg         区分是登陆还是注册，LR_TYPE_LOGIN ，LR_TYPE_REGISTER;
     * @param login_method         0 邮箱，1 手机 ，2 第三方
     * @param thirdPartyNameFacebo 第三方的名字
     */
    public void firebaseLoginReg(String login_or_reg, int login_method, String thirdPartyNameFacebo) {
        try {
            Bundle bundle = new Bundle();

            // For a login, the method name goes under login_method; for a sign-up, it goes under
            // the standard sign-up-method parameter. Example: method 2 with "google" and
            // LR_TYPE_REGISTER gives sign_up_method "google" and a SIGN_UP event.
            if (login_method == 0) {// 邮箱
                if (LR_TYPE_LOGIN.equals(login_or_reg)) {//登录
                    bundle.putString(LOGIN_METHOD, LOGIN_REG_EMAIL);
                } else if (LR_TYPE_REGISTER.equals(login_or_reg)) {//注册
                    bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, LOGIN_REG_EMAIL);
                }
            } else if (login_method == 1) {// 手机
                if (LR_TYPE_LOGIN.equals(login_or_reg)) {//登录
                    bundle.putString(LOGIN_METHOD, LOGIN_REG_PHONE);
                } else if (LR_TYPE_REGISTER.equals(login_or_reg)) {//注册
                    bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, LOGIN_REG_PHONE);
                }
            } else if (login_method == 2 && !TextUtils.isEmpty(thirdPartyNameFacebo)) {// 第三方
                if (LOGIN_REG_FACEBOOK.equals(thirdPartyNameFacebo)) {
                    if (LR_TYPE_LOGIN.equals(login_or_reg)) {//登录
                        bundle.putString(LOGIN_METHOD, LOGIN_REG_FACEBOOK);
                    } else if (LR_TYPE_REGISTER.equals(login_or_reg)) {//注册
                        bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, LOGIN_REG_FACEBOOK);
                    }
                } else if (LOGIN_REG_TWITTER.equals(thirdPartyNameFacebo)) {
                    if (LR_TYPE_LOGIN.equals(login_or_reg)) {//登录
                        bundle.putString(LOGIN_METHOD, LOGIN_REG_TWITTER);
                    } else if (LR_TYPE_REGISTER.equals(login_or_reg)) {//注册
                        bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, LOGIN_REG_TWITTER);
                    }
                } else if (LOGIN_REG_GOOGLE.equals(thirdPartyNameFacebo)) {
                    if (LR_TYPE_LOGIN.equals(login_or_reg)) {//登录
                        bundle.putString(LOGIN_METHOD, LOGIN_REG_GOOGLE);
                    } else if (LR_TYPE_REGISTER.equals(login_or_reg)) {//注册
                        bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, LOGIN_REG_GOOGLE);
                    }
                }
            }

            // The event is chosen from login_or_reg alone, so an unmatched method still logs LOGIN
            // or SIGN_UP with an empty bundle. A value matching neither constant logs nothing.
            if (LR_TYPE_LOGIN.equals(login_or_reg)) {//登录
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
            } else if (LR_TYPE_REGISTER.equals(login_or_reg)) {//注册
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public String getFCMphoneToken() {
        try {
            // A refresh starts when no fetch time is stored (0) or the last one is more than 10 ×
            // 60 × 1000 = 600,000 ms (ten minutes) old. Otherwise only the stored token is
            // returned.
            if (FCMPreferencesUtils.getFCM_NEW_TOKEN_TIME() == 0 || (System.currentTimeMillis() - FCMPreferencesUtils.getFCM_NEW_TOKEN_TIME() > 10L * 60L * 1000L)) {

                // The token request is started from a ThreadExecutor named "fcm_get_token", so
                // this method returns before any new token arrives.
                CoroutineManager.get().start(new ThreadExecutor("fcm_get_token") {
                    @Override
                    public void execute() {
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(@NonNull Task<String> task) {
                                        // On failure, the error is logged and reported through
                                        // ProtoPushUtils only when an exception is attached; the
                                        // stored token stays unchanged.
                                        if (!task.isSuccessful()) {
                                            if (task.getException() != null) {
                                                Log.w(logTag, "Firebase fcm 获取失败 getInstanceId failed", task.getException());
                                                Log.w(logTag, "Firebase fcm 获取失败 getInstanceId failed message: " + task.getException().getMessage());

                                                ProtoPushUtils.fcmTokenLog(false, task.getException().getMessage(), "");
                                            }
                                            return;
                                        }

                                        // Get new Instance ID token
                                        String token = task.getResult();
                                        Log.d(logTag, "Firebase fcm token 异步获取没有拼接的token===" + token);

                                        // The report gets the prefixed token, while
                                        // saveAndUploadPushToken gets the raw one and adds the
                                        // prefix itself for the upload.
                                        ProtoPushUtils.fcmTokenLog(true, "", buildFcmToken(token));
                                        saveAndUploadPushToken(token);
                                    }
                                });
                    }
                });
            }
            // Returns the stored raw token without the "FCM:" prefix; a token fetched by the
            // refresh above shows up only on a later call.
            return FCMPreferencesUtils.getFCM_NEW_TOKEN();
        } catch (Exception exception) {
            exception.printStackTrace();

            // A thrown exception is reported as a failed token fetch, and the method then returns
            // an empty string.
            ProtoPushUtils.fcmTokenLog(false, exception.getMessage(), "");
        }

        return "";
    }

    public String getFCMphoneTokenPing(String fromTag) {
        Log.d(logTag, "Firebase fcm getFCMphoneTokenPing fromTag===" + fromTag);

        // Adds the "FCM:" prefix to the stored token; if nothing is stored, the result is an empty
        // string.
        return buildFcmToken(getFCMphoneToken());
    }

    /**
     * 存储本地并且上传token
     */
    public void saveAndUploadPushToken(String token) {
        // Empty or null tokens are ignored. The raw token is kept locally, and the prefixed form
        // is sent to BluedDeviceIdentity.
        if (!TextUtils.isEmpty(token)) {
            FCMPreferencesUtils.setFCM_NEW_TOKEN(token);
            BluedDeviceIdentity.getInstance().saveAndUploadPushToken(
                    buildFcmToken(token));
        }
    }

    /**
     * Example: "abc" becomes "FCM:abc"; null or empty gives an empty string instead of a bare
     * prefix.
     */
    public final String buildFcmToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            Log.d(logTag, "Firebase fcm getJointToken 获取拼接之后的token===FCM:" + token);
            return "FCM:" + token;
        }
        return "";
    }

    public void sendEvent(String eventKey) {
        if (firebaseAnalytics != null) {
            // Logs the event with no parameters.
            firebaseAnalytics.logEvent(eventKey, null);
        }
    }

    public void sendEventActiveAgain(String eventKey, long day) {
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            // The day count is stored as a long under the key "day".
            bundle.putLong("day", day);
            firebaseAnalytics.logEvent(eventKey, bundle);
        }
    }

}
