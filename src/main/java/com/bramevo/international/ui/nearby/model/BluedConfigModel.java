/*
 * Plain data holder with one public field per config entry. Number fields start at 0 and object
 * fields at null until filled. The exception is homepage_expt, which starts as an empty
 * NearbyConfigEntity, so it is non-null on a fresh instance. Because the class is Serializable,
 * every non-transient field type here, including the nested models, must be serializable too, or
 * serializing it fails.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * The app config that /blued/config answers: switches (1 on) and numbers for the app's parts,
 * with the nearby page's layout (homepage_expt), the boost gift and the onelink settings.
 */
@NotProguard
public class BluedConfigModel implements Serializable {
    /**
     * Starts as null, like onelink_config and nft_redirect, so readers must check these before
     * use.
     */
    public BoostGiftedModel boost_gifted;
    public int chat_time;
    public int chatlive_lock_rich_level;
    public int countdown;
    public int festival;
    public int filter_type;
    public int group_mute_duration;
    public int heero_card_hide;
    /**
     * Starts as a fresh NearbyConfigEntity rather than null.
     */
    public NearbyConfigEntity homepage_expt = new NearbyConfigEntity();
    public int ip_country;
    public int is_adjust_live;
    public int is_beans_merchant_open;
    public int is_boost_on;
    public int is_disable_init_ad;
    public int is_fourth_default_tab;
    public int is_hidden_terms;
    public int is_live_tabbar_second;
    public int is_local_live;
    public int is_need_bind_mobile;
    public int is_only_bluedid;
    public int is_open_chatroom;
    public int is_open_flash_video;
    public int is_open_flash_video_pay;
    public int is_open_globalization;
    public int is_open_index_hot_live;
    public int is_open_popup;
    public int is_open_sign_task;
    public int is_open_tap;
    public int is_open_voice_entrance;
    public int is_promote;
    public int is_remd_live_home_new;
    public int is_remd_live_user_new;
    public int is_show_home_vip_guide;
    public int is_spotlight_on;
    public int is_supper_boost_on;
    public int is_user_reactive;
    public int meet_tab_sort;
    public String nft_redirect;
    public OnelinkConfigEntity onelink_config;
    public int pay_source_switch;
    public int pay_vip_source;
    public int rc_room_into_invisible_level;
    public int rich_card_show;
    public int sayhi_time;
    public int show_home_vip_guide_cycle;
    public int show_home_vip_guide_page;
    public int show_star_dialog_count;
    public int user_face_on;
    public int video_call_charge_mode;
    public int vip_enter_style;
    public int vip_free_trial;
    public int vip_lower_price_area;
}
