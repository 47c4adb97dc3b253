package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A gift of the spinach lucky store: what it costs in lucky score, and the id it is exchanged by.
 */
public class SpinachLuckyGiftModel implements Serializable {
    public long id;
    public String name;
    public String icon;
    public long score;
}
