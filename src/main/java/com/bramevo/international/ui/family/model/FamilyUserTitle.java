package com.bramevo.international.ui.family.model;

import com.bramevo.international.ui.nearby.model.MultiBaseItem;

/** A title row (type 1) of the family member lists: the role group and how many users it holds. */
public class FamilyUserTitle extends MultiBaseItem {
    /** 1 leader, 3 deputy, 4 elder, 2 member. */
    public int role;
    public int count;
    public String title;

    public FamilyUserTitle(int role, int count, String title) {
        super(1, 1);
        this.role = role;
        this.count = count;
        this.title = title;
    }
}
