package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The PK centre's state: its message and the scramble and winning streak events.
 */
public class LiveInteractionModel implements Serializable {
    public String message;
    public int is_show_pk_scramble_btn;
    public int pk_scramble_btn_enable;
    public long pk_scramble_activity_id;
    public long winning_streak_activity_id;
    public int is_show_pk_winning_streak;
    public String winning_streak_activity_picture;
    public String winning_streak_activity_url;
}
