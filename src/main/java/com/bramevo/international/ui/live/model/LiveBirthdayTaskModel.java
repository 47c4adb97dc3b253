package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The anchor's birthday task: its progress and reward.
 */
public class LiveBirthdayTaskModel implements Serializable {
    public int status;
    public long progress;
    public long total;
    public String icon;
}
