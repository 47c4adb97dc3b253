package com.bramevo.international.ui.beans.model;

import com.android.billingclient.api.ProductDetails;
import com.bramevo.android.framework.annotations.NotProguard;

import java.io.Serializable;

/** A beans pack on sale: the server's offer, with the store listing and its price once queried. */
@NotProguard
public class BeansPayPrice implements Serializable {
    public String id;
    /** The price's id in the Android store. */
    public String android_id;
    public int beans;
    public int encouraging_beans;
    public int gift_beans;
    public String gift;
    public String text;
    public double money;
    public String currency;
    public long micros;
    public double coefficient;
    public int default_select;
    public int is_recharged;
    public long score;
    public boolean selected;
    public transient ProductDetails productDetails;
}
