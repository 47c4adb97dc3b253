package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The interaction page's extra data.
 */
public class LiveInteractionExtraModel implements Serializable {
    public int hasmore;
}
