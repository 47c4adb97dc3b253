package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * How many breaks the anchor has taken and has left: in this live and today.
 */
public class TemporarilyPartTimeExtra implements Serializable {
    public Times live;
    public Times today;

    public static class Times implements Serializable {
        public int used;
        public int rest;
    }
}
