package com.bramevo.international.ui.pay.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A hot-sale membership offer of the VIP config: its tier (hot_type), length, and the price it sells at. */
@NotProguard
public class VipSkuModel implements Serializable {
    public int hot_type;
    public int month;
    public int week;
    public String sku_id;
    public String currency;
    public double money;
    public int sortId;
}
