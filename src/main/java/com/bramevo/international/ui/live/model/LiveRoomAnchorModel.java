package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The anchor of a live room.
 */
public class LiveRoomAnchorModel extends LiveRoomUserModel implements Serializable {
    /** The name of the anchor's level. */
    public String level_name;

    public LiveRoomAnchorModel() {
    }

    public LiveRoomAnchorModel(String uid, String name, String avatar, String vbadge, int richLevel) {
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
        this.vbadge = vbadge;
        this.rich_level = richLevel;
    }
}
