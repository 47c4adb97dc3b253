package com.bramevo.android.module.ads.listener

import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData

/**
 * Load and show events of an interstitial ad. A data manager hands its listener the ad it belongs
 * to before each use; a listener that needs it keeps it.
 */
interface IInterstitialListener {
    fun onAdLoaded()

    fun onAdFailedToLoad()

    fun onAdShowedFullScreenContent()

    fun onAdFailedToShowFullScreenContent()

    fun onAdDismissedFullScreenContent()

    fun setData(data: BluedAdsData?) {}

    fun setExtraEntity(extraEntity: BluedAdExtraEntity?) {}
}
