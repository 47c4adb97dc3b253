package com.bramevo.android.module.ads.listener

/**
 * Load and show events of an app open ad of type [T]. Only the load events must be handled; the
 * show events do nothing unless overridden.
 */
interface IAppOpenCallback<T> {
    fun onAdLoaded(ad: T)

    fun onAdFailedToLoad()

    fun onAdShowedFullScreenContent() {}

    fun onAdDismissedFullScreenContent() {}

    fun onAdFailedToShowFullScreenContent() {}
}
