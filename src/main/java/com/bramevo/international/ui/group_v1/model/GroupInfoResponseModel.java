package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The answer to creating a group: the group made. */
@NotProguard
public class GroupInfoResponseModel implements java.io.Serializable {
    public GroupBasicInfoModel group_info;
}
