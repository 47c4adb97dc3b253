package com.bramevo.android.module.ads.manager.data.base

import android.app.Activity
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ads.manager.constant.INativeBannerAdsCallback
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData

/**
 * Bridges one native banner request to its data manager (which keeps the ads and loads their
 * views) and forwards every stage to the optional UI callback; [onAds] sees the ads of a response
 * before they are loaded.
 */
class AdNativeBannerAdsCallback(
    requestHost: IRequestHost?,
    private val activity: Activity,
    private val callback: INativeBannerAdsCallback?,
    private val manager: AdNativeDataManager,
    private val onAds: ((MutableList<BluedAdsData>, BluedAdExtraEntity?) -> Unit)? = null
) : BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>?>(requestHost) {

    override fun onUIStart() {
        callback?.onUIStart()
    }

    override fun onUIUpdate(parseData: BluedEntity<BluedAdsData, BluedAdExtraEntity>?) {
        val ads: MutableList<BluedAdsData> = parseData?.data ?: mutableListOf()
        val extra = parseData?.extra
        onAds?.invoke(ads, extra)
        manager.loadNativeAdsList(activity, ads, extra)
        callback?.onUIUpdate(ads)
    }

    override fun onUIFailure(errorCode: Int, errorMessage: String?, responseContent: String?): Boolean {
        return callback?.onUIFailure(errorCode, errorMessage, responseContent)
            ?: super.onUIFailure(errorCode, errorMessage, responseContent)
    }

    override fun onUIFinish(success: Boolean) {
        callback?.onUIFinish(success)
    }
}
