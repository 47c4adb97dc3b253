package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The lucky pack of the spinach game.
 */
public class SpinachLuckPackModel implements Serializable {
    public String goods_id;
    public long beans;
}
