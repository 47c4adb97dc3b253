package com.bramevo.android.module.ads.manager.constant

import com.bramevo.android.module.ads.modle.BluedAdsData

/**
 * Stages of a native banner ad request, as the page that asked for it sees them. [onUIUpdate] gets
 * the ads of the response, empty when there are none.
 */
interface INativeBannerAdsCallback {
    fun onUIStart()

    fun onUIUpdate(ads: MutableList<BluedAdsData>)

    /** True when the failure was handled here. */
    fun onUIFailure(errorCode: Int, errorMessage: String?, responseContent: String?): Boolean

    fun onUIFinish(success: Boolean)
}
