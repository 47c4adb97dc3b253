package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The spinach game's extra: the state.
 */
public class SpinachInfoExtra implements Serializable {
    public int status;
}
