package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** A user of a list as a main view hears of it: id, name, avatar and verification badge. */
public class UserInformation implements Serializable {
    private String uid;
    private String name;
    private String avatar;
    private String vbadge;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVbadge() {
        return vbadge;
    }

    public void setVbadge(String vbadge) {
        this.vbadge = vbadge;
    }
}
