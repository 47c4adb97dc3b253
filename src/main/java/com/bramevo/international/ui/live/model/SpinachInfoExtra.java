package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The spinach game's extra: the state and the host's avatar (shown on the usage report).
 */
public class SpinachInfoExtra implements Serializable {
    public int status;
    public String avatar;
}
