package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A friend the anchor may invite to a PK.
 */
public class LiveFriendModel implements Serializable {
    public String uid;
    public String name;
    public String note;
    public String avatar;
    public String vbadge;
    public int old;
}
