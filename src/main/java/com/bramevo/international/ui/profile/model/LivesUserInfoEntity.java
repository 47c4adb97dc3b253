package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/**
 * A user's live side as the profile reads it: host level, wealth level and its progress, the
 * avatar frame, and the live show the user is on now (live &gt; 0).
 */
public class LivesUserInfoEntity implements Serializable {
    public String uid;
    public String name;
    public String avatar;

    public int anchor_level;
    public int anchor_level_percent;
    public String anchor_score;

    public int wealth_level;
    public float wealth_beans;
    public int wealth_percent;
    public float wealth_diff;
    public String wealth_speed_up_desc;
    public String special_medal_url;
    public int special_effect;
    public int free_barrage;

    public LiveAvatarFrameEntity avatar_frame;

    /** Greater than 0 while the user is live. */
    public int live;
    public LiveShow liveshow;
    public Union union;

    /** The live show the user is hosting now. */
    public static class LiveShow implements Serializable {
        public long session_id;
        public int live_type;
    }

    /** The guild entries of the live services page: 1 shows guild management, 1 shows my guild. */
    public static class Union implements Serializable {
        public int union_manage_is_open;
        public int my_union_is_open;
    }
}
