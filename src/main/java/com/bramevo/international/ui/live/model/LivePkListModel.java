/*
 * One live entry of the PK list, with its anchor, frame and PK type.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A live of the PK list.
 */
public class LivePkListModel implements Serializable {
    /**
     * lid is a String here; LiveRoomData.parseLid shows the conversion to long, which yields 0 for
     * null or non-numeric text.
     */
    public String lid;
    public String uid;
    public String name;
    public String avatar;
    public String title;
    public String live_play;
    public String country_code;
    public String family_avatar_pendant;
    public String avatar_frame_goods_id;
    public BluedLiveListData.AvatarFrameImage avatar_frame_image;
    public int pk_type;
}
