package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * A side (red or blue) of the spinach game: its count, rank and mystery card.
 */
public class SpinachTroopsModel implements Serializable {
    public int count;
    public List<String> rank;
    public List<Integer> card;
    public List<Integer> mystery;
    public String mystery_avatar;
}
