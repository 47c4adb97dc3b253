package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The progress of a live's treasure box: keys, maps and the senior box, and its state.
 */
public class BoxProgressModel implements Serializable {
    public int status;
    public int keys;
    public int maps;
    public int cats;
    public int max_keys;
    public int max_maps;
    public int max_cats;
    public long countdown;
    /** The box's progress and the amount that fills it, and the same for the senior box (first entry shown). */
    public List<Long> new_current;
    public List<Long> new_max;
    public List<Long> new_advance_current;
    public List<Long> new_advance_max;
}
