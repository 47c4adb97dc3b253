package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A user of a live room (the anchor or a viewer): who it is, its relationship to the user and levels.
 */
public class LiveRoomUserModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String vbadge;
    public String relationship;
    public int anchor_level;
    public int rich_level;
    public String privilege_uid;
    public LiveAvatarPendantModel avatar_pendant_new;
}
