package com.bramevo.android.module.ads.constant;

/**
 * Callback base class with empty defaults, so subclasses override only the events they need. AD,
 * LE and AE are the ad type, the load error type and the show error type.
 */
public abstract class IAppOpenCallback<AD, LE, AE> {

    /**
     * Called when the app open ad has loaded.
     */
    public void onAdLoaded(AD apOpenAd) {
    }

    /**
     * <p>sent when we fail to load an ad.
     */
    public void onAdFailedToLoad(LE loadError) {
    }

    /**
     * Called when the app open ad is displayed in full screen content.
     */
    public void onAdShowedFullScreenContent() {
    }

    /**
     * Called when the app open ad is dismissed and closed full screen content.
     */
    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Called when the app open ad failed to show full screen content.
     */
    public void onAdFailedToShowFullScreenContent(AE appOpenError) {
    }
}
