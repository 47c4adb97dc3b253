package com.bramevo.international.ui.live.group_live.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A user in a group live: on a seat (site), in the host's invite and apply lists, or in the gift
 * panel's list of anchors. role 1 is the host and 2 a guest; voice and video say whether the user
 * has them on, ban_voice and ban_video whether the host has turned them off (1).
 */
public class GroupLiveUserModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public int role;
    public int site;
    public int voice;
    public int video;
    public int ban_voice;
    public int ban_video;
    public String current_room_id;

    // the host's invite and apply lists
    public String apply_id;
    public String beans;
    public int fans_level;
    public int rich_level;
    public String rich_badge_icon_small;
    public int is_live_house;
    public boolean is_hide_rank;
    /** 0 not invited yet, 1 invited. */
    public int invite_status;
    /** 2: the host invited this user. */
    public int invite_type;
    /** The invite id the host's own invite request was given. */
    public String invite_id_local;
    /** A filler row of the list, with no user. */
    public boolean isBlank;

    // the gift panel's anchor list
    public boolean isSelect;
    /** The combo count of the gift sent to this receiver. */
    public int hit_count;
    public boolean isUserOneSelf;

    /** The same user (by uid) as other. */
    public boolean isSame(GroupLiveUserModel other) {
        return other != null && !TextUtils.isEmpty(uid) && TextUtils.equals(uid, other.uid);
    }

    /** A copy of this user, for a list that is changed apart from the shown one. */
    public GroupLiveUserModel copyNew() {
        GroupLiveUserModel copy = new GroupLiveUserModel();
        copy.uid = uid;
        copy.name = name;
        copy.avatar = avatar;
        copy.role = role;
        copy.site = site;
        copy.voice = voice;
        copy.video = video;
        copy.ban_voice = ban_voice;
        copy.ban_video = ban_video;
        copy.current_room_id = current_room_id;
        copy.apply_id = apply_id;
        copy.beans = beans;
        copy.fans_level = fans_level;
        copy.rich_level = rich_level;
        copy.rich_badge_icon_small = rich_badge_icon_small;
        copy.is_live_house = is_live_house;
        copy.is_hide_rank = is_hide_rank;
        copy.invite_status = invite_status;
        copy.invite_type = invite_type;
        copy.invite_id_local = invite_id_local;
        copy.isBlank = isBlank;
        copy.isSelect = isSelect;
        copy.hit_count = hit_count;
        copy.isUserOneSelf = isUserOneSelf;
        return copy;
    }
}
