package com.bramevo.international.ui.profile.model;

import com.bramevo.international.ui.feed.model.Ticktock;

import java.io.Serializable;
import java.util.List;

/** A recommended user: who they are, why they are recommended, and their latest posts. */
public class RecommendedUser implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String age;
    public String vbadge;
    public String live;
    public int vip_grade;
    public int is_hide_vip_look;
    public String relationship;
    /** The reason given by the server, shown first. */
    public String reason;
    /** The kind of reason, shown when there is no reason text. */
    public String reasonType;
    public List<Ticktock> ticktocks;
}
