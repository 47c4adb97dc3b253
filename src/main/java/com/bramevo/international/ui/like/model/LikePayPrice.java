/*
 * Plain data holder for one purchasable option: how many to buy, its price and currency, and the
 * Google Play Billing details for checkout.
 */
package com.bramevo.international.ui.like.model;

import com.android.billingclient.api.SkuDetails;
import com.bramevo.android.framework.annotations.NotProguard;

@NotProguard
public class LikePayPrice {
    public String id;
    public int buy_num;
    public double money;
    public String currency;
    public String discount;//折扣
    public String unit;
    public int is_recommend;

    public SkuDetails skuDetails; //用于谷歌支付
}
