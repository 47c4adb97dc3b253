/*
 * One user of the room header's rank, used as LiveRankHeaderActiveModel's rank items and as
 * LiveRankHeaderExtra's first user.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A user of the room header's rank.
 */
public class LiveRankHeaderActiveUserModel implements Serializable {
    public String uid;
    public String privilege_uid;
    public String avatar;
    public String beans;
    public LiveAvatarPendantModel avatar_pendant;
    public int private_club_hide_status;
    public int hide_status;
}
