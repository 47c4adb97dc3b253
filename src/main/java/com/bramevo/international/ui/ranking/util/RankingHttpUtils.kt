/*
 * Builds and sends the ranking HTTP requests: two GETs, for the region list and for one ranking,
 * and a POST that changes ranking visibility. Every request joins BluedHttpUrl.getHttpHost() with
 * a fixed path, adds the header from BluedHttpTools.buildBaseHeader(true) and reports its result
 * to the caller's BluedUIHttpResponse. The optional IRequestHost is passed straight through to
 * HttpManager. No state is kept between calls; only the POST reads outside state, the current live
 * id from LiveRoomInfoManager.
 */
package com.bramevo.international.ui.ranking.util

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager

object RankingHttpUtils {

    /**
     * 排行榜地区列表
     */
    fun getRankingAreaInfo(ajaxCallBack: BluedUIHttpResponse<*>, fragmentActive: IRequestHost?) {
        // The region list request sends no query parameters, so its only inputs are the callback
        // and the request host.
        HttpManager
            .get(BluedHttpUrl.getHttpHost() + "/live/overseas/fixed-rank/region-list", ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 排行榜
     */
    fun getRankingInfo(
        ajaxCallBack: BluedUIHttpResponse<*>,
        belong: Int,
        rank_type: Int,
        region: String,
        business_type: String,
        unique_id: Long?,
        fragmentActive: IRequestHost?
    ) {
        // The query string is built by direct interpolation, so region and business_type go into
        // the URL exactly as passed. unique_id adds a parameter only when it is non-null. For
        // example, belong=1, rank_type=2, region="US", business_type="live" and unique_id=null
        // give "?belong=1&rank_type=2&region=US&business_type=live".
        HttpManager
            .get(BluedHttpUrl.getHttpHost() + "/live/overseas/fixed-rank?belong=$belong&rank_type=$rank_type&region=$region&business_type=${business_type}${if (unique_id != null) "&unique_id=$unique_id" else ""}", ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * 隐藏/显示排行榜
     */
    fun postRankingInvisible(ajaxCallBack: BluedUIHttpResponse<*>, status: Int, fragmentActive: IRequestHost?) {
        // The JSON body starts from buildBaseParamsObject(), which is asserted non-null with !!,
        // so if it returns null a NullPointerException is thrown and no request is sent.
        HttpManager
            .post(BluedHttpUrl.getHttpHost() + "/live/overseas/fixed-rank/hide", ajaxCallBack, fragmentActive)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(
                BluedHttpTools.paramsToJson(
                    BluedHttpTools.buildBaseParamsObject()!!.also {
                        // status is sent unchanged; this function does not check its value.
                        it["status"] = status
                        // The live id is read from the LiveRoomInfoManager singleton when this
                        // runs, so the request carries whichever room is current at call time
                        // rather than one chosen by the caller.
                        it["live_id"] = LiveRoomInfoManager.getInstance().lid
                    }
                )
            )
            .execute()
    }

}
