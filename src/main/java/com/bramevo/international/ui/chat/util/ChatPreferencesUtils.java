package com.bramevo.international.ui.chat.util;

import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.PreferencesUtils;

public class ChatPreferencesUtils {
    private static final String APP_BLUETOOTH_TIMESTAMP = "app_bluetooth_timestamp";
    private static final String VIDEO_CALL_MSG_TIME = "video_call_msg_time";
    private static final String ILLEGAL_ACCOUNT_DELETE_SESSION = "ill_acc_de_se";
    private static final String CHAT_EMOJI_TEMP = "chat_emoji_temp";
    private static final String CHAT_BUBBLE_SKIN = "CHAT_BUBBLE_SKIN_";

    private static final String CHAT_RECENT_PHOTOS = "chat_recent_photos_310";

    private static final String ADD_CUSTOM_QUICK_MSG = "add_custom_quick_msg";

    private static final String MSG_CHATTING_BG_SELECTED = "MSG_CHATTING_BG_SELECTED";
    private static final String MSG_CHATTING_BG_SELECTED_BLACK = "MSG_CHATTING_BG_SELECTED_BLACK";
    private static final String MSG_APP_CHATTING_BG_SELECTED = "MSG_APP_CHATTING_BG_SELECTED";

    private static final String MSG_FIRST_SHOW_GIFT_GUIDE = "MSG_FIRST_SHOW_GIFT_GUIDE_";

    private static final String MSG_ACTIVE_FOLLOW_TIME = "MSG_ACTIVE_FOLLOW_TIME"; // 我主动关注的最新时间

    private static final String MSG_AF_SEND_FIRST = "MSG_AF_SEND_FIRST"; //被关注首次私信功能

    private static final String SHOW_OPEN_TIME_READ_NOTIFY = "SHOW_OPEN_TIME_READ_NOTIFY_";

    private static final String MSG_CHAT_RECENT_PREVIEW_PHOTO_SHOW_TIPS = "MSG_CHAT_RECENT_PREVIEW_PHOTO_SHOW_TIPS_364";

    private static final String MSG_BG_DEFAULT = "msg_bg_default";

    private static final String SET_PUSH_MSG_TIME = "set_push_msg_time";
    private static final String SET_SYS_PUSH_TIME = "set_sys_push_time";
    private static final String SHOW_BOOST_GUIDE = "show_boost_guide";
    private static final String DOT_PIN_CHAT = "dot_pin_chat";

    private static final String CHAT_NOTIFICATION_REQUEST_ONE = "CHAT_NOTIFICATION_REQUEST_ONE";
    private static final String CHAT_NOTIFICATION_REQUEST_TIME = "CHAT_NOTIFICATION_REQUEST_TIME";

    private static final String MSG_FILTER_ALL = "msg_filter_All";
    private static final String MSG_FILTER_GROUP = "msg_filter_group";
    private static final String MSG_FILTER_NO_READ = "msg_filter_no_read";
    private static final String MSG_FILTER_WAIT_REPLY = "msg_filter_wait_reply";
    private static final String MSG_FILTER_ONLINE = "msg_filter_online";
    private static final String MSG_FILTER_PRIVACY_PHOTO = "msg_filter_privacy_photo";
    private static final String MSG_FILTER_ROLE = "msg_filter_role";
    private static final String MSG_FILTER_DISTANCE_RANGE = "msg_filter_distance_range";
    private static final String MSG_FAMILY_TAG_TEXT = "msg_family_tag_text_";
    private static final String MSG_FAMILY_TAG_SHOW_IN = "msg_family_tag_show_in_";

    private static final String MSG_CHATTING_PHOTO_PRIVILEGES = "msg_chatting_photo_privileges";

    private static final String FCM_PUSH_LAST_RECEIVE_TIME = "fcm_push_last_receive_time";

    private static final String LIVE_XIAOMI_STATUS = "live_xiaomi_status";

    public static long getVIDEO_CALL_MSG_TIME() {
        return PreferencesUtils.getShare_pf_default().getLong(VIDEO_CALL_MSG_TIME, 0);
    }

    public static void setVIDEO_CALL_MSG_TIME(long value) {
        PreferencesUtils.getShare_pf_default().edit().putLong(VIDEO_CALL_MSG_TIME, value).apply();
    }

    public static long getAPP_BLUETOOTH_TIMESTAMP() {
        return PreferencesUtils.getShare_pf_default().getLong(APP_BLUETOOTH_TIMESTAMP, 0);
    }

    public static void setAPP_BLUETOOTH_TIMESTAMP(long value) {
        PreferencesUtils.getShare_pf_default().edit().putLong(APP_BLUETOOTH_TIMESTAMP, value).apply();
    }

    public static boolean getIllegalAccountDeleteSession() {
        return PreferencesUtils.getShare_pf_default().getBoolean(ILLEGAL_ACCOUNT_DELETE_SESSION, false);
    }

    public static void setIllegalAccountDeleteSession(boolean value) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(ILLEGAL_ACCOUNT_DELETE_SESSION, value).apply();
    }


    public static String getChatEmoji() {
        return PreferencesUtils.getShare_pf_default().getString(CHAT_EMOJI_TEMP, "");
    }

    public static void setChatEmoji(String emoji) {
        PreferencesUtils.getShare_pf_default().edit().putString(CHAT_EMOJI_TEMP, emoji).apply();
    }

    public static String getChatBubble() {
        return PreferencesUtils.getShare_pf_default().getString(CHAT_BUBBLE_SKIN+UserInfo.getInstance().getUserId(), "");
    }

    public static void setChatBubble(String bubble) {
        PreferencesUtils.getShare_pf_default().edit().putString(CHAT_BUBBLE_SKIN+UserInfo.getInstance().getUserId(), bubble).apply();
    }

    public static String getChatRecentPhotos310() {
        return PreferencesUtils.getShare_pf_video_chat().getString(CHAT_RECENT_PHOTOS, "");
    }

    public static void setChatRecentPhotos310(String photos) {
        PreferencesUtils.getShare_pf_video_chat().edit().putString(CHAT_RECENT_PHOTOS, photos).apply();
    }

    public static String getChatRecentPhotosNew() {
        return PreferencesUtils.getShare_pf_video_chat().getString(CHAT_RECENT_PHOTOS, "");
    }

    public static void setChatRecentPhotosNew(String photos) {
        PreferencesUtils.getShare_pf_video_chat().edit().putString(CHAT_RECENT_PHOTOS, photos).apply();
    }

    public static String getCUSTOM_QUICK_MSG() {
        return PreferencesUtils.getShare_pf_default().getString(ADD_CUSTOM_QUICK_MSG, "");
    }

    public static void setCUSTOM_QUICK_MSG(String json) {
        PreferencesUtils.getShare_pf_default().edit().putString(ADD_CUSTOM_QUICK_MSG, json).apply();
    }

    public static String getMsgChattingBackground() {
        if (AppUtils.isDark()) {
            return getMsgChattingBgSelectedBlack();
        }
        return getMsgChattingBgSelected();
    }

    public static String getMsgChattingBgSelected() {
        return PreferencesUtils.getShare_pf_default().getString(MSG_CHATTING_BG_SELECTED + UserInfo.getInstance().getUserId(), "");
    }

    public static void setMsgChattingBgSelected(String bg) {
        PreferencesUtils.getShare_pf_default().edit().putString(MSG_CHATTING_BG_SELECTED + UserInfo.getInstance().getUserId(), bg).apply();
    }

    public static String getMsgChattingBgSelectedBlack() {
        return PreferencesUtils.getShare_pf_default().getString(MSG_CHATTING_BG_SELECTED_BLACK + UserInfo.getInstance().getUserId(), "");
    }

    public static String getMsgAppChattingBgSelected() {
        return PreferencesUtils.getShare_pf_default().getString(MSG_APP_CHATTING_BG_SELECTED + UserInfo.getInstance().getUserId(), "");
    }

    public static void setMsgChattingBgSelectedBlack(String bg) {
        PreferencesUtils.getShare_pf_default().edit().putString(MSG_CHATTING_BG_SELECTED_BLACK + UserInfo.getInstance().getUserId(), bg).apply();
    }

    public static void setMsgAppChattingBgSelected(String bg) {
        PreferencesUtils.getShare_pf_default().edit().putString(MSG_APP_CHATTING_BG_SELECTED + UserInfo.getInstance().getUserId(), bg).apply();
    }


    public static void  hideMsgFirstShowGiftGuide() {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(MSG_FIRST_SHOW_GIFT_GUIDE+ UserInfo.getInstance().getUserId(), false).apply();
    }

    public static boolean isMsgFirstShowGiftGuide() {
        return PreferencesUtils.getShare_pf_default().getBoolean(MSG_FIRST_SHOW_GIFT_GUIDE+ UserInfo.getInstance().getUserId(), true);
    }


    public static long getMSG_ACTIVE_FOLLOW_TIME() {
        return PreferencesUtils.getShare_pf_default().getLong(MSG_ACTIVE_FOLLOW_TIME, 0);
    }

    public static void setMSG_ACTIVE_FOLLOW_TIME(long value) {
        PreferencesUtils.getShare_pf_default().edit().putLong(MSG_ACTIVE_FOLLOW_TIME, value).apply();
    }


    public static boolean getMSG_AF_SEND_FIRST() {
        return PreferencesUtils.getShare_pf_default().getBoolean(MSG_AF_SEND_FIRST + UserInfo.getInstance().getUserId(), false);
    }

    public static void setMSG_AF_SEND_FIRST(boolean value) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(MSG_AF_SEND_FIRST + UserInfo.getInstance().getUserId(), value).apply();
    }


    public static long getSHOW_OPEN_TIME_READ_NOTIFY() {
        return PreferencesUtils.getShare_pf_default().getLong(SHOW_OPEN_TIME_READ_NOTIFY + UserInfo.getInstance().getUserId(), 0);
    }

    public static void setSHOW_OPEN_TIME_READ_NOTIFY(long value) {
        PreferencesUtils.getShare_pf_default().edit().putLong(SHOW_OPEN_TIME_READ_NOTIFY + UserInfo.getInstance().getUserId(), value).apply();
    }


    public static boolean getMsgChatRecentPreViewPhotoShowTips() {
        return PreferencesUtils.getShare_pf_default().getBoolean(MSG_CHAT_RECENT_PREVIEW_PHOTO_SHOW_TIPS, true);
    }

    public static boolean getMSG_BG_DEFAULT() {
        return PreferencesUtils.getShare_pf_default().getBoolean(MSG_BG_DEFAULT, true);
    }

    public static void setMSG_BG_DEFAULT(boolean value) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(MSG_BG_DEFAULT, value).apply();
    }

    public static boolean getMODE_LISTEN() {
        return false;
    }

    /** When the message push reminder was last shown (0: never). */
    public static long getSET_PUSH_MSG_TIME() {
        return PreferencesUtils.getShare_pf_default().getLong(SET_PUSH_MSG_TIME, 0);
    }

    public static void setSET_PUSH_MSG_TIME(long value) {
        PreferencesUtils.getShare_pf_default().edit().putLong(SET_PUSH_MSG_TIME, value).apply();
    }

    /** When the system notification reminder was last shown (0: never). */
    public static long getSET_SYS_PUSH_TIME() {
        return PreferencesUtils.getShare_pf_default().getLong(SET_SYS_PUSH_TIME, 0);
    }

    public static void setSET_SYS_PUSH_TIME(long value) {
        PreferencesUtils.getShare_pf_default().edit().putLong(SET_SYS_PUSH_TIME, value).apply();
    }

    /** Whether the boost guide of the message page has been shown. */
    public static boolean getSHOW_BOOST_GUIDE() {
        return PreferencesUtils.getShare_pf_default().getBoolean(SHOW_BOOST_GUIDE, false);
    }

    public static void setSHOW_BOOST_GUIDE(boolean value) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(SHOW_BOOST_GUIDE, value).apply();
    }

    /** Whether the chat settings page has been seen, so its pin-chat dot no longer shows. */
    public static boolean getDOT_PIN_CHAT() {
        return PreferencesUtils.getShare_pf_default().getBoolean(DOT_PIN_CHAT, false);
    }

    public static void setDOT_PIN_CHAT() {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(DOT_PIN_CHAT, true).apply();
    }


    public static boolean getNotificationShow() {
        return PreferencesUtils.getShare_pf_default().getBoolean(CHAT_NOTIFICATION_REQUEST_ONE, false);
    }

    public static void setNotificationShow(boolean value) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(CHAT_NOTIFICATION_REQUEST_ONE, value).apply();
    }

    public static long getNotificationRequest() {
        return PreferencesUtils.getShare_pf_default().getLong(CHAT_NOTIFICATION_REQUEST_TIME, 0);
    }

    public static void setNotificationRequest(long value) {
        PreferencesUtils.getShare_pf_default().edit().putLong(CHAT_NOTIFICATION_REQUEST_TIME, value).apply();
    }

    public static boolean isFilterAll() {
        return PreferencesUtils.getShare_pf_setting().getBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_ALL, true);
    }

    public static void setFilterAll(boolean value) {
        PreferencesUtils.getShare_pf_setting().edit().putBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_ALL, value).apply();
    }

    public static boolean isFilterGroup() {
        return PreferencesUtils.getShare_pf_setting().getBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_GROUP, false);
    }

    public static void setFilterGroup(boolean value) {
        PreferencesUtils.getShare_pf_setting().edit().putBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_GROUP, value).apply();
    }

    public static boolean isFilterNoRead() {
        return PreferencesUtils.getShare_pf_setting().getBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_NO_READ, false);
    }

    public static void setFilterNoRead(boolean value) {
        PreferencesUtils.getShare_pf_setting().edit().putBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_NO_READ, value).apply();
    }

    public static boolean isFilterWaitReply() {
        return PreferencesUtils.getShare_pf_setting().getBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_WAIT_REPLY, false);
    }

    public static void setFilterWaitReply(boolean value) {
        PreferencesUtils.getShare_pf_setting().edit().putBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_WAIT_REPLY, value).apply();
    }

    public static boolean isFilterOnline() {
        return PreferencesUtils.getShare_pf_setting().getBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_ONLINE, false);
    }

    public static void setFilterOnline(boolean value) {
        PreferencesUtils.getShare_pf_setting().edit().putBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_ONLINE, value).apply();
    }

    public static boolean isFilterPrivacyPhoto() {
        return PreferencesUtils.getShare_pf_setting().getBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_PRIVACY_PHOTO, false);
    }

    public static void setFilterPrivacyPhoto(boolean value) {
        PreferencesUtils.getShare_pf_setting().edit().putBoolean(UserInfo.getInstance().getUserId() + MSG_FILTER_PRIVACY_PHOTO, value).apply();
    }

    public static String getFilterRole() {
        return PreferencesUtils.getShare_pf_setting().getString(UserInfo.getInstance().getUserId() + MSG_FILTER_ROLE, "");
    }

    public static void setFilterRole(String value) {
        PreferencesUtils.getShare_pf_setting().edit().putString(UserInfo.getInstance().getUserId() + MSG_FILTER_ROLE, value).apply();
    }

    public static String getFilterDistance() {
        return PreferencesUtils.getShare_pf_setting().getString(UserInfo.getInstance().getLoginUserInfo().getUid() + MSG_FILTER_DISTANCE_RANGE, "0-50");
    }

    public static void setFilterDistance(String value) {
        PreferencesUtils.getShare_pf_setting().edit().putString(UserInfo.getInstance().getLoginUserInfo().getUid() + MSG_FILTER_DISTANCE_RANGE, value).apply();
    }

    public static boolean isFilterRole() {
        return !"".equals(getFilterRole());
    }

    public static String getMSG_FAMILY_TAG_TEXT(long familyId, long sendUid) {
        return PreferencesUtils.getShare_pf_default().getString(MSG_FAMILY_TAG_TEXT + familyId + "_" + sendUid, "");
    }

    public static boolean getMSG_FAMILY_TAG_SHOW_IN(long familyId, long sendUid) {
        return PreferencesUtils.getShare_pf_default().getBoolean(MSG_FAMILY_TAG_SHOW_IN + familyId + "_" + sendUid, true);
    }

    public static void setMSG_FAMILY_TAG_TEXT(long familyId, long sendUid, String text) {
        PreferencesUtils.getShare_pf_default().edit().putString(MSG_FAMILY_TAG_TEXT + familyId + "_" + sendUid, text).apply();
    }

    public static void setMSG_FAMILY_TAG_SHOW_IN(long familyId, long sendUid, boolean showIn) {
        PreferencesUtils.getShare_pf_default().edit().putBoolean(MSG_FAMILY_TAG_SHOW_IN + familyId + "_" + sendUid, showIn).apply();
    }


    public static String getMsgChattingPhotoPrivileges() {
        return PreferencesUtils.getShare_pf_default().getString(MSG_CHATTING_PHOTO_PRIVILEGES + UserInfo.getInstance().getUserId(), "");
    }

    public static void setMsgChattingPhotoPrivileges(String bg) {
        PreferencesUtils.getShare_pf_default().edit().putString(MSG_CHATTING_PHOTO_PRIVILEGES + UserInfo.getInstance().getUserId(), bg).apply();
    }

    public static long getFCM_PUSH_LAST_RECEIVE_TIME() {
        return PreferencesUtils.getShare_pf_default().getLong(FCM_PUSH_LAST_RECEIVE_TIME, 0);
    }

    public static void setFCM_PUSH_LAST_RECEIVE_TIME(long value) {
        PreferencesUtils.getShare_pf_default().edit().putLong(FCM_PUSH_LAST_RECEIVE_TIME, value).apply();
    }

    //小米直播推流状态 默认0
    public static void putLiveXiaoMiStatus(int status) {
        PreferencesUtils.getShare_pf_default().edit().putInt(LIVE_XIAOMI_STATUS, status).apply();
    }
    public static int getLiveXiaoMiStatus() {
        return PreferencesUtils.getShare_pf_default().getInt(LIVE_XIAOMI_STATUS, 0);
    }
}
