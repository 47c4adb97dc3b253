package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The fan club of an anchor: its state, name, members, income, the user's level in it and the
 * privileges of each level.
 */
public class FansExtra implements Serializable {
    public int status;
    public String name;
    public long beans;
    public int line_count;
    public String count;
    public int update_consume;
    public String badge;
    public String badge_level;
    public String join;
    public String gift;
    public String goods;
    public int level;
    public int level_next;
    public float relation;
    public float relation_next_level;
    public int relation_today;
    public int relation_limit;
    public int gift_count;
    public int goods_count;
}
