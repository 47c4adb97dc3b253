package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.List;

/** A group's page: the group, its first members, and how many members it has of how many. */
@NotProguard
public class GroupInfoModel implements Serializable {
    public String group_id;
    public String group_name;
    public String group_avatar;
    public String group_about;
    public List<Group1MembersModel> group_member;
    public int current_members_total;
    public int total_member;
    /** The user's place in the group: 1 its leader, 2 a manager. */
    public int my_member_type;
    /** The family whose group this is, if any. */
    public String family_id;
}
