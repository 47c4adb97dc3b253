package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The end of a PK: its result, the winning streak event, the punishment and the final state.
 */
public class PkStopModel implements Serializable {
    public int type;
    public int res;
    public int countdown;
    public int pk_activity_type;
    public String pk_punishment_content;
    public int is_arrived_winning_streak;
    public String winning_streak_activity_url;
    public String anim_code2;
    public String resource_url2;
    public int show_time;
    public ContributionModel top_info;
    public List<PkRecordsModel> records;
    public int treasure_status;
    public int treasure_repeat;
    public long treasure_score;
}
