package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The anchor's level as a level message gives it: level, name, badge and progress.
 */
public class LiveLevel implements Serializable {
    public int action;
    public int level;
    public String level_name;
    public String badge_icon;
    public int progress;
}
