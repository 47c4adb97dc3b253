package com.bramevo.international.ui.pay.model;

import com.bramevo.android.framework.annotations.NotProguard;

/** The second pay method offered beside the store: whether it is on (other_pay 1), which one, and its text. */
@NotProguard
public class OtherPayConfig {
    public int other_pay;
    public String other_pay_type;
    public String other_pay_content;
}
