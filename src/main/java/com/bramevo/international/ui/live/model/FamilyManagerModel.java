package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A family's management page: reminders, the last records, the vote and what the leader may do.
 */
public class FamilyManagerModel implements Serializable {
    public int type;
    public int family_remind_count;
    public List<FamilyLog> family_log_top3;
    public int turn_over_btn;
    public int dissolve_family_btn;
    public FamilyProcess process;
}
