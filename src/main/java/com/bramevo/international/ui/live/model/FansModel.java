/*
 * Holds one fan club member as public fields: ids, name, avatar, relation text, beans, wealth
 * level and badge, and a follow flag.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A member of a fan club.
 */
public class FansModel implements Serializable {
    public String uid;
    public String privilege_uid;
    public String name;
    public String avatar;
    public String relation;
    public long beans;
    public int rich_level;
    public String rich_badge_icon_small;
    public int is_followed;
}
