package com.bramevo.international.ui.family.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.live.model.FamilyUserInfo;
import com.bramevo.international.ui.nearby.model.MultiBaseItem;

/** A member of a family with the contribution (power) shown beside the user, a user row (type 3). */
@NotProguard
public class FamilyUserContributionModel extends MultiBaseItem {
    public FamilyUserInfo user_info;
    public String power;
    /** The family role the list gives the row: 1 leader, 3 deputy, 4 elder, 2 member. */
    private int role;

    public FamilyUserContributionModel() {
        super(3, 1);
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
