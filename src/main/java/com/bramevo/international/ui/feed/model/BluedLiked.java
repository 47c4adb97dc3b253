/*
 * Holds one user in a post's like list: id, name and avatar, plus the online, badge and VIP
 * display values.
 */
package com.bramevo.international.ui.feed.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A user who liked a post. */
@NotProguard
public class BluedLiked implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public int online_state;
    public String vbadge;
    public int vip_grade;
    public int is_hide_vip_look;
    public int is_hide_last_operate;
}
