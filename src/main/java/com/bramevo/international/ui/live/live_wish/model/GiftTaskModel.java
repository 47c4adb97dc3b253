package com.bramevo.international.ui.live.live_wish.model;

import java.io.Serializable;

/**
 * A completed wish item, as the "live_wish_item_complete" event carries it.
 */
public class GiftTaskModel implements Serializable {
}
