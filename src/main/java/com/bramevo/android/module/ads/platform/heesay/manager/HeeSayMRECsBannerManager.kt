/*
 * Builds, caches and drives MREC banner views for one ad source, keyed first by the caller's from
 * string and then by the ad's insert_row. loadBannerAds creates a view through the factory
 * overload of getBannerAdView, passes it the data through showAD and stores it. The lookup
 * overload of getBannerAdView can then hand that view back for its row. onPause, onResume and
 * onDestroy forward to every view cached under one from key, and onDestroy also drops that key, so
 * a key only has views to act on after a load for it.
 */
package com.bramevo.android.module.ads.platform.heesay.manager

import android.content.Context
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.base.AdsBannerManager
import com.bramevo.android.module.ads.platform.heesay.view.HeeSayMRECsBannerBaseAdView
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.view.MrecBannerView

class HeeSayMRECsBannerManager : AdsBannerManager<MrecBannerView> {
    /**
     * Two-level cache from the from key to a map of insert_row to view; loading rows 3 and 5 for
     * "feed" gives {"feed": {3: view, 5: view}}.
     */
    private val mViewMapHeeSayMrec: MutableMap<String, HashMap<Int, MrecBannerView>> = hashMapOf()

    override fun loadBannerAds(
        context: Context?,
        from: String,
        data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        positionType: Int
    ) {
        // With either argument null nothing is created or cached, and later lookups for that row
        // return null.
        if (data == null || context == null) {
            AdLogUtils.d("blued_ad_", "data == null || context == null")
            return
        }
        val insertRow = data.insert_row
        // A row that already has a cached view keeps it; no new view is loaded.
        if (mViewMapHeeSayMrec[from]?.containsKey(insertRow) == true) {
            return
        }

        // The view is built on the application context, so a cached view holds that context and
        // not the one the caller passed in.
        val bannerAdView = getBannerAdView(
            context.applicationContext,
            positionType
        )
        bannerAdView.showAD(data, extraEntity)

        //缓存AdView
        val hashMap: HashMap<Int, MrecBannerView>
        if (!mViewMapHeeSayMrec.containsKey(from)) {
            hashMap = HashMap()
            AdLogUtils.d("blued_ad_", "缓存bannerAdView | insertRow:$insertRow | ath_id:${data.ath_id}")
            mViewMapHeeSayMrec[from] = hashMap
        } else {
            hashMap = mViewMapHeeSayMrec.get(from)!!
        }
        // Further loads for the same from with new rows add to this same inner map.
        hashMap[insertRow] = bannerAdView
    }

    override fun onDestroy(from: String) {
        if (mViewMapHeeSayMrec.containsKey(from)) {
            val adView = mViewMapHeeSayMrec.get(from)
            if (adView != null && adView.isNotEmpty()) {
                adView.forEach {
                    it.value.onDestroy()
                }
                // The entry is removed from the outer map before clear runs, and clear empties
                // that same map object, so an inner map fetched earlier also ends up empty.
                mViewMapHeeSayMrec.remove(from)
                adView.clear()
            }
        }
    }

    override fun onPause(from: String) {
        if (mViewMapHeeSayMrec.containsKey(from)) {
            val adView = mViewMapHeeSayMrec.get(from)
            if (adView != null && adView.isNotEmpty()) {
                adView.forEach {
                    it.value.onPause()
                }
            }
        }
    }

    override fun onResume(from: String) {
        if (mViewMapHeeSayMrec.containsKey(from)) {
            val adView = mViewMapHeeSayMrec.get(from)
            if (adView != null && adView.isNotEmpty()) {
                adView.forEach {
                    it.value.onResume()
                }
            }
        }
    }

    override fun reloadAdsView(from: String) {

    }

    fun getBannerAdView(
        context: Context,
        positionType: Int
    ): MrecBannerView {
        return HeeSayMRECsBannerBaseAdView(context).apply {
            setPositionType(positionType)
        }
    }


    /**
     * Returns null both when the from key is unknown and when the key exists but has no view for
     * that row; each case writes its own log line.
     */
    override fun getBannerAdView(from: String, insertRow: Int): MrecBannerView? {
        if (mViewMapHeeSayMrec.containsKey(from)) {
            val adView = mViewMapHeeSayMrec.get(from)
            if (adView != null && adView.containsKey(insertRow)) {
                AdLogUtils.d("blued_ad_", "From:$from | 返回BannerAdView")
                return adView.get(insertRow)
            }
        }
        AdLogUtils.d("blued_ad_", "From:$from | 返回空对象")
        return null
    }
}
