package com.bramevo.international.ui.live.live_wish.model;

import java.io.Serializable;

/**
 * A viewer who helped a past wish.
 */
public class LiveWishHelpUserModel implements Serializable {
    public String avatar;
}
