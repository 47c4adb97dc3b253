/* Stand-in for the InMobi SDK (com.inmobi), which no registry here serves. No ads are served: every load answers
 * NO_FILL to its listener, on the main thread. */
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.media.ads.nativeAd.InMobiNativeImage;
import com.inmobi.media.ads.nativeAd.InMobiNativeViewData;
import com.inmobi.media.ads.nativeAd.MediaView;

/** A native ad of one placement; load answers NO_FILL, so it has no assets. */
public class InMobiNative {
    private final long placementId;
    private final NativeAdEventListener listener;
    private InMobiNativeViewData viewData;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailed(InMobiNative.this, NoFill.status());
                }
            }
        });
    }

    public void load(byte[] response) {
        load();
    }

    public boolean isReady() {
        return false;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public String getCtaText() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public InMobiNativeImage getAdIcon() {
        return null;
    }

    public boolean isVideo() {
        return false;
    }

    public MediaView getMediaView() {
        return null;
    }

    public void registerViewForTracking(InMobiNativeViewData viewData) {
        this.viewData = viewData;
    }

    public void unTrackViews() {
        viewData = null;
    }

    /** Opens the ad's landing page; without an ad there is none. */
    public void takeAction() {
    }

    public void destroy() {
        viewData = null;
    }
}
