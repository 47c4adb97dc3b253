package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * What a viewer is reminded of when leaving a live.
 */
public class LiveExitRemindModel implements Serializable {
    public int type;
    public String content;
    /** The host's exit reminder to show (1 to 6, 0 none) and the private club's close state (1, 2). */
    public int status;
    public int private_club_status;
}
