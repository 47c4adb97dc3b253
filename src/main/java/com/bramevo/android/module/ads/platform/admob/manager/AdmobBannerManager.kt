/*
 * Creates Admob adaptive banner views and keeps them by placement key and by the insert_row of
 * their ad data, so list code can fetch a row's view with getBannerAdView. loadBannerAds builds
 * the view, starts its ad with showAD, registers it with BaseAdViewDataManager and stores it.
 * Reload, pause and resume reach every view of one placement, and onDestroy destroys those views
 * and drops the placement.
 */
package com.bramevo.android.module.ads.platform.admob.manager

import android.content.Context
import com.bramevo.android.module.ads.manager.data.base.BaseAdViewDataManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.view.AdmobAdaptiveBannerAdView
import com.bramevo.android.module.ads.platform.base.AdsBannerManager
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.view.BluedBannerView

/**
 * Admob adaptive banners, one view per placement ("from") and row; the first view of a row stays.
 */
class AdmobBannerManager : AdsBannerManager<BluedBannerView> {
    /**
     * Maps the placement key, then insert_row, to the view loaded for that row.
     */
    private val mAdViewMap: MutableMap<String, HashMap<Int, BluedBannerView>> = hashMapOf()

    override fun loadBannerAds(
        context: Context?,
        from: String,
        data: BluedAdsData?,
        extraEntity: BluedAdExtraEntity?,
        positionType: Int
    ) {
        if (data == null || context == null) {
            AdLogUtils.d(TAG, "data == null || context == null")
            return
        }
        val rows = mAdViewMap.getOrPut(from) { HashMap() }
        // Returns before anything is built, so calling this again for a row that is already held
        // creates no view and sends no request.
        if (rows.containsKey(data.insert_row)) {
            return
        }
        // The view is built on the application context, so the stored view does not keep the
        // caller's context.
        val bannerAdView = AdmobAdaptiveBannerAdView(context.applicationContext, positionType)
        bannerAdView.showAD(data, extraEntity)
        BaseAdViewDataManager.get().saveBannerData(bannerAdView, data, extraEntity)
        rows[data.insert_row] = bannerAdView
    }

    override fun getBannerAdView(from: String, insertRow: Int): BluedBannerView? {
        return mAdViewMap[from]?.get(insertRow)
    }

    override fun reloadAdsView(from: String) {
        mAdViewMap[from]?.values?.forEach { it.reloadAdsView() }
    }

    override fun onDestroy(from: String) {
        // The placement is removed before its views are destroyed, so a later loadBannerAds for it
        // starts with an empty row map.
        mAdViewMap.remove(from)?.values?.forEach { it.onDestroy() }
    }

    override fun onPause(from: String) {
        mAdViewMap[from]?.values?.forEach { it.onPause() }
    }

    override fun onResume(from: String) {
        mAdViewMap[from]?.values?.forEach { it.onResume() }
    }

    companion object {
        private const val TAG = "blued_ad_AdmobBannerManager"
    }
}
