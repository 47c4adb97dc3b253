package com.bramevo.international.ui.live.gift.model;

import java.io.Serializable;
import java.util.List;

/**
 * The progress shown in the gift panel's header: fan club, wealth and lucky gifts.
 */
public class GiftHeaderBottomModel implements Serializable {
    public GiftWealthModel rich_level;
    public GiftFansModel fans_level;
    public List<LiveGiftCountModel> strikes;
    public long beans_sums;
}
