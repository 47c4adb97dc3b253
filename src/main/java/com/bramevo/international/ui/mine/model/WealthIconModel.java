package com.bramevo.international.ui.mine.model;

import java.io.Serializable;

/** A wealth icon (rich level badge): its picture, name, the level that unlocks it and whether it is unlocked (1). */
public class WealthIconModel implements Serializable {
    public String icon;
    public String name;
    public int level;
    public int unlocked_state;
}
