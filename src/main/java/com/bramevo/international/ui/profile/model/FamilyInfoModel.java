package com.bramevo.international.ui.profile.model;

import java.io.Serializable;

/** The family a user belongs to, as the profile and the login user carry it. */
public class FamilyInfoModel implements Serializable {
    public long family_id;
    public long group_id;
    public String name;
    public String avatar;
    public String badge_small;
    public String family_badge;
    public String family_badge_name;
    public String geo_code;
    public long month_power;
    public int count;
    /** The user's role in the family. */
    public int role;

    public long getFamily_id() {
        return family_id;
    }

    public String getName() {
        return name;
    }
}
