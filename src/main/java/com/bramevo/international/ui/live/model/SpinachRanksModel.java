package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A user of the spinach game's rank.
 */
public class SpinachRanksModel implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String beans;
}
