package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A place of an event's rank: the anchor, score and whether it is the current room's.
 */
public class LiveActionRankModel implements Serializable {
    public int rank;
    public long score;
    public int current;
    public LiveActionAnchorModel anchor;
}
