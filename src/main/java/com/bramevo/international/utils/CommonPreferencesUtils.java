/*
 * Reads and writes individual app settings as key-value pairs, pairing each key string with a
 * getter and a setter that go through PreferencesUtils. Most keys live in the store returned by
 * getShare_pf_default. The selected-photo and like-resource strings use getShare_pf, and the
 * emotion-pack entries use two further stores, so a value is only seen by a getter that reads the
 * same key from the same store. Every setter ends with apply(), which on SharedPreferences updates
 * memory at once and writes to disk in the background. Getters return a fixed or caller-given
 * default when the key is absent.
 */
package com.bramevo.international.utils;

/**
 * SharedPreferences 存取的封装
 */
public class CommonPreferencesUtils {
    /**
     * Key behind getAppActive and setAppActive; this class can only ever store true for it,
     * because setAppActive takes no argument and the class has no method that clears it.
     */
    public static final String APP_ACTIVE = "app_active"; // 应用激活

    /**
     * Key for a flag whose getter defaults to true, so an absent entry reads as success until
     * setTrtcLicInitSuccess(false) stores otherwise.
     */
    public static final String TRTC_PLAYER_LIC_INIT = "TRTC_PLAYER_LIC_INIT";

    //应用激活
    public static boolean getAppActive() {
        // Returns false until setAppActive has been called at least once on the default store.
        return PreferencesUtils.getShare_pf_default().getBoolean(APP_ACTIVE, false);
    }

    public static void setAppActive() {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(APP_ACTIVE, true).apply();
    }

    /** How many times back was pressed towards leaving the app; the start sets it to 0. */
    public static final String PRESSTOEXIT = "presstoexit";

    /**
     * Overwrites any earlier count with the given value as it stands. The class has no matching
     * getter, so the value is read through the PRESSTOEXIT key on the default store.
     */
    public static void setPRESSTOEXIT(int times) {
        PreferencesUtils.getShare_pf_default().edit().putInt(PRESSTOEXIT, times).apply();
    }

    //用户关注引导是否已展示
    private static final String USER_FIRST_FOLLOW_GUIDE_SHOW = "user_first_follow_guide_show";

    /**
     * Defaults to false, so the guide counts as not shown until setUserFollowGuideShowed(true) is
     * called; passing false later makes it count as not shown again.
     */
    public static boolean isUserFollowGuideShowed() {
        return PreferencesUtils.getShare_pf_default().getBoolean(USER_FIRST_FOLLOW_GUIDE_SHOW, false);
    }

    public static void setUserFollowGuideShowed(boolean isShowed) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(USER_FIRST_FOLLOW_GUIDE_SHOW, isShowed).apply();
    }

    public static final String ANCHOR_DEEP_LINK = "anchor_deep_link";

    /**
     * Returns an empty string when no link was saved, so callers test for emptiness to learn
     * whether a link is pending.
     */
    public static String getANCHOR_DEEP_LINK() {
        return PreferencesUtils.getShare_pf_default().getString(ANCHOR_DEEP_LINK, "");
    }

    /**
     * Replaces any earlier link; only one link is kept under this key at a time.
     */
    public static void setANCHOR_DEEP_LINK(String deepLink) {
        PreferencesUtils.getShare_pf_default().edit().putString(ANCHOR_DEEP_LINK, deepLink).apply();
    }

    /**
     * Debug endpoint overrides. Each getter below takes the caller's default and returns it only
     * when no override was saved, so an empty store leaves the caller's endpoints in use.
     */
    public static final String DEBUG_HTTP_HOST = "blued_http_host";
    public static final String DEBUG_CHAT_HOST_ADDR = "blued_http_host_addr";
    public static final String DEBUG_CHAT_HOST_PORT = "blued_chat_host_port";
    public static final String DEBUG_CHAT_BACKUP_PORT = "blued_chat_backup_port";
    public static final String DEBUG_HTTPS_HOST_PAY = "blued_https_host_pay";
    public static final String DEBUG_DATA_HOST_ADDR = "blued_data_host_addr";

    public static String getDebugHttpHost(String defaultHttpHost) {
        return PreferencesUtils.getShare_pf_default().getString(DEBUG_HTTP_HOST, defaultHttpHost);
    }

    /**
     * The stored host wins over any default passed to getDebugHttpHost until it is overwritten.
     */
    public static void setDebugHttpHost(String serviceHost) {
        PreferencesUtils.getShare_pf_default().edit().putString(DEBUG_HTTP_HOST, serviceHost).apply();
    }

    public static String getDebugDataHostAddr(String defaultHost) {
        return PreferencesUtils.getShare_pf_default().getString(DEBUG_DATA_HOST_ADDR, defaultHost);
    }

    public static void setDebugDataHostAddr(String serviceHost) {
        PreferencesUtils.getShare_pf_default().edit().putString(DEBUG_DATA_HOST_ADDR, serviceHost).apply();
    }

    public static String getDebugChatHostAddr(String defaultHttpHost) {
        return PreferencesUtils.getShare_pf_default().getString(DEBUG_CHAT_HOST_ADDR, defaultHttpHost);
    }

    public static void setDebugChatHostAddr(String httpHost) {
        PreferencesUtils.getShare_pf_default().edit().putString(DEBUG_CHAT_HOST_ADDR, httpHost).apply();
    }


    /**
     * An override of 0 is returned as stored, not replaced by the default, because the default
     * applies only when the key is absent.
     */
    public static int getDebugChatHostPort(int defaultInt) {
        return PreferencesUtils.getShare_pf_default().getInt(DEBUG_CHAT_HOST_PORT, defaultInt);
    }

    public static void setDebugChatHostPort(int port) {
        PreferencesUtils.getShare_pf_default().edit().putInt(DEBUG_CHAT_HOST_PORT, port).apply();
    }

    /**
     * The parameter is the fallback port, returned only when no backup port was stored.
     */
    public static int getDebugChatBackupPort(int port) {
        return PreferencesUtils.getShare_pf_default().getInt(DEBUG_CHAT_BACKUP_PORT, port);
    }

    public static void setDebugChatBackupPort(int port) {
        PreferencesUtils.getShare_pf_default().edit().putInt(DEBUG_CHAT_BACKUP_PORT, port).apply();
    }

    public static String getDebugHttpsHostPay(String defaultHostPay) {
        return PreferencesUtils.getShare_pf_default().getString(DEBUG_HTTPS_HOST_PAY, defaultHostPay);
    }

    public static void setDebugHttpsHostPay(String httpHostPay) {
        PreferencesUtils.getShare_pf_default().edit().putString(DEBUG_HTTPS_HOST_PAY, httpHostPay).apply();
    }

    //当前选择的图片集合
    public static String SELECT_PHOTO = "select_photo_new";

    /**
     * Reads from getShare_pf rather than the default store used by most keys here, and returns an
     * empty string when nothing was stored.
     */
    public static String getSELECT_PHOTO() {
        return PreferencesUtils.getShare_pf().getString(SELECT_PHOTO, "");
    }

    /**
     * The whole selection string replaces the previous one; its format is set by the caller and
     * not checked here.
     */
    public static void setSELECT_PHOTO(String selectingImg) {
        PreferencesUtils.getShare_pf().edit().putString(SELECT_PHOTO, selectingImg).apply();
    }

    /*****    自己点赞资源和别人点赞资源  *******/
    public static String ZAN_ME_RES = "zan_me_res";

    /**
     * The like-resource strings share getShare_pf with the photo selection and default to an empty
     * string.
     */
    public static String getMeZanUrl() {
        return PreferencesUtils.getShare_pf().getString(ZAN_ME_RES, "");
    }

    public static void setMeZanUrl(String meZanUrl) {
        PreferencesUtils.getShare_pf().edit().putString(ZAN_ME_RES, meZanUrl).apply();
    }

    public static String ZAN_OTHER_RES = "zan_other_res";

    public static String getOtherZanUrl() {
        return PreferencesUtils.getShare_pf().getString(ZAN_OTHER_RES, "");
    }

    public static void setOtherZanUrl(String otherZanUrl) {
        PreferencesUtils.getShare_pf().edit().putString(ZAN_OTHER_RES, otherZanUrl).apply();
    }

    //域名替换
    public static final String IMAGE_REPLACE_HOST_SAVE = "IMAGE_REPLACE_HOST_SAVE";

    /**
     * This key is set and read independently of IMAGE_TO_HOST_SAVE, so either value may be present
     * while the other still reads as an empty string.
     */
    public static void setImageReplaceHost(String imageHost) {
        PreferencesUtils.getShare_pf_default().edit().putString(IMAGE_REPLACE_HOST_SAVE, imageHost).apply();
    }

    public static String getImageReplaceHost() {
        return PreferencesUtils.getShare_pf_default().getString(IMAGE_REPLACE_HOST_SAVE, "");
    }

    //域名跳转
    public static final String IMAGE_TO_HOST_SAVE = "IMAGE_TO_HOST_SAVE";

    public static void setImageToHost(String imageHost) {
        PreferencesUtils.getShare_pf_default().edit().putString(IMAGE_TO_HOST_SAVE, imageHost).apply();
    }

    public static String getImageToHost() {
        return PreferencesUtils.getShare_pf_default().getString(IMAGE_TO_HOST_SAVE, "");
    }

    /**
     * Online configuration keys. Their string getters default to an empty string and their port
     * getters to 0, so an unset value shows up as one of these fixed values rather than as a
     * caller-given default, as in the debug group.
     */
    public static final String ONLINE_HTTP_HOST_CONFIG = "online_http_host_config";
    public static final String ONLINE_USE_TLS = "online_use_tls";//是否强制https
    public static final String ONLINE_CHAT_HOST_ADDR_CONFIG = "online_chat_host_addr_config";
    public static final String ONLINE_CHAT_CONFIG_PORT1 = "online_chat_config_port1";// port1
    public static final String ONLINE_CHAT_CONFIG_PORT2 = "online_chat_config_port2";// port2
    public static final String ONLINE_HTTPS_HOST_PAY_CONFIG = "online_http_host_pay_config";
    public static final String ONLINE_WEB_HOST_CONFIG = "online_web_host_config";
    public static final String ONLINE_WEB_DOMAIN_HOST_CONFIG = "online_web_domain_host_config";
    public static final String ONLINE_WEB_HOST_REPLACE = "online_web_host_replace";
    public static final String ONLINE_APM_HOST_CONFIG = "online_APM_host_config";
    public static final String ONLINE_GPRC_HOST = "online_grpc_host";

    public static String getOnlineAPMHostConfig() {
        return PreferencesUtils.getShare_pf_default().getString(ONLINE_APM_HOST_CONFIG, "");
    }

    public static void setOnlineAPMHostConfig(String apmHost) {
        PreferencesUtils.getShare_pf_default().edit().putString(ONLINE_APM_HOST_CONFIG, apmHost).apply();
    }

    public static String getOnlineGRPCHost() {
        return PreferencesUtils.getShare_pf_default().getString(ONLINE_GPRC_HOST, "");
    }

    public static void setOnlineGRPCHost(String grpc) {
        PreferencesUtils.getShare_pf_default().edit().putString(ONLINE_GPRC_HOST, grpc).apply();
    }


    public static String getOnlineHttpHostConfig() {
        return PreferencesUtils.getShare_pf_default().getString(ONLINE_HTTP_HOST_CONFIG, "");
    }

    public static void setOnlineHttpHostConfig(String httphost) {
        PreferencesUtils.getShare_pf_default().edit().putString(ONLINE_HTTP_HOST_CONFIG, httphost).apply();
    }

    /**
     * Defaults to true, so this getter reports TLS as on until false is explicitly stored.
     */
    public static boolean getOnlineUseTls() {
        return PreferencesUtils.getShare_pf_default().getBoolean(ONLINE_USE_TLS, true);
    }

    public static void setOnlineUseTls(boolean usetls) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(ONLINE_USE_TLS, usetls).apply();
    }

    public static String getOnlineChatHostAddrConfig() {
        return PreferencesUtils.getShare_pf_default().getString(ONLINE_CHAT_HOST_ADDR_CONFIG, "");
    }

    public static void setOnlineChatHostAddrConfig(String chat_host_addr) {
        PreferencesUtils.getShare_pf_default().edit().putString(ONLINE_CHAT_HOST_ADDR_CONFIG, chat_host_addr).apply();
    }

    /**
     * Returns 0 when no port was stored, the same value the second port getter gives.
     */
    public static int getOnlineChatConfigPort1() {
        return PreferencesUtils.getShare_pf_default().getInt(ONLINE_CHAT_CONFIG_PORT1, 0);
    }

    public static void setOnlineChatConfigPort1(int int_port1) {
        PreferencesUtils.getShare_pf_default().edit().putInt(ONLINE_CHAT_CONFIG_PORT1, int_port1).apply();
    }

    public static int getOnlineChatConfigPort2() {
        return PreferencesUtils.getShare_pf_default().getInt(ONLINE_CHAT_CONFIG_PORT2, 0);
    }

    public static void setOnlineChatConfigPort2(int int_port2) {
        PreferencesUtils.getShare_pf_default().edit().putInt(ONLINE_CHAT_CONFIG_PORT2, int_port2).apply();
    }

    public static String getOnlineHttpsHostPayConfig() {
        return PreferencesUtils.getShare_pf_default().getString(ONLINE_HTTPS_HOST_PAY_CONFIG, "");
    }

    public static void setOnlineHttpsHostPayConfig(String hostpay) {
        PreferencesUtils.getShare_pf_default().edit().putString(ONLINE_HTTPS_HOST_PAY_CONFIG, hostpay).apply();
    }

    public static String getOnlineWebHostConfig() {
        return PreferencesUtils.getShare_pf_default().getString(ONLINE_WEB_HOST_CONFIG, "");
    }

    public static void setOnlineWebHostConfig(String webhost) {
        PreferencesUtils.getShare_pf_default().edit().putString(ONLINE_WEB_HOST_CONFIG, webhost).apply();
    }

    public static String getOnlineWebDomainHostConfig() {
        return PreferencesUtils.getShare_pf_default().getString(ONLINE_WEB_DOMAIN_HOST_CONFIG, "");
    }

    public static void setOnlineWebDomainHostConfig(String webdomainhost) {
        PreferencesUtils.getShare_pf_default().edit().putString(ONLINE_WEB_DOMAIN_HOST_CONFIG, webdomainhost).apply();
    }

    public static String getOnlineWebHostReplace() {
        return PreferencesUtils.getShare_pf_default().getString(ONLINE_WEB_HOST_REPLACE, "");
    }

    public static void setOnlineWebHostReplace(String webhostreplace) {
        PreferencesUtils.getShare_pf_default().edit().putString(ONLINE_WEB_HOST_REPLACE, webhostreplace).apply();
    }

    // default emotion packs
    public static String DEFEMOTIONPACKS = "default_emotion_packs";

    /**
     * Written to the store from getShare_pf_removed_def_emotionPacks, not the default store, so it
     * is read back only through getDEFEMOTIONPACKS.
     */
    public static void setDEFEMOTIONPACKS(String conf) {
        PreferencesUtils.getShare_pf_removed_def_emotionPacks().edit().putString(DEFEMOTIONPACKS, conf).apply();
    }

    public static String getDEFEMOTIONPACKS() {
        return PreferencesUtils.getShare_pf_removed_def_emotionPacks().getString(DEFEMOTIONPACKS, "");
    }

    /**
     * Prefix joined with a group name to give one key per group; for example group "abc" becomes
     * key "download_time_abc".
     */
    public static String EMOTION_DOWNLOAD_TIME_PREFIX = "download_time_";

    public static void setEmotionDownloadTime(String group, long time) {
        // Each group's time sits under its own key in the emotions-pack store, and a later call
        // for the same group overwrites the earlier time.
        PreferencesUtils.getShare_pf_emotions_pack().edit().putLong(EMOTION_DOWNLOAD_TIME_PREFIX + group, time).apply();
    }

    public static long getEmotionDownloadTime(String group) {
        // Returns 0 for a group that was never recorded or was removed, so 0 means no download
        // time is known.
        return PreferencesUtils.getShare_pf_emotions_pack().getLong(EMOTION_DOWNLOAD_TIME_PREFIX + group, 0L);
    }

    public static void removeEmotionDownloadTime(String group) {
        // Deletes only this group's key; times stored for other groups stay.
        PreferencesUtils.getShare_pf_emotions_pack().edit().remove(EMOTION_DOWNLOAD_TIME_PREFIX + group).apply();
    }

    public static final String GOOGLE_AAID = "google_aaid";

    /**
     * Returns an empty string when no id has been stored yet.
     */
    public static String getGOOGLE_AAID() {
        return PreferencesUtils.getShare_pf_default().getString(GOOGLE_AAID, "");
    }

    public static void setGOOGLE_AAID(String aaid) {
        PreferencesUtils.getShare_pf_default().edit().putString(GOOGLE_AAID, aaid).apply();
    }

    /**
     * Unlike most boolean getters in this class it defaults to true, so the result stays true
     * until false is stored.
     */
    public static boolean hasTrtcLicInitSuccess() {
        return PreferencesUtils.getShare_pf_default().getBoolean(TRTC_PLAYER_LIC_INIT, true);
    }

    public static void setTrtcLicInitSuccess(boolean isTrtcPlayerLicInitSuccess) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(TRTC_PLAYER_LIC_INIT, isTrtcPlayerLicInitSuccess).apply();
    }
}
