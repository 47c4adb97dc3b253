package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/**
 * The member level page (/pay/config/vip/level): the user's level and the privileges of the
 * current level and of those still locked.
 */
@NotProguard
public class VipRankModel {
    public VipRankUserInfo users_info;
    public PrivilegeList privilege_list;

    @NotProguard
    public static class PrivilegeList {
        public List<VipRankPrivilegeData> current;
        public List<VipRankPrivilegeData> next;
    }
}
