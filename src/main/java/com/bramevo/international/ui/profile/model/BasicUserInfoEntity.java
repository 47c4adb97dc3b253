package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** A user's basic profile as the server sends it (the fields the app reads so far). */
public class BasicUserInfoEntity implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String avatar_pid;
    public String vbadge;
    public String country_code;
    public String city_settled;
    public String description;
    public String age;
    public String height;
    public String weight;
    public String birthday;
    public int avatar_audited;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_pid() {
        return avatar_pid;
    }

    public void setAvatarPid(String avatarPid) {
        this.avatar_pid = avatarPid;
    }

    public String getVBadge() {
        return vbadge;
    }

    public void setVBadge(String vbadge) {
        this.vbadge = vbadge;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCity_settled() {
        return city_settled;
    }

    public String getDescription() {
        return description;
    }

    public String getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public int getAvatar_audited() {
        return avatar_audited;
    }

    public void setAvatar_audited(int avatarAudited) {
        this.avatar_audited = avatarAudited;
    }
}
