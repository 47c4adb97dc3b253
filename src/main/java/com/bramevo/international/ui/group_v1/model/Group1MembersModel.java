package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A member of a group: the user and the picture shown. */
@NotProguard
public class Group1MembersModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
}
