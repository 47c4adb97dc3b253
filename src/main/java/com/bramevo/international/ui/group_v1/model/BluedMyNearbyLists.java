package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The invite pages' form of one nearby user: the group page's model with the
 * VIP fields the invite lists read.
 */
@NotProguard
public class BluedMyNearbyLists extends com.bramevo.international.ui.group.model.BluedMyNearbyLists {
    /** 1: the distance is hidden (shown as undisclosed). */
    public int is_hide_distance_heesay;
    public int pay_year_badge;
    public int vip_exp_lvl;
}
