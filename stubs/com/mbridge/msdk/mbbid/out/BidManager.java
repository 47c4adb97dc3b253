/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

import java.util.Map;

public class BidManager {
    /** The bidding token: none, since no bids are made here. */
    public static String getBuyerUid(Context context, Map<String, String> filter) {
        return null;
    }
}
