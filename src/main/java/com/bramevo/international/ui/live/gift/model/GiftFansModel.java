package com.bramevo.international.ui.live.gift.model;

import java.io.Serializable;

/**
 * The user's fan club standing with the anchor: member and enabled (1, 2 not yet), level, progress
 * (percent), the score still needed for the next level and what may still be given today.
 */
public class GiftFansModel implements Serializable {
    public int is_member;
    public int is_enable;
    public int is_max;
    public float score;
    public int level;
    public float percent;
    public float limit_balance_today;

    /** Whether fan gifts count for the user today: a member whose club is on. */
    public boolean isFansCanUse() {
        return is_member == 1 && is_enable == 1;
    }
}
