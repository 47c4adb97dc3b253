// Stands in for the MoPub ad SDK's loaded native ad. None is ever loaded here (every request
// reports no fill); it keeps its event listener and renders nothing.
package com.mopub.nativeads;

import android.view.View;

public class NativeAd {
    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    private MoPubNativeEventListener eventListener;
    private boolean destroyed;

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.eventListener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        eventListener = null;
    }
}
