/* Stand-in for the InMobi SDK (com.inmobi), which no registry here serves. No ads are served: every load answers
 * NO_FILL to its listener, on the main thread. */
package com.inmobi.ads;

import org.json.JSONObject;

/** What a filled request carries: the creative id and the bid. */
public class AdMetaInfo {
    private final String creativeID;
    private final double bid;
    private final JSONObject bidInfo;

    public AdMetaInfo(String creativeID, double bid, JSONObject bidInfo) {
        this.creativeID = creativeID;
        this.bid = bid;
        this.bidInfo = bidInfo;
    }

    public String getCreativeID() {
        return creativeID;
    }

    public double getBid() {
        return bid;
    }

    public JSONObject getBidInfo() {
        return bidInfo;
    }
}
