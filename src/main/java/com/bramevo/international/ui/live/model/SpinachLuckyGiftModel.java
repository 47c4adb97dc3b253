package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A gift of the spinach lucky store.
 */
public class SpinachLuckyGiftModel implements Serializable {
    public String goods_id;
    public String name;
    public String icon;
    public long beans;
}
