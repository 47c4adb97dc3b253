/*
 * Holds one family as public fields: its ids and display text, member count against the person
 * limit, monthly and total power, level, apply and check settings, and the leader's profile.
 */
package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A family: its name, picture, members, power, manifesto and leader.
 */
public class FamilyModel implements Serializable {
    public long family_id;
    public String id_name;
    public String name;
    public String avatar;
    public String manifesto;
    public int member_count;
    public int person_limit;
    public long month_power;
    public long power;
    public int level;
    public int limit_apply;
    public int check_type;
    public FamilyUserInfo leader_info;
}
