package com.bramevo.international.ui.family.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/**
 * The user's family as "my family" returns it: the family, its group chat and how many members it
 * has (0: the user is in no family).
 */
@NotProguard
public class FamilyInfoModelNew implements Serializable {
    public long family_id;
    public long group_id;
    public String name;
    public String avatar;
    public long count;
}
