package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The state of a live game's score.
 */
public class GameFractionExtra implements Serializable {
    public int status;
    public int fraction;
}
