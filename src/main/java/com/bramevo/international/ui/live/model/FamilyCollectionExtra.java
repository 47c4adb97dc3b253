package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The user's place in a family list: its role, the leader and what the user may do.
 */
public class FamilyCollectionExtra implements Serializable {
    public int role;
    public int hasmore;
    public FamilyUserInfo leader_info;
    public int leave_family_btn;
    public int challenge_leader_btn;
    public int challenge_leader_enable;
    /** The members the user may still remove. */
    public int kick_out_count;
}
