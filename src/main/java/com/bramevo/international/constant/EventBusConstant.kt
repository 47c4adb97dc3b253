/*
 * Holds string keys as compile-time constants in the companion object of an annotated interface,
 * so callers reach them as EventBusConstant.KEY_... without any instance. Nothing here posts or
 * observes anything; the constants only give senders and receivers one shared spelling for each
 * key. Code that compares these keys sees only the string values, never the constant names, and
 * several values differ from their names or repeat another constant's value, so callers must use
 * the constant rather than retype its text. Because they are const vals, each value is inlined
 * into using code at compile time, so a changed value reaches only code rebuilt against it.
 */
package com.bramevo.international.constant

import com.bramevo.android.framework.annotations.NotProguard

/**
 * The interface declares no members of its own; all keys sit in its companion object, which Kotlin
 * exposes through the interface name, as in EventBusConstant.KEY_EVENT_TOKEN_INVALID.
 */
@NotProguard
interface EventBusConstant {
    /**
     * Being const, each value can serve as a `when` branch or an annotation argument; in a `when`
     * over a received key, branches are tested in order, so where two constants hold the same
     * string only the earlier branch ever runs.
     */
    companion object {

        //////////////////////////////////////// 直播  kv  key & event main page
        const val KEY_LIVE_VOICE_DOT: String = "KEY_LIVE_VOICE_DOT"

        /**
         * The value "feed_scroll_Y_BY" shares no words with the constant name and mixes upper and
         * lower case, so a literal typed from the name would not equal it.
         */
        const val KEY_HOME_FEED_SCROLL_VIEW: String = "feed_scroll_Y_BY"

        const val KEY_LIVE_MONEY_BEANS_OPEN_SUCCESS: String =
            "KEY_LIVE_MONEY_BEANS_OPEN_SUCCESS"

        //关闭全部dialog
        const val KEY_LIVE_PREVIEW_CLOSE_ALL_DIALOG: String =
            "KEY_LIVE_PREVIEW_CLOSE_ALL_DIALOG"

        const val KEY_LIVE_PREVIEW_LIST_REFRESH: String =
            "KEY_LIVE_PREVIEW_LIST_REFRESH"

        /**
         * The value omits the "vip" in the name; it is the plain string "group_update_status".
         */
        const val KEY_VIP_GROUP_UPDATE_STATUS: String = "group_update_status"

        /**
         * The value is spelled "captch_for_new_code"; matching depends on that exact text.
         */
        const val KEY_CAPTCHFORNEW: String = "captch_for_new_code"

        const val KEY_EVENT_VIP_STATUS_CHANGE: String = "user_vip_status_change"

        //直播
        const val KEY_EVENT_LIVE_TIMER: String = "key_event_live_timer"

        const val LIVE_VOICE_TOP_ICON: String = "LIVE_VOICE_TOP_ICON"

        const val KEY_EVENT_BLACK_DATA_CHANGE: String = "black_data_change"

        const val KEY_EVENT_TOKEN_INVALID: String = "token_invalid"


        ////lives
        const val KEY_EVENT_REFRESH_LIVE_OVER_DATA: String =
            "KEY_EVENT_REFRESH_LIVE_OVER_DATA"

        const val KEY_EVENT_BLUED_CONFIG_READY: String =
            "KEY_EVENT_BLUED_CONFIG_READY"

        const val KEY_EVENT_REFRESH_FILTER_SET_DIALOG: String =
            "KEY_EVENT_REFRESH_FILTER_SET_DIALOG"

        const val KEY_EVENT_HERO_CARD_CHANGED: String =
            "key_event_hero_card_changed"

        const val KEY_EVENT_RICH_CARD_CHANGED: String =
            "key_event_rich_card_changed"

        const val KEY_EVENT_REFRESH_COMMAND_GIFT_SET: String =
            "KEY_EVENT_REFRESH_COMMAND_GIFT_SET"

        ///正在播放小视频
        const val KEY_EVENT_PLAYING_MP4: String = "key_event_playing_mp4"

        const val KEY_EVENT_CLOSE_OTHER_DIALOG_FRAGMENT: String =
            "KEY_EVENT_CLOSE_OTHER_DIALOG_FRAGMENT"

        const val KEY_EVENT_RECEIVE_MSG_CONTENT: String =
            "KEY_EVENT_RECEIVE_MSG_CONTENT"

        /**
         * This value, "group_member_manager", is a prefix of the reset and add values below; the
         * three are distinct only under exact equality, not under a startsWith check.
         */
        const val KEY_EVENT_GROUP_MEMBER_MANAGER: String =
            "group_member_manager"

        const val KEY_EVENT_GROUP_MEMBER_RESET: String =
            "group_member_manager_reset"

        const val KEY_EVENT_GROUP_MEMBER_ADD: String =
            "group_member_manager_add"

        const val KEY_EVENT_MODIFY_CHANGE: String = "KEY_EVENT_MODIFY_CHANGE"

        const val KEY_EVENT_SAVE_PRIVATE_CLUB_SETTING: String =
            "KEY_EVENT_SAVE_PRIVATE_CLUB_SETTING"

        /**
         * 首页
         */
        const val KEY_EVENT_HOME_RECYCLER_SCROLL_STATE: String =
            "home_recycler_scroll_state"

        //去往附近栏目的Tab
        const val KEY_EVENT_GOTO_NEARBY_STUB_TAB: String =
            "goto_nearby_stub_tab"

        /**
         * The value mixes case ("start_countDown"), so equality with it is case-sensitive.
         */
        const val KEY_EVENT_START_COUNTDOWN: String = "start_countDown"

        const val KEY_EVENT_FEED_DELETE: String = "KEY_EVENT_FEED_DELETE"

        const val KEY_EVENT_DELETE_SESSION: String = "key_event_delete_session"

        /**
         * The value uses the "livemain_" prefix, shared by the refresh, scroll and doodle keys
         * further down, even though the name does not say so.
         */
        const val KEY_EVENT_STOP_SHIMMER: String = "livemain_stop_shimmer"

        //针对本地直播 下拉刷新
        const val KEY_EVENT_LOCAL_REQUEST_REFRESH: String =
            "livemain_request_refresh"

        /**
         * The value equals that of KEY_EVENT_LOCAL_REQUEST_REFRESH, "livemain_request_refresh", so
         * a post under either name reaches observers of both, and no comparison can tell the two
         * apart.
         */
        const val KEY_EVENT_FAMILY_REQUEST_REFRESH: String =
            "livemain_request_refresh"

        //针对本地直播 刷新
        const val KEY_EVENT_FAMILY_REFRESH_LOCAL: String =
            "key_event_family_refresh_local"

        //针对本地直播  列表滚动
        const val KEY_EVENT_FAMILY_SCROLL_LOCAL: String =
            "key_event_family_scroll_local"

        /**
         * This global refresh value and the global scroll value after it differ from the local
         * pair above only in the last word, "global" versus "local".
         */
        const val KEY_EVENT_FAMILY_REFRESH_GLOBAL: String =
            "key_event_family_refresh_global"

        const val KEY_EVENT_FAMILY_SCROLL_GLOBAL: String =
            "key_event_family_scroll_global"

        const val KEY_EVENT_BEANS_NUMBER_CHANGE: String =
            "beans_number_change"

        const val KEY_EVENT_UPDATE_INVISIBLE_ALL_STATUS: String =
            "update_invisible_all_status"

        const val KEY_EVENT_UPDATE_VISIT_INVISIBLE_STATUS: String =
            "update_visit_invisible_status"

        const val KEY_EVENT_GROUP_CURRENT_MEMBER: String =
            "group_current_member"

        /**
         * The "more" and "change" click keys share the upper-case style where the value repeats
         * the constant name exactly.
         */
        const val KEY_VOICE_AREA_LIST_CLICK_MORE: String =
            "KEY_VOICE_AREA_LIST_CLICK_MORE"

        const val KEY_VOICE_AREA_LIST_CLICK_CHANGE: String =
            "KEY_VOICE_AREA_LIST_CLICK_CHANGE"

        const val KEY_VOICE_CLOSE_FLOAT: String =
            "KEY_VOICE_CLOSE_FLOAT"

        const val KEY_EVENT_LIVE_GROUP_EMPTY_SITE_NUM: String =
            "KEY_EVENT_LIVE_GROUP_EMPTY_SITE_NUM"

        //语音房显示礼物面板
        const val KEY_VOICE_SHOW_GIFT_PANEL: String =
            "KEY_VOICE_SHOW_GIFT_PANEL"

        //个人主页对倒显示礼物面板
        const val KEY_VOICE_USER_CARD_SHOW_GIFT_PANEL: String =
            "KEY_VOICE_USER_CARD_SHOW_GIFT_PANEL"

        const val KEY_EVENT_VOICE_USER_CARD_GUARD_GUIDE: String =
            "KEY_EVENT_VOICE_USER_CARD_GUARD_GUIDE"

        //分享语音房
        const val KEY_VOICE_SHARE: String =
            "KEY_VOICE_SHARE"

        const val KEY_VOICE_PLAY: String =
            "KEY_VOICE_PLAY"

        //刷新创建icon
        const val KEY_VOICE_REFRESH_CREATE_ICON: String =
            "KEY_VOICE_REFRESH_CREATE_ICON"

        const val KEY_LIVE_REFRESH_RELATIONSHIP: String =
            "KEY_LIVE_REFRESH_RELATIONSHIP"

        /**
         * First of the "*_brivetor_prepay" values; each keeps its own prefix (shadow, product,
         * boost) so observers of one purchase flow do not receive another's posts.
         */
        const val KEY_EVENT_SHADOW_BRIVETOR_PREPAY: String =
            "shadow_brivetor_prepay"

        const val KEY_EVENT_SHADOW_BUY_SUCCESS_PROFILE: String =
            "shadow_buy_success_profile"

        const val KEY_EVENT_SHADOW_BUY_SUCCESS_NEARBY: String =
            "shadow_buy_success_nearby"

        /**
         * Both the name and the value embed "FunctionContainersFragment" with that exact
         * capitalisation, so the value is case-sensitive in the middle.
         */
        const val KEY_EVENT_SHADOW_BUY_SUCCESS_FROM_FunctionContainersFragment: String =
            "shadow_buy_success_from_FunctionContainersFragment"

        /**
         * The name says boost but the value is "nearby_hello_status".
         */
        const val KEY_EVENT_NEARBY_BOOST_STATUS: String =
            "nearby_hello_status"

        const val KEY_EVENT_NEARBY_CHILD_ON_STOP: String =
            "nearby_child_on_stop"

        ///prod
        const val KEY_EVENT_PRODUCT_BRIVETOR_PREPAY: String =
            "product_brivetor_prepay"

        ///boost
        const val KEY_EVENT_BOOST_START: String = "boost_show_start"
        /**
         * The boost values all begin with "boost_"; the start value is "boost_show_start", not
         * "boost_start".
         */
        const val KEY_EVENT_BOOST_SHOW_FINISH: String = "boost_show_finish"
        const val KEY_EVENT_BOOST_BUY_SUCCESS: String = "boost_buy_success"
        /**
         * Unlike the shadow, product and boost keys, the flash chat and vip prepay constants below
         * hold the same string, "flash_chat_brivetor_prepay", so posts under either reach
         * observers of both.
         */
        const val KEY_EVENT_BOOST_BRIVETOR_PREPAY: String =
            "boost_brivetor_prepay"

        ///likes
        const val KEY_EVENT_LIKE_BUY_SUCCESS: String = "likes_buy_success"
        /**
         * The likes success value begins with "likes_" although the name says LIKE.
         */
        const val KEY_EVENT_OTHER_PAY_SUCCESS: String = "other_pay_success"
        /**
         * The success value is lower-case while the matching error value below repeats its
         * upper-case name, so the two keys follow different spelling styles.
         */
        const val KEY_EVENT_GOOGLE_PAY_MANAGER_SUCCESS: String =
            "google_pay_manager_success"
        const val KEY_EVENT_GOOGLE_PAY_MANAGER_ERROR: String =
            "KEY_EVENT_GOOGLE_PAY_MANAGER_ERROR"

        ///flash chat
        const val KEY_EVENT_FLASH_CHAT_BRIVETOR_PREPAY: String =
            "flash_chat_brivetor_prepay"

        ///vip
        const val KEY_EVENT_VIP_BRIVETOR_PREPAY: String =
            "flash_chat_brivetor_prepay"

        ///vip
        const val KEY_EVENT_VIP_PAY_WINDOW_REFRESH: String =
            "KEY_EVENT_VIP_PAY_WINDOW_REFRESH"

        const val VOICE_CHANGE_DIALOG: String =
            "VOICE_CHANGE_DIALOG"
        /**
         * This value is the VOICE_CHANGE_DIALOG value with "_URL" appended; only exact comparison
         * keeps them apart.
         */
        const val VOICE_CHANGE_DIALOG_URL: String =
            "VOICE_CHANGE_DIALOG_URL"
        /**
         * The name says CHANGE but the value says "VOICE_REFRESH_RANK_LIST".
         */
        const val VOICE_CHANGE_RANK_LIST: String =
            "VOICE_REFRESH_RANK_LIST"
        const val VOICE_FOLLOW_REFRESH: String =
            "VOICE_FOLLOW_REFRESH"

        ///flash
        const val KEY_EVENT_FLASH_MATCHES_PAY_STATUS: String =
            "flash_matches_pay_status"

        const val KEY_EVENT_IMMEDIATELY_SHOW_VOICE_RECOMMEND: String =
            "key_event_immediately_show_voice_recommend"

        const val KEY_EVENT_VIP_PAY_WINDOW_CLOSE: String =
            "vip_pay_window_close"
        /**
         * The three video call values use no "key_event_" prefix, unlike the group keys that
         * follow them.
         */
        const val KEY_EVENT_VIDEO_CALL_CALLER_CLOSED: String =
            "video_call_caller_closed"
        const val KEY_EVENT_VIDEO_CALL_TIMES_CHANGES: String =
            "video_call_times_change"
        const val KEY_EVENT_VIDEO_CALL_FREELY_CARD_CHANGES: String =
            "video_call_freely_card_change"
        /**
         * The value reorders the name's words as "filter_group_config_change".
         */
        const val KEY_EVENT_GROUP_FILTER_CONFIG_CHANGE: String =
            "filter_group_config_change"
        const val KEY_EVENT_GROUP_CREATE_NOTICE: String =
            "key_event_group_create_notice"
        /**
         * "key_event_group_user_at" below is a prefix of this value, so only exact equality
         * separates the two.
         */
        const val KEY_EVENT_GROUP_USER_AT_ALL: String =
            "key_event_group_user_at_all"
        const val KEY_EVENT_GROUP_USER_AT: String = "key_event_group_user_at"
        const val KEY_EVENT_VOICE_ROOM_MANAGER_MEMBER_CHANGED: String =
            "key_event_voice_room_manager_member_changed"
        /**
         * The voice room value differs from the group one only in "voice" versus "group".
         */
        const val KEY_EVENT_VOICE_USER_AT: String = "key_event_voice_user_at"

        /// 开启群聊的邀请live用户
        const val KEY_EVENT_LIVE_GROUP_INVITE_THIS_LIVE_USER: String =
            "KEY_EVENT_LIVE_GROUP_INVITE_THIS_LIVE_USER"
        const val KEY_EVENT_GROUP_USER_SEND_GIFT: String =
            "key_event_group_user_send_gift"

        /**
         * This value and the "_finish" value below form a start and end pair; a receiver must
         * observe both strings separately.
         */
        const val KEY_EVENT_VIEW_DATA_REFRESH: String =
            "view_data_refresh"

        const val KEY_EVENT_VIEW_DATA_REFRESH_FINISH: String =
            "view_data_refresh_finish"

        /**
         * "creted" is spelled that way in both the name and the value.
         */
        const val KEY_EVENT_VIP_GROUP_SHOW_CRETED_BUTTON: String =
            "vip_group_show_creted_button"

        const val KEY_EVENT_CREATED_VIP_GROUP_UPDATE: String =
            "created_vip_group_update"

        //vip_group
        const val KEY_EVENT_VIP_CONFIG_CHANGE: String =
            "vip_config_change"

        //vip_group
        const val KEY_EVENT_VIP_GROUP_DATA_REFRESH_FINISH: String =
            "vip_group_data_refresh_finish"

        //vip_group
        const val KEY_EVENT_VIP_GROUP_DATA_REFRESH_START: String =
            "vip_group_data_refresh_start"

        /**
         * The value drops the usual "key_" prefix: "event_user_sensitive".
         */
        const val KEY_EVENT_USER_SENSITIVE: String =
            "event_user_sensitive"

        const val KEY_EVENT_VOICE_ROOM_NAME_UPDATE: String =
            "key_event_voice_room_name_update"

        // 语音聊刷新  公屏公告
        const val KEY_EVENT_VOICE_ROOM_NOTICE_UPDATE: String =
            "key_event_voice_room_notice_update"

        const val KEY_EVENT_VOICE_ROOM_LOCK: String =
            "key_event_voice_room_lock"
        /**
         * "key_event_voice_room_mute_all" further down extends this value with "_all".
         */
        const val KEY_EVENT_VOICE_ROOM_MUTE: String =
            "key_event_voice_room_mute"
        const val KEY_EVENT_VOICE_ROOM_SETTING_CLOSE: String =
            "KEY_EVENT_VOICE_ROOM_SETTING_CLOSE"

        const val KEY_EVENT_MEMBER_ON_ANCHOR: String =
            "KEY_EVENT_MEMBER_ON_ANCHOR"

        const val KEY_EVENT_VOICE_PARTY_TIME: String =
            "KEY_EVENT_VOICE_PARTY_TIME"

        // 语音聊全局 麦位状态
        const val KEY_EVENT_VOICE_MIC_STATUS: String =
            "KEY_EVENT_VOICE_MIC_STATUS"
        const val KEY_VOICE_BGM_FILE_STATE_CHANGE: String =
            "KEY_VOICE_BGM_FILE_STATE_CHANGE"

        /**
         * bgm 列表
         */
        const val KEY_VOICE_BGM_CLOSE_LIST_VIEW: String =
            "KEY_VOICE_BGM_CLOSE_LIST_VIEW"

        const val KEY_VOICE_BGM_ADD_SONG: String =
            "KEY_VOICE_BGM_ADD_SONG"

        const val KEY_EVENT_VOICE_ROOM_CARD_BG_UPDATE: String =
            "KEY_EVENT_VOICE_ROOM_CARD_BG_UPDATE"

        // 语音清楚更多菜单显示的红点
        const val KEY_EVENT_LIVE_UPDATE_MORE_DOT: String =
            "key_event_live_update_more_dot"

        const val KEY_EVENT_SEND_GIFT_TO: String =
            "KEY_EVENT_SEND_GIFT_TO"

        const val KEY_EVENT_MSG_FEED_NUM: String =
            "event_msg_feed_num"

        /**
         * The three family detail values differ only in their last words: "request_refresh",
         * "refresh_complete" and "refresh".
         */
        const val KEY_EVENT_FAMILY_DETAIL_REQUEST_REFRESH: String =
            "key_event_family_detail_request_refresh"

        const val KEY_EVENT_FAMILY_DETAIL_REFRESH_COMPLETE: String =
            "key_event_family_detail_refresh_complete"

        const val KEY_EVENT_FAMILY_DETAIL_REFRESH: String =
            "key_event_family_detail_refresh"

        const val KEY_EVENT_CHATTING_PAGE_CLOSE: String =
            "KEY_EVENT_CHATTING_PAGE_CLOSE"

        /**
         * The value begins with "user_", which the name lacks.
         */
        const val KEY_EVENT_VIP_BEANS_PURCHASED: String =
            "user_vip_beans_purchased"

        const val KEY_EVENT_AVATAR_UPLOAD_SUCCESS: String =
            "KEY_EVENT_AVATAR_UPLOAD_SUCCESS"

        const val KEY_EVENT_BACK_HOT_DOODLE: String =
            "key_event_back_hot_doodle"

        /**
         * The avatar post value repeats its name exactly, unlike the lower-case avatar click value
         * further down.
         */
        const val KEY_EVENT_AVATAR_POST: String = "KEY_EVENT_AVATAR_POST"

        const val KEY_EVENT_FEED_REFRESH_INVISIBLE_PIC: String =
            "KEY_EVENT_FEED_REFRESH_INVISIBLE_PIC"

        const val KEY_EVENT_CHANGE_APP_STYLE: String =
            "KEY_EVENT_CHANGE_APP_STYLE"

        /**
         * The live recycler scroll key is upper-case, while the home recycler scroll value above
         * is lower-case "home_recycler_scroll_state".
         */
        const val KEY_EVENT_LIVE_RECYCLER_SCROLL_STATE: String =
            "KEY_EVENT_LIVE_RECYCLER_SCROLL_STATE"

        const val KEY_EVENT_PERSONAL_VERIFY_CHANGE: String =
            "personal_verify_change"

        const val KEY_EVENT_PROFILE_PRIVATE_PHOTO_REQUEST: String =
            "KEY_EVENT_PROFILE_PRIVATE_PHOTO_REQUEST"

        const val KEY_EVENT_FOLLOW_ROOM: String = "key_event_follow_room"

        const val KEY_EVENT_FEED_QUOTE_SUCCESS: String =
            "KEY_EVENT_FEED_QUOTE_SUCCESS"

        const val KEY_EVENT_LUCKY_BAG_STATUS: String =
            "KEY_EVENT_LUCKY_BAG_STATUS"

        /**
         * This value is a prefix of the "_result" value below; the two are equal only if compared
         * by prefix.
         */
        const val KEY_EVENT_CROWD_FUNDING_REWARD: String =
            "key_event_crowd_funding_reward"

        const val KEY_EVENT_CROWD_FUNDING_REWARD_RESULT: String =
            "key_event_crowd_funding_reward_result"


        const val KEY_EVENT_DATA_SELECT_CHANGE: String =
            "data_select_change"

        /**
         * The three profile values share the "key_event_profile_" prefix and differ only in their
         * endings.
         */
        const val KEY_EVENT_PROFILE_USER_DIALOG_STATUS: String =
            "key_event_profile_user_dialog_status"

        const val KEY_EVENT_PROFILE_SHOW_PRIVACY_DIALOG: String =
            "key_event_profile_show_privacy_dialog"

        const val KEY_EVENT_PROFILE_BANNER_PRIVACY_CLICK: String =
            "key_event_profile_banner_privacy_click"

        const val KEY_EVENT_MSG_TAP: String = "key_event_msg_tap"

        const val KEY_EVENT_VIP_OFFSET_CHANGE: String =
            "KEY_EVENT_VIP_OFFSET_CHANGE"

        /**
         * The feed add and feed delete refresh values are separate from the plain
         * "KEY_EVENT_FEED_DELETE" key above, which is upper-case and has no "refresh".
         */
        const val KEY_EVENT_FEED_ADD_REFRESH: String = "feed_add_refresh"

        const val KEY_EVENT_MSG_FIRE: String = "KEY_EVENT_MSG_FIRE"

        const val KEY_EVENT_MSG_VIP_NUM: String = "KEY_EVENT_MSG_VIP_NUM"

        /**
         * The close and refresh web view values drop the "key_event_" prefix.
         */
        const val KEY_EVENT_CLOSE_WEB_VIEW_FRAGMENT: String =
            "close_web_view_fragment"

        const val KEY_EVENT_REFRESH_WEB_VIEW: String = "refresh_web_view"

        const val KEY_EVENT_FEED_DELETE_REFRESH: String = "feed_delete_refresh"

        /**
         * "gayllery" is spelled that way in both name and value; the "livemain_refresh_doodle_"
         * values here are separate from the "live_doodle_*" values at the end of the companion.
         */
        const val KEY_EVENT_REFRESH_DOODLE_GAYLLERY: String =
            "livemain_refresh_doodle_gayllery"

        /**
         * The name says REGRESH, but the value says "refresh":
         * "livemain_refresh_doodle_gayllery_complete".
         */
        const val KEY_EVENT_REGRESH_DOODLE_GAYLLERY_COMPLETE: String =
            "livemain_refresh_doodle_gayllery_complete"

        const val KEY_EVENT_REFRESH_DOODLE_TEMPLATE: String =
            "livemain_refresh_doodle_template"

        /**
         * This value is the template value with "_self" appended.
         */
        const val KEY_EVENT_REFRESH_DOODLE_TEMPLATE_SELF: String =
            "livemain_refresh_doodle_template_self"

        /**
         * 涂鸦完成广播
         */
        const val KEY_EVENT_REGRESH_DOODLE_COMPLETE_SELF: String =
            "livemain_refresh_doodle_complete_self"

        /**
         * 涂鸦完成广播
         */
        const val KEY_EVENT_REGRESH_DOODLE_COMPLETE: String =
            "livemain_refresh_doodle_complete"

        //LIVE
        const val KEY_EVENT_LIVE_TASK_WINDOW_CLOSE: String =
            "live_task_window_close"

        //LIVE
        const val KEY_EVENT_LIVE_TASK_STATUS_UPDATE: String =
            "live_task_status_update"


        /**
         * The name says REGRESH, the value "livemain_refresh_complete".
         */
        const val KEY_EVENT_REGRESH_COMPLETE: String =
            "livemain_refresh_complete"

        /**
         * "livemain_scroll" is a prefix of the local scroll value below; exact equality keeps them
         * apart.
         */
        const val KEY_EVENT_SCROLL: String = "livemain_scroll"


        const val KEY_EVENT_SCROLL_LOCAL: String = "livemain_scroll_local"

        /**
         * "livemain_refresh" begins many other values here, including the local, doodle and
         * complete ones, so only whole-string equality selects this key.
         */
        const val KEY_EVENT_REFRESH: String = "livemain_refresh"

        const val KEY_EVENT_REFRESH_LOCAL: String = "livemain_refresh_local"

        const val KEY_EVENT_USER_INFORMATION_UPDATE: String =
            "user_information_update"

        /**
         * The suffix "_LOCAL" is upper-case while the rest is lower-case, so a typed value must
         * match that mix exactly.
         */
        const val KEY_EVENT_USER_INFORMATION_UPDATE_LOCAL: String =
            "user_information_update_LOCAL"

        const val KEY_EVENT_FAMILY_MSG_BOX: String = "KEY_EVENT_FAMILY_MSG_BOX"

        /**
         * The value is "reg_view_close", with no "key_event_" prefix.
         */
        const val KEY_EVENT_REG_CLOSE: String = "reg_view_close"

        const val KEY_EVENT_TIP_CLOSE_ROOM: String = "KEY_EVENT_TIP_CLOSE_ROOM"

        /**
         * "live_kit_timer" is separate from the "key_event_live_timer" value near the top of the
         * companion.
         */
        const val KEY_EVENT_LIVE_KIT_TIMER: String = "live_kit_timer"

        const val KEY_EVENT_USER_FEED_DATA_STATUS: String =
            "user_feed_data_status"


        const val KEY_EVENT_USER_AVATAR_CLICKED: String =
            "user_avatar_clicked"

        const val KEY_EVENT_CHAT_BUBBLE_DRESS: String =
            "KEY_EVENT_CHAT_BUBBLE_DRESS"

        /**
         * The name says SELECT, but the value is "KEY_EVENT_CHAT_BUBBLE_SETTING_BUTTON".
         */
        const val KEY_EVENT_CHAT_BUBBLE_SELECT: String =
            "KEY_EVENT_CHAT_BUBBLE_SETTING_BUTTON"

        const val KEY_EVENT_FAMILY_BOX_ACTIVE: String =
            "KEY_EVENT_FAMILY_BOX_ACTIVE"

        /**
         * "KEY_EVENT_FAMILY_MEMBER" below is a prefix of this value; only exact equality separates
         * them.
         */
        const val KEY_EVENT_FAMILY_MEMBER_ADMIN: String =
            "KEY_EVENT_FAMILY_MEMBER_ADMIN"

        const val KEY_EVENT_FAMILY_MEMBER: String = "KEY_EVENT_FAMILY_MEMBER"

        /**
         * This has its own value, apart from KEY_EVENT_CLOSE_WEB_VIEW_FRAGMENT. A post meant to
         * update a feed uid reaches only feed-uid observers, and the reverse.
         */
        const val KEY_EVENT_UPDATE_USER_FEED_UID: String =
            "update_user_feed_uid"

        const val KEY_EVENT_REGISTER_FINISH: String =
            "key_event_register_finish"

        const val KEY_EVENT_NEARBY_SELECT_TAB: String =
            "nearby_select_tab"

        const val KEY_EVENT_REFRESH_CONFIRM_COUNT: String =
            "refresh_confirm_count"

        const val KEY_EVENT_PROFILE_BADGE_SETTING: String =
            "profile_badge_setting"

        /**
         * No type is written here; Kotlin infers String from the literal, the same as for the
         * explicitly typed constants.
         */
        const val KEY_EVENT_BOTTOM_ME_DOT_SHOW = "KEY_EVENT_BOTTOM_ME_DOT_SHOW"

        const val KEY_EVENT_MODIFY_USER_COMBINATION_FINISH =
            "key_event_modify_user_combination_finish"

        /**
         * The value keeps the spelling "statue" from the name.
         */
        const val KEY_EVENT_REFRESH_PRIVACY_STATUE: String =
            "key_event_refresh_privacy_statue"

        const val KEY_EVENT_USER_UPDATE_ALBUMS: String =
            "event_user_update_albums"


        const val KEY_EVENT_USER_AVATAR_COVER_GONE: String =
            "event_user_avatar_cover_gone"

        const val KEY_EVENT_REFRESH_RANKING_DATA: String =
            "key_event_refresh_ranking_data"

        const val KEY_EVENT_OPEN_VOICE_MINI_CARD: String =
            "key_event_open_voice_mini_card"

        const val KEY_EVENT_AUDIO_SHOW_APPLY_VIEW: String =
            "KEY_EVENT_AUDIO_SHOW_APPLY_VIEW"

        const val KEY_EVENT_AUDIO_REFRESH_APPLY_LIST: String =
            "KEY_EVENT_AUDIO_REFRESH_APPLY_LIST"

        const val KEY_EVENT_LIVE_GOTO_GIFT_LIST: String =
            "key_event_live_goto_gift_list"

        const val KEY_EVENT_LIVE_GOTO_USE_QUICK_CARD: String =
            "key_event_live_goto_use_quick_card"

        const val KEY_EVENT_LIVE_CHOOSE_ONLYFANS_MODE: String =
            "KEY_EVENT_LIVE_CHOOSE_ONLYFANS_MODE"

        /**
         * The name reads ICK, but the value is "key_event_tick_out_room"; matching depends on the
         * value.
         */
        const val KEY_EVENT_ICK_OUT_ROOM: String =
            "key_event_tick_out_room"

        const val KEY_EVENT_LEAVE_OUT_ROOM: String =
            "key_event_leave_out_room"

        const val KEY_EVENT_AUDIO_SHOW_TIPS_DIALOG: String =
            "KEY_EVENT_AUDIO_SHOW_TIPS_DIALOG"

        const val KEY_EVENT_AUDIO_INVITE_TIME_OUT: String =
            "KEY_EVENT_AUDIO_INVITE_TIME_OUT"

        const val KEY_EVENT_SWIPE_CARD_AUTO_NEXT_USER: String =
            "swipe_card_auto_next_user"

        const val KEY_EVENT_FAMILY_INFORMATION_CHANGED: String =
            "family_information_changed"

        const val KEY_EVENT_LIVE_CLOSE_KIT: String =
            "key_event_live_close_kit"

        const val KEY_EVENT_NEARBY_SVIP_BANNER_COUNTDOWN_STATUS_CHANGED: String =
            "nearby_svip_banner_countdown_status_changed"

        /**
         * The name says DOWN, but the value says "done".
         */
        const val KEY_EVENT_DAILY_ANSWER_DOWN_CALLBACK: String =
            "daily_answer_done_callback"

        const val KEY_EVENT_LIVE_PRIVATE_CLUB_BUY_SUCCESS: String =
            "key_event_live_private_club_buy_success"

        const val KEY_EVENT_NOTIFY_RANG: String =
            "KEY_EVENT_NOTIFY_RANG"

        /**
         * The close and open action dialog values differ only in "close" versus "open".
         */
        const val KEY_EVENT_LIVE_CLOSE_ACTION_DIALOG: String =
            "key_event_live_close_action_dialog"

        const val KEY_EVENT_LIVE_OPEN_ACTION_DIALOG: String =
            "key_event_live_open_action_dialog"

        const val KEY_EVENT_FEED_MAIN_UI_REFRESH: String =
            "event_feed_main_ui_refresh"

        /**
         * The "_finished" value below extends this one, so the pair is distinct only under exact
         * comparison.
         */
        const val KEY_EVENT_NEARBY_PARTY_GROUP_REFRESH: String =
            "nearby_party_group_refresh"

        const val KEY_EVENT_NEARBY_PARTY_GROUP_REFRESH_FINISHED: String =
            "nearby_party_group_refresh_finished"

        const val KEY_EVENT_NEARBY_HOME: String =
            "key_event_nearby_home"

        const val KEY_EVENT_NEARBY_SCROLL: String =
            "key_event_nearby_scroll"

        /**
         * The five BGM play values share the "KEY_VOICE_BGM_PLAY_SONG_" prefix and differ in the
         * last word: progress, pause, complete, stop and start.
         */
        const val KEY_VOICE_BGM_PLAY_SONG_PROGRESS: String = "KEY_VOICE_BGM_PLAY_SONG_PROGRESS"

        const val KEY_VOICE_BGM_PLAY_SONG_PAUSE: String = "KEY_VOICE_BGM_PLAY_SONG_PAUSE"

        const val KEY_VOICE_BGM_PLAY_SONG_COMPLETE: String = "KEY_VOICE_BGM_PLAY_SONG_COMPLETE"

        const val KEY_VOICE_BGM_PLAY_SONG_STOP: String = "KEY_VOICE_BGM_PLAY_SONG_STOP"

        const val KEY_VOICE_BGM_PLAY_SONG_START: String = "KEY_VOICE_BGM_PLAY_SONG_START"

        const val KEY_EVENT_CHAT_EMOJI_ONCLICK = "key_event_chat_emoji_onclick"

        /**
         * The gif cancel and gif click values share the "key_event_chat_gif_" prefix and end
         * differently.
         */
        const val KEY_EVENT_CHAT_GIF_TOP_CANCEL_ONCLICK = "key_event_chat_gif_top_cancel_onclick"

        const val KEY_EVENT_CHAT_GIF_ONCLICK = "key_event_chat_gif_onclick"

        const val KEY_EVENT_AF_DEEP_LINK = "KEY_EVENT_AF_DEEP_LINK"

        // 直播关注主播
        const val KEY_EVENT_LIVE_ADD_FOLLOW = "KEY_EVENT_LIVE_ADD_FOLLOW"

        // 收藏-关注
        const val KEY_ANCHOR_COLLECTION_FOLLOW = "KEY_ANCHOR_COLLECTION_FOLLOW"

        /**
         * This value extends the voice room mute value above with "_all".
         */
        const val KEY_EVENT_VOICE_ROOM_MUTE_ALL: String =
            "key_event_voice_room_mute_all"

        const val KEY_EVENT_DISMISS_DIALOG: String =
            "key_event_dismiss_dialog"

        const val KEY_EVENT_MY_DOODLE_EDITNAME = "key_event_my_doodle_editname"

        /**
         * The badge wear and badge dialog close values share the "key_event_badge_" prefix.
         */
        const val KEY_EVENT_BADGE_WEAR = "key_event_badge_wear"

        const val KEY_EVENT_BADGE_DIALOG_CLOSE = "key_event_badge_dialog_close"

        const val KEY_EVENT_LIVE_RANK_CLICK_EVENT = "KEY_EVENT_LIVE_RANK_CLICK_EVENT"

        const val KEY_EVENT_LIVE_HEADER_FRAME_CHANGE = "KEY_EVENT_LIVE_HEADER_FRAME_CHANGE"

        const val KEY_EVENT_LIVE_MASK_IS_AR_RUN = "KEY_EVENT_LIVE_MASK_IS_AR_RUN"

        /**
         * Each of these three values extends the one before it ("_PREVIEW", then "_CREATE"), so
         * every shorter value is a prefix of the longer ones.
         */
        const val KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE = "KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE"

        const val KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW = "KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW"

        const val KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW_CREATE = "KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW_CREATE"

        /**
         * The value drops the "key_" prefix: "event_request_float_permission".
         */
        const val KEY_EVENT_REQUEST_FLOAT_PERMISSION = "event_request_float_permission"

        /**
         * The name says ROUTER and PANEL, but the value is "key_event_open_voice_gift".
         */
        const val KEY_EVENT_ROUTER_OPEN_GIFT_PANEL = "key_event_open_voice_gift"

        const val KEY_EVENT_SHOW_GROUP_RECOMMEND_POP = "show_group_recommend_pop"

        const val KEY_EVENT_UPDATE_FILTER_STATUS = "KEY_EVENT_UPDATE_FILTER_STATUS"

        const val KEY_EVENT_VIP_PROMOTION_ENDED = "key_event_vip_promotion_ended"

        const val KEY_EVENT_VOICE_APPLY_MIC = "key_event_voice_apply_mic"

        const val KEY_EVENT_VOICE_LIST_CHILDREN_REFRESH = "KEY_EVENT_VOICE_LIST_CHILDREN_REFRESH"

        const val KEY_EVENT_VOICE_OPEN_INPUT = "key_event_voice_open_input"

        /**
         * The "live_doodle_" values hold no "livemain_" prefix, so they never equal the doodle
         * refresh values higher up.
         */
        const val LIVE_DOODLE_GAYLLERY_REFRESH_COUNT = "live_doodle_gayllery_refresh_count"

        const val LIVE_DOODLE_TEMPLATE_ADD = "live_doodle_template_add"

        const val LIVE_DOODLE_TEMPLATE_MANAGER_VISIBLE = "live_doodle_template_manager_visible"

        const val LIVE_DOODLE_TEMPLATE_PROGRESS = "live_doodle_template_progress"

        /**
         * The value repeats the constant name in upper case, exactly as written.
         */
        const val VIEWPAGER_CHILDREN_FRAGMENT_REFRESH = "VIEWPAGER_CHILDREN_FRAGMENT_REFRESH"
    }

}
