/*
 * Receives the parsed result of a banner ad request, keeps it in the owning
 * AdMrecBannerDataManager under the given label, and passes each UI stage on to an optional
 * IBannerCallback. A null or empty response clears the manager's cache for the label. Otherwise
 * every ad is tagged with the label, and the list and extra entity are cached together. Failures
 * go to the callback when one is set, and to the base class otherwise. The first ad and the extra
 * entity also stay on this instance for the getters.
 */
package com.bramevo.android.module.ads.manager.data.base

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ads.manager.constant.IBannerCallback
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData

class AdMrecBannerAdsCallback(
    requestHost: IRequestHost?,
    private val callback: IBannerCallback?,
    private val from: String,
    private val manager: AdMrecBannerDataManager
) : BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>?>(requestHost) {

    private var startTime: Long = 0
    private var adsData: BluedAdsData? = null
    private var extraEntity: BluedAdExtraEntity? = null

    override fun onUIStart() {
        startTime = System.currentTimeMillis()
        callback?.onUIStart()
    }

    override fun onUIUpdate(parseData: BluedEntity<BluedAdsData, BluedAdExtraEntity>?) {
        // Starts as a new empty list, so the callback always gets a non-null list, which is empty
        // when nothing came back.
        var result: MutableList<BluedAdsData> = ArrayList()

        if (parseData == null) {
            manager.clearBannerAds(from)
        } else if (parseData.data.isNullOrEmpty()) {
            manager.clearBannerAds(from)
        } else {
            result = parseData.data
            extraEntity = parseData.extra
            // Only the first ad is kept for getAdsData, but the whole list is still cached below.
            adsData = result[0]
            // Each ad is labelled with the request's label because the close events and
            // loadBannerADView find cached entries by that label.
            for (adsData in result) {
                adsData.label = from
            }

            manager.cacheBannerAds(from, result, extraEntity)
        }

        callback?.onUIUpdate(result)
    }

    override fun onUIFailure(errorCode: Int, errorMessage: String?, responseContent: String?): Boolean {
        // Returns the callback's result when a callback exists, and otherwise uses the base class
        // handling.
        return if (callback != null)
            callback.onUIFailure(errorCode, errorMessage, responseContent)
        else super.onUIFailure(errorCode, errorMessage, responseContent)
    }

    override fun onUIFinish(success: Boolean) {
        callback?.onUIFinish(success)
    }

    fun getAdsData(): BluedAdsData? {
        return adsData
    }

    fun getExtraEntity(): BluedAdExtraEntity? {
        return extraEntity
    }

    fun setAdsData(adsData: BluedAdsData?) {
        this.adsData = adsData
    }

    fun setExtraEntity(extraEntity: BluedAdExtraEntity?) {
        this.extraEntity = extraEntity
    }

}
