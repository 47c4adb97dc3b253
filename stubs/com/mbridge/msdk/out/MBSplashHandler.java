/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.out;

import android.view.ViewGroup;

/** A splash ad of one unit; preload answers "no fill", so it is never ready. */
public class MBSplashHandler {
    private final MBridgeIds ids;
    private final boolean canSkip;
    private final int countDownSeconds;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;

    public MBSplashHandler(String placementId, String unitId, boolean canSkip, int countDownSeconds) {
        this.ids = new MBridgeIds(placementId, unitId);
        this.canSkip = canSkip;
        this.countDownSeconds = countDownSeconds;
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public void preLoad() {
        final MBSplashLoadListener l = loadListener;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onLoadFailed(ids, NoFill.MESSAGE, 1);
                }
            }
        });
    }

    public void preLoadByToken(String token) {
        preLoad();
    }

    public boolean isReady() {
        return false;
    }

    public boolean isReady(String token) {
        return false;
    }

    public void show(ViewGroup group) {
        final MBSplashShowListener l = showListener;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onShowFailed(ids, "no ad to show");
                }
            }
        });
    }

    public void show(ViewGroup group, String token) {
        show(group);
    }

    public String getRequestId() {
        return null;
    }

    public void onDestroy() {
        loadListener = null;
        showListener = null;
    }
}
