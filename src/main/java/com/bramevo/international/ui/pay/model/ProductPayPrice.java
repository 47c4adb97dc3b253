package com.bramevo.international.ui.pay.model;

import com.android.billingclient.api.ProductDetails;
import com.bramevo.android.framework.annotations.NotProguard;

/**
 * The store product an app purchase buys: its id, price (money, with base the price it is compared
 * with) and currency, and, once the store listing is queried, the listing with its shown price and
 * the price in micros.
 */
@NotProguard
public class ProductPayPrice {
    public String id;
    public double money;
    public double base;
    public String currency;
    public String formattedPrice;
    public long priceAmountMicros;
    public transient ProductDetails skuDetails;
}
