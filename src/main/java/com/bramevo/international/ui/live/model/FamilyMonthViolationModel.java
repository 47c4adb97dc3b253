package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A family member's violations of a month.
 */
public class FamilyMonthViolationModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public int count;
    public String month;
}
