/* Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry here serves. No ads are served: every load
 * answers "no fill" to its listener, on the main thread. */
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

/** Loads the native ad of a bid; load answers "no fill". */
public class MBBidNativeHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener adListener;

    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.adListener = listener;
    }

    public void bidLoad(String bidToken) {
        final NativeListener.NativeAdListener l = adListener;
        NoFill.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onAdLoadError(NoFill.MESSAGE);
                }
            }
        });
    }

    public void registerView(View view, List<View> clickViews, Campaign campaign) {
    }

    public void bidRelease() {
        adListener = null;
    }
}
