/*
 * Creates Admob medium rectangle views and keeps them by placement key and insert_row, so list
 * code can fetch a row's view with getBannerAdView. loadBannerAds sets the position type, starts
 * the ad with showAD, registers the view through saveMRECBannerData and stores it. Reload, pause
 * and resume go to every view of one placement, and onDestroy destroys those views and forgets the
 * placement.
 */
package com.bramevo.android.module.ads.platform.admob.manager

import android.content.Context
import com.bramevo.android.module.ads.manager.data.base.BaseAdViewDataManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.platform.admob.view.AdmobMrecBannerBaseAdView
import com.bramevo.android.module.ads.platform.base.AdsBannerManager
import com.bramevo.android.module.ads.util.AdLogUtils
import com.bramevo.android.module.ads.view.MrecBannerView

/**
 * Admob medium rectangle banners, one view per placement ("from") and row; the first view of a row
 * stays until the placement is destroyed.
 */
class AdmobMrecsBannerManager : AdsBannerManager<MrecBannerView> {
    /**
     * Maps the placement key, then insert_row, to the view held for that row; entries leave only
     * through onDestroy.
     */
    private val mViewMapMrec: MutableMap<String, HashMap<Int, MrecBannerView>> = hashMapOf()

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
        val rows = mViewMapMrec.getOrPut(from) { HashMap() }
        // Checked before the view is built, so a repeat call for a held row sends no new ad
        // request.
        if (rows.containsKey(data.insert_row)) {
            return
        }
        // The view is built on the application context, so the stored view does not keep the
        // caller's context.
        val bannerAdView = AdmobMrecBannerBaseAdView(context.applicationContext).apply { setPositionType(positionType) }
        bannerAdView.showAD(data, extraEntity)
        BaseAdViewDataManager.get().saveMRECBannerData(bannerAdView, data, extraEntity)
        rows[data.insert_row] = bannerAdView
    }

    override fun getBannerAdView(from: String, insertRow: Int): MrecBannerView? {
        return mViewMapMrec[from]?.get(insertRow)
    }

    override fun reloadAdsView(from: String) {
        mViewMapMrec[from]?.values?.forEach { it.reloadAdsView() }
    }

    override fun onDestroy(from: String) {
        // Removing the placement first means the next load for it builds new views from an empty
        // map.
        mViewMapMrec.remove(from)?.values?.forEach { it.onDestroy() }
    }

    override fun onPause(from: String) {
        mViewMapMrec[from]?.values?.forEach { it.onPause() }
    }

    override fun onResume(from: String) {
        mViewMapMrec[from]?.values?.forEach { it.onResume() }
    }

    companion object {
        private const val TAG = "blued_ad_AdmobMrecsBannerManager"
    }
}
