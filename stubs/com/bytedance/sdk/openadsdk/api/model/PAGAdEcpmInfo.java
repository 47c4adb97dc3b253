/* Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.api, PAG), which no registry here serves. No ads are
 * served: every load answers "no fill" to its listener, on the main thread. */
package com.bytedance.sdk.openadsdk.api.model;

/** The price of one ad: its eCPM and currency. */
public class PAGAdEcpmInfo {
    private final String cpm;
    private final String currency;

    public PAGAdEcpmInfo(String cpm, String currency) {
        this.cpm = cpm;
        this.currency = currency;
    }

    public String getCpm() {
        return cpm;
    }

    public String getCurrency() {
        return currency;
    }
}
