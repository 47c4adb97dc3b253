package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

/**
 * A member's level: grade (0 once expired, then expire_type names the lost grade), level, the
 * experience still needed for the next level (exp_lvl_next) of the level's span (exp_lvl_diff), and
 * the end of the membership in seconds.
 */
@NotProguard
public class VipRankUserInfo {
    public int vip_grade;
    public int expire_type;
    public int vip_exp_lvl;
    public int exp_lvl_next;
    public int exp_lvl_diff;
    public long vip_endtime;
}
