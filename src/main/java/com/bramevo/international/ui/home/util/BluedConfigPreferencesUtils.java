/*
 * Takes a feature-switch model sent by the server and spreads it into one shared preferences
 * store, then offers typed getters over what was stored. setBluedConfig is the single writer. It
 * hands some fields to the flash-chat and 1v1 preference helpers, saves nested entities as JSON
 * strings, and writes flat flags in one batched edit. Many keys are prefixed with the current user
 * id, so reads and writes always act on whichever user is logged in at call time. Getters fall
 * back to a fixed default when a key was never written, and JSON getters return a freshly
 * constructed entity when the stored text is missing or cannot be parsed.
 */
package com.bramevo.international.ui.home.util;

import android.content.Context;
import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils;
import com.bramevo.android.module.i1v1.utils.Chat1v1PreferencesUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.international.ui.nearby.model.BluedConfigModel;
import com.bramevo.international.ui.nearby.model.BoostGiftedModel;
import com.bramevo.international.ui.nearby.model.NearbyConfigEntity;
import com.bramevo.international.ui.nearby.model.OnelinkConfigEntity;
import com.bramevo.international.constant.BluedConstant;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppsFlyerUtils;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.PreferencesUtils;

public class BluedConfigPreferencesUtils {

    public static boolean isTabDiscoverOnly = true;
    /**
     * Returns true unconditionally; no stored preference is consulted.
     */
    public static boolean isTabDiscoverStyle() {
        return true;
    }
    /**
     * The nearby, onelink and boost keys are used as suffixes after the user id. The card, tab and
     * rich-level keys are used bare, with no user prefix.
     */
    public static final String NEARBY_PAGE_DATA_CONFIG = "nearby_page_data_config";
    public static final String USER_ONELINK_DATA_CONFIG = "user_onelink_data_config";
    public static final String BOOST_GIFTED = "boost_gifted";
    public static final String APM_USE_FMDB = "apm_use_fmdb";
    public static final String RICH_CARD_SHOW = "rich_card_show";
    public static final String HEERO_CARD_HIDE = "heero_card_hide";
    public static final String CHATLIVE_LOCK_RICH_LEVEL = "chatlive_lock_rich_level";
    public static final String JOIN_ROOM_INVISIBLE_RICH_LEVEL = "join_room_invisible_rich_level";
    public static final String IS_FOURTH_DEFAULT_TAB = "is_fourth_default_tab";
    public static final String GROUP_MUTE_DURATION = "group_mute_duration";

    /**
     * A null model writes nothing, so every previously stored value stays in place.
     */
    public static void setBluedConfig(BluedConfigModel config) {
        if (config != null) {
            FlashChatPreferencesUtils.setIsOpenFlashVideo(config.is_open_flash_video);//快速闪聊
            FlashChatPreferencesUtils.setVipGuideEntranceShowCount(config.vip_free_trial);
            FlashChatPreferencesUtils.setAutoConnectCountDown(config.countdown);//快速闪聊接通页面秒数
            FlashChatPreferencesUtils.setFlashChatTime(config.chat_time);//闪聊消耗时间
            FlashChatPreferencesUtils.setFlashSayHiTime(config.sayhi_time);//打招呼消耗时间
            FlashChatPreferencesUtils.setOpenFlashVideoPay(config.is_open_flash_video_pay);
            // Only charge mode 1 selects the times-based caller style; any other value stores
            // false.
            Chat1v1PreferencesUtils.setUseTimesCallerStyle(config.video_call_charge_mode == 1);
            // Each nested saver also runs for null entities and then writes an empty string, so
            // stale JSON from an earlier config is cleared rather than kept.
            saveOnelinkConfig(config.onelink_config);
            saveNearbyConfig(config.homepage_expt);
            saveBoostGiftedConfig(config.boost_gifted);
            setConfigFilterType(config.filter_type);
            // The finish flag is raised only after the filter type has been written, so code that
            // waits on it reads the new value.
            BluedConstant.FILTER_CONFIG_FINISH = true;

            // All these puts go through one editor and become visible together on apply. Several
            // stored names differ from the model fields, for example is_open_chatroom is stored as
            // chat_room_is_open and user_face_on as is_face_ver_on, so getters must use the stored
            // names. The flags is_promote, pay_source_switch and is_user_reactive become booleans
            // only when they equal 1, and pay_vip_source only when it equals 8.
            PreferencesUtils.getShare_pf_config_set().edit()
                    .putInt("is_local_live", config.is_local_live)
                    .putInt("IS_OPEN_GLOBALIZATION", config.is_open_globalization)
                    .putInt("IS_OPEN_POPUPN", config.is_open_popup)
                    .putInt("is_open_index_hot_live", config.is_open_index_hot_live)
                    .putInt("is_adjust_live", config.is_adjust_live)
                    .putInt("show_star_dialog_count", config.show_star_dialog_count)
                    .putInt("is_spotlight_on", config.is_spotlight_on)
                    .putInt("chat_room_is_open", config.is_open_chatroom)
                    .putInt("is_show_voice_entrance", config.is_open_voice_entrance)
                    .putInt("is_boost_on", config.is_boost_on)
                    .putInt("is_supper_boost_on", config.is_supper_boost_on)
                    .putInt(UserInfo.getInstance().getUserId() + "vip_lower_price_area", config.vip_lower_price_area)
                    .putBoolean(UserInfo.getInstance().getUserId() + "is_show_vip_main_guide2", config.is_promote == 1)
                    .putBoolean("msg_source_from_show", config.pay_source_switch == 1)
                    .putInt("is_show_home_vip_guide", config.is_show_home_vip_guide)
                    .putInt("show_home_vip_guide_page", config.show_home_vip_guide_page)
                    .putInt("show_home_vip_guide_cycle", config.show_home_vip_guide_cycle)
                    .putBoolean("mine_task_back", config.is_user_reactive == 1)
                    .putInt("is_face_ver_on", config.user_face_on)
                    .putInt("vip_enter_style", config.vip_enter_style)
                    .putInt("pc_is_hidden_terms", config.is_hidden_terms)
                    .putInt("ip_country", config.ip_country)
                    .putInt("is_only_bluedid", config.is_only_bluedid)
                    .putInt("is_need_bind_mobile", config.is_need_bind_mobile)
                    .putInt("festival", config.festival)
                    .putInt("is_remd_live_home_new", config.is_remd_live_home_new)
                    .putInt("is_remd_live_user_new", config.is_remd_live_user_new)
                    .putInt("is_open_tap", config.is_open_tap)
                    .putInt("is_meet_tab_sort", config.meet_tab_sort)
                    .putString("nft_redirect", config.nft_redirect)
                    .putInt("is_beans_merchant_open", config.is_beans_merchant_open)
                    .putInt("is_live_tabbar_second", config.is_live_tabbar_second)
                    .putInt("group_mute_duration", config.group_mute_duration)
                    .putInt(UserInfo.getInstance().getUserId() + "is_disable_init_ad", config.is_disable_init_ad)
                    .putBoolean(UserInfo.getInstance().getUserId() + "enable_show_svip_offset_dialog", config.pay_vip_source == 8)
                    .putInt(UserInfo.getInstance().getUserId() + "is_open_sign_task", config.is_open_sign_task)
                    .putInt(IS_FOURTH_DEFAULT_TAB, config.is_fourth_default_tab)
                    .putInt(RICH_CARD_SHOW, config.rich_card_show)
                    .putInt(HEERO_CARD_HIDE, config.heero_card_hide)
                    .putInt(CHATLIVE_LOCK_RICH_LEVEL, config.chatlive_lock_rich_level)
                    .putInt(JOIN_ROOM_INVISIBLE_RICH_LEVEL, config.rc_room_into_invisible_level)
                    .apply();

            // Link generation runs after saveOnelinkConfig has stored the same entity, and only
            // when it asks for generation with the value 1.
            if (config.onelink_config != null) {
                if (config.onelink_config.is_need_generate == 1) {//生成onelink链接
                    AppsFlyerUtils.getInstance().getAFOneLink(AppInfo.getAppContext(), config.onelink_config.campaign, config.onelink_config.pid, config.onelink_config.onelink_params);
                }
            }
        }
    }


    /**
     * The flag is per user, so a user id that has never succeeded reads false.
     */
    public static boolean isConfigRequestStatusSuccess() {
        return PreferencesUtils.getShare_pf_config_set().getBoolean(UserInfo.getInstance().getUserId()
                + "is_config_get_success", false);
    }

    /**
     * 设置全局开关项配置接口获取成功
     */
    public static void setConfigRequestStatus() {
        // The flag is written only when it is not already set, and nothing here ever sets it back
        // to false.
        if (!isConfigRequestStatusSuccess()) {
            PreferencesUtils.getShare_pf_config_set().edit()
                    .putBoolean(UserInfo.getInstance().getUserId()
                            + "is_config_get_success", true)
                    .apply();
        }
    }

    /**
     * 附近页面配置
     *
     * @param nearbyConfig：附近页面配置实体
     */
    public static void saveNearbyConfig(NearbyConfigEntity nearbyConfig) {
        // Whatever the outcome, the per-user key ends up holding either serialized JSON or an
        // empty string. A serialization failure is logged and treated the same as a null entity.
        if (nearbyConfig != null) {
            try {
                String nearbyConfigStr = AppInfo.getGson().toJson(nearbyConfig);
                String spKey = UserInfo.getInstance().getUserId()
                        + NEARBY_PAGE_DATA_CONFIG;
                PreferencesUtils.getShare_pf_config_set().edit()
                        .putString(spKey, nearbyConfigStr).apply();
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                PreferencesUtils.getShare_pf_config_set().edit()
                        .putString(UserInfo.getInstance().getUserId()
                                + NEARBY_PAGE_DATA_CONFIG, "").apply();
            }
        } else {
            PreferencesUtils.getShare_pf_config_set().edit()
                    .putString(UserInfo.getInstance().getUserId()
                            + NEARBY_PAGE_DATA_CONFIG, "").apply();
        }
    }

    /**
     * Onelink配置
     *
     * @param onelinkConfig：OnelinkConfigEntity实体
     */
    public static void saveOnelinkConfig(OnelinkConfigEntity onelinkConfig) {
        if (onelinkConfig != null) {
            try {
                String onelinkConfigStr = AppInfo.getGson().toJson(onelinkConfig);
                // The full serialized entity is logged before it is stored.
                Logger.i("AppsFlyer_tag", "服务端返回的onlink配置参数=" + onelinkConfigStr);
                String spKey = UserInfo.getInstance().getUserId()
                        + USER_ONELINK_DATA_CONFIG;
                PreferencesUtils.getShare_pf_config_set().edit()
                        .putString(spKey, onelinkConfigStr).apply();
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                PreferencesUtils.getShare_pf_config_set().edit()
                        .putString(UserInfo.getInstance().getUserId()
                                + USER_ONELINK_DATA_CONFIG, "").apply();
            }
        } else {
            PreferencesUtils.getShare_pf_config_set().edit()
                    .putString(UserInfo.getInstance().getUserId()
                            + USER_ONELINK_DATA_CONFIG, "").apply();
        }
    }

    /**
     * 根据用户userId获取附近缓存的nearbyConfigEntity实体
     */
    public static NearbyConfigEntity getNearbyConfig() {
        // Empty or missing text and unparseable JSON both yield a default-constructed entity, so
        // callers get an object back instead of an exception in those cases.
        NearbyConfigEntity nearbyConfigEntity;
        String spKey = UserInfo.getInstance().getUserId() + NEARBY_PAGE_DATA_CONFIG;
        String nearbyConfigStr = PreferencesUtils.getShare_pf_config_set().getString(spKey, "");
        if (!TextUtils.isEmpty(nearbyConfigStr)) {
            try {
                nearbyConfigEntity = AppInfo.getGson().fromJson(nearbyConfigStr, NearbyConfigEntity.class);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                nearbyConfigEntity = new NearbyConfigEntity();
            }
        } else {
            nearbyConfigEntity = new NearbyConfigEntity();
        }
        return nearbyConfigEntity;
    }


    /**
     * 根据用户userId获取缓存的OnelinkConfigEntity实体
     */
    public static OnelinkConfigEntity getOneLickKol() {
        OnelinkConfigEntity onelinkConfigEntity;
        // Reads the same per-user onelink key that saveOnelinkConfig writes, with the same
        // fallback to a new entity on empty or bad data.
        String spKey = UserInfo.getInstance().getUserId() + USER_ONELINK_DATA_CONFIG;
        String nearbyConfigStr = PreferencesUtils.getShare_pf_config_set().getString(spKey, "");
        if (!TextUtils.isEmpty(nearbyConfigStr)) {
            try {
                onelinkConfigEntity = AppInfo.getGson().fromJson(nearbyConfigStr, OnelinkConfigEntity.class);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                onelinkConfigEntity = new OnelinkConfigEntity();
            }
        } else {
            onelinkConfigEntity = new OnelinkConfigEntity();
        }
        return onelinkConfigEntity;
    }

    /**
     * 存储Boost免费获得配置
     *
     * @param boostGiftedModel 缓存的主键：用户id + boost_gifted
     */
    public static void saveBoostGiftedConfig(BoostGiftedModel boostGiftedModel) {
        // Serializes under the user id plus boost_gifted. The free-time write shares this try
        // block, so a failure there also replaces the stored JSON with an empty string.
        if (null != boostGiftedModel) {
            try {
                String gifted = AppInfo.getGson().toJson(boostGiftedModel);
                String spKey = UserInfo.getInstance().getUserId() + BOOST_GIFTED;
                PreferencesUtils.getShare_pf_config_set().edit()
                        .putString(spKey, gifted).apply();
                //若果符合领取条件,首次保存的时候，记录领取时间
                if (boostGiftedModel.is_qualified == 1 && LoginRegisterPreferencesUtils.getBOOST_GET_FREE_TIME() == 0) {
                    LoginRegisterPreferencesUtils.setBOOST_GET_FREE_TIME(System.currentTimeMillis());
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                PreferencesUtils.getShare_pf_config_set().edit()
                        .putString(UserInfo.getInstance().getUserId() + BOOST_GIFTED, "").apply();
            }
        } else {
            PreferencesUtils.getShare_pf_config_set().edit()
                    .putString(UserInfo.getInstance().getUserId() + BOOST_GIFTED, "").apply();
        }
    }


    /**
     * 获取boost配置
     */
    public static BoostGiftedModel getBoostGiftedModelConfig() {
        // Mirrors saveBoostGiftedConfig: an empty string, a missing key or unparseable JSON all
        // produce a new BoostGiftedModel.
        BoostGiftedModel boostGiftedModel;
        String spKey = UserInfo.getInstance().getUserId() + BOOST_GIFTED;
        String gifted = PreferencesUtils.getShare_pf_config_set().getString(spKey, "");
        if (!TextUtils.isEmpty(gifted)) {
            try {
                boostGiftedModel = AppInfo.getGson().fromJson(gifted, BoostGiftedModel.class);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                boostGiftedModel = new BoostGiftedModel();
            }
        } else {
            boostGiftedModel = new BoostGiftedModel();
        }
        return boostGiftedModel;
    }

    /**
     * 首页vip引导开关
     */
    public static int isShowHomeVipGuide() {
        // The three home VIP guide values are stored without a user prefix and default to 0 when
        // the config never supplied them.
        return PreferencesUtils.getShare_pf_config_set().getInt("is_show_home_vip_guide", 0);
    }

    public static int getShowHomeVipGuidePage() {
        return PreferencesUtils.getShare_pf_config_set().getInt("show_home_vip_guide_page", 0);
    }

    public static int getShowHomeVipGuideCycle() {
        return PreferencesUtils.getShare_pf_config_set().getInt("show_home_vip_guide_cycle", 0);
    }

    public static int getConfigFilterType() {
        // Per-user key; it reads 0 until setConfigFilterType has run for the current user.
        return PreferencesUtils.getShare_pf_config_set().getInt(UserInfo.getInstance().getUserId() + "filter_type_config", 0);
    }

    public static void setConfigFilterType(int filter_type) {
        // Written directly from the raw config value; no range check is applied.
        PreferencesUtils.getShare_pf_config_set().edit().putInt(UserInfo.getInstance().getUserId() + "filter_type_config", filter_type).apply();
    }


    public static int getShowStarDialogCount() {
        return PreferencesUtils.getShare_pf_config_set().getInt("show_star_dialog_count", 0)
                ;
    }

    //购买Vip页面lowerPrice方案
    public static int getVipLowerPriceArea() {
        // This is the only getter here that defaults to 1 rather than 0, and it is keyed per user.
        return PreferencesUtils.getShare_pf_config_set().getInt(UserInfo.getInstance().getUserId() + "vip_lower_price_area", 1);
    }

    public static int getIsSpotlightOn() {
        return PreferencesUtils.getShare_pf_config_set().getInt("is_spotlight_on", 0);
    }

    public static int getIsBoostConfigOn() {
        return PreferencesUtils.getShare_pf_config_set().getInt("is_boost_on", 0);
    }

    public static int getIsFaceVerConfigOn() {
        return PreferencesUtils.getShare_pf_config_set().getInt("is_face_ver_on", 0);
    }

    //是否开启首页热门直播
    public static int getIsOpenIndexHotLive() {
        return PreferencesUtils.getShare_pf_config_set().getInt("is_open_index_hot_live", 0);
    }

    public static int getIsOpenIndexAdjustLive() {
        return PreferencesUtils.getShare_pf_config_set().getInt("is_adjust_live", 0);
    }

    /**
     * @return 是否打开globlization
     * @description 是否打开globlization
     */
    public static int getOpenGlobalization() {
        return PreferencesUtils.getShare_pf_config_set().getInt("IS_OPEN_GLOBALIZATION", 0);
    }

    /**
     * @return 是否打开popup
     * @description 是否打开popup
     */
    public static boolean getOpenPopupn() {
        // Only the stored value 1 counts as on; 0 or any other value gives false.
        return PreferencesUtils.getShare_pf_config_set().getInt("IS_OPEN_POPUPN", 0) == 1;
    }


    // 存储的是秒，返回分钟
    public static int getGroupMuteDuration() {
        // When the key is missing the default is 1800 seconds, which returns 30. Integer division
        // truncates, so 90 seconds returns 1.
        int time = PreferencesUtils.getShare_pf_config_set().getInt("group_mute_duration", 30 * 60);
        return time / 60;
    }

    /**
     * Picks the largest whole unit. 1800 seconds gives 30 minutes and 0 hours, so minutes are
     * shown; 86400 seconds gives 1440 minutes, 24 hours and 1 day. 5400 seconds gives 1 hour, and
     * its extra 30 minutes are dropped. The number and the unit text are joined with no space.
     */
    public static String getGroupMuteDurationStr(Context context) {
        int totalMinute = BluedConfigPreferencesUtils.getGroupMuteDuration();
        int totalHour = totalMinute / 60;
        int totalDay = totalHour / 24;
        if(totalDay > 0){
            return totalDay + context.getString(R.string.bd_badge_duration_day);
        }
        if(totalHour > 0){
            return totalHour + context.getString(R.string.bd_badge_duration_hour);
        }
        return totalMinute + context.getString(R.string.bd_badge_duration_minute);
    }

    //语音招待入口，主播详情页是否显示语音招待入口, 1:直播页展示, 2:聊天展示, 3:都显示
    public static int getIsShowVoiceEntrance() {
        return PreferencesUtils.getShare_pf_config_set().getInt("is_show_voice_entrance", 0);
    }


    public static boolean getMSG_SOURCE_FROM_SHOW() {
        // Stored as a boolean that is true only when pay_source_switch was 1.
        return PreferencesUtils.getShare_pf_config_set().getBoolean("msg_source_from_show", false);
    }

    /**
     * @description 语音间入口开关
     */
    public static int getChatRoomIsOpen() {
        return PreferencesUtils.getShare_pf_config_set().getInt("chat_room_is_open", 0);
    }

    public static int getVipEnterStyle() {
        return PreferencesUtils.getShare_pf_config_set()
                .getInt("vip_enter_style", 0);
    }


    public static int getPC_IS_HIDDEN_TERMS() {
        return PreferencesUtils.getShare_pf_config_set()
                .getInt("pc_is_hidden_terms", 0);
    }

    public static boolean getIS_BEANS_MERCHANT_OPEN() {
        return PreferencesUtils.getShare_pf_config_set()
                .getInt("is_beans_merchant_open", 0) == 1;
    }


    public static boolean isInitAd() {
        // Inverted flag: absent or 0 means initial ads are enabled, and any nonzero stored value
        // disables them for this user.
        return PreferencesUtils.getShare_pf_config_set()
                .getInt(UserInfo.getInstance().getUserId() + "is_disable_init_ad", 0) == 0;
    }

    public static boolean isOpenSignTask() {
        // Per-user key; only the stored value 1 enables the sign task.
        return PreferencesUtils.getShare_pf_config_set()
                .getInt(UserInfo.getInstance().getUserId() + "is_open_sign_task", 0) == 1;
    }

    //是否是无付费国家 1:无付费国家
    public static int getIP_COUNTRY() {
        // The stored value is returned unchanged, and an unset key reads as 0.
        return PreferencesUtils.getShare_pf_config_set()
                .getInt("ip_country", 0);
    }

    public static int getIS_REMD_LIVE_HOME_NEW() {
        return PreferencesUtils.getShare_pf_config_set()
                .getInt("is_remd_live_home_new", 0);
    }

    // Whether taps (a light hello from a profile or card) are on: only 1 turns them on.
    public static boolean getIS_OPEN_TAP() {
        return PreferencesUtils.getShare_pf_config_set()
                .getInt("is_open_tap", 0) == 1;
    }

    // Which tab the meet page opens on (0 the first).
    public static int getIS_MEET_TAB_SORT() {
        return PreferencesUtils.getShare_pf_config_set()
                .getInt("is_meet_tab_sort", 0);
    }

    public static int getIS_NEED_BIND_MOBILE() {
        return PreferencesUtils.getShare_pf_config_set()
                .getInt("is_need_bind_mobile", 0);
    }

    public static int getIS_ONLY_BLUEDID() {
        // Not prefixed with the user id, so every account on the device shares the last stored
        // value.
        return PreferencesUtils.getShare_pf_config_set()
                .getInt("is_only_bluedid", 0);
    }

    // Super boost (two boosts at once) is offered only when the config says 1.
    public static boolean isSupperBoostOn() {
        return PreferencesUtils.getShare_pf_config_set()
                .getInt("is_supper_boost_on", 0) == 1;
    }

    //是否隐藏heroo
    public static boolean isHideHeero() {
        // Reads the bare card key, where only the value 1 hides the card.
        return PreferencesUtils.getShare_pf_config_set()
                .getInt(HEERO_CARD_HIDE, 0) == 1;
    }

    //是否显示等级
    public static boolean isShowRich() {
        // The rich card shows only when the stored value is exactly 1.
        return PreferencesUtils.getShare_pf_config_set()
                .getInt(RICH_CARD_SHOW, 0) == 1;
    }

    //直播间内大于当前收礼等级的用户 不允许主播与其连麦 0：表示不限制
    public static int getChatLiveLockRichLevel() {
        return PreferencesUtils.getShare_pf_config_set()
                .getInt(CHATLIVE_LOCK_RICH_LEVEL, 0);
    }

    //等级大于该数值，进入直播间后允许隐身
    public static int getJoinRoomInvisibleRichLevel() {
        // Comes from the model's rc_room_into_invisible_level field, and an unset key reads as 0.
        return PreferencesUtils.getShare_pf_config_set()
                .getInt(JOIN_ROOM_INVISIBLE_RICH_LEVEL, 0);
    }

    //是否底部导航四默认选中
    public static int getIS_FOURTH_DEFAULT_TAB_VOICE() {
        // Returns the raw stored is_fourth_default_tab value, or 0 when the config has never
        // supplied one.
        return PreferencesUtils.getShare_pf_config_set()
                .getInt(IS_FOURTH_DEFAULT_TAB, 0);
    }
}
