package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The away choices of the anchor.
 */
public class TemporarilyPartTimeExtra implements Serializable {
    public int status;
}
