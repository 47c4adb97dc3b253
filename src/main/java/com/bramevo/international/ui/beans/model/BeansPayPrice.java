package com.bramevo.international.ui.beans.model;

import com.android.billingclient.api.ProductDetails;
import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.international.ui.live.model.GiftInfo;
import com.bramevo.international.ui.live.model.LiveMemberInfo;

import java.io.Serializable;
import java.util.List;

/** A beans pack on sale: the server's offer, with the store listing and its price once queried. */
@NotProguard
public class BeansPayPrice implements Serializable {
    public String id;
    /** The price's id in the Android store. */
    public String android_id;
    public int beans;
    public int encouraging_beans;
    /** Beans given on top, as the server writes them ("0": none). */
    public String gift_beans;
    /** The gifts and memberships that come with the pack. */
    public List<GiftInfo> gift;
    public List<LiveMemberInfo> member;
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
