package com.bramevo.international.ui.pay.model;

import com.android.billingclient.api.SkuDetails;
import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A membership offer: its store product id, length (months or weeks), price (money, with base the
 * one-month price it is compared with), the saving the list computes (save, save_tips), the label
 * of the best offer (discount), and the store listing once queried.
 */
@NotProguard
public class VipPayPrice implements Serializable, MultiItemEntity {
    public String id;
    public int month;
    public int week;
    public double money;
    public double base;
    public String currency;
    public int is_hot;
    public long save;
    public String save_tips;
    public String discount;
    public transient SkuDetails skuDetails;

    /** The price lists draw every offer with one card layout (type 4). */
    @Override
    public int getItemType() {
        return 4;
    }
}
