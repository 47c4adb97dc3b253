/*
 * Builds and sends three ranking requests against the host from BluedHttpUrl. Two GETs read a
 * fixed ranking for a live room or a voice room, and one POST sets the current user's
 * ranking-hidden status. Each call adds the base header from BluedHttpTools and hands results to
 * the given callback. It is tied to the optional request host before execute() starts it.
 */
package com.bramevo.international.ui.room_rank.util

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager

object RoomRankHttpUtils {

    fun getLiveFixedRank(
        ajaxCallBack: BluedUIHttpResponse<*>,
        belong: Int,
        liveId: Long,
        fragmentActive: IRequestHost?
    ) {
        // Query values are appended as raw text; they are all numbers, so none need escaping.
        HttpManager.get(
            BluedHttpUrl.getHttpHost()
                    + "/live/overseas/fixed-rank/live-inner"
                    + "?belong=${belong}"
                    + "&live_id=${liveId}",
            ajaxCallBack,
            fragmentActive
        ).addHeader(
            BluedHttpTools.buildBaseHeader(true)
        ).execute()
    }

    fun getVoiceFixedRank(
        ajaxCallBack: BluedUIHttpResponse<*>,
        belong: Int,
        rankType: Int,
        roomId: Long,
        fragmentActive: IRequestHost?
    ) {
        HttpManager.get(
            BluedHttpUrl.getHttpHost()
                    + "/live/overseas/fixed-rank/voice-inner"
                    + "?belong=${belong}"
                    + "&rank_type=${rankType}"
                    + "&room_id=${roomId}",
            ajaxCallBack,
            fragmentActive
        ).addHeader(
            BluedHttpTools.buildBaseHeader(true)
        ).execute()
    }

    fun postRankingInvisible(
        ajaxCallBack: BluedUIHttpResponse<*>,
        status: Int,
        fragmentActive: IRequestHost?
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/fixed-rank/hide"
        // The live id is read from LiveRoomInfoManager at call time rather than passed in. The
        // request therefore targets whichever live room that manager currently holds, and the
        // caller must make sure that is the intended room.
        val map = BluedHttpTools.buildBaseParamsObject().apply {
            put("status", status)
            put("live_id", LiveRoomInfoManager.getInstance().lid)
        }
        HttpManager.post(
            url,
            ajaxCallBack,
            fragmentActive
        ).addHeader(
            BluedHttpTools.buildBaseHeader(true)
        ).setJsonBody(
            BluedHttpTools.paramsToJson(map)
        ).execute()
    }
}
