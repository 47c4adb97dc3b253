package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The anchor of a live in a list.
 */
public class BluedLiveListAnchor implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String vbadge;
    public int anchor_level;
}
