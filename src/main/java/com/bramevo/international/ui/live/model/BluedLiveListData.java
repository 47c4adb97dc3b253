/*
 * Holds one live of a list as the server sends it. A live room's swipe list finds and orders rooms
 * by lid, read as a number, and builds the room it opens from an entry.
 */
package com.bramevo.international.ui.live.model;

import android.text.TextUtils;

import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A live in a list: its room, anchor, address and the labels of its cover.
 */
public class BluedLiveListData implements Serializable, MultiItemEntity {
    /**
     * Must parse as a long for the swipe list to find the entry; a lid that is not a number counts
     * as 0 there.
     */
    public String lid;
    public String uid;
    public BluedLiveListAnchor anchor;
    public String live_play;
    public int live_type;
    public String city_code;
    public String from;
    public String source;
    /** Which list the entry came from (1 the regular list, else a recommendation). */
    public int dataFrom = 1;
    public int itemType;
    public String title;
    public String cover_title;
    public int title_strategy;
    public String pic_url;
    public String realtime_count;
    public int pk;
    public int is_multi_live;
    public int is_open_mult_live;
    public int is_multiplayer_battle;
    public int is_private_club;
    public int is_onlyfans_live;
    public int birthday_party;
    public int is_followed;
    public int remind_open_live;
    public int need_bottom_padding;
    public String avatar_frame_goods_id;
    public AvatarFrameImage avatar_frame_image;

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * A null or empty lid makes the entry empty, whatever its other fields hold.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(lid);
    }

    /**
     * The anchor's avatar frame in three picture formats.
     */
    public static class AvatarFrameImage implements Serializable {
        public String png;
        public String apng;
        public String svga;
    }
}
