package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A game running in a live room: its room, anchor and countdown.
 */
public class LiveGameModel implements Serializable {
    public long lid;
    public String uid;
    public String name;
    public String avatar;
    public String live_play;
    public int countdown;
    public long client_activity_id;

    public String getUid() {
        return uid;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public long getClient_activity_id() {
        return client_activity_id;
    }
}
