package com.bramevo.international.ui.live.gift.model;

import java.io.Serializable;

/**
 * The user's beans and the texts of the recharge offer shown under the gift panel.
 */
public class BasePayRemaining implements Serializable {
    public long beans;
    public PayRemainingText text;

    public static class PayRemainingText implements Serializable {
        public String goods;
        public String title;
        public String link;
    }
}
