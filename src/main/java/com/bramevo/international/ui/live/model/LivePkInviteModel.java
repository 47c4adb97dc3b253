/*
 * Holds a PK invitation and, once the PK runs, both sides' records, protection covers and treasure
 * state. Fields are public and are mostly read and written directly. The getters and setters only
 * read or write the same fields, and getName alone maps null to an empty string.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A PK: the invitation (who, countdown, delay) and, once it runs, its sides, scores, covers and treasure.
 */
public class LivePkInviteModel implements Serializable {
    public long lid;
    public String uid;
    public String conference_id;
    public String name;
    public String avatar;
    public String live_play;
    public int type;
    public int owner;
    public int pk_type;
    public int pk_activity_type;
    public int reflesh;
    public int status;
    public int countdown;
    public int delay;
    public int showTop;
    public String pk_uid;
    public int pk_avatar;
    public String pk_name;
    public String pk_nickname;
    public String third_pk_name;
    public String third_pk_nickname;
    public long pk_scramble_activity_id;
    public ContributionModel top_info;
    public int has_protect;
    public LiveProtectionCoverUpdateModel protect_info;
    public List<LivePKPlayerModel> records;
    public int treasure_status;
    public int treasure_repeat;
    public long treasure_score;
    public int anchor_today_win_continue_count;
    public int target_anchor_today_win_continue_count;
    /**
     * downloading and downloaded are plain flags kept for callers; only downloaded has a getter
     * and setter pair.
     */
    public boolean downloading;
    public boolean downloaded;
    public int currentState;
    /**
     * Transient, so Java serialization leaves this view out and a deserialized copy has it null.
     */
    public transient android.view.View target_view;

    /**
     * Returns uid as stored, null included, unlike getName.
     */
    public String getUid() {
        return uid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }
}
