package com.bramevo.android.module.ads.manager.constant

import com.bramevo.android.module.ads.view.NativeADView

/**
 * Hands a page the native ad view of its row once the ad has loaded.
 */
interface INativeBannerViewCallback {
    fun onLoadFinish(adView: NativeADView?)

    fun onLoadFailed() {}
}
