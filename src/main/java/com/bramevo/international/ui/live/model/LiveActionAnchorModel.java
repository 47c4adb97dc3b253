package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * An anchor of an event's rank.
 */
public class LiveActionAnchorModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
}
