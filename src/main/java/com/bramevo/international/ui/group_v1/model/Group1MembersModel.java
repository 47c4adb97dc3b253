package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * A member of a group: the user and the picture shown; members_type is the member's place (1 the
 * leader, 2 a manager, 3 a member). checked and isAllMember are the pickers' own marks.
 */
@NotProguard
public class Group1MembersModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public int members_type;
    public boolean checked;
    public boolean isAllMember;
}
