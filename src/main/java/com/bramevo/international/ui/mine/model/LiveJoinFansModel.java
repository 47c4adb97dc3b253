package com.bramevo.international.ui.mine.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/**
 * A fan club the user has joined: the anchor, the club name and level with its badge, the
 * intimacy points (relation of relation_limit today; relation_level of relation_level_limit
 * towards the next level), the points of recent days for the chart, the daily decrease, and the
 * privileges of the level (badge, join effect, gifts and goods with their counts).
 */
@NotProguard
public class LiveJoinFansModel {
    public String anchor_name;
    public String avatar;
    public int live;
    public String name;
    public int level;
    public String badge;
    public int badge_reset;
    public long relation;
    public long relation_limit;
    public long relation_level;
    public long relation_level_limit;
    public long next_level_relation_limit;
    public long reduce;
    public List<Integer> relation_days;
    public String badge_level;
    public String join;
    public String gift;
    public int gift_count;
    public String goods;
    public int goods_count;
}
