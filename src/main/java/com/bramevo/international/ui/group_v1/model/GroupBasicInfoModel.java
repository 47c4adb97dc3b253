package com.bramevo.international.ui.group_v1.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * A group as it is created: id, name, picture, description, owner, type (0: a family's group)
 * and whether anyone may join (is_open 1) or only whom the leader lets in (0).
 */
@NotProguard
public class GroupBasicInfoModel implements Serializable {
    public String group_id;
    public String group_name;
    public String group_avatar;
    public String group_about;
    public String group_owner;
    public int group_type;
    public int is_open;
}
