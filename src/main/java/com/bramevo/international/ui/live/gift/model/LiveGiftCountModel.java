package com.bramevo.international.ui.live.gift.model;

import java.io.Serializable;

/**
 * A choice of how many of a gift to send.
 */
public class LiveGiftCountModel implements Serializable {
    public int count;
    public String name;
}
