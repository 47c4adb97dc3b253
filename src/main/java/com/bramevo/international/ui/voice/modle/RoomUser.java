package com.bramevo.international.ui.voice.modle;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * A user as the voice room's user card shows them: profile, distance, relation to the viewer,
 * mic state, levels, family, group, guard and gift wall.
 */
@NotProguard
public class RoomUser implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String avatar_pendant_halo;
    public String avatar_pendant_halo_apng;
    public String age;
    public String height;
    public String weight;
    public String description;
    public String distance;
    public int is_vague_distance;
    public int is_hide_distance_heesay;
    /** 0 none, 1 following, 2 followed, 3 both. */
    public int relationship;
    public int face_status;
    public String cover_bg;
    public String cover_frame_static;
    public String cover_frame_apng;
    public boolean is_voice_new;
    /** 1 when a manager has turned the user's mic off. */
    public int is_mic_mute_by;
    /** 1 when the viewer has already invited the user onto the mic. */
    public int is_invited;
    public int rich_card_level;
    public int rich_card_access_status;
    public LevelInfo anchor_level_info;
    public LevelInfo wealth_level_info;
    public FamilyInfoVoiceModel family_info;
    public GroupInfo group_info;
    public GuardUser guard_user;
    public VoiceGiftWallModel gift_wall;

    /** A host or wealth level with its badge; from tells which one the badge dialog shows (1 host, 2 wealth). */
    @NotProguard
    public static class LevelInfo implements Serializable {
        public int level;
        public String badge_icon;
        public String badge_icon_small;
        public int from;
    }

    @NotProguard
    public static class GroupInfo implements Serializable {
        public long group_id;
    }

    /** The user's guard (uid 0 for none). */
    @NotProguard
    public static class GuardUser implements Serializable {
        public long uid;
        public String avatar;
    }
}
