package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * What a viewer is reminded of when leaving a live.
 */
public class LiveExitRemindModel implements Serializable {
    public int type;
    public String content;
}
