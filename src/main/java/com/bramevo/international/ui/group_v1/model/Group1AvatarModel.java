package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A picture offered for a new group; is_current 1: the one chosen. */
@NotProguard
public class Group1AvatarModel implements Serializable {
    public String avatar;
    public int is_current;
}
