/*
 * Fetches banner ads for the nearby page by passing location strings to AdHttpUtils, relying on
 * AdBannerDataManager for the response handler and the fragment lifecycle hook. One shared
 * instance is reached through instance.
 */
package com.bramevo.android.module.ads.manager.data.biz

import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ads.manager.constant.IBannerCallback
import com.bramevo.android.module.ads.manager.data.AdBannerDataManager
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.AdLogUtils

class AdNearbyBannerDataManager : AdBannerDataManager() {
    companion object {
        /**
         * SYNCHRONIZED lazy means the first thread to read instance builds the single object, and
         * any other thread waits for it.
         */
        private val lazyInstance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AdNearbyBannerDataManager()
        }

        @JvmStatic
        val instance: AdNearbyBannerDataManager by lazyInstance

        var TAG = "blued_ad_${AdNearbyBannerDataManager::class.java.simpleName}"
    }
    fun requestBannerAds(
        from: String,
        longitude: String?,
        latitude: String?,
        requestHost: IRequestHost?,
        callback: IBannerCallback?
    ): FragmentManager.FragmentLifecycleCallbacks? {
        AdLogUtils.d(TAG, "requestBannerAds() | from:$from")
        AdHttpUtils.getNearbyBannerAds(
            this.createBannerResponse(from, requestHost, callback),
            from,
            longitude,
            latitude
        )
        // Returns whatever the inherited addFragmentLiecycleCallback gives for this from value,
        // and the declared type allows null, so callers must handle null.
        return addFragmentLiecycleCallback(from)
    }

    override fun getPageType(): Int {
        return 3
    }
}
