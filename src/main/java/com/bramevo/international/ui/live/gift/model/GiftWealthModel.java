package com.bramevo.international.ui.live.gift.model;

import java.io.Serializable;

/**
 * The user's wealth progress: the score still needed for the next level.
 */
public class GiftWealthModel implements Serializable {
    public int is_max;
    public float score;
    public int is_open;
    public int level;
    public float wealth_percent;
}
