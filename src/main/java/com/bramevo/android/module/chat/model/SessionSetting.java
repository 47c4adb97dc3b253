/*
 * A plain holder for one chat session's settings. It mixes private fields that have getter and
 * setter pairs with public fields that are read and written directly. No method checks or derives
 * anything, so each value is whatever the caller last set, with Java defaults (0 or null) until
 * then.
 */
package com.bramevo.android.module.chat.model;

/** The settings of one session as the chat module holds them; stored as the app's SessionSettingModel. */
public class SessionSetting {
    /**
     * dBId and id are separate identifiers, an int and a String, each with its own getter and
     * setter; setting one leaves the other untouched.
     */
    private int dBId;
    private String id;
    private long sessionId;
    /**
     * A short, the same type as the chat manager's private-session constant that
     * SessionDataManager passes when it looks up stored settings.
     */
    private short sessionType;
    private long loadName;
    private int remindAudio;
    private String groupCreateId;
    private int groupNumberNum;
    private String groupAdiminIDs;
    private int lietop;
    private int uiStatus;
    private String sessinoNote;
    private int initiator;
    /**
     * SessionDataManager sets follower to 1 or 0 on the stored settings model, creating an empty
     * model first when none comes back, so a value here may start from the default 0.
     */
    private int follower;
    private int nearby;
    /**
     * ChatRelationDataManager copies the stored model's online value into each private session's
     * online state, so this int is what the session list ends up showing.
     */
    private int online;
    private int is_hide_last_operate;
    private String status_img;
    private int sessionMsgBoxMsgNum;
    /**
     * From here on the fields are public with no accessors; callers assign them directly, so no
     * setter runs when they change.
     */
    public long lid;
    public String chatlive_id;
    public int is_chatlive_gaming;
    public int fire_days;
    public int fire_type;
    public int is_fire;
    public int private_photo_count;
    public int role;
    public int is_hide_distance_heesay;
    public String distance;

    public int getDBId() {
        return dBId;
    }

    public void setDBId(int dBId) {
        this.dBId = dBId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSessionId() {
        return sessionId;
    }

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

    public void setLoadName(long loadName) {
        this.loadName = loadName;
    }

    public int getRemindAudio() {
        return remindAudio;
    }

    public void setRemindAudio(int remindAudio) {
        this.remindAudio = remindAudio;
    }

    public String getGroupCreateId() {
        return groupCreateId;
    }

    public void setGroupCreateId(String groupCreateId) {
        this.groupCreateId = groupCreateId;
    }

    public int getGroupNumberNum() {
        return groupNumberNum;
    }

    public void setGroupNumberNum(int groupNumberNum) {
        this.groupNumberNum = groupNumberNum;
    }

    public String getGroupAdiminIDs() {
        return groupAdiminIDs;
    }

    public void setGroupAdiminIDs(String groupAdiminIDs) {
        this.groupAdiminIDs = groupAdiminIDs;
    }

    public int getLietop() {
        return lietop;
    }

    public void setLietop(int lietop) {
        this.lietop = lietop;
    }

    public int getUiStatus() {
        return uiStatus;
    }

    public void setUiStatus(int uiStatus) {
        this.uiStatus = uiStatus;
    }

    public String getSessinoNote() {
        return sessinoNote;
    }

    public void setSessinoNote(String sessinoNote) {
        this.sessinoNote = sessinoNote;
    }

    public int getInitiator() {
        return initiator;
    }

    public void setInitiator(int initiator) {
        this.initiator = initiator;
    }

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public int getNearby() {
        return nearby;
    }

    public void setNearby(int nearby) {
        this.nearby = nearby;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getIs_hide_last_operate() {
        return is_hide_last_operate;
    }

    public void setIs_hide_last_operate(int is_hide_last_operate) {
        this.is_hide_last_operate = is_hide_last_operate;
    }

    public String getStatus_img() {
        return status_img;
    }

    public void setStatus_img(String status_img) {
        this.status_img = status_img;
    }

    public int getSessionMsgBoxMsgNum() {
        return sessionMsgBoxMsgNum;
    }

    public void setSessionMsgBoxMsgNum(int sessionMsgBoxMsgNum) {
        this.sessionMsgBoxMsgNum = sessionMsgBoxMsgNum;
    }

}
