/*
 * Declares shared constants for the voice room feature: string keys and event names, plus a few
 * int codes, limits and placeholder numbers. All values are static and held in the class itself,
 * with no methods and no per-instance state. Two nested interfaces, FROM and LIST_FROM, group the
 * entry-source strings. Code that matches on any of these keys depends on its exact string value,
 * so changing a value changes what matches, even when the field name stays the same.
 */
package com.bramevo.international.ui.voice;

/**
 * Every member is static and no constructor is declared, so Java supplies a public no-argument
 * one; an instance would carry no data of its own.
 */
public class AudioConstant {
    public static final String TAG = "audio_biz_";
    /**
     * The status-update and event-type names are different strings; a handler for one will not
     * fire on the other unless it matches both explicitly.
     */
    public static final String EVENT_VOICE_PK_STATUS_UPDATE = "event_voice_pk_status_update";
    public static final String EVENT_VOICE_PK_EVENT_TYPE = "event_voice_pk_event_type";
    public static String AUDIO_ROOM_ID = "audioRoomId";
    public static String AUDIO_ROOM_FROM = "audioRoomFrom";
    public static String AUDIO_ROOM_MODEL = "audioRoomModel";
    /**
     * The success and fail names use camel case, unlike the snake-case keys around them, so a
     * match must copy the exact casing.
     */
    public static final String GET_FAST_MSG_SUCCESS = "getFastMsgSuccess";
    public static final String GET_FAST_MSG_FAIL = "getFastMsgFail";
    public static String IS_FAST_JOINR_OOM = "isFastJoinRoom";
    public static String AUDIO_ROOM_OPEN_TYPE = "AUDIO_ROOM_OPEN_TYPE";
    public static String AUDIO_ROOM_PARTY_INFO = "AUDIO_ROOM_PARTY_INFO";
    public static final String VOICE_APPLY_LIST = "voice_apply_list";
    public static final String VOICE_MEMBER_LIST = "voice_member_list";
    public static final String KEY_EVENT_ADD_MSG = "add_msg";
    /**
     * Each no-exist and no-oneself entry pairs a string key with an int code, so code can keep the
     * two together under one name.
     */
    public static final String AUDIO_ROOM_NO_EXIST_KEY = "audio_room_no_exist_key";
    public static final int AUDIO_ROOM_NO_EXIST_CODE = 4031305;
    public static final String AUDIO_ROOM_NO_ONESELF_KEY = "audio_room_no_oneself_key";
    /**
     * This int code fits in an int: 403321003 is below Integer.MAX_VALUE, 2147483647, so it needs
     * no long.
     */
    public static final int AUDIO_ROOM_NO_ONESELF_CODE = 403321003;
    public static final int MAX_BE_INVITE_COUNT = 3;
    public static final String CHECK_OVERLAY_PERMISSION_KEY = "check_overlay_permission_key";
    /**
     * The two results under CHECK_OVERLAY_PERMISSION_KEY are 1 and 2; any other int matches
     * neither constant.
     */
    public static final int CHECK_OVERLAY_PERMISSION_RESULT_CLOSEPAGE = 1;
    public static final int CHECK_OVERLAY_PERMISSION_RESULT_NO_CLOSEPAGE = 2;
    public static final String VOICE_APPLY_STAUS = "VOICE_APPLY_STAUS";
    public static final String VOICE_LION_SEND_GIFT_FAIL = "VOICE_LION_SEND_GIFT_FAIL";

    public static final String AUDIO_ROOM_MEMBER_MODEL = "audioRoomMemberModel";
    /**
     * This value is lower snake case, while the ranking-update event below is upper case; the two
     * are separate strings and never equal each other.
     */
    public static final String AUDIO_ROOM_RANKING_INFO = "audio_room_ranking_info";
    public static final String EVENT_VOICE_RANKING_LIST_UPDATE = "EVENT_VOICE_RANKING_LIST_UPDATE";

    public static final String APPLY_MIC_LIST = "apply_mic_list";
    public static final String LOOKER_LIST = "looker_list";

    public static final String AUDIO_ROOM_EXTRA_INFO_HAT = "AUDIO_ROOM_EXTRA_INFO_HAT";
    public static final String AUDIO_ROOM_EXTRA_PK_INFO = "audio_room_extra_pk_info";
    public static final String AUDIO_ROOM_GAME_INFO = "audio_room_game_info";
    public static final String AUDIO_ROOM_ACTION_INFO = "audio_room_action_info";
    public static final String AUDIO_ROOM_USE_AR_EMOJI = "AUDIO_ROOM_USE_AR_EMOJI";
    public static final String AUDIO_ROOM_LOAD_FINISH = "AUDIO_ROOM_LOAD_FINISH";
    public static final String AUDIO_ROOM_HEADER_FAMILY = "AUDIO_ROOM_HEADER_FAMILY";
    public static final String AUDIO_ROOM_HEADER_RANK = "AUDIO_ROOM_HEADER_RANK";
    public static final String AUDIO_ROOM_MUTE_ALL = "AUDIO_ROOM_MUTE_ALL";
    public static final String UPDATE_ROOM_INFO_SUCCESS = "updateRoomInfoSuccess";
    public static final String UPDATE_TITLE_FAIL = "updateTitleFail";
    public static final String UPDATE_ROOM_COVER_SUCCESS = "updateRoomCoverSuccess";
    public static final String UPDATE_ROOM_COVER_CLOSE_SAVE_SUCCESS = "updateRoomCoverCloseSaveSuccess";

    public static final String TARGET_UID = "target_uid";
    /**
     * ROOM_ID ("room_id") and AUDIO_ROOM_ID ("audioRoomId") are different keys, so a value stored
     * under one is not found under the other.
     */
    public static final String ROOM_ID = "room_id";
    public static final String OWNER_ID = "owner_id";
    public static final String MIC_ID = "mic_id";
    public static final String SHOW_APPLY = "show_apply";
    public static final String SEAT_NUM = "int seat_num";
    public static final String IS_MAI = "is_mai";

    /**
     * Plain int bound of 20; code that compares a level against it sees 20 as the top value.
     */
    public static final int AUDIO_ROOM_MAX_LEVEL = 20;

    public static final int AUDIO_MSG_TIP_ID = -1;

    public static final String VOICE_TAB_POSITION = "VOICE_TAB_POSITION";//被选中的tab

    public static final String AUDIO_ROOM_REFRESH_FOLLOW_ROOM = "AUDIO_ROOM_REFRESH_FOLLOW_ROOM";

    //constant from
    public interface FROM {
        /**
         * Interface fields are implicitly public static final, so every entry in FROM is a
         * constant even without modifiers.
         */
        String FEED_RECOMMEND_ENTER = "FEED_RECOMMEND_ENTER";
        String FEED_VOICE_AI_ICON_ENTER = "FEED_VOICE_AI_ICON_ENTER";
        String FAMILY_MSG = "FAMILY_MSG";//来自语聊关注列表首行公会入口
        String FAMILY_MSG_CARD = "FAMILY_MSG_CARD";
        String FAMILY_DETAIL_PAGE = "FAMILY_DETAIL_PAGE";
        String FAMILY_CALL = "VOICE_FAMILY_CALL";//公会成员页角标

        /**
         * Several FROM names differ from their values; FROM_CHAT holds "MSG_PRIVATE" and
         * FROM_CHAT_GROUP holds "MSG_GROUP", so matching has to use the value, not the name.
         */
        String FROM_CHAT = "MSG_PRIVATE";
        String FROM_CHAT_GROUP = "MSG_GROUP";
        String FROM_CHAT_GROUP_ONLINE = "MSG_GROUP_TOP_ENTER";//群聊UI,点击头像跳语聊房间页
        String FROM_BOX_NOTIFY = "VOICE_GIFT_ROOM_LOUD_SPEAKER";//小喇叭

        String FROM_LIST_RECOMMEND = "RECOMMEND";//推荐接口返回的语聊房
        /**
         * This entry and FROM_LIST_RECOMMEND share the same existing comment but hold different
         * strings, "VOICE_LIST_RECOMMEND_ALL" and "RECOMMEND", so the two never match each other.
         */
        String FROM_LIST_RECOMMENDVOICE_LIST_RECOMMEND_ALL = "VOICE_LIST_RECOMMEND_ALL";//推荐接口返回的语聊房
        String FROM_LIST_GLOBAL = "GLOBAL";//所有语聊房
        String FROM_CREATE = "FROM_CREATE";
        String FROM_CREATE_ICON = "CREATE_ICON";//创建房间,入口为语聊模块首页--列表--创建房间小icon
        String FROM_LIST_FOLLOW_OWNER = "FOLLOW_LIST";//我关注的人
        String FROM_LIST_FOLLOW_ROOM = "FOLLOW_ROOMS";//我关注的房间
        String FROM_LIST_I_GUARD = "I_GUARD";//我正在守护的房间
        String FROM_LIST_GUARD_ME = "BEING_GUARD";//正在守护我的人
        String FROM_BOOST_LIST = "BOOST_LIST";//语聊房助力榜
        String FROM_NEARBY_ONLINE = "ONLINE_CUT_VOICE_SHOW";//在线钻的附近主播展示的语聊房 转语聊房 用来麦位的语聊点击
        String FROM_RECOMMEND_CARD = "VOICE_BOTTOM_RECOMMEND_CARD";//语聊房在线底部的推荐
        String PERSONAL_CARD_POP = "PERSONAL_CARD_POP";//语聊房人员spud弹框跳转到其他语聊房
        String RETURN_VOICE_PARTY_ROOM = "RETURN_VOICE_PARTY_ROOM";//返回语聊包厢跳转到其他语聊房
        String FROM_MESSAGE_LIST_TOP_MEMBER= "FROM_MESSAGE_LIST_TOP_MEMBER"; // 会话列表-活跃成员
        String FROM_VOICE_LIST_TOP_RECOMMEND = "VOICE_LIST_TOP_RECOMMEND";
        /**
         * Here the value repeats the field name exactly, mixed casing included, so
         * "Nearby_VOICE_ICON_ENTER" differs from "NEARBY_VOICE_ICON_ENTER".
         */
        String Nearby_VOICE_ICON_ENTER = "Nearby_VOICE_ICON_ENTER";
        String ONLINE_VOICE_ICON_ENTER = "ONLINE_VOICE_ICON_ENTER";

        String MSG_LIST_REALLY = "MSG_LIST_REALLY"; //消息列表真实来源

        String FROM_VISITOR_LIST = "FROM_VISITOR_LIST";//来源于访客列表

        /**
         * FROM_NEARBY_NEARBY holds "NEARBY_VOICE_AI_ICON_ENTER", which is separate from
         * FEED_VOICE_AI_ICON_ENTER, and each source keeps its own string.
         */
        String FROM_NEARBY_NEARBY = "NEARBY_VOICE_AI_ICON_ENTER";//附近艾特入口
        String FROM_PRIVATE_CHAT_TIPS = "PRIVATE_CHAT_TIPS";//私聊提示
        String FROM_PROFILE = "PROFILE_PAGE";//个人页
        /**
         * FROM.FROM_UNKNOWN is "UNKNOWN" while LIST_FROM.FROM_UNKNOWN is "unknown"; String.equals
         * is case-sensitive, so they never match, and unqualified use depends on which interface
         * is imported.
         */
        String FROM_UNKNOWN = "UNKNOWN";//未知地址
        String VOICE_PARTY_ENTRANCE = "VOICE_PARTY_ENTRANCE"; //包厢老板端出口
        /**
         * The next three field names do not match their values, for example VOICE_PK_TO_ROOM holds
         * "VOICE_MINI_CARD".
         */
        String VOICE_PARTY_TO_ROOM = "PARTY_PROGRAM_LIST"; //包厢老板端节目单跳转语聊房
        String VOICE_ROOM_TO_PARTY = "VOICE_PARTY_NEXT"; //语聊房提示 老板的下期包厢开播了节目单跳转包厢
        String VOICE_PK_TO_ROOM = "VOICE_MINI_CARD"; //语聊PK邀请卡片跳转语聊
        String VOICE_LIST_RECOMMEND_PK = "VOICE_LIST_RECOMMEND_PK"; //首页pk专区更多
        String VOICE_LIST_RECOMMEND_GAME = "VOICE_LIST_RECOMMEND_GAME"; //首页游戏专区更多
        String VOICE_LIST_RECOMMEND_HOTPICK = "VOICE_LIST_RECOMMEND_HOTPICK"; //首页热卖中区更多
        String OVERALL_RANK = "OVERALL_RANK"; //语聊房排行榜
        String VOICE_PARTY_NEXT_PROGRAM = "VOICE_PARTY_NEXT_PROGRAM"; //下档节目单的按钮入口
        String VOICE_LIST_GLOBAL = "VOICE_LIST_GLOBAL"; //语聊模块首页语聊列表“全部”底部的“语聊”按钮

    }

    //constant from 列表来源
    public interface LIST_FROM {
        /**
         * LIST_FROM values are lower snake case, unlike the upper-case FROM values, so a source
         * string from one group never equals one from the other.
         */
        String LIVE_LIST_SUSPEND_ENTRANCE = "live_list_suspend_entrance";//列表搬过来的Ai语聊入口
        String MSG_ENTRANCE = "msg_entrance";
        String BOTTOM_SECOND_CUT = "bottom_second_cut";//底部二级切口
        String FROM_UNKNOWN = "unknown";//没有传或者接口异常没有from来源
        String TO_GUARD = "to_guard";//跳转到守护列表
    }

    /**
     * These game keys are upper-case strings equal to their field names, so each name doubles as
     * its value.
     */
    public static final String DATA_MAHJONG_GAME = "DATA_MAHJONG_GAME";//麻将游戏数据
    public static final String REFRESH_BAI_SHUN_GAME_TIPS = "REFRESH_BAI_SHUN_GAME_TIPS";
    public static final String DATA_LUDO_GAME = "DATA_LUDO_GAME";//飞行棋游戏数据
    public static final String LUDO_GAME_LOADED = "LUDO_GAME_LOADED";//游戏嵌入成功，通知语聊房游戏加载完成，可以进行游戏了
    public static final String LUDO_GAME_START_OR_END = "LUDO_GAME_START_OR_END";//飞行棋游戏开始/结束
    public static final String REFRESH_LUDO_GAME = "REFRESH_LUDO_GAME";//刷新飞行棋游戏
    public static final String REFRESH_LUDO_GAME_ICON = "REFRESH_LUDO_GAME_ICON";//刷新飞行棋游戏按钮
    public static final String DATA_REFRESH_GUARD_ANIM_LIST = "DATA_REFRESH_GUARD_ANIM_LIST";//刷新守护动画列表

    public static final String DATA_REFRESH_DAILY_VIEW = "DATA_REFRESH_DAILY_VIEW";//刷新每日签到
    public static final String ROOM_ME = "room_me";//存放自己的数据

    /**
     * This value begins with the whole VOICE_APPLY_LIST value "voice_apply_list", so a startsWith
     * check on that key would also match this one; an equals check would not.
     */
    public static final String DATA_APPLY_LIST_NO_DATA = "voice_apply_list_no_data";//无数据的状态
    public static final String DATA_LOOKER_LIST_NO_DATA = "voice_looker_list_no_data";//无数据的状态

    /**
     * The four placeholder numbers 9, 10, 11 and 12 are distinct, so code that branches on them
     * can tell each case apart; a new placeholder needs a number not already used.
     */
    public static final int NO_DATA_FOLLOW_ROOM = 9;//没有关注的房间的空白占位
    public static final int NO_DATA_FOLLOW_OWNER = 10;
    public static final int NO_DATA_RANK = 11;//房间排行榜的空白占位
    public static final int NO_DATA_RANK_ERROR = 12;//房间排行榜的空白占位

    public static final String DATA_TASK_INFO = "DATA_TASK_INFO";
    public static final String DATA_TASK_INFO_HISTORY = "DATA_TASK_INFO_HISTORY";
    public static final String DATA_TASK_INFO_HISTORY_FINISH = "DATA_TASK_INFO_HISTORY_FINISH";
    public static final String DATA_TASK_INFO_RECEIVE = "DATA_TASK_INFO_RECEIVE";
    public static final String DATA_TASK_INFO_EXCHANGE = "DATA_TASK_INFO_EXCHANGE";
    public static final String DATA_REFRESH_DAILY_GUIDE_DIALOG = "DATA_REFRESH_DAILY_GUIDE_DIALOG";
    public static final String DATA_REFRESH_SET_BTN_RED_POINT = "DATA_REFRESH_SET_BTN_RED_POINT";
    /**
     * The three hero-card timer keys share a prefix and differ only by the suffixes "_LOCK_ROOM"
     * and "_LOCK_ROOM_REFRESH", so only equals matching keeps them apart.
     */
    public static final String TIMER_VOICE_HERO_CARD = "TIMER_VOICE_HERO_CARD";
    public static final String TIMER_VOICE_HERO_CARD_LOCK_ROOM = "TIMER_VOICE_HERO_CARD_LOCK_ROOM";
    public static final String TIMER_VOICE_HERO_CARD_LOCK_ROOM_REFRESH = "TIMER_VOICE_HERO_CARD_LOCK_ROOM_REFRESH";
    public static final String TIMER_VOICE_DAILY_TASK_REFRESH = "TIMER_VOICE_DAILY_TASK_REFRESH";
    public static final String TIMER_VOICE_DAILY_TASK_ICON_REFRESH = "TIMER_VOICE_DAILY_TASK_ICON_REFRESH";//每日任务icon刷新
    public static final String TIMER_VOICE_DAILY_TASK_LIST_REFRESH = "TIMER_VOICE_DAILY_TASK_LIST_REFRESH";//每日任务列表刷新
    public static final String TIMER_VOICE_FIRST_RECHARGE_REFRESH = "TIMER_VOICE_FIRST_RECHARGE_REFRESH";
    public static final String REFRESH_VOICE_BOX_VIEW = "REFRESH_VOICE_BOX_VIEW";
    public static final String REFRESH_VOICE_BOX_COUNT_DOWN = "REFRESH_VOICE_BOX_COUNT_DOWN";
    public static final String TIMER_VOICE_FIRST_RECHARGE_FREE_GIFT_SUCCESS = "TIMER_VOICE_FIRST_RECHARGE_FREE_GIFT_SUCCESS";
    public static final String TIMER_VOICE_ROOM_STATE_COUNT_DOWN = "TIMER_VOICE_ROOM_STATE_COUNT_DOWN";
    public static final String COUNT_DOWN_GAME_HAT = "COUNT_DOWN_GAME_HAT";
    public static final String COUNT_DOWN_GAME_HAT_DIALOG = "COUNT_DOWN_GAME_HAT_DIALOG";

    //守护语聊房跳转
    public static final String IS_ANCHOR = "is_anchor";//是否守护自己的语聊房
    /**
     * Lower-case key, unlike the upper-case party and room event names that follow it.
     */
    public static final String VOICE_AUDIENCE = "voice_audience";

    public static final String EVENT_VOICE_ROOM_TO_PARTY = "EVENT_VOICE_ROOM_TO_PARTY";
    public static final String EVENT_VOICE_PARTY_TO_ROOM = "EVENT_VOICE_PARTY_TO_ROOM";
    public static final String VOICE_PARTY_END = "VOICE_PARTY_END";
    public static final String VOICE_ROOM_TOP_MARK_VISIBLE = "VOICE_ROOM_TOP_MARK_VISIBLE";
    public static final String VOICE_PARTY_INFO = "VOICE_PARTY_INFO";
    public static final String VOICE_PARTY_INFO_EXTRA = "VOICE_PARTY_INFO_EXTRA";
    public static final String VOICE_ROOM_RANK_PARENT_POSITION = "VOICE_ROOM_RANK_PARENT_POSITION";
    public static final String VOICE_ROOM_RANK_CHILDREN_POSITION = "VOICE_ROOM_RANK_CHILDREN_POSITION";
    public static final String VOICE_ROOM_REFRESH_HEADER_FOLLOW = "VOICE_ROOM_REFRESH_HEADER_FOLLOW";
    public static final String VOICE_ROOM_REFRESH_PARTY_PROGRAMS = "VOICE_ROOM_REFRESH_PARTY_PROGRAMS";
    public static final String VOICE_SETTING_DIALOG_CLOSE = "VOICE_SETTING_DIALOG_CLOSE";
    /**
     * AUDIO_ROOM_JOIN ("audio_room_join") is a prefix of AUDIO_ROOM_JOINED ("audio_room_joined"),
     * so a startsWith match on the first would also match the second.
     */
    public static final String AUDIO_ROOM_JOIN = "audio_room_join";

    public static final String AUDIO_ROOM_JOINED = "audio_room_joined"; //用户是否join过这个房间
    /**
     * Upper-case value equal to the field name, unlike the lower-case join keys just above it.
     */
    public static final String AUDIO_ROOM_INTERACTION_STATUS = "AUDIO_ROOM_INTERACTION_STATUS";
    /**
     * Cancel-apply success key, separate from VOICE_APPLY_STAUS and VOICE_APPLY_LIST, so a
     * listener for one does not receive the others.
     */
    public static final String AUDIO_ROOM_CANCEL_APPLY_SUCCESS = "AUDIO_ROOM_CANCEL_APPLY_SUCCESS"; //取消申请上麦
}
