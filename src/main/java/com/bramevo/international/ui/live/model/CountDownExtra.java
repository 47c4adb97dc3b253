package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The seconds an invitation waits for its answer.
 */
public class CountDownExtra implements Serializable {
    public int invite_countdown;
    public int countdown;
}
