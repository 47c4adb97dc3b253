// Stands in for the MoPub ad SDK's base native ad: tells its listener of clicks and impressions.
package com.mopub.nativeads;

import android.view.View;

public abstract class BaseNativeAd {
    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }

    private NativeEventListener listener;

    public void setNativeEventListener(NativeEventListener listener) {
        this.listener = listener;
    }

    public abstract void prepare(View view);

    public abstract void clear(View view);

    public abstract void destroy();

    protected final void notifyAdImpressed() {
        if (listener != null) {
            listener.onAdImpressed();
        }
    }

    protected final void notifyAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
