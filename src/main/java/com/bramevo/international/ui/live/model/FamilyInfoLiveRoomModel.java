package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The family of the user in a live room: its id, level, custom name (and its colour) and badge.
 */
public class FamilyInfoLiveRoomModel implements Serializable {
    public long family_id;
    public int level;
    public String custom_name;
    public String custom_name_color;
    public String badge;
}
