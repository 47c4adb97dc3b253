/*
 * Holds the family page as public fields: a list of banners, each with an id, picture and address,
 * and a summary of the user's family with its id, name, avatar and role.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The family page: its banners and the user's family.
 */
public class LiveFamilyHomeModel implements Serializable {
    public List<LiveFamilyBanner> banners;
    public FamilyInfo family_info;

    public static class LiveFamilyBanner implements Serializable {
        public String id;
        public String pic;
        public String addr;
    }

    public static class FamilyInfo implements Serializable {
        public long family_id;
        public String name;
        public String avatar;
        public int role;
    }
}
