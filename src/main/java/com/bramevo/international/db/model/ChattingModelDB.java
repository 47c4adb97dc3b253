/*
 * Maps one row of the chatting table through ORMLite: each annotated field is a column of the same
 * name, read and written directly by the library rather than through the accessors. ChattingDao
 * stores, updates and deletes these rows by id and selects them by loadName, sessionType and
 * sessionId, newest msgTimestamp first. ORMLite builds instances through the implicit no-argument
 * constructor, so one must remain if constructors are added. Renaming a field renames its column
 * and breaks the string column names used in ChattingDao's queries.
 */
package com.bramevo.international.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A stored chat message (the chat layer's ChattingModel), kept per logged-in user (loadName). */
@DatabaseTable(tableName = "chatting")
public class ChattingModelDB {
    /**
     * Assigned by SQLite on create and written back into this field; 0 means not yet stored.
     * update and deleteById match rows on it, and it breaks ties when two messages share a
     * msgTimestamp.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * Indexed because every ChattingDao query filters on it; a row is found only when it equals
     * the user id UserInfo reports.
     */
    @DatabaseField(index = true)
    private long loadName;
    /**
     * fromId and toId are plain long columns with no index, unlike loadName and sessionId.
     */
    @DatabaseField()
    private long fromId;
    @DatabaseField()
    private long toId;
    /**
     * String fields stay null until set and are stored as NULL; the primitive fields store 0 or
     * false when left unset.
     */
    @DatabaseField()
    private String nickName;
    @DatabaseField()
    private String avatar;
    @DatabaseField()
    private String avatarPendantHalo;
    @DatabaseField()
    private String avatarPendantHaloApng;
    @DatabaseField()
    private String distance;
    @DatabaseField()
    private int vBadge;
    @DatabaseField()
    private int online;
    @DatabaseField()
    private String msgExtra;
    /**
     * Indexed; with sessionType and loadName it picks out one session's messages for getMsgList
     * and deleteSessionMsg.
     */
    @DatabaseField(index = true)
    private long sessionId;
    /**
     * Compared for equality with the short the DAO is given; it has no index of its own.
     */
    @DatabaseField()
    private short sessionType;
    @DatabaseField()
    private long previousMsgId;
    /**
     * A stored flag only; deleteChattingData removes rows outright and does not read it.
     */
    @DatabaseField()
    private boolean msgIsDelete;
    @DatabaseField()
    private String msgContent;
    /**
     * Primary sort key, descending: with rows at 1000 (id 5), 1000 (id 7) and 900 (id 9),
     * getMsgList returns ids 7, 5, 9.
     */
    @DatabaseField()
    private long msgTimestamp;
    /**
     * Plain column, separate from the generated id; nothing here keeps it unique.
     */
    @DatabaseField()
    private long msgLocalId;
    @DatabaseField()
    private long msgId;
    @DatabaseField()
    private short msgType;
    @DatabaseField()
    private short msgStateCode;
    @DatabaseField()
    private String msgVideoCoverUrlLocal;
    @DatabaseField()
    private int msgTextTranslateIsShow;
    @DatabaseField()
    private String msgTextTranslateContent;
    @DatabaseField()
    private int msgTextTranslateStatus;
    @DatabaseField()
    private int app;
    @DatabaseField()
    private String msgAt;
    @DatabaseField()
    private int fromVipGrade;
    @DatabaseField()
    private int fromVipExpLvl;
    /**
     * Underscored names are column names as written; a query on this column must use
     * pay_year_badge exactly.
     */
    @DatabaseField()
    private int pay_year_badge;
    @DatabaseField()
    private int fromHideVipLook;
    @DatabaseField()
    private String super_card_level_coefficient;
    @DatabaseField()
    private String super_card_level_coefficient_mini;
    @DatabaseField()
    private long lucky_bag_msgId;
    @DatabaseField()
    private int fromFaceStatus;
    @DatabaseField()
    private int vipGroupType;
    @DatabaseField()
    private String avatar_badge;

    /**
     * Returns 0 before ChattingDao.insertChattingData, and the generated row id after it succeeds.
     */
    public int getId() {
        return id;
    }

    /**
     * Setting this before update or deleteChattingData chooses which row is affected.
     */
    public void setId(int id) {
        this.id = id;
    }

    public long getLoadName() {
        return loadName;
    }

    /**
     * Must hold the current user's id for ChattingDao's queries to find the row.
     */
    public void setLoadName(long loadName) {
        this.loadName = loadName;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarPendantHalo() {
        return avatarPendantHalo;
    }

    public void setAvatarPendantHalo(String avatarPendantHalo) {
        this.avatarPendantHalo = avatarPendantHalo;
    }

    public String getAvatarPendantHaloApng() {
        return avatarPendantHaloApng;
    }

    public void setAvatarPendantHaloApng(String avatarPendantHaloApng) {
        this.avatarPendantHaloApng = avatarPendantHaloApng;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getvBadge() {
        return vBadge;
    }

    public void setvBadge(int vBadge) {
        this.vBadge = vBadge;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getMsgExtra() {
        return msgExtra;
    }

    public void setMsgExtra(String msgExtra) {
        this.msgExtra = msgExtra;
    }

    public long getSessionId() {
        return sessionId;
    }

    /**
     * Together with sessionType and loadName, decides which session's list the row appears in.
     */
    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public short getSessionType() {
        return sessionType;
    }

    public void setSessionType(short sessionType) {
        this.sessionType = sessionType;
    }

    public long getPreviousMsgId() {
        return previousMsgId;
    }

    public void setPreviousMsgId(long previousMsgId) {
        this.previousMsgId = previousMsgId;
    }

    public boolean isMsgIsDelete() {
        return msgIsDelete;
    }

    /**
     * Changes the stored flag only on the next update; the row itself is kept.
     */
    public void setMsgIsDelete(boolean msgIsDelete) {
        this.msgIsDelete = msgIsDelete;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public long getMsgTimestamp() {
        return msgTimestamp;
    }

    /**
     * Drives the newest-first order in getMsgList and getMsgForSome.
     */
    public void setMsgTimestamp(long msgTimestamp) {
        this.msgTimestamp = msgTimestamp;
    }

    public long getMsgLocalId() {
        return msgLocalId;
    }

    public void setMsgLocalId(long msgLocalId) {
        this.msgLocalId = msgLocalId;
    }

    public long getMsgId() {
        return msgId;
    }

    /**
     * Written as given; ORMLite neither generates nor checks this value.
     */
    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public short getMsgType() {
        return msgType;
    }

    public void setMsgType(short msgType) {
        this.msgType = msgType;
    }

    public short getMsgStateCode() {
        return msgStateCode;
    }

    public void setMsgStateCode(short msgStateCode) {
        this.msgStateCode = msgStateCode;
    }

    public String getMsgVideoCoverUrlLocal() {
        return msgVideoCoverUrlLocal;
    }

    public void setMsgVideoCoverUrlLocal(String msgVideoCoverUrlLocal) {
        this.msgVideoCoverUrlLocal = msgVideoCoverUrlLocal;
    }

    public int getMsgTextTranslateIsShow() {
        return msgTextTranslateIsShow;
    }

    public void setMsgTextTranslateIsShow(int msgTextTranslateIsShow) {
        this.msgTextTranslateIsShow = msgTextTranslateIsShow;
    }

    public String getMsgTextTranslateContent() {
        return msgTextTranslateContent;
    }

    public void setMsgTextTranslateContent(String msgTextTranslateContent) {
        this.msgTextTranslateContent = msgTextTranslateContent;
    }

    public int getMsgTextTranslateStatus() {
        return msgTextTranslateStatus;
    }

    public void setMsgTextTranslateStatus(int msgTextTranslateStatus) {
        this.msgTextTranslateStatus = msgTextTranslateStatus;
    }

    public int getApp() {
        return app;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public String getMsgAt() {
        return msgAt;
    }

    public void setMsgAt(String msgAt) {
        this.msgAt = msgAt;
    }

    public int getFromVipGrade() {
        return fromVipGrade;
    }

    public void setFromVipGrade(int fromVipGrade) {
        this.fromVipGrade = fromVipGrade;
    }

    public int getFromVipExpLvl() {
        return fromVipExpLvl;
    }

    public void setFromVipExpLvl(int fromVipExpLvl) {
        this.fromVipExpLvl = fromVipExpLvl;
    }

    public int getPay_year_badge() {
        return pay_year_badge;
    }

    public void setPay_year_badge(int pay_year_badge) {
        this.pay_year_badge = pay_year_badge;
    }

    public int getFromHideVipLook() {
        return fromHideVipLook;
    }

    public void setFromHideVipLook(int fromHideVipLook) {
        this.fromHideVipLook = fromHideVipLook;
    }

    /**
     * Stored as text; the model does no parsing of it.
     */
    public String getSuper_card_level_coefficient() {
        return super_card_level_coefficient;
    }

    public void setSuper_card_level_coefficient(String super_card_level_coefficient) {
        this.super_card_level_coefficient = super_card_level_coefficient;
    }

    public String getSuper_card_level_coefficient_mini() {
        return super_card_level_coefficient_mini;
    }

    public void setSuper_card_level_coefficient_mini(String super_card_level_coefficient_mini) {
        this.super_card_level_coefficient_mini = super_card_level_coefficient_mini;
    }

    public long getLucky_bag_msgId() {
        return lucky_bag_msgId;
    }

    public void setLucky_bag_msgId(long lucky_bag_msgId) {
        this.lucky_bag_msgId = lucky_bag_msgId;
    }

    public int getFromFaceStatus() {
        return fromFaceStatus;
    }

    public void setFromFaceStatus(int fromFaceStatus) {
        this.fromFaceStatus = fromFaceStatus;
    }

    public int getVipGroupType() {
        return vipGroupType;
    }

    public void setVipGroupType(int vipGroupType) {
        this.vipGroupType = vipGroupType;
    }

    public String getAvatar_badge() {
        return avatar_badge;
    }

    /**
     * The last column; a field added after it gets a column only in a newly created table, since
     * createTables adds only tables that do not exist.
     */
    public void setAvatar_badge(String avatar_badge) {
        this.avatar_badge = avatar_badge;
    }


}
