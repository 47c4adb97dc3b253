/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.out;

import android.content.Context;

/** A rewarded video of one unit; load answers "no fill", so it is never ready. */
public class MBBidRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private int mute = 2;

    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String bidToken) {
        final RewardVideoListener l = listener;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onVideoLoadFail(ids, NoFill.MESSAGE);
                }
            }
        });
    }

    public boolean isBidReady() {
        return false;
    }

    public void showFromBid() {
        final RewardVideoListener l = listener;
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
