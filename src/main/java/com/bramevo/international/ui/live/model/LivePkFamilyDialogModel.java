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
    public List<Contributor> contribute_top;
    public PreventStealing prevent_stealing_config_info;

    public static class Contributor implements Serializable {
        public String uid;
        public String privilege_uid;
        public String username;
        public String user_avatar_url;
        public String score;
        public int position;
        public int is_living;
    }

    public static class PreventStealing implements Serializable {
        public int prevent_stealing_switch_status;
        public long step1_time;
        public long step2_time;
    }
}
