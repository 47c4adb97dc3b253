// Stands in for the Pangle mediation SDK's bidder record: whether the bidder may still win.
package com.bytedance.sdk.openadsdk.mediation.bidding.info;

public class BidderInfo {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
