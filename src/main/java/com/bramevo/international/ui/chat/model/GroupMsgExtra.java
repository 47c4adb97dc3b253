/*
 * Holds a group card's seven values as private strings, each behind one plain getter and setter
 * with no checks or defaults, so any field stays null until it is set. The accessors keep the
 * fields' underscored names: group_ for what describes the group, groups_ for its city, member
 * count and ids.
 */
package com.bramevo.international.ui.chat.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The extra (JSON) of a group card message: the group shared or the invitation to it, with the
 * invitation id that the server gives the invitation.
 */
@NotProguard
public class GroupMsgExtra {
    private String group_avatar;
    private String group_name;
    private String group_about;
    private String groups_city;
    /**
     * Kept as a string, not a number, so a caller that counts or compares members has to parse it
     * and may meet null.
     */
    private String groups_members_count;
    private String groups_gid;
    private String groups_iid;

    public String getGroup_avatar() {
        return group_avatar;
    }

    public void setGroup_avatar(String group_avatar) {
        this.group_avatar = group_avatar;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_about() {
        return group_about;
    }

    public void setGroup_about(String group_about) {
        this.group_about = group_about;
    }

    public String getGroups_city() {
        return groups_city;
    }

    public void setGroups_city(String groups_city) {
        this.groups_city = groups_city;
    }

    public String getGroups_members_count() {
        return groups_members_count;
    }

    public void setGroups_members_count(String groups_members_count) {
        this.groups_members_count = groups_members_count;
    }

    public String getGroups_gid() {
        return groups_gid;
    }

    public void setGroups_gid(String groups_gid) {
        this.groups_gid = groups_gid;
    }

    public String getGroups_iid() {
        return groups_iid;
    }

    public void setGroups_iid(String groups_iid) {
        this.groups_iid = groups_iid;
    }
}
