package com.bramevo.international.ui.family.model;

import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.nearby.model.MultiBaseItem;
import com.bramevo.international.ui.profile.model.FamilyInfoModel;

/**
 * A user that the family pages recommend (people the user follows or who follow back,
 * relationship "3"), with the family the user belongs to, if any.
 */
@NotProguard
public class FamilyRecommendUser extends MultiBaseItem {
    /** The family lists show a user as item type 4. */
    public FamilyRecommendUser() {
        super(4, 1);
    }

    private String uid;
    public String name;
    public String avatar;
    private String relationship;
    private FamilyInfoModel family_info;

    public String getUid() {
        return uid;
    }

    public String getRelationship() {
        return relationship;
    }

    public FamilyInfoModel getFamily_info() {
        return family_info;
    }
}
