package com.bramevo.international.ui.group.model;

/** A group in the group search results. */
public class BluedGroupLists {
    public String groups_gid;
    public String groups_name;
    public String groups_avatar;
    /** The member count, as the server sends it (text). */
    public String groups_members_count;
    public String groups_city;
    public String groups_distance;
    /** 1 when the distance is shown as a rough one. */
    public int is_vague_distance;

    public String getGroups_name() {
        return groups_name;
    }

    public String getGroups_avatar() {
        return groups_avatar;
    }

    public String getGroups_members_count() {
        return groups_members_count;
    }

    public String getGroups_city() {
        return groups_city;
    }

    public String getGroups_distance() {
        return groups_distance;
    }
}
