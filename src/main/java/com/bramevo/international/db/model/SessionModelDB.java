/*
 * Maps one row of the session table through ORMLite, with each annotated field as a same-named
 * column, private or public alike. sessionId, sessionType and loadName form one combined unique
 * constraint, so each user has at most one row per session, and a second create with the same
 * three values fails with an SQLException. Most columns have accessors; the six public fields at
 * the end have none and are read and set directly. ORMLite needs the implicit no-argument
 * constructor to build rows.
 */
package com.bramevo.international.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A stored conversation (the chat layer's SessionModel), one row per session and logged-in user (loadName). */
@DatabaseTable(tableName = "session")
public class SessionModelDB {
    /**
     * Assigned by SQLite on create and written back here; 0 until stored. Updates and deletes by
     * id match on it, not on the unique triple.
     */
    @DatabaseField(generatedId = true)
    private int id;
    /**
     * Part of the unique triple (sessionId, sessionType, loadName): (42, 2, 100) and (42, 2, 101)
     * may coexist, but a second (42, 2, 100) is rejected.
     */
    @DatabaseField(uniqueCombo = true)
    private long sessionId;
    @DatabaseField(uniqueCombo = true)
    private short sessionType;
    /**
     * The third part of the unique triple; it keeps the same session apart between different
     * logged-in users.
     */
    @DatabaseField(uniqueCombo = true)
    private long loadName;
    /**
     * String columns are NULL until set; primitive columns read back as 0 or false when never
     * written.
     */
    @DatabaseField()
    private String sessionNickName;
    @DatabaseField()
    private String sessionAvatar;
    @DatabaseField()
    private String avatarPendantHalo;
    @DatabaseField()
    private String avatarPendantHaloApng;
    @DatabaseField()
    private String lastMsgFromAvatarHalo;
    @DatabaseField()
    private String lastMsgFromAvatarHaloApng;
    @DatabaseField()
    private int online;
    @DatabaseField()
    private int vBadge;
    /**
     * A stored count; nothing in this class keeps it in step with the chatting table.
     */
    @DatabaseField()
    private int noReadMsgCount;
    @DatabaseField()
    private long maxHasReadMsgID;
    /**
     * Kept here apart from the chatting table; nothing in this class updates it when a message is
     * stored.
     */
    @DatabaseField()
    private long lastMsgId;
    @DatabaseField()
    private short lastMsgType;
    @DatabaseField()
    private long lastMsgLocalId;
    @DatabaseField()
    private String lastMsgContent;
    @DatabaseField()
    private String lastMsgExtra;
    @DatabaseField()
    private long lastMsgTime;
    @DatabaseField()
    private short lastMsgStateCode;
    @DatabaseField()
    private long lastMsgFromId;
    @DatabaseField()
    private String lastMsgFromNickname;
    @DatabaseField()
    private String lastMsgFromAvatar;
    @DatabaseField()
    private String lastMsgDistance;
    @DatabaseField()
    private int lastMsgOnline;
    @DatabaseField()
    private long maxRcvOppMsgId;
    /**
     * Stored on the session row, so it is removed along with that row.
     */
    @DatabaseField()
    private String draft;
    @DatabaseField()
    private int friend;
    @DatabaseField()
    private long atMessageId;
    @DatabaseField()
    private int vipGrade;
    @DatabaseField()
    private int vipExpLvl;
    /**
     * The column name keeps the underscore; queries must name it pay_year_badge.
     */
    @DatabaseField()
    private int pay_year_badge;
    @DatabaseField()
    private int beansMerchantIdentity;
    @DatabaseField()
    private String avatar_badge;
    @DatabaseField()
    private int hideVipLook;
    @DatabaseField()
    private int sourceFrom;
    @DatabaseField()
    private int lieTop;
    @DatabaseField()
    private int likeNumUnread;
    @DatabaseField()
    private int hasReply;
    /**
     * Public and without accessors, so callers read and write it directly; ORMLite persists it
     * like the private fields.
     */
    @DatabaseField()
    public long maxMsgId;
    /**
     * Named oFaceStatus here and fromFaceStatus in ChattingModelDB; each name is its own column.
     */
    @DatabaseField()
    public int oFaceStatus;
    @DatabaseField()
    public int vipGroupType;
    /**
     * Text column; the model does no parsing of it.
     */
    @DatabaseField()
    public String super_card_level_coefficient;
    @DatabaseField()
    public String super_card_level_coefficient_mini;
    /**
     * Last column; a field added later gets a column only in a freshly created table, as the
     * helper creates only missing tables.
     */
    @DatabaseField()
    public long lucky_bag_msgId;

    public int getId() {
        return id;
    }

    /**
     * Changing the id before an update points the write at another row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public long getSessionId() {
        return sessionId;
    }

    /**
     * Changing sessionId, sessionType or loadName and then updating can collide with another row's
     * triple and make the update fail.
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

    public long getLoadName() {
        return loadName;
    }

    /**
     * Set to the owning user's id; together with sessionId and sessionType it must be unique.
     */
    public void setLoadName(long loadName) {
        this.loadName = loadName;
    }

    public String getSessionNickName() {
        return sessionNickName;
    }

    public void setSessionNickName(String sessionNickName) {
        this.sessionNickName = sessionNickName;
    }

    public String getSessionAvatar() {
        return sessionAvatar;
    }

    public void setSessionAvatar(String sessionAvatar) {
        this.sessionAvatar = sessionAvatar;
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

    public String getLastMsgFromAvatarHalo() {
        return lastMsgFromAvatarHalo;
    }

    public void setLastMsgFromAvatarHalo(String lastMsgFromAvatarHalo) {
        this.lastMsgFromAvatarHalo = lastMsgFromAvatarHalo;
    }

    public String getLastMsgFromAvatarHaloApng() {
        return lastMsgFromAvatarHaloApng;
    }

    public void setLastMsgFromAvatarHaloApng(String lastMsgFromAvatarHaloApng) {
        this.lastMsgFromAvatarHaloApng = lastMsgFromAvatarHaloApng;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getvBadge() {
        return vBadge;
    }

    public void setvBadge(int vBadge) {
        this.vBadge = vBadge;
    }

    public int getNoReadMsgCount() {
        return noReadMsgCount;
    }

    /**
     * Written as given; no bounds are checked, so negative counts are stored too.
     */
    public void setNoReadMsgCount(int noReadMsgCount) {
        this.noReadMsgCount = noReadMsgCount;
    }

    public long getMaxHasReadMsgID() {
        return maxHasReadMsgID;
    }

    /**
     * No check ties it to lastMsgId; the value is stored as given.
     */
    public void setMaxHasReadMsgID(long maxHasReadMsgID) {
        this.maxHasReadMsgID = maxHasReadMsgID;
    }

    public long getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public short getLastMsgType() {
        return lastMsgType;
    }

    public void setLastMsgType(short lastMsgType) {
        this.lastMsgType = lastMsgType;
    }

    public long getLastMsgLocalId() {
        return lastMsgLocalId;
    }

    public void setLastMsgLocalId(long lastMsgLocalId) {
        this.lastMsgLocalId = lastMsgLocalId;
    }

    public String getLastMsgContent() {
        return lastMsgContent;
    }

    public void setLastMsgContent(String lastMsgContent) {
        this.lastMsgContent = lastMsgContent;
    }

    public String getLastMsgExtra() {
        return lastMsgExtra;
    }

    public void setLastMsgExtra(String lastMsgExtra) {
        this.lastMsgExtra = lastMsgExtra;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    /**
     * Stored as given; the model does not compare it with the chatting rows' msgTimestamp.
     */
    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public short getLastMsgStateCode() {
        return lastMsgStateCode;
    }

    public void setLastMsgStateCode(short lastMsgStateCode) {
        this.lastMsgStateCode = lastMsgStateCode;
    }

    public long getLastMsgFromId() {
        return lastMsgFromId;
    }

    public void setLastMsgFromId(long lastMsgFromId) {
        this.lastMsgFromId = lastMsgFromId;
    }

    public String getLastMsgFromNickname() {
        return lastMsgFromNickname;
    }

    public void setLastMsgFromNickname(String lastMsgFromNickname) {
        this.lastMsgFromNickname = lastMsgFromNickname;
    }

    public String getLastMsgFromAvatar() {
        return lastMsgFromAvatar;
    }

    public void setLastMsgFromAvatar(String lastMsgFromAvatar) {
        this.lastMsgFromAvatar = lastMsgFromAvatar;
    }

    public String getLastMsgDistance() {
        return lastMsgDistance;
    }

    public void setLastMsgDistance(String lastMsgDistance) {
        this.lastMsgDistance = lastMsgDistance;
    }

    public int getLastMsgOnline() {
        return lastMsgOnline;
    }

    public void setLastMsgOnline(int lastMsgOnline) {
        this.lastMsgOnline = lastMsgOnline;
    }

    public long getMaxRcvOppMsgId() {
        return maxRcvOppMsgId;
    }

    public void setMaxRcvOppMsgId(long maxRcvOppMsgId) {
        this.maxRcvOppMsgId = maxRcvOppMsgId;
    }

    public String getDraft() {
        return draft;
    }

    /**
     * Passing null stores NULL for the draft on the next update.
     */
    public void setDraft(String draft) {
        this.draft = draft;
    }

    public int getFriend() {
        return friend;
    }

    public void setFriend(int friend) {
        this.friend = friend;
    }

    /**
     * Returns 0 when never set, since the column is a primitive long.
     */
    public long getAtMessageId() {
        return atMessageId;
    }

    public void setAtMessageId(long atMessageId) {
        this.atMessageId = atMessageId;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public int getVipExpLvl() {
        return vipExpLvl;
    }

    public void setVipExpLvl(int vipExpLvl) {
        this.vipExpLvl = vipExpLvl;
    }

    public int getPay_year_badge() {
        return pay_year_badge;
    }

    public void setPay_year_badge(int pay_year_badge) {
        this.pay_year_badge = pay_year_badge;
    }

    public int getBeansMerchantIdentity() {
        return beansMerchantIdentity;
    }

    public void setBeansMerchantIdentity(int beansMerchantIdentity) {
        this.beansMerchantIdentity = beansMerchantIdentity;
    }

    public String getAvatar_badge() {
        return avatar_badge;
    }

    public void setAvatar_badge(String avatar_badge) {
        this.avatar_badge = avatar_badge;
    }

    public int getHideVipLook() {
        return hideVipLook;
    }

    public void setHideVipLook(int hideVipLook) {
        this.hideVipLook = hideVipLook;
    }

    public int getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(int sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public int getLieTop() {
        return lieTop;
    }

    public void setLieTop(int lieTop) {
        this.lieTop = lieTop;
    }

    public int getLikeNumUnread() {
        return likeNumUnread;
    }

    public void setLikeNumUnread(int likeNumUnread) {
        this.likeNumUnread = likeNumUnread;
    }

    public int getHasReply() {
        return hasReply;
    }

    /**
     * The last accessor pair; the six public fields above have no getters or setters.
     */
    public void setHasReply(int hasReply) {
        this.hasReply = hasReply;
    }


}
