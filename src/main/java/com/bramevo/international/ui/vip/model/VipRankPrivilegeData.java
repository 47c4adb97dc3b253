package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** One privilege of a member level on the level page: its icon and title. */
@NotProguard
public class VipRankPrivilegeData {
    public String icon;
    public String title;
}
