package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A prop card that works in a live room: its kind, icon and the seconds left.
 */
public class PropCardModel implements Serializable {
    public int type;
    public String name;
    public String effect_icon;
    public int effect_left_time;

    public String getName() {
        return name == null ? "" : name;
    }
}
