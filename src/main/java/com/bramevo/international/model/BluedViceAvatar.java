package com.bramevo.international.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * One picture of a profile's avatar pager: the main avatar, a vice avatar (pid, its url and
 * vertical url, audited_status 1 when approved) or the private album entry (privacy_type 1 photo,
 * 2 video; privacy_photos_has_locked and privacy_status as the album gives them, with the album's
 * count and cover). placeholderurl and pre_load let the pager show the avatar before it loads.
 */
@NotProguard
public class BluedViceAvatar implements Serializable {
    public int pid;
    public String url;
    public String url_vertical;
    public String avatar_thumb;
    public String placeholderurl;
    public boolean pre_load;
    public int audited_status;
    public int sensitive;
    public int privacy_type;
    public int privacy_photos_has_locked;
    public int privacy_status;
    public boolean is_open_apply;
    public String privacy_avatar;
    public int privacy_count;
    public long duration;
    public int width;
    public int height;

    /** A copy of this picture, so that the pager can hold it twice without sharing one object. */
    public BluedViceAvatar newCopy() {
        BluedViceAvatar copy = new BluedViceAvatar();
        copy.pid = pid;
        copy.url = url;
        copy.url_vertical = url_vertical;
        copy.avatar_thumb = avatar_thumb;
        copy.placeholderurl = placeholderurl;
        copy.pre_load = pre_load;
        copy.audited_status = audited_status;
        copy.sensitive = sensitive;
        copy.privacy_type = privacy_type;
        copy.privacy_photos_has_locked = privacy_photos_has_locked;
        copy.privacy_status = privacy_status;
        copy.is_open_apply = is_open_apply;
        copy.privacy_avatar = privacy_avatar;
        copy.privacy_count = privacy_count;
        copy.duration = duration;
        copy.width = width;
        copy.height = height;
        return copy;
    }
}
