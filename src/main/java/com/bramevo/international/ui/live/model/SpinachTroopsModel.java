package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A side (red or blue) of the spinach game: its count, rank and mystery card.
 */
public class SpinachTroopsModel implements Serializable {
    public int count;
    public int rank;
    public String card;
    public String mystery;
    public String mystery_avatar;
}
