package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/**
 * A user as a live room's user card shows them: profile basics, the relationship to the viewer,
 * host and wealth levels, the avatar pendant, and the mic connect switch.
 */
public class UserInfoEntity implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String vbadge;
    public String note;
    public String age;
    public String height;
    public String weight;
    public String description;
    public String city_settled;
    public String distance;
    public int is_vague_distance;
    public int is_hide_distance;
    public String relationship;
    /** The live show the user is on now. */
    public LivesUserInfoEntity.LiveShow liveshow;

    public int anchor_level;
    public int anchor_level_percent;
    public String anchor_score;

    public int wealth_level;
    public float wealth_beans;
    public int wealth_percent;
    public float wealth_diff;
    public String wealth_speed_up_desc;
    public String special_medal_url;

    public String family_avatar;
    public String avatar_pendant;
    public String avatar_pendant_apng;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;

    /** 1 when the viewer may take active actions on the user (mute, kick). */
    public int allow_active;
    /** 1 when the user accepts a mic connect. */
    public int is_open_mic_connect;
    /** Which action a user card event stands for, when the card is posted as an event. */
    public int user_card_event;
}
