package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The room's hits rank, or a top card event, as the header shows it.
 */
public class LiveMsgHitsRankingModel implements Serializable {
    public int type;
    public String rank;
    public String content;
    public int startColor;
    public int endColor;
    public int strokeColor;
    public float strokeWidth;
    public TopMarkModel top_card;
}
