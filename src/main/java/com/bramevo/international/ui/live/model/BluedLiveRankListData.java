package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A user of a live's rank: place, beans, the beans to the one ahead, levels and relationship.
 */
public class BluedLiveRankListData implements Serializable {
    public String uid;
    public String privilege_uid;
    public String name;
    public String avatar;
    public String vbadge;
    public String relationship;
    public int rank;
    public long beans;
    public long beans_diff_val;
    public int fans_level;
    public int rich_level;
    public String rich_badge_icon_small;
    public int rich_level_control;
    public int active;
    public boolean checked;
    public boolean isSelf;
    public boolean isAnchorList;
    /** The podium row (the list's first) holds the first three users. */
    public BluedLiveRankListHeaderData user1;
    public BluedLiveRankListHeaderData user2;
    public BluedLiveRankListHeaderData user3;
}
