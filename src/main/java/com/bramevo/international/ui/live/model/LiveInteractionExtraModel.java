package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The interaction page's extra data.
 */
public class LiveInteractionExtraModel implements Serializable {
    public int hasmore;
    /** How many PKs the anchor left early lately (3 or more: matches are held back). */
    public int esc_count;
}
