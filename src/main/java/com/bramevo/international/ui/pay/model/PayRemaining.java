package com.bramevo.international.ui.pay.model;

import com.bramevo.android.module.common.view.live_gift.model.BasePayRemaining;

/**
 * The user's balance as the pay and gift requests answer it: beans (from the base), locked beans
 * with the text that explains them, whether other ways to pay are offered, the pay password state,
 * and, after a gift is bought, the hit id and the counts the gift panel shows.
 */
public class PayRemaining extends BasePayRemaining {
    public long lock_beans;
    public String lock_alarm;
    /** 1: ways to pay other than the store are offered. */
    public int other_pay_way;
    /** 1: a pay password is set. */
    public int status;
    public long hit_id;
    public double beans_count;
    public double beans_current;
    public int free_number;
}
