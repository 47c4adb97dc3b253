/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NoFill;

/** A full-screen ad of one unit; load answers "no fill", so it is never ready. */
public class MBBidNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private int mute = 2;

    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String bidToken) {
        final NewInterstitialListener l = listener;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onResourceLoadFail(ids, NoFill.MESSAGE);
                }
            }
        });
    }

    public boolean isBidReady() {
        return false;
    }

    public void showFromBid() {
        final NewInterstitialListener l = listener;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onShowFail(ids, "no ad to show");
                }
            }
        });
    }

    /** 1 muted, 2 not muted. */
    public void playVideoMute(int mute) {
        this.mute = mute;
    }

    public String getRequestId() {
        return null;
    }
}
