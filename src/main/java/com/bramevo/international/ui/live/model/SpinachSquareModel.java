package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The spinach game's square: its state, sides, bets, result and what unlocks it.
 */
public class SpinachSquareModel implements Serializable {
    public String id;
    public int status;
    public int result_status;
    public int bet_ranks;
    public long bet_beans;
    public int win;
    public long count_down;
    public int unlock_potion;
    public int unlock_game_ticket;
    public long unlock_beans;
    public String share;
    public SpinachTroopsModel red;
    public SpinachTroopsModel blue;
}
