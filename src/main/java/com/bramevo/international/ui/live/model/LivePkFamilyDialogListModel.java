package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A family PK of the family PK list: both families and how far the first leads.
 */
public class LivePkFamilyDialogListModel implements Serializable {
    public PkFamilyChildModel family_a;
    public PkFamilyChildModel family_b;
    public double percent;

    public static class PkFamilyChildModel implements Serializable {
        public String family_id;
        /** How many of the family take part. */
        public int family_count;
        public String family_name;
        public String family_avatar_url;
        public String score;
        public String uid;
        public String privilege_uid;
        public String username;
        public String user_avatar_url;
        public int is_living;
        public long lid;
        public int position;
    }
}
