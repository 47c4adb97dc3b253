/*
 * Holds the group details returned after a group is created. Most values, including counts,
 * coordinates and the 0/1 flags, are kept as the strings received and are not parsed or checked
 * here. The two int fields, groups_type_2 and groups_is_hide, are public and have no accessors, so
 * they are read and written directly. Every other field is reached through a plain getter/setter
 * pair that stores and returns the value unchanged.
 */
package com.bramevo.international.ui.group.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/**
 * 创建群成功之后返回的Group信息
 */
@NotProguard
public class BluedCreatedGroupInfo {

    private String created_avatar;//	创建者头像URL
    private String created_name;//	创建者名称
    private String created_uid;//	创建者uid
    private List<BluedGroupAdminLists> groups_admins;//	群管理员数据
    private String groups_admins_count;//	群管理员数量
    private String groups_admins_total;//	群管理员总数
    private String groups_avatar;//	群头像
    private String groups_city;//	当前群的所在城市
    private String groups_description;//	群描述
    private String groups_gid;//	群ID
    /**
     * These flags are strings, so callers compare them as text such as "1" rather than as numbers.
     */
    private String groups_in_members;//	0不在或 1在群里
    private String groups_is_admins;//	0不是或1是
    private String groups_is_created;//	自己创建的群组: 0不是或1是
    // 是否能直接加入群组标识
    private String groups_join_direct;
    /**
     * Coordinates are kept as strings and must be converted before any numeric use.
     */
    private String groups_latitude;//	群纬度
    private String groups_longitude;//	群经度
    private List<BluedGroupMembers> groups_members;//	群成员数据
    private String groups_members_count;//	群成员数量
    private String groups_members_total;//	群成员总数
    private String groups_name;//	群名称
    private String groups_timestamp;
    /**
     * String category field, separate from the integer groups_type_2, which holds the codes used
     * by the category grid.
     */
    private String groups_type;//	该群的行业类别
    private String vbadge;
    /**
     * If nothing assigns it, -1 stays, and getTypeStringID shows the Others label for it.
     */
    public int groups_type_2 = -1;	// 群标签：新类别
    /**
     * Defaults to 0 as an int field, the "no" value in the 0/1 scheme given beside it.
     */
    public int groups_is_hide;	// 是否隐藏群成员:0否，1是
    /**
     * None of the accessors below validate or copy; the list getters return the stored list
     * itself.
     */
    public String getCreated_avatar() {
        return created_avatar;
    }

    public void setCreated_avatar(String created_avatar) {
        this.created_avatar = created_avatar;
    }

    public String getCreated_name() {
        return created_name;
    }

    public void setCreated_name(String created_name) {
        this.created_name = created_name;
    }

    public String getCreated_uid() {
        return created_uid;
    }

    public void setCreated_uid(String created_uid) {
        this.created_uid = created_uid;
    }

    public List<BluedGroupAdminLists> getGroups_admins() {
        return groups_admins;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getGroups_admins.
     */
    public void setGroups_admins(List<BluedGroupAdminLists> groups_admins) {
        this.groups_admins = groups_admins;
    }

    public String getGroups_admins_count() {
        return groups_admins_count;
    }

    public void setGroups_admins_count(String groups_admins_count) {
        this.groups_admins_count = groups_admins_count;
    }

    public String getGroups_admins_total() {
        return groups_admins_total;
    }

    public void setGroups_admins_total(String groups_admins_total) {
        this.groups_admins_total = groups_admins_total;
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

    public String getGroups_gid() {
        return groups_gid;
    }

    public void setGroups_gid(String groups_gid) {
        this.groups_gid = groups_gid;
    }

    public String getGroups_in_members() {
        return groups_in_members;
    }

    public void setGroups_in_members(String groups_in_members) {
        this.groups_in_members = groups_in_members;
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

    public String getGroups_join_direct() {
        return groups_join_direct;
    }

    /**
     * Holds the join-direct flag as a string with no default, unlike the "deny" fallback used by
     * GroupTypeSelectFragment.
     */
    public void setGroups_join_direct(String groups_join_direct) {
        this.groups_join_direct = groups_join_direct;
    }

    public String getGroups_latitude() {
        return groups_latitude;
    }

    public void setGroups_latitude(String groups_latitude) {
        this.groups_latitude = groups_latitude;
    }

    public String getGroups_longitude() {
        return groups_longitude;
    }

    public void setGroups_longitude(String groups_longitude) {
        this.groups_longitude = groups_longitude;
    }

    public List<BluedGroupMembers> getGroups_members() {
        return groups_members;
    }

    /**
     * Like the admins setter, this stores the caller's list reference rather than a copy.
     */
    public void setGroups_members(List<BluedGroupMembers> groups_members) {
        this.groups_members = groups_members;
    }

    public String getGroups_members_count() {
        return groups_members_count;
    }

    public void setGroups_members_count(String groups_members_count) {
        this.groups_members_count = groups_members_count;
    }

    public String getGroups_members_total() {
        return groups_members_total;
    }

    public void setGroups_members_total(String groups_members_total) {
        this.groups_members_total = groups_members_total;
    }

    public String getGroups_name() {
        return groups_name;
    }

    public void setGroups_name(String groups_name) {
        this.groups_name = groups_name;
    }

    public String getGroups_timestamp() {
        return groups_timestamp;
    }

    public void setGroups_timestamp(String groups_timestamp) {
        this.groups_timestamp = groups_timestamp;
    }

    public String getGroups_type() {
        return groups_type;
    }

    public void setGroups_type(String groups_type) {
        this.groups_type = groups_type;
    }

    public String getVbadge() {
        return vbadge;
    }

    public void setVbadge(String vbadge) {
        this.vbadge = vbadge;
    }
}
