package com.bramevo.international.ui.live.live_wish.model;

import java.io.Serializable;

/**
 * The room's wish state (the wish list request's extra).
 */
public class LiveWishStateExtra implements Serializable {
    public int status;
}
