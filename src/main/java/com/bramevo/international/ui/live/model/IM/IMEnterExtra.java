package com.bramevo.international.ui.live.model.IM;

import java.io.Serializable;

/**
 * What a viewer's entry message carries: privilege, real uid, fan club and wealth levels, and its entrance effect.
 */
public class IMEnterExtra implements Serializable {
    public int is_open_privilege;
    public String true_uid;
    public long realtime_count;
    public int in_fan_club;
    public int fan_club_level;
    public int fan_club_badge_hidden;
    public int rich_level;
    public Entrance entrance;

    public static class Entrance implements Serializable {
        public String entrance_apng;
        public String rich_apng;
        public int entrance_cover;
        public int special_icon;
    }
}
