package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A line of a family's record: what happened (type), who did it to whom, and names or levels.
 */
public class FamilyLog implements Serializable {
    public int type;
    public int role;
    public long create_time;
    public String name;
    public String old_name;
    public int level;
    public FamilyUserInfo user_info;
    public FamilyUserInfo target_user_info;
}
