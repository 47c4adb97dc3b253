/*
 * Maps one row of the ORMLite table session_setting to plain fields, each read and written through
 * its own getter and setter. ORMLite fills dBId when the row is inserted, and the other annotated
 * fields become columns of the same names. updateValues takes a map of partial changes keyed by
 * field name and writes each value into the matching field by reflection, converting it to the
 * field's type. toLong is its helper for long fields that arrive as text.
 */
package com.bramevo.international.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.bramevo.android.chat.model.SessionSettingBaseModel;

import java.lang.reflect.Field;
import java.util.Map;

/** The local settings of one session (reminders, pinning, notes, group and relation marks), per logged-in user (loadName). */
@DatabaseTable(tableName = "session_setting")
public class SessionSettingModel extends SessionSettingBaseModel {
    /**
     * Row key assigned by the database on insert; it is separate from the string id below and
     * should not be set by hand for a new row.
     */
    @DatabaseField(generatedId = true)
    private int dBId;
    @DatabaseField()
    private String id;
    @DatabaseField()
    private long sessionId;
    @DatabaseField()
    private short sessionType;
    @DatabaseField()
    private long loadName;
    @DatabaseField()
    private int remindAudio;
    @DatabaseField()
    private String groupCreateId;
    @DatabaseField()
    private int groupNumberNum;
    @DatabaseField()
    private String groupAdiminIDs;
    @DatabaseField()
    private int lietop;
    @DatabaseField()
    private int uiStatus;
    @DatabaseField()
    private String sessinoNote;
    @DatabaseField()
    private int initiator;
    @DatabaseField()
    private int follower;
    @DatabaseField()
    private int nearby;
    @DatabaseField()
    private int online;
    @DatabaseField()
    private int is_hide_last_operate;
    @DatabaseField()
    private String status_img;
    @DatabaseField()
    private int sessionMsgBoxMsgNum;
    @DatabaseField()
    private long lid;
    @DatabaseField()
    private String chatlive_id;
    @DatabaseField()
    private int is_chatlive_gaming;
    @DatabaseField()
    private int fire_days;
    @DatabaseField()
    private int fire_type;
    @DatabaseField()
    private int is_fire;
    @DatabaseField()
    private int private_photo_count;
    @DatabaseField()
    private int role;
    @DatabaseField()
    private int is_hide_distance_heesay;
    @DatabaseField()
    private String distance;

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

    public long getLid() {
        return lid;
    }

    public void setLid(long lid) {
        this.lid = lid;
    }

    public String getChatlive_id() {
        return chatlive_id;
    }

    public void setChatlive_id(String chatlive_id) {
        this.chatlive_id = chatlive_id;
    }

    public int getIs_chatlive_gaming() {
        return is_chatlive_gaming;
    }

    public void setIs_chatlive_gaming(int is_chatlive_gaming) {
        this.is_chatlive_gaming = is_chatlive_gaming;
    }

    public int getFire_days() {
        return fire_days;
    }

    public void setFire_days(int fire_days) {
        this.fire_days = fire_days;
    }

    public int getFire_type() {
        return fire_type;
    }

    public void setFire_type(int fire_type) {
        this.fire_type = fire_type;
    }

    public int getIs_fire() {
        return is_fire;
    }

    public void setIs_fire(int is_fire) {
        this.is_fire = is_fire;
    }

    public int getPrivate_photo_count() {
        return private_photo_count;
    }

    public void setPrivate_photo_count(int private_photo_count) {
        this.private_photo_count = private_photo_count;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getIs_hide_distance_heesay() {
        return is_hide_distance_heesay;
    }

    public void setIs_hide_distance_heesay(int is_hide_distance_heesay) {
        this.is_hide_distance_heesay = is_hide_distance_heesay;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Sets the fields named by the keys (column names) to the values, converting numbers and text
     * to each field's type; keys that name no field are left out.
     */
    public void updateValues(Map<String, Object> values) {
        // Each entry is handled on its own, so a bad key or value skips only that entry and the
        // rest still apply.
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            try {
                // Only fields declared in this class are found, not those inherited from
                // SessionSettingBaseModel, and the key must match the Java field name exactly, as
                // in "lietop" or "sessinoNote". Access to these private fields is allowed because
                // the reflective caller is the declaring class itself.
                Field field = SessionSettingModel.class.getDeclaredField(entry.getKey());
                Class<?> type = field.getType();
                // A String field takes any value as its text, so 12 becomes "12", and a null value
                // clears the field.
                if (type == String.class) {
                    field.set(this, value == null ? null : String.valueOf(value));
                } else if (value != null) {
                    // Text is parsed as a double, so "3" gives 3.0 and "1e3" gives 1000.0; text
                    // that is not a number throws NumberFormatException, which is caught, and the
                    // field keeps its old value.
                    Number number = value instanceof Number ? (Number) value : Double.valueOf(String.valueOf(value));
                    if (type == int.class) {
                        // intValue truncates toward zero, so 2.9 becomes 2, and a Long beyond the
                        // int range keeps only its low 32 bits, so 4294967297 becomes 1.
                        field.setInt(this, number.intValue());
                    } else if (type == long.class) {
                        // Text meant for a long field is parsed exactly first, because a double
                        // holds only 53 bits; through the double, "9007199254740993" would become
                        // 9007199254740992.
                        field.setLong(this, value instanceof Number ? number.longValue() : toLong(String.valueOf(value), number));
                    } else if (type == short.class) {
                        // shortValue keeps only the low 16 bits, so 70000 is stored as 4464.
                        field.setShort(this, number.shortValue());
                    }
                }
            } catch (NoSuchFieldException | IllegalAccessException | NumberFormatException e) {
                // not a column of this model
            }
        }
    }

    /**
     * Parses trimmed text as an exact long, so " 42 " gives 42. If that fails, it falls back to
     * the double already parsed from the same text.
     */
    private static long toLong(String text, Number parsed) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            // Text such as "12.7" is not a long, so the double 12.7 is truncated to 12.
            return parsed.longValue();
        }
    }

}
