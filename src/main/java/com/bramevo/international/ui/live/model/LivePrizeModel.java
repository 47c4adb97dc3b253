package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A prize of an opened box.
 */
public class LivePrizeModel implements Serializable {
    public String img;
    public int count;
    public String name;
    /** 1: won; 2 and others: not won (the box dialog picks its view by it). */
    public int status;
}
