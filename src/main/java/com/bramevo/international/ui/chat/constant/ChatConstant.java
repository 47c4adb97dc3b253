/*
 * Holds constants shared across the chat screens: session types, startActivityForResult request
 * codes, intent and bundle keys, Handler message codes, event keys for chat bubbles and message
 * backup, and voice level steps. None of it contains logic.
 */
package com.bramevo.international.ui.chat.constant;

public class ChatConstant {
    /**
     * The three session types are distinct short values, 1 to 3.
     */
    public static final short MSG_SESSION_TYPE_SYS = 1;
    public static final short MSG_SESSION_TYPE_PRIVATE = 2;
    public static final short MSG_SESSION_TYPE_GROUP = 3;

    /**
     * A general -1 sentinel for "no value".
     */
    public static final int DEFAULT = -1;

    public static final String NEW_USER_MESSAGE = "new_user_message";
    public static final String ONLINE_STATE = "online_state";
    /**
     * All request codes in this class are distinct (600–608, 700–701, 802–805, 810–811), so a
     * result handler can switch on them. A new code must avoid these values.
     */
    public static final int REQUEST_CODE_BURN_PIC = 700;
    public static final int REQUEST_CODE_BURN_VIDEO = 701;
    public static final int REQUEST_CODE_GROUP_SHARE = 601;
    public static final int REQUEST_CODE_GROUP_SETTING = 602;
    public static final int REQUEST_CODE_PRIVATE_SETTING = 603;
    public static final int REQUEST_ROR_LOCATION = 604;
    public static final int REQUEST_CODE_TAKE_FROM_ALBUM = 605;
    public static final int REQUEST_CODE_TAKE_FROM_CAMERA = 606;
    public static final int REQUEST_CODE_TAKE_FROM_VIDEO = 607;
    public static final int REQUEST_CODE_SET_MSG_BG = 608;
    public static final String GROUP_EXTRA_JSON = "group_extra_json";
    public static final String CHAT_FAMILY_INFO = "CHAT_FAMILY_INFO";
    public static final String CHAT_FAMILY_INFO_EXTRA = "CHAT_FAMILY_INFO_EXTRA";

    public static final String CHAT_TOP_RELATION_INFO = "CHAT_TOP_RELATION_INFO";
    public static final String IS_HIDE_LAST_OPERATE = "isHideLastOperate";

    public static final String GROUP_CREATE_ID = "gid_create_id";
    /**
     * "flag" is the same string used as an extra key for VideoChatFloatDialogActivity, so the two
     * clash if they are put in one bundle.
     */
    public static final String GROUP_FLAG = "flag";
    public static final String GROUP_GID = "gid";
    public static final String MSG_BURN_POSITION = "msg_burn_position";
    public static final String TAPS_DATA="taps_data";
    /**
     * Burn state as stored per message: 0 means no, 1 means yes.
     */
    public static final int MSG_BURN_NO = 0;
    public static final int MSG_BURN_OK = 1;

    public static final int REQUEST_CODE_VIP_GROUP_EDIT = 810;
    public static final int REQUEST_READ = 600;
    public static final int REQUEST_CODE_REPORT_PERSON = 802;
    public static final int REQUEST_CODE_REPORT_GROUP = 803;
    public static final int REQUEST_CODE_SHOW_AD = 804;
    public static final int REQUEST_CODE_TAKE_FROM_OFTEN_PHOTO = 805;
    public static final int REQUEST_CODE_GROUP_MESSAGE_SETTING = 811;

    public static final int CHAT_VIDEO_WIDTH_DEFAULT = 205;
    public static final int CHAT_VIDEO_HEIGHT_DEFAULT = 205;
    /**
     * These keys are static but not final, so any code may reassign them at runtime. They are also
     * not compile-time constants and cannot serve as switch case labels.
     */
    public static String PASSBY_LAST_MSG_ID = "passby_last_msg_id";
    public static String PASSBY_LAST_MSG_DISTANCE = "passby_last_msg_distance";
    public static String PASSBY_ORI_MSG_FROM = "passby_ori_msg_from";
    public static String PASSBY_SESSION_ID = "passby_session_id";
    public static String PASSBY_SESSION_TYPE = "passby_session_type";
    public static String PASSBY_SESSION_SECRET = "passby_session_secret";
    public static String PASSBY_MAX_HAS_READ_MSGID = "passby_maxHasReadMsgID";
    public static String PASSBY_NICK_NAME = "passby_nick_name";
    public static String PASSBY_VBADGE = "passby_vbadge";
    public static String PASSBY_VIP_GRADE = "passby_vip_grade";
    public static String PASSBY_USER_TYPE = "passby_user_type";
    public static String PASSBY_AVATAR = "passby_avatar";
    public static String PASSBY_IS_IN_BLACKLIST = "passby_is_in_blacklist";
    public static String PASSBY_IS_TO_BLACK = "passby_is_to_black";
    public static String PASSBY_FACE_STATUS = "passby_face_status";
    public static String PASSBY_REMIND_AUDIO = "passby_remind_audio";
    public static String PASSBY_NICK_NOTE = "passby_nick_note";
    public static String PASSBY_REQUEST_PHOTO = "passby_request_photo";
    public static String PASSBY_FROM_TAG = "passby_from_tag";
    public static String PASSBY_IS_HIDE_VIP_LOOK = "passby_is_hide_vip_look";
    public static String PASSBY_MSG_PRIVATE_UNLOCK = "PASSBY_MSG_PRIVATE_UNLOCK";
    //消息转译重新更新界面参数
    public static final int HANDLER_TRANSLATE_UPDATE_STATUS = 306;
    //私密照解锁成功后返回自动刷新界面
    public static final int HANDLER_PRIVATE_PHOTO_UNLOCK_STATUS = 307;
    public static final int HANDLER_PRIVATE_PHOTO_REVOKE_STATUS = 308;
    public static final int LOAD_MSG_ERROR=304;

    public static final int NOTIFY_DATA_LIST = 305;
    //群信息变更
    public static final int UPDATE_GROUP = 301;
    //个人信息变更
    public static final int UPDATE_OUINFO = 302;
    //加载聊天记录成功
    public static final int LOAD_MSG_SUCCESS = 303;

    /**
     * Event and state keys for keyword search and the chat bubble settings screen.
     */
    public static final String KEYWORD_SEARCH_SUCCESS="keyword_search_success";
    public static final String CHAT_BUBBLE_SETTING_ERROR_VIEW = "CHAT_BUBBLE_SETTING_ERROR_VIEW";
    public static final String CHAT_BUBBLE_SETTING_REFRESH_DATA = "CHAT_BUBBLE_SETTING_REFRESH_DATA";
    public static final String CHAT_BUBBLE_SETTING_REFRESH_UI = "CHAT_BUBBLE_SETTING_REFRESH_UI";
    public static final String CHAT_BUBBLE_SETTING_LOAD_MORE_DATA = "CHAT_BUBBLE_SETTING_LOAD_MORE_DATA";


    /**
     * Keys for message backup: info, download, delete and request progress, each with empty or
     * error variants where present.
     */
    public static final String MSG_BACKUP_INFO = "msg_backup_info";
    public static final String MSG_BACKUP_INFO_NULL = "msg_backup_info_null";
    public static final String MSG_BACKUP_DOWN = "msg_backup_down";
    public static final String MSG_BACKUP_DOWN_NULL = "msg_backup_down_null";
    public static final String MSG_BACKUP_DOWN_ERROR = "msg_backup_down_error";
    public static final String MSG_BACKUP_DELETE_SUCCESS = "msg_backup_delete_success";

    public static final String MSG_BACKUP_REQUEST_START = "msg_backup_request_start";
    public static final String MSG_BACKUP_REQUEST_FINISH = "msg_backup_request_finish";

    /**
     * A negative long sentinel meaning every group member.
     */
    public static final long ALL_MEMBER = -100;

    /**
     * 群里额外字段
     */
    public interface EXTRA_CONTENTS_KEY {
        String SECURE_NOTIFY = "secureNotify";
        String GROUP_WEAK_HIT = "group_weak_hit";
        String GIFT_WALL = "time_limit_set_name";
    }

    /**
     * 用户卡片详情
     */
    public interface UserCardInfo {
        String AVATAR = "avatar";
        String AGE = "age";
        String SHAPE = "shape";
        String WEIGHT_HEIGHT = "weight_height";
    }

    public interface VoiceLevel {
        /**
         * Four evenly spaced thresholds, 24 apart, from 24 to 96.
         */
        int LEVEL_1 = 24;
        int LEVEL_2 = 48;
        int LEVEL_3 = 72;
        int LEVEL_4 = 96;
    }
}
