/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner of one unit; load answers "no fill". */
public class MBBannerView extends FrameLayout {
    private BannerSize bannerSize;
    private MBridgeIds ids = new MBridgeIds(null, null);
    private BannerAdListener listener;
    private int refreshTime;
    private boolean allowShowCloseBtn;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize bannerSize, String placementId, String unitId) {
        this.bannerSize = bannerSize;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setRefreshTime(int seconds) {
        this.refreshTime = seconds;
    }

    public void setAllowShowCloseBtn(boolean allow) {
        this.allowShowCloseBtn = allow;
    }

    public void load() {
        final BannerAdListener l = listener;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onLoadFailed(ids, NoFill.MESSAGE);
                }
            }
        });
    }

    public void loadFromBid(String token) {
        load();
    }

    public String getRequestId() {
        return null;
    }

    public void release() {
        listener = null;
        removeAllViews();
    }
}
