/*
 * Creates, caches and drives adaptive Pangle banner views for ad placements. loadBannerAds builds
 * a PangleAdaptiveBannerAdView, shows the ad on it, registers it with BaseAdViewDataManager and
 * stores it under the from key and the ad's insert_row. The public getBannerAdView returns the
 * cached view for one row. onPause, onResume, reloadAdsView and onDestroy forward to every view
 * under one from key. Here reloadAdsView hands the reload to each view, and onDestroy drops the
 * key even when its map is empty or null.
 */
package com.bramevo.android.module.ads.platform.pangle.manager

import android.content.Context
import com.bramevo.android.module.ads.manager.data.base.BaseAdViewDataManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.base.AdsBannerManager
import com.bramevo.android.module.ads.platform.pangle.view.PangleAdaptiveBannerAdView
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.view.BluedBannerView

class PangleBannerManager : AdsBannerManager<BluedBannerView> {

    /**
     * Values are nullable, and the lifecycle and reload methods treat a null inner map as empty
     * and skip it.
     */
    private val mAdViewMap: MutableMap<String, HashMap<Int, BluedBannerView>?> = hashMapOf()

    override fun loadBannerAds(
        context: Context?,
        from: String,
        data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        positionType: Int
    ) {
        // Missing data or context ends the call before any view is built, registered or cached.
        if (data == null || context == null) {
            AdLogUtils.d("blued_ad_", "data == null || context == null")
            return
        }
        val insertRow = data.insert_row
        // A row that already has a cached view keeps it; no new view is loaded.
        if (mAdViewMap[from]?.containsKey(insertRow) == true) {
            return
        }

        // Built on the application context, so the cached view holds that context and not the one
        // passed in.
        val bannerAdView = getBannerAdView(context.applicationContext, positionType)
        bannerAdView.showAD(data, extraEntity)
        // The view is recorded with the shared data manager before it is cached.
        BaseAdViewDataManager.get().saveBannerData(bannerAdView, data, extraEntity)

        //缓存AdView
        val hashMap: HashMap<Int, BluedBannerView>
        if (!mAdViewMap.containsKey(from)) {
            hashMap = HashMap()
            AdLogUtils.d("blued_ad_", "缓存bannerAdView | insertRow:$insertRow | ath_id:${data.ath_id}")
            mAdViewMap[from] = hashMap
        } else {
            hashMap = mAdViewMap[from]!!
        }
        // Further loads for the same from with other rows add to this map; loading rows 2 and then
        // 6 leaves two views under one key.
        hashMap[insertRow] = bannerAdView
    }

    /**
     * Destroys views and removes the from entry from the map.
     */
    override fun onDestroy(from: String) {
        if (mAdViewMap.containsKey(from)) {
            val adView = mAdViewMap[from]
            if (adView != null && adView.size > 0) {
                adView.forEach {
                    it.value.onDestroy()
                }
            }
            // Runs whenever the key exists, even if it maps to null or to an empty map, so a later
            // load for this from starts with a fresh inner map.
            mAdViewMap.remove(from)
        }
    }

    override fun onPause(from: String) {
        if (mAdViewMap.containsKey(from)) {
            val adView = mAdViewMap[from]
            if (adView != null && adView.size > 0) {
                adView.forEach {
                    it.value.onPause()
                }
            }
        }
    }

    override fun onResume(from: String) {
        if (mAdViewMap.containsKey(from)) {
            val adView = mAdViewMap[from]
            if (adView != null && adView.size > 0) {
                adView.forEach {
                    it.value.onResume()
                }
            }
        }
    }

    /**
     * An unknown key writes no log; a known key with a null or empty map writes only the null log
     * line.
     */
    override fun reloadAdsView(from: String) {
        if (mAdViewMap.containsKey(from)) {
            val adView = mAdViewMap[from]
            if (adView != null && adView.size > 0) {
                AdLogUtils.d("blued_ad_", "reloadAdsView() | from:$from | 返回BannerAdView")
                adView.forEach {
                    it.value.reloadAdsView()
                }
            } else {
                AdLogUtils.d("blued_ad_", "reloadAdsView() | from:$from | 返回 null")
            }
        }
    }

    /**
     * Returns the cached instance itself, so later pause, resume or destroy calls through the
     * manager act on the view the caller already holds.
     */
    override fun getBannerAdView(from: String, insertRow: Int): BluedBannerView? {
        if (mAdViewMap.containsKey(from)) {
            val adView = mAdViewMap[from]
            if (adView != null && adView.containsKey(insertRow)) {
                AdLogUtils.d("blued_ad_", "getBannerAdView() | from:$from | 返回BannerAdView")
                return adView[insertRow]!!
            }
        }
        AdLogUtils.d("blued_ad_", "getBannerAdView() | from:$from | 返回空对象")
        return null
    }

    /**
     * Private factory and the only place a view is created here; positionType goes straight to the
     * view's constructor.
     */
    private fun getBannerAdView(
        context: Context,
        positionType: Int
    ): BluedBannerView {
        return PangleAdaptiveBannerAdView(context, positionType)
    }
}
