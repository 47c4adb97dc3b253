package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The PK centre's state: its message and the scramble and winning streak events.
 */
public class LiveInteractionModel implements Serializable {
    /** Lines of the PK match hint: the first, and the second when there are three or more. */
    public String[] message;
    public int is_show_pk_scramble_btn;
    public int pk_scramble_btn_enable;
    public int is_show_pk_scramble_pannel;
    /** The right button of the PK match panel (1, 2 or 3) and whether random match is on (1). */
    public int right_btn_type;
    public int enable;
    /** Seconds until the PK match opens, and how they are shown. */
    public long countdown_time;
    public int countdown_type;
    public long pk_scramble_activity_id;
    public long winning_streak_activity_id;
    public int is_show_pk_winning_streak;
    public String winning_streak_activity_picture;
    public String winning_streak_activity_url;
}
