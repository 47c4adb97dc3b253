/*
 * Receives the result of the record-visit-message-page request and only writes debug logs. It
 * keeps no state and ignores the returned ad payload.
 */
package com.bramevo.android.module.ads.manager.data.biz

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdLogUtils

class RecordVisitMsgPageResponse(host: IRequestHost?) :
    BluedUIHttpResponse<BluedEntity<BluedAdsData, BluedAdExtraEntity>>(host) {

    /**
     * Logged under AdMsgInterstitialDataManger's tag rather than AdMsgDataManger's, for both
     * success and failure.
     */
    override fun onUIFinish(success: Boolean) {
        AdLogUtils.d(AdMsgInterstitialDataManger.getTAG(), "sendRecordVisitMsgPage() onUIFinish | success:$success")
    }

    override fun onUIUpdate(bluedEntity: BluedEntity<BluedAdsData, BluedAdExtraEntity>?) {
        AdLogUtils.d(AdMsgInterstitialDataManger.getTAG(), "sendRecordVisitMsgPage() onUIUpdate")
    }

    /**
     * Nothing happens when the request starts.
     */
    override fun onUIStart() {


    }

}
