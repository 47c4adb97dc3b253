/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.model;

/** The price the ad won its auction with, and the price it was shown at. */
public class PAGRevenueInfo {
    private final PAGAdEcpmInfo winEcpm;
    private final PAGAdEcpmInfo showEcpm;

    public PAGRevenueInfo(PAGAdEcpmInfo winEcpm, PAGAdEcpmInfo showEcpm) {
        this.winEcpm = winEcpm;
        this.showEcpm = showEcpm;
    }

    public PAGAdEcpmInfo getWinEcpm() {
        return winEcpm;
    }

    public PAGAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
