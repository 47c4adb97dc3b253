package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/** A group's member list: the members and how many there are of how many the group takes. */
@NotProguard
public class Group1MembersInfoModel {
    public List<Group1MembersModel> group_member;
    public int current_members_total;
    public int total_member;
}
