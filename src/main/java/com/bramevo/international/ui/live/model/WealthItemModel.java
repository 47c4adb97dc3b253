package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A privilege of the wealth level as its sheet shows it.
 */
public class WealthItemModel implements Serializable {
    public int id;
    public String name;
    public String open_level;
    public int icon_res;
    public boolean isLight;
    public boolean unlock;
}
