/*
 * Holds one viewer as public fields: numeric uids, name and avatar, the wealth card level and
 * access state, the club hide state and the avatar halo images.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A viewer of a live room.
 */
public class LiveAudienceModel implements Serializable {
    public long uid;
    public long privilege_uid;
    public String name;
    public String avatar;
    public int rich_card_level;
    public int rich_card_access_status;
    public int private_club_hide_status;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;
}
