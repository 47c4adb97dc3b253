// Stand-in for Google Play Billing (com.android.billingclient, not served by Maven Central): no store here.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** The listings the stand-in store shows: none, unless a test adds some. Nothing here makes a purchase. */
public final class BillingStandIn {
    static final List<SkuDetails> skuDetails = new ArrayList<>();
    static final List<ProductDetails> productDetails = new ArrayList<>();

    private BillingStandIn() {
    }

    public static void addListing(SkuDetails details) {
        skuDetails.add(details);
    }

    public static void addListing(ProductDetails details) {
        productDetails.add(details);
    }

    public static void clear() {
        skuDetails.clear();
        productDetails.clear();
    }
}
