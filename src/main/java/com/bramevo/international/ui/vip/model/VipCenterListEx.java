package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/** The member center: the user's level, the basic privileges and the privileges of each level. */
@NotProguard
public class VipCenterListEx {
    public VipRankUserInfo users_info;
    public List<PrivilegeData> privilege;
    public List<VipCenterLevelListModel> level;
}
