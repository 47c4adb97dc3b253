package com.bramevo.international.ui.beans.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A beans pack's price sent to ask for its rich score, and the score that comes back. */
@NotProguard
public class BeansPayPriceRich implements Serializable {
    public String id;
    public double money;
    public String currency;
    public long score;
}
