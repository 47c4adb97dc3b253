package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A live anchor recommended in the feed.
 */
public class LiveAnchorModel implements Serializable {
    public String uid;
    public String lid;
    public String name;
    public String avatar;
    public int vbadge;
}
