package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The cards that let a user go live without review.
 */
public class LiveApplyCardModel implements Serializable {
    public int count;
}
