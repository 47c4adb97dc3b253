package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The spinach game's square: its state, sides, bets, result and what unlocks it.
 */
public class SpinachSquareModel implements Serializable {
    public long id;
    public int status;
    public int result_status;
    public int bet_ranks;
    public String bet_beans;
    public Integer win;
    public long count_down;
    public int unlock_potion;
    public int unlock_game_ticket;
    public long unlock_beans;
    public int share;
    public int bet_count;
    public SpinachTroopsModel red;
    public SpinachTroopsModel blue;
}
