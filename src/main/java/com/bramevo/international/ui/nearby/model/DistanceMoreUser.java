/*
 * List item for one user from a distance query. It holds most profile values as strings and some
 * flags as ints, and is built with the same 4 and 1 pair as BluedLiveItem and CellItem. Accessors
 * exist for only some fields: height, weight, ethnicity, description, last_operate, vip_grade and
 * the three is_hide flags are reached only through the public fields. Because it is Serializable,
 * its own fields are written out. State in MultiBaseItem survives only if that class is
 * serializable too; otherwise Java rebuilds it with that class's no-argument constructor.
 */
package com.bramevo.international.ui.nearby.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

@NotProguard
public class DistanceMoreUser extends  MultiBaseItem implements Serializable {
    public String age;
    public String avatar;
    public String city_settled;
    public String distance;
    public String height;
    /**
     * These hide flags are ints while is_new and live are strings, so each check must compare
     * against the matching type.
     */
    public int is_hide_distance;
    public int is_hide_last_operate;
    public int is_hide_vip_look;
    public String is_new;
    public String last_operate;
    public String live;
    public String weight;
    public String mate;
    public String name;
    public String online_state;
    public String role;
    public String uid;
    public String vbadge;
    public String ethnicity;
    public String blued_pic;
    public int vip_grade;
    public String description;
    /**
     * Both counts are strings, so parse them before doing arithmetic and expect null when the
     * value was never set.
     */
    public String ticktocks_count;
    public String instagram_count;
    public String oversea_anchor;

    public DistanceMoreUser() {
        super(4,1);
    }

    /**
     * Returns the stored text unchanged; no accessor in this class parses its value or checks it
     * for null.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity_settled() {
        return city_settled;
    }

    public void setCity_settled(String city_settled) {
        this.city_settled = city_settled;
    }

    /**
     * Distance is whatever text was stored, with no unit or format enforced.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getMate() {
        return mate;
    }

    public void setMate(String mate) {
        this.mate = mate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnline_state() {
        return online_state;
    }

    public void setOnline_state(String online_state) {
        this.online_state = online_state;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVbadge() {
        return vbadge;
    }

    public void setVbadge(String vbadge) {
        this.vbadge = vbadge;
    }

    public String getBlued_pic() {
        return blued_pic;
    }

    public void setBlued_pic(String blued_pic) {
        this.blued_pic = blued_pic;
    }

    public String getTicktocks_count() {
        return ticktocks_count;
    }

    public void setTicktocks_count(String ticktocks_count) {
        this.ticktocks_count = ticktocks_count;
    }

    public String getInstagram_count() {
        return instagram_count;
    }

    public void setInstagram_count(String instagram_count) {
        this.instagram_count = instagram_count;
    }

    public String getOversea_anchor() {
        return oversea_anchor;
    }

    public void setOversea_anchor(String oversea_anchor) {
        this.oversea_anchor = oversea_anchor;
    }

}
