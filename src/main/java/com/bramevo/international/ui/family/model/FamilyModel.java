package com.bramevo.international.ui.family.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * A live family as its pages show it: id (and the id shown to users), name, badge, emblem,
 * manifesto, its leader and first members, the member count and limit, its power (this month's,
 * the members' share, the level's) and whether joining needs an application (limit_apply).
 */
@NotProguard
public class FamilyModel implements Serializable {
    public long family_id;
    public long group_id;
    public String id_name;
    public String name;
    public String avatar;
    public String badge_small;
    public String manifesto;
    public int limit_apply;
    public int level;
    public long power;
    public long month_power;
    public long member_month_power;
    public long degrade_power;
    public int member_count;
    public int person_limit;
    public MemberInfo leader_info;
    public List<MemberInfo> member_list;

    /** A member (or the leader) of a family. */
    @NotProguard
    public static class MemberInfo implements Serializable {
        public String uid;
        public String name;
        public String avatar;
        public int anchor_level;
        public int beans_merchant_identity;
        public int online_state;
        public int role;

        public int getOnline_state() {
            return online_state;
        }
    }
}
