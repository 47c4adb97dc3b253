package com.bramevo.android.chat.model;

/**
 * One conversation in the message list: the other side (a user, a group or a system session,
 * by type and id), its profile, the last message, the unread count and the local settings.
 */
public class SessionModel {
    public int dbId;
    public long sessionId;
    public short sessionType;
    public String nickName;
    public String avatar;
    public String avatarPendantHalo;
    public String avatarPendantHaloApng;
    public String lastMsgFromAvatarHalo;
    public String lastMsgFromAvatarHaloApng;
    public int onLineState;
    public int vBadge;
    public int noReadMsgCount;
    public long maxHasReadMsgID;
    public long lastMsgId;
    public short lastMsgType;
    public long lastMsgLocalId;
    public String lastMsgContent;
    public String lastMsgExtra;
    public long lastMsgTime;
    public short lastMsgStateCode;
    public long lastMsgFromId;
    public String lastMsgFromNickname;
    public String lastMsgFromAvatar;
    public String lastMsgFromDistance;
    public int lastMsgFromOnline;
    public long maxRcvOppMsgId;
    public String lastDraft;
    public int friend;
    public long atMessageId;
    public int ovipGrade;
    public int ovipExpLvl;
    public int payYearBadge;
    public int beansMerchantIdentity;
    public String avatar_badge;
    public int ohideVipLook;
    public int sourceFrom;
    public int lieTop;
    public int likeNumUnread;
    public int hasReply;
    public long maxMsgId;
    public int oFaceStatus;
    public int oVipGroupType;
    public String super_card_level_coefficient;
    public String super_card_level_coefficient_mini;
    public long lucky_bag_msgId;
    /** The local settings of this session (a SessionSettingModel), or null. */
    public SessionSettingBaseModel sessionSettingModel;
    /** Picked in a selection list. */
    public boolean checked;
}
