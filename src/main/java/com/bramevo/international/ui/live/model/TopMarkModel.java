package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A top card of a live room: the user, how long it stays on top and its state.
 */
public class TopMarkModel implements Serializable {
    public String uid;
    public String avatar;
    public int status;
    public int top_duration;
    public int count_down;

    public int getStatus() {
        return status;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }
}
