package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A fan club that rose a level: its name, level and the user who raised it.
 */
public class FanClubUpLevelModel implements Serializable {
    public String fans_id;
    public String fans_name;
    public int fans_level;
    public FamilyUserInfo followed_users_info;
}
