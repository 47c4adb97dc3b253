package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The extra of an event's rank: the event's name, what it counts (1 coins, 2 points), how the
 * current room stands (status) and how far it is behind.
 */
public class LiveActionRankExtra implements Serializable {
    public String title;
    public int type;
    public int status;
    public long behind;
}
