package com.bramevo.android.module.ads.listener

/**
 * Load and show events of a native ad of type [T].
 */
interface INativeAdsCallback<T> {
    fun onNativeAdLoaded(nativeAd: T) {}

    fun onAdFailedToLoad()

    /** The loaded ad was put on screen. */
    fun onAdShow() {}
}
