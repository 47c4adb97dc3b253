// Stands in for the Pangle mediation SDK's loaded ad: its candidate and price; the higher price
// comes first in the natural order.
package com.bytedance.sdk.openadsdk.mediation.engine.model;

import com.bytedance.sdk.openadsdk.mediation.bidding.info.BidderInfo;

import java.math.BigDecimal;

public class AdResult implements Comparable<AdResult> {
    private final AdCandidate candidate;
    private final BigDecimal price;
    private final BidderInfo bidderInfo;
    private boolean available = true;

    public AdResult(AdCandidate candidate, BidderInfo bidderInfo) {
        this.candidate = candidate;
        this.price = new BigDecimal(candidate.getPrice());
        this.bidderInfo = bidderInfo;
    }

    public AdCandidate getCandidate() {
        return candidate;
    }

    public boolean isBidder() {
        return bidderInfo != null;
    }

    public BidderInfo getBidderInfo() {
        return bidderInfo;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public int compareTo(AdResult other) {
        return other.price.compareTo(price);
    }
}
