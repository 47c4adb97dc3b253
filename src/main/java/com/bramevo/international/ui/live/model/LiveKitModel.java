package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A quick level-up kit: its id, count, state and the seconds it still works.
 */
public class LiveKitModel implements Serializable {
    public String id;
    public int count;
    public int status;
    public int effect_left_time;
}
