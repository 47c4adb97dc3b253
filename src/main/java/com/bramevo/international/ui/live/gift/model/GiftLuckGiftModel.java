package com.bramevo.international.ui.live.gift.model;

import java.io.Serializable;

/**
 * The lucky gift entry of the panel header: its rules page.
 */
public class GiftLuckGiftModel implements Serializable {
    public String luck_h5_link;
    public String icon;
    public String title;
}
