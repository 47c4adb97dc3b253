package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * How a user who asks to go live compares to others (rank, percent) and what it earned.
 */
public class LiveApplyInfoModel implements Serializable {
    public int rank;
    public int avatar;
    public long fans;
    public long likes;
    public long beans;
    public int score;
    public LiveApplyCardModel card;
}
