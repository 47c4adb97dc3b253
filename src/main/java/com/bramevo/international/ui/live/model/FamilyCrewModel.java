package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A member of a family and its role.
 */
public class FamilyCrewModel implements Serializable {
    public String uid;
    public int role;
    public FamilyUserInfo user_info;
    public FamilyUserInfo leader_info;
}
