package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A user of a family: who, its role, level and how the user relates to it.
 */
public class FamilyUserInfo implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String vbadge;
    public int role;
    public int anchor_level;
    public int rich_level;
    public String relationship;

    public FamilyUserInfo() {
    }

    public FamilyUserInfo(String uid, String name, String avatar) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
    }
}
