package com.bramevo.international.ui.live.live_wish.model;

import java.io.Serializable;

/**
 * The room's wish activity badge: its type, the wished gift's icon and its progress (current of
 * max, ratio in percent).
 */
public class LiveWishActiveModel implements Serializable {
    public int type;
    public String icon;
    public int current;
    public int max;
    public int ratio;
}
