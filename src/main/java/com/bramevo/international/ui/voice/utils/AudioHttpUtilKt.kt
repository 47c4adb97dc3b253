package com.bramevo.international.ui.voice.utils

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.core.net.HttpRequestWrapper
import com.bramevo.android.core.net.HttpResponseHandler
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.international.http.BluedHttpUrl

/**
 * The voice room's party and PK requests (under /live/overseas/chatroom); a null handler sends
 * the request without looking at the answer.
 */
object AudioHttpUtilKt {

    private fun post(path: String, handler: HttpResponseHandler<*>?, host: IRequestHost?,
                     vararg params: Pair<String, String>): HttpRequestWrapper {
        val map = BluedHttpTools.buildBaseParams()
        params.forEach { map[it.first] = it.second }
        return HttpManager.post(BluedHttpUrl.getHttpHost() + "/live/overseas/chatroom" + path,
            handler ?: StringHttpResponseHandler(), host)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .addRequestParams(map)
            .execute()
    }

    /** 创建派对房 for a party, in the party's indoor style. */
    @JvmStatic
    fun createPartyRoom(handler: HttpResponseHandler<*>?, showIndoorStyle: Int, partyId: Long): HttpRequestWrapper =
        post("/party/$partyId/create", handler, null, "show_indoor_style" to showIndoorStyle.toString())

    /** PK开始的公屏消息 */
    @JvmStatic
    fun postPKMsgStart(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/pk/start_msg", handler, host)

    /** 静音 (or not) the PK opponent's room */
    @JvmStatic
    fun muteRemotePKRoom(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/pk/mute", handler, host)

    /** 退出PK (surrender) */
    @JvmStatic
    fun quitePK(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/pk/quit", handler, host)

    /** 热门推选 message of the room again */
    @JvmStatic
    fun refreshHotPickMsg(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/hot_pick/msg", handler, host)
}
