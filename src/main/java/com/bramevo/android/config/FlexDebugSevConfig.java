package com.bramevo.android.config;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The app's flexible configuration: switches and numbers that the server may change without a
 * new release, and the host settings that the remote config hands on. Until the server sends
 * values, the defaults of ConfigModel hold.
 */
public class FlexDebugSevConfig {

    private static final FlexDebugSevConfig INSTANCE = new FlexDebugSevConfig();

    private volatile ConfigModel configModel = new ConfigModel();
    private volatile String hostConfig = "";
    private volatile String webHostConfig = "";
    private volatile String webDomainsConfig = "";

    public static FlexDebugSevConfig getInstance() {
        return INSTANCE;
    }

    public ConfigModel getConfigModel() {
        return configModel;
    }

    /** The remote config's host settings: API hosts, web hosts and the web domains (JSON texts). */
    public void updateFirebaseConfig(String hostConfig, String webHostConfig, String webDomainsConfig) {
        this.hostConfig = hostConfig == null ? "" : hostConfig;
        this.webHostConfig = webHostConfig == null ? "" : webHostConfig;
        this.webDomainsConfig = webDomainsConfig == null ? "" : webDomainsConfig;
    }

    public String getWebDomainsConfig() {
        return webDomainsConfig;
    }

    /** The values, with the names the server gives them. */
    @NotProguard
    public static class ConfigModel {
        public int status;
        /** 1: a swiped-away task also ends the process. */
        public int jvm_shut_down;
        /** 0: normal live resolution, 1 and 2: lower ones. */
        public int android_live_low_resolution;
        public int is_share_banner_data;
        public int is_share_mrec_data;
        public int is_nearby_user_swipe;
        public int is_interstitial_new;
        public int is_deny_screen;
        public int is_show_reward_video_alert;
        public int is_select_boost;
        public int is_ad_send_msg;
        public int is_recommend_card;
        public int is_pangle_first_init;
        public int is_vip_pay_back_show_offset_dialog;
        public int is_not_start_im_on_background;
        public int is_not_disconnect_im_on_background;
        /** Page sizes of the nearby lists (smart, online, nearby), in the list and the detail modes. */
        public int smart_line = 24;
        public int online_line = 24;
        public int nearby_line = 24;
        public int smart_latin_line = 24;
        public int online_latin_line = 24;
        public int nearby_latin_line = 24;
    }
}
