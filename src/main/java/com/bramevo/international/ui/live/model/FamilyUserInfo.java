package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A user of a family: who, its profile (age, shape, role), level and badges, VIP state and how
 * the user relates to it.
 */
public class FamilyUserInfo implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String vbadge;
    public String role;
    public int age;
    public String shape;
    public int anchor_level;
    public int beans_merchant_identity;
    public int rich_level;
    public int live_rich_level;
    public String rich_badge_icon_small;
    public String voice_rich_level;
    public String badge_small;
    public int vip_grade;
    public int vip_exp_lvl;
    public int is_hide_vip_look;
    public int pay_year_badge;
    public String relationship;

    public FamilyUserInfo() {
    }

    public FamilyUserInfo(String uid, String name, String avatar) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
    }
}
