/*
 * Holds the shared string and int constants for the live-streaming screens, grouped into nested
 * interfaces by concern: action names, entry-source codes, carrier names, query keys, live types,
 * parameter keys, end states and button names. No method or state is shared. Every field is an
 * implicitly public static final compile-time constant, so the compiler copies its value into each
 * class that reads it, and a changed value takes effect there only after that class is recompiled.
 */
package com.bramevo.international.ui.live.manager;

/**
 * Only silences IDE warnings for constants that nothing references; it has no effect at run time.
 */
@SuppressWarnings("unused")
public class OnliveConstant {

    /**
     * Lowercase action names; each value differs from the others, so one string maps back to
     * exactly one action.
     */
    public interface LIVE_ACTION {
        String like = "like";
        String gift = "gift";
        String comment = "comment";
        String danmu = "danmu";
        String follow = "follow";
        String share = "share";
        String rtc = "rtc";
    }

    /**
     * Entry-source codes whose values mix upper, lower and mixed case and often differ from the
     * constant name, e.g. LIVE_COVER_LIST holds "live_side_bar" and LIVE_FOLLOWED holds
     * "attention", so matching works only against these exact values. Every value in this group is
     * distinct, which lets a received code identify a single source.
     */
    public interface LIVE_COME_CODE {
        String OVERALL_RANK = "OVERALL_RANK";
        String LIVE_LIST_GLOBAL = "LIVE_LIST_GLOBAL";
        String LIVE_PARTY_LIST = "live_party_list";
        String LIVE_COVER_LIST = "live_side_bar";
        String LIVE_PUSH = "push"; //推送
        String LIVE_POPULAR = "popular";
        String LIVE_PROFILE = "profile"; //个人主页
        String LIVE_HITS = "hits";
        String LIVE_NOW = "PRIVATE_LIVE_NOW";
        String LIVE_FOLLOWED = "attention"; // 关注
        String LIVE_HOT_HOSTS = "PRIVATE_HOT_HOSTS";
        String FOLLOWED_STAR = "FOLLOWED_STAR";
        String FOLLOWED_ROOM = "FOLLOWED_ROOM";
        String PERSONAL_PROFILE_GUEST = "PERSONAL_PROFILE_GUEST";
        String LIVE_MSG = "msg_private";
        String LIVE_MSG_TIPS = "private_chat_tips";
        String FROM_ONELINK = "onelink";
        String MSG_LIST_REALLY = "MSG_LIST_REALLY";
        String FROM_IM_RELATIONSHIP = "im_relationship";
        String LIVE_BOOST_LIST = "boost";
        String LIVE_AI_RECOMMEND_A = "live_ai_recommend_a";
        String LIVE_AI_RECOMMEND_B = "live_ai_recommend_b";
        String LIVE_FEED_LIST_ATTENTION = "feed_list_attention";
        String LIVE_MAIN_RECOMMEND = "main_recommend";
        String LIVE_FEATURED_HOSTS = "live_featured_hosts";
        String LIVE_FAMILY_ANCHOR_LIST = "live_family_anchor_list";
        String LIVE_WEB = "web";
        String FAMILY_MSG = "FAMILY_MSG";
        String FAMILY_DETAIL_PAGE = "FAMILY_DETAIL_PAGE";
        String FAMILY_MSG_CARD = "FAMILY_MSG_CARD";
        String ONLINE_LIVE_AI_ICON_ENTER = "ONLINE_LIVE_AI_ICON_ENTER";
        String ONLINE_LIVE_ICON_ENTER = "ONLINE_LIVE_ICON_ENTER";
        String NEARBY_LIVE_AI_ICON_ENTER = "NEARBY_LIVE_AI_ICON_ENTER";
        /**
         * The value starts with "Nearby" in mixed case, and String.equals is case-sensitive, so
         * "NEARBY_LIVE_ICON_ENTER" does not match it.
         */
        String NEARBY_LIVE_ICON_ENTER = "Nearby_LIVE_ICON_ENTER";
        String FEED_LIVE_AI_ICON_ENTER = "FEED_LIVE_AI_ICON_ENTER";
        String LIVE_GLOBAL_RANK = "global_rank";
        String AI_RELATION_FRIEND = "AI_RELATION_FRIEND";
        String AI_RELATION_FOLLOW = "AI_RELATION_FOLLOW";
        String LIVE_ANCHOR_UNION = "anchor_union";
        String LIVE_APPOINTMENT_PRIVATE_CLUB = "LIVE_APPOINTMENT_PRIVATE_CLUB";
        String LIVE_LIST_RECOMMEND_ALL = "LIVE_LIST_RECOMMEND_ALL";
        String LIVE_LIST_RECOMMEND_PK = "LIVE_LIST_RECOMMEND_PK";
        String LIVE_ROOM_WEBVIEW = "LIVE_ROOM_WEBVIEW";
        String LIVE_LIST_RECOMMEND_PARTY = "LIVE_LIST_RECOMMEND_PARTY";
        String LIVE_FOLLOW_RECOMMEND_LIST = "live_follow_recommend_list";
        String PRIVATE_CLUB_LIVE = "private_club_live";
        String LIVE_COUNTRY = "country";
        String LIVE_COUNTRY_ALL = "country_all";
        String LIVE_LOCAL = "live_local";
        String LIVE_NEAR_BY_RECOMMEND = "near_by_recommend";
        String LIVE_HOT_PK_LIST = "hot_pk_list";
        String LIVE_MULTIPLE_PK_LIST = "multiple_pk_list";
        String LIVE_MSG_GROUP = "msg_group";
        String LIVE_MSG_GROUP_ONLINE = "msg_group_top_enter";
        String LIVE_RECOMMEND = "LIVE_RECOMMEND";
        String PRIVATE_LIVE_POP = "private_live_pop";
    }

    /**
     * Values are non-ASCII literals, so the source must be compiled with a matching encoding such
     * as UTF-8 for the characters to survive.
     */
    public interface LIVE_OPERATORS {
        String CHINA_MOBILE = "中国移动";
        String CHINA_UNICOM = "中国联通";
        String CHINA_TELECOM = "中国电信";
    }

    public interface LIVE_PARAMS {
        /**
         * The key string is "mPage", not "page".
         */
        String PAGE = "mPage";
        String TAB = "tab";
        String IS_HOT = "is_hot";
        String COUNTRY_CODE = "country_code";
    }

    /**
     * Live-room kinds run from 0 to 3; DEFAULT is -1, outside that range, so it never equals a
     * real type.
     */
    public interface LIVE_TYPE {
        int DEFAULT = -1;
        int NORMAL = 0;
        int GAME = 1;
        int PRIVATE = 2;
        int VOICE = 3;
    }

    public interface LIVE_PARAMETER {
        String BATTLE_ALLOW = "battle_allow";
        String LIVE_COVER = "live_cover";
        /**
         * Inside this interface the simple name LIVE_TYPE resolves to this String key and obscures
         * the int group OnliveConstant.LIVE_TYPE; other code reaches the key as
         * LIVE_PARAMETER.LIVE_TYPE.
         */
        String LIVE_TYPE = "live_type";
        String LIVE_PIC_URL = "live_pic_url";
        String SESSION_ID = "session_id";
        String LIVE_DESCRIPTION = "live_description";
        String LIVE_TOP_CARD_COUNT = "live_top_card_count";
        String UNEXPECTEDLY_EXIT = "unexpectedly_exit";
        String LIVE_FROM = "live_from";
        String LIVE_CHAT_INIT_DATA = "live_chat_init_data";
        String TAB_KEY = "tab_key";
        String TAB_POSITION = "tab_position";
        String LIVE_BEANS_COUNT = "live_beans_count";
        String LIVE_RANKING_LIST = "live_ranking_list";
        String SESSION_TYPE = "session_type";
        String KIT_ACCESS = "kit_access";
        String AVATAR_PENDANT = "avatar_pendant";
        String LIVE_ANCHOR_MODEL = "live_anchor_model";
        String LIVE_INFO = "live_info";
        String LIVE_TOP_CARD_URL = "live_top_card_url";
    }

    /**
     * End and interruption reasons numbered 0 through 7 with no gaps, each value used once.
     */
    public interface LIVE_STATE {
        int MAIN_LIVE_END = 0;
        int GUEST_LIVE_END = 1;
        int LIVE_END_RESTART = 2;
        int LIVE_CLOSE = 3;
        int VIOLATION_INTERRUPT_LIVE = 4;
        int BLACK_LIST = 5;
        int TOO_MANY_SPECTATORS = 6;
        int NETWORK_INSTABILITY = 7;
    }

    /**
     * Button identifiers whose string values equal their constant names.
     */
    public interface BTN_NAME {
        String RETURN = "RETURN";
        String CANCEL = "CANCEL";
        String NOT_RECOMMEND = "NOT_RECOMMEND";
        String BLOCK = "BLOCK";
        String PRIVATE_LIVE_RESERVE = "PRIVATE_LIVE_RESERVE";
        String OPEN_LIVE = "OPEN_LIVE";
    }
}
