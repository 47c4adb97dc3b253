package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A place of the hot rank.
 */
public class LiveTopRankModel implements Serializable {
    public int rank;
    public int type;
    public int is_current;
    public String name;
    public String avatar;
    public long hot_scores;
}
