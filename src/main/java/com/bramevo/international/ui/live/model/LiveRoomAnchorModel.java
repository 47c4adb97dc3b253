package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The anchor of a live room.
 */
public class LiveRoomAnchorModel extends LiveRoomUserModel implements Serializable {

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
