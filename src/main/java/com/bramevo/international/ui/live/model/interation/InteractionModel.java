package com.bramevo.international.ui.live.model.interation;

import java.io.Serializable;

/**
 * An interaction the anchor asks of a viewer: its kind, where from, and the gift.
 */
public class InteractionModel implements Serializable {
    public int type;
    public String interact_type;
    public String from;
    public String avatar;
    public int relationship;
    public int anchor_fan_status;
    public InteractionGoodsModel goods;
}
