package com.bramevo.international.ui.live.live_wish.model;

import java.io.Serializable;

/**
 * A past wish's gift with its progress (current of max, ratio in percent).
 */
public class LiveWishGiftModel implements Serializable {
    public String icon;
    public String name;
    public long beans;
    public int ratio;
    public int current;
    public int max;
}
