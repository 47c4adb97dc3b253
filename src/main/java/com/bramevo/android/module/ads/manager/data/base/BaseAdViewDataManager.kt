/*
 * Holds at most one cached banner view and one MREC banner view, each with the ad data and extra
 * it was built from, in a single process-wide instance reached through get(). saveBannerData and
 * saveMRECBannerData replace a whole triple at once, the getters hand the pieces back, and clearAd
 * drops all six references.
 */
package com.bramevo.android.module.ads.manager.data.base

import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.view.BluedBannerView
import com.bramevo.android.module.ads.view.MrecBannerView

class BaseAdViewDataManager {

    private var bannerView: BluedBannerView? = null

    private var bannerData: BluedAdsData? = null

    private var bannerExtra: BluedAdExtraEntity? = null

    private var mrecBannerView: MrecBannerView? = null

    private var mrecBannerData: BluedAdsData? = null

    private var mrecBannerExtra: BluedAdExtraEntity? = null

    fun clearAd() {
        bannerView = null
        bannerData = null
        bannerExtra = null
        mrecBannerView = null
        mrecBannerData = null
        mrecBannerExtra = null
    }

    fun getBannerData(): BluedAdsData? {
        return bannerData
    }

    fun getBannerView(): BluedBannerView? {
        return bannerView
    }

    fun getMRECBannerView(): MrecBannerView? {
        return mrecBannerView
    }

    /**
     * A view counts as cached only while AdInitManager's providerMediationInt is 1. With any other
     * value this returns false, even though getBannerView() still returns the stored view.
     */
    fun hasBannerCache(): Boolean {
        return bannerView != null && AdInitManager.get().providerMediationInt == 1
    }

    /**
     * Same rule as hasBannerCache, applied to the MREC view.
     */
    fun hasMRECBannerCache(): Boolean {
        return mrecBannerView != null && AdInitManager.get().providerMediationInt == 1
    }

    fun getMRECBannerData(): BluedAdsData? {
        return mrecBannerData
    }

    fun getMRECBannerExtraData(): BluedAdExtraEntity? {
        return mrecBannerExtra
    }

    /**
     * Passing nulls clears the banner triple; nothing checks that the view, data and extra belong
     * together.
     */
    fun saveBannerData(
            bannerView: BluedBannerView?, bannerData: BluedAdsData?, bannerExtra: BluedAdExtraEntity?
    ) {
        this.bannerView = bannerView
        this.bannerData = bannerData
        this.bannerExtra = bannerExtra
    }

    fun getBannerExtraData(): BluedAdExtraEntity? {
        return bannerExtra
    }

    fun saveMRECBannerData(
            bannerView: MrecBannerView?, bannerData: BluedAdsData?, bannerExtra: BluedAdExtraEntity?
    ) {
        this.mrecBannerView = bannerView
        this.mrecBannerData = bannerData
        this.mrecBannerExtra = bannerExtra
    }

    companion object {
        /**
         * Created on the first get() call. The SYNCHRONIZED mode makes concurrent first calls
         * share one instance, though the fields themselves have no locking.
         */
        private val instance: BaseAdViewDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BaseAdViewDataManager()
        }

        /**
         * Declared as var, so any caller can change it.
         */
        var TAG: String = "blued_ad_${BaseAdViewDataManager::class.java.simpleName}"

        @JvmStatic
        fun get(): BaseAdViewDataManager {
            return instance
        }
    }
}
