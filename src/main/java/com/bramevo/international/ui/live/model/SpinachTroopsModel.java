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

    /**
     * The points of the mystery card: its first value once opened. No or an empty mystery list, or
     * an unopened card (-1), counts as 0.
     */
    public int openedMysteryPoints() {
        return mystery != null && !mystery.isEmpty() && mystery.get(0) >= 0 ? mystery.get(0) : 0;
    }
}
