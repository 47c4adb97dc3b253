package com.bramevo.android.chat.model;

import android.text.TextUtils;

import com.bramevo.android.framework.utils.CommonTools;
import com.bramevo.international.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One chat message: who sent it to whom, the session it belongs to (type and id), its type,
 * content, extra data and state. The extra data is kept both as JSON (msgExtra, as sent and
 * stored) and as a map (msgMapExtra, as read by the screens); the accessors keep the two in step.
 */
public class ChattingModel {
    /** msgStateCode: sending, sent (the server took it), received, read, failed. */
    public static final short STATE_SENDING = 1;
    public static final short STATE_SENT = 2;
    public static final short STATE_RECEIVED = 4;
    public static final short STATE_READ = 5;
    public static final short STATE_FAILED = 6;

    /** Whole numbers in the extra JSON stay whole (Long) in the map, so the JSON written back keeps them so. */
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public int dbId;
    public long fromId;
    public long toId;
    public String fromNickName;
    public String fromAvatar;
    public String avatarPendantHalo;
    public String avatarPendantHaloApng;
    public String avatarPendant;
    public String avatarPendantApng;
    public String fromDistance;
    public int fromVBadge;
    public int fromOnline;
    public int fromRichLevel;
    /** The sender's wealth badge, rich card and family, as the live room's messages show them. */
    public String fromRichBadgeIcon;
    public String fromRichBadgeIconSmall;
    public int rich_card_level;
    public int rich_card_access_status;
    public long family_id;
    public String family_custom_name;
    public String family_custom_name_color;
    public String family_badge;
    public long sessionId;
    public short sessionType;
    public long msgPreviousId;
    public boolean msgIsDelete;
    public String msgContent;
    public long msgTimestamp;
    public long msgLocalId;
    public long msgId;
    public short msgType;
    public short msgStateCode;
    public String msgVideoCoverUrlLocal;
    public int msgTextTranslateIsShow;
    public String msgTextTranslateContent;
    public int msgTextTranslateStatus;
    public int app;
    public String msgAt;
    public int ofromVipGrade;
    public int ofromVipExpLvl;
    public int payYearBadge;
    public int ofromHideVipLook;
    public String super_card_level_coefficient;
    public String super_card_level_coefficient_mini;
    public long lucky_bag_msgId;
    public int oFromFaceStatus;
    public int oVipGroupType;
    public String avatar_badge;
    public Map<String, Object> msgMapExtra;
    private String msgExtra;

    public ChattingModel() {
    }

    /** A copy of the message: every field, the extra map as the same map (callers replace it to change it). */
    public ChattingModel(ChattingModel other) {
        for (java.lang.reflect.Field field : ChattingModel.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(this, field.get(other));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The extra data as JSON: the map's JSON while a map is held, else the JSON last set. */
    public String getMsgExtra() {
        if (msgMapExtra != null && !msgMapExtra.isEmpty()) {
            msgExtra = GSON.toJson(msgMapExtra);
        }
        return msgExtra;
    }

    /**
     * Sets the extra JSON; its keys are put into the map (made when there is none), so values that
     * a receiver put there before stay unless the JSON gives them anew.
     */
    public void setMsgExtra(String msgExtra) {
        this.msgExtra = msgExtra;
        if (msgMapExtra == null) {
            msgMapExtra = new LinkedHashMap<>();
        }
        if (!TextUtils.isEmpty(msgExtra)) {
            try {
                Map<String, Object> map = GSON.fromJson(msgExtra, new TypeToken<LinkedHashMap<String, Object>>() {
                }.getType());
                if (map != null) {
                    Map<String, Object> merged = new LinkedHashMap<>(msgMapExtra);
                    merged.putAll(map);
                    msgMapExtra = merged;
                }
            } catch (RuntimeException e) {
                // not JSON: the text stays as it is, the map as it was
            }
        }
    }

    /** Whether the logged-in user sent this message. */
    public boolean isFromSelf() {
        return fromId != 0 && fromId == CommonTools.safeConvertToLong(UserInfo.getInstance().getUserId());
    }

    @Override
    public String toString() {
        return "ChattingModel{sessionType=" + sessionType + ", sessionId=" + sessionId + ", fromId=" + fromId
                + ", toId=" + toId + ", msgId=" + msgId + ", msgLocalId=" + msgLocalId + ", msgType=" + msgType
                + ", msgStateCode=" + msgStateCode + ", msgContent=" + msgContent + ", msgExtra=" + getMsgExtra() + "}";
    }
}
