package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The chat group of a family.
 */
public class FamilyGroupModel implements Serializable {
    public String group_id;
    public String group_name;
    public String group_avatar;
    /** 1: the group exists. */
    public int is_created_group;
}
