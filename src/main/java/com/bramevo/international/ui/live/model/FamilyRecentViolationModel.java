package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A recent violation in a family.
 */
public class FamilyRecentViolationModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String content;
    public long create_time;
}
