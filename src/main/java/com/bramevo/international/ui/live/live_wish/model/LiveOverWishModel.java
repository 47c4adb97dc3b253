package com.bramevo.international.ui.live.live_wish.model;

import java.io.Serializable;

/**
 * The wishes of a finished live (the live end data's wish_list): beans gained, wishes completed of
 * the total, the current wish's progress of its max, and how many helped.
 */
public class LiveOverWishModel implements Serializable {
    public long beans;
    public int complete;
    public int total;
    public int current;
    public int max;
    public int count;
}
