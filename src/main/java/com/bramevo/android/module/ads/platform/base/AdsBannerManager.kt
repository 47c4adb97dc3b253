/*
 * Declares what placement code asks of one network's banners: a load into a placement and row, a
 * lookup by row, and reload, pause, resume and destroy for all views of a placement.
 */
package com.bramevo.android.module.ads.platform.base

import android.content.Context
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData

/**
 * The banners of one ad network, kept per placement ("from") and row.
 */
interface AdsBannerManager<T> {
    fun loadBannerAds(
        context: Context?,
        from: String,
        data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        positionType: Int
    )

    fun getBannerAdView(from: String, insertRow: Int): T?

    fun reloadAdsView(from: String)

    fun onDestroy(from: String)

    fun onPause(from: String)

    fun onResume(from: String)
}
