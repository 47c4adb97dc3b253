package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/** The pictures offered for a new group. */
@NotProguard
public class Group1AvatarListModel {
    public List<Group1AvatarModel> avatar;
}
