package com.bramevo.international.ui.live.model;

import java.io.Serializable;
import java.util.List;

/**
 * The prizes of the senior treasure box.
 */
public class GoodsInfoExtra implements Serializable {
    public List<GoodsInfoMode> advance_treasure_goods;
}
