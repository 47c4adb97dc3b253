package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The answer to the anchor's away choice, with the time the anchor is due back.
 */
public class TemporarilyPartTimeResultModel implements Serializable {
    public int result;
    public long last_back_time;
}
