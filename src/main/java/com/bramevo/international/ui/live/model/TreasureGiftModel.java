package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * A gift of an opened treasure box.
 */
public class TreasureGiftModel implements Serializable {
    public String icon;
    public int count;
}
