/*
 * One row of a combined group list: a header name, an int type, and a group's id, name, avatar,
 * city, distance, member count, description, creator uid and creator and admin flags, all held as
 * strings. The only constructor fills type plus eleven strings; vbadge stays null until setVbadge
 * and is_vague_distance stays 0 until assigned directly. Getters and setters simply read and
 * replace fields.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class BluedMyAllGroupLists {

    private String header_name;
    private String groups_gid;
    private String groups_name;
    /**
     * groups_is_admins and groups_is_created are flags kept as strings, so callers compare text
     * rather than test a boolean.
     */
    private String groups_is_admins;
    private String groups_members_count;
    private String groups_description;
    private String groups_avatar;
    private String groups_distance;
    private String groups_is_created;
    private String created_uid;
    private String groups_city;
    private String vbadge;
    /**
     * Set only by the constructor and setType; nothing in this class interprets its value.
     */
    private int type;
    /**
     * 是否包含模糊距离 1:包含
     */
    public int is_vague_distance;

    /**
     * Argument order differs from field order: avatar comes before name, and city before distance
     * and member count. For example, calling with (0, header, gid, name, avatar, ...) stores the
     * name as the avatar and the avatar as the name. No no-argument constructor is declared, so
     * every new instance supplies all twelve values.
     */
    public BluedMyAllGroupLists(int type, String header_name, String groups_gid, String groups_avatar, String groups_name, String groups_city, String groups_distance, String groups_members_count, String groups_description, String created_uid, String groups_is_created, String groups_is_admins) {
        this.type = type;
        this.header_name = header_name;
        this.groups_gid = groups_gid;
        this.groups_avatar = groups_avatar;
        this.groups_name = groups_name;
        this.groups_city = groups_city;
        this.groups_distance = groups_distance;
        this.groups_members_count = groups_members_count;
        this.groups_description = groups_description;
        this.created_uid = created_uid;
        this.groups_is_created = groups_is_created;
        this.groups_is_admins = groups_is_admins;
    }


    public String getCreated_uid() {
        return created_uid;
    }

    public void setCreated_uid(String created_uid) {
        this.created_uid = created_uid;
    }

    public String getGroups_avatar() {
        return groups_avatar;
    }

    public void setGroups_avatar(String groups_avatar) {
        this.groups_avatar = groups_avatar;
    }

    public String getGroups_city() {
        return groups_city;
    }

    public void setGroups_city(String groups_city) {
        this.groups_city = groups_city;
    }

    public String getGroups_description() {
        return groups_description;
    }

    public void setGroups_description(String groups_description) {
        this.groups_description = groups_description;
    }

    public String getGroups_distance() {
        return groups_distance;
    }

    public void setGroups_distance(String groups_distance) {
        this.groups_distance = groups_distance;
    }

    public String getGroups_gid() {
        return groups_gid;
    }

    public void setGroups_gid(String groups_gid) {
        this.groups_gid = groups_gid;
    }

    public String getGroups_is_admins() {
        return groups_is_admins;
    }

    public void setGroups_is_admins(String groups_is_admins) {
        this.groups_is_admins = groups_is_admins;
    }

    public String getGroups_is_created() {
        return groups_is_created;
    }

    public void setGroups_is_created(String groups_is_created) {
        this.groups_is_created = groups_is_created;
    }

    public String getGroups_members_count() {
        return groups_members_count;
    }

    public void setGroups_members_count(String groups_members_count) {
        this.groups_members_count = groups_members_count;
    }

    public String getGroups_name() {
        return groups_name;
    }

    public void setGroups_name(String groups_name) {
        this.groups_name = groups_name;
    }

    public String getHeader_name() {
        return header_name;
    }

    public void setHeader_name(String header_name) {
        this.header_name = header_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * vbadge is not a constructor argument, so it reads null until setVbadge is called.
     */
    public String getVbadge() {
        return vbadge;
    }

    public void setVbadge(String vbadge) {
        this.vbadge = vbadge;
    }
}
