package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A choice of how long the anchor is away.
 */
public class TemporarilyPartTimeModel implements Serializable {
    public int id;
    public String select_icon;
    public String un_select_icon;
}
