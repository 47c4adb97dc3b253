package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * A user row of the friends list (also the pick list of group invites): who, the marks shown next
 * to the name, height and weight, distance and last activity, and is_checked while picked for an invite.
 */
@NotProguard
public class BluedBlackList implements Serializable {
    public String uid;
    public String name;
    public String note;
    public String avatar;
    public String description;
    /** Height and weight as the server sends them; the friends list shows them in the app's units. */
    public String height;
    public String weight;
    public String vbadge;
    public int vip_grade;
    public int is_hide_vip_look;
    public int face_status;
    public String live;
    public int online_state;
    public String distance;
    public int is_vague_distance;
    public int is_hide_distance_heesay;
    public String last_operate;
    public int is_hide_last_operate;
    public String is_invisible;
    public boolean is_checked;
}
