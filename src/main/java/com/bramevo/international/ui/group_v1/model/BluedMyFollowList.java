package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The invite pages' form of one user of the follow list: the group page's model with the
 * VIP fields the invite lists read.
 */
@NotProguard
public class BluedMyFollowList extends com.bramevo.international.ui.group.model.BluedMyFollowList {
    /** 1: the distance is hidden (shown as undisclosed). */
    public int is_hide_distance_heesay;
    public int pay_year_badge;
    public int vip_exp_lvl;
}
