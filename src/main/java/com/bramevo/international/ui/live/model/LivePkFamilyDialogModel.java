package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The family PK dialog: the match, its state and countdown, the contributors and the rules.
 */
public class LivePkFamilyDialogModel implements Serializable {
    public long match_id;
    public int match_status;
    public int match_follow_status;
    public long countdown;
    public String title_url;
    public String match_rule_url;
    public int top_index;
    public LivePkFamilyDialogMatchModel match_result;
    public LivePkFamilyDialogVSModel vs;
    /** Rows of the two families' top contributors, side by side. */
    public List<LivePkFamilyDialogListModel> contribute_top;
    public PreventStealing prevent_stealing_config_info;

    public static class PreventStealing implements Serializable {
        public int prevent_stealing_switch_enable;
        public long step1_time;
        public long step2_time;
    }
}
