package com.bramevo.international.ui.profile.model;

import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A badge in the badge lists: its icon (grey while not obtained), name, description, how long it
 * lasts, its group, whether it is worn, and in the pick lists whether it is selected. item_type 1
 * stands for a group header row.
 */
public class ProfileBadgeAvatarInfo implements MultiItemEntity, Serializable {
    public int id;
    public String icon;
    public String grey_icon;
    public String name;
    public String description;
    public String url;
    public int expire_seconds;
    public int never_expire;
    public String group;
    public String group_name;
    /** 1 while the user wears the badge. */
    public int is_wear;
    /** 1 when the badge may sit in the avatar slot, 2 when it may not. */
    public int is_master;
    public int item_type;
    public boolean select;

    public int is_wear() {
        return is_wear;
    }

    public void set_wear(int wear) {
        this.is_wear = wear;
    }

    @Override
    public int getItemType() {
        return item_type;
    }

    public ProfileBadgeAvatarInfo copy() {
        ProfileBadgeAvatarInfo info = new ProfileBadgeAvatarInfo();
        info.id = id;
        info.icon = icon;
        info.grey_icon = grey_icon;
        info.name = name;
        info.description = description;
        info.url = url;
        info.expire_seconds = expire_seconds;
        info.never_expire = never_expire;
        info.group = group;
        info.group_name = group_name;
        info.is_wear = is_wear;
        info.is_master = is_master;
        info.item_type = item_type;
        info.select = select;
        return info;
    }
}
