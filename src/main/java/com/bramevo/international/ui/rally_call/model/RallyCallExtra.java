package com.bramevo.international.ui.rally_call.model;

import java.io.Serializable;

/**
 * The rally call settings of a family: the help page, the user's role in the family (1 may change
 * the settings) and the limit chosen in the settings (1 shows the limit's tips).
 */
public class RallyCallExtra implements Serializable {
    public String help_link;
    public int family_role;
    public int rally_call_limit;
}
