package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/** The privileges that a member level (grade) adds. */
@NotProguard
public class VipCenterLevelListModel {
    public int grade;
    public List<PrivilegeData> privileges;
}
