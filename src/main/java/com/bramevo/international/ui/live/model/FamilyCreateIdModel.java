package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The check of a family's name or id (check_type) and its result.
 */
public class FamilyCreateIdModel extends FamilyCreateErrorModel implements Serializable {
    public int check_type;
    public int check_res;
    public String name;
    public String avatar;
    public String manifesto;
    public int limit_apply;
}
