package com.bramevo.international.ui.family.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/** A family's members grouped by role, as the member list request returns them. */
@NotProguard
public class FamilyUserListModel {
    public List<FamilyUserContributionModel> leader_list;
    public List<FamilyUserContributionModel> admin_list;
    public List<FamilyUserContributionModel> elders_list;
    public List<FamilyUserContributionModel> member_list;
}
