/*
 * Builds, caches and drives Pangle MREC banner views, keyed first by the from string and then by
 * the ad's insert_row. loadBannerAds creates a PangleMrecBannerBaseAdView through the factory
 * overload, shows the ad on it, registers it through saveMRECBannerData and stores it. The lookup
 * overload of getBannerAdView returns that view for its row. onPause, onResume and onDestroy
 * forward to every view under one from key, and onDestroy removes and empties that key's map only
 * when it holds at least one view.
 */
package com.bramevo.android.module.ads.platform.pangle.manager

import android.content.Context
import com.bramevo.android.module.ads.manager.data.base.BaseAdViewDataManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.base.AdsBannerManager
import com.bramevo.android.module.ads.platform.pangle.view.PangleMrecBannerBaseAdView
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.view.MrecBannerView

class PangleMrecsBannerManager : AdsBannerManager<MrecBannerView> {
    /**
     * Maps from to insert_row to view; loading rows 1 and 4 for "chat" gives {"chat": {1: view, 4:
     * view}}.
     */
    private val mViewMapMrec: MutableMap<String, HashMap<Int, MrecBannerView>> = hashMapOf()

    override fun loadBannerAds(
        context: Context?,
        from: String,
        data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        positionType: Int
    ) {
        // When data or context is null nothing is built, registered or cached for that row.
        if (data == null || context == null) {
            AdLogUtils.d("blued_ad_", "data == null || context == null")
            return
        }
        val insertRow = data.insert_row
        // A row that already has a cached view keeps it; no new view is loaded.
        if (mViewMapMrec[from]?.containsKey(insertRow) == true) {
            return
        }

        // Uses the application context, so the view kept in the cache holds that context and not
        // the one the caller passed.
        val bannerAdView = getBannerAdView(
            context.applicationContext,
            positionType
        )
        bannerAdView.showAD(data, extraEntity)
        // Saved with the shared data manager before caching.
        BaseAdViewDataManager.get().saveMRECBannerData(bannerAdView, data, extraEntity)

        //缓存AdView
        val hashMap: HashMap<Int, MrecBannerView>
        if (!mViewMapMrec.containsKey(from)) {
            hashMap = HashMap()
            AdLogUtils.d("blued_ad_", "缓存bannerAdView | insertRow:$insertRow | ath_id:${data.ath_id}")
            mViewMapMrec[from] = hashMap
        } else {
            hashMap = mViewMapMrec.get(from)!!
        }
        // A second row under the same from is added to this existing map and does not replace the
        // views already in it.
        hashMap[insertRow] = bannerAdView
    }

    override fun onDestroy(from: String) {
        if (mViewMapMrec.containsKey(from)) {
            val adView = mViewMapMrec.get(from)
            if (adView != null && adView.isNotEmpty()) {
                adView.forEach {
                    it.value.onDestroy()
                }
                // The entry is removed before clear, and clear empties that same map object, so an
                // inner map fetched earlier ends up empty as well.
                mViewMapMrec.remove(from)
                adView.clear()
            }
        }
    }

    override fun onPause(from: String) {
        if (mViewMapMrec.containsKey(from)) {
            val adView = mViewMapMrec.get(from)
            if (adView != null && adView.isNotEmpty()) {
                adView.forEach {
                    it.value.onPause()
                }
            }
        }
    }

    override fun onResume(from: String) {
        if (mViewMapMrec.containsKey(from)) {
            val adView = mViewMapMrec.get(from)
            if (adView != null && adView.isNotEmpty()) {
                adView.forEach {
                    it.value.onResume()
                }
            }
        }
    }

    override fun reloadAdsView(from: String) {

    }

    /**
     * Public factory overload: it only creates the view and sets its position type, and unlike
     * loadBannerAds it neither caches nor registers it.
     */
    fun getBannerAdView(
        context: Context,
        positionType: Int
    ): MrecBannerView {
        return PangleMrecBannerBaseAdView(context).apply {
            setPositionType(positionType)
        }
    }


    /**
     * Returns null when the from key is unknown or when it has no view for that row, logging which
     * of the two results was returned.
     */
    override fun getBannerAdView(from: String, insertRow: Int): MrecBannerView? {
        if (mViewMapMrec.containsKey(from)) {
            val adView = mViewMapMrec.get(from)
            if (adView != null && adView.containsKey(insertRow)) {
                AdLogUtils.d("blued_ad_", "From:$from | 返回BannerAdView")
                return adView.get(insertRow)
            }
        }
        AdLogUtils.d("blued_ad_", "From:$from | 返回空对象")
        return null
    }
}
