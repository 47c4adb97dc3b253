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

    private fun get(path: String, handler: HttpResponseHandler<*>?, host: IRequestHost?,
                    vararg params: Pair<String, String>): HttpRequestWrapper {
        val map = BluedHttpTools.buildBaseParams()
        params.forEach { map[it.first] = it.second }
        return HttpManager.get(BluedHttpUrl.getHttpHost() + "/live/overseas/chatroom" + path,
            handler ?: StringHttpResponseHandler(), host)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .addRequestParams(map)
            .execute()
    }

    /** 进房隐身 settings of the rich user: voice rooms and live rooms */
    @JvmStatic
    fun getRichInvisible(handler: HttpResponseHandler<*>?, host: IRequestHost?): HttpRequestWrapper =
        get("/rich/invisible", handler, host)

    /** 进房隐身: on (1) or off (0) in voice rooms and in live rooms */
    @JvmStatic
    fun postRichInvisible(handler: HttpResponseHandler<*>?, voice: Int, live: Int, host: IRequestHost?): HttpRequestWrapper =
        post("/rich/invisible", handler, host, "rich_chatlive_into_invisible" to voice.toString(),
            "rich_live_into_invisible" to live.toString())

    /** 众筹宝箱 of the room, with the rules text as the extra */
    @JvmStatic
    fun getCrowdFunding(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        get("/$roomId/box/list", handler, host)

    /** 领取宝箱奖励 */
    @JvmStatic
    fun rewardCrowdFunding(handler: HttpResponseHandler<*>?, roomId: String, id: String, host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/box/$id/reward", handler, host)

    /** 表情 tabs (AR and limited emojis) */
    @JvmStatic
    fun getEmojiList(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        get("/$roomId/emoji", handler, host)

    /** 跨房PK invitation: accept (1) or refuse (0) */
    @JvmStatic
    fun answerPkInvite(handler: HttpResponseHandler<*>?, roomId: String, inviteId: String, accept: Int,
                       host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/pk/invite/$inviteId", handler, host, "accept" to accept.toString())

    /** 主题模板 list of the room, one page */
    @JvmStatic
    fun getThemeList(handler: HttpResponseHandler<*>?, roomId: String, page: Int, host: IRequestHost?): HttpRequestWrapper =
        get("/$roomId/theme/list", handler, host, "page" to page.toString())

    /** 麦位模式 (seats type) and 主题模板 (0 none) of the room; answers the room's new seats */
    @JvmStatic
    fun updateSeatsAndTheme(handler: HttpResponseHandler<*>?, roomId: String, seatsType: Long, theme: Long,
                            host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/seats_type", handler, host, "seats_type" to seatsType.toString(), "room_theme" to theme.toString())

    /** 管理员 of the room, with the counts and the super managers as the extra */
    @JvmStatic
    fun getManagerList(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        get("/$roomId/admin/list", handler, host)

    /** 可设为管理员的用户 in a sort order ("default", "online", "distance"), one page */
    @JvmStatic
    fun getManagerCandidates(handler: HttpResponseHandler<*>?, roomId: String, sort: String, page: Int,
                             host: IRequestHost?): HttpRequestWrapper =
        get("/$roomId/admin/candidates", handler, host, "sort" to sort, "page" to page.toString())

    /** 热门推选: start for some minutes (state 1) or end (state 0) */
    @JvmStatic
    fun startOrEndHotPick(handler: HttpResponseHandler<*>?, roomId: String, state: Int, minutes: Int,
                          host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/hot_pick", handler, host, "state" to state.toString(), "time" to minutes.toString())

    /** 跨房PK贡献榜 of the room: the users who sent ("send") or who received ("receive"), one page */
    @JvmStatic
    fun getPkRank(handler: HttpResponseHandler<*>?, roomId: String, fromWhere: String, page: Int,
                  host: IRequestHost?): HttpRequestWrapper =
        get("/$roomId/pk/rank", handler, host, "type" to fromWhere, "page" to page.toString())

    /** 跨房PK结果 of the room's last PK: both rooms' scores, the winner and the user's own part */
    @JvmStatic
    fun getPkResult(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        get("/$roomId/pk/result", handler, host)

    /** 语音房任务: daily tasks, the weekly sign-in and the jigsaw pieces */
    @JvmStatic
    fun getTaskInfo(handler: HttpResponseHandler<*>?, host: IRequestHost?): HttpRequestWrapper =
        get("/task", handler, host)

    /** 领取任务奖励 of a done task (type 4 the weekly sign-in) */
    @JvmStatic
    fun receiveTask(handler: HttpResponseHandler<*>?, taskType: Int, host: IRequestHost?): HttpRequestWrapper =
        post("/task/receive", handler, host, "task_type" to taskType.toString())

    /** 碎片兑换: jigsaw pieces for a gift */
    @JvmStatic
    fun exchangeTaskGoods(handler: HttpResponseHandler<*>?, goodsId: Long, host: IRequestHost?): HttpRequestWrapper =
        post("/task/exchange", handler, host, "goods_id" to goodsId.toString())

    /** 跨房PK状态 of the room: whether PK is open (else the time until it opens), its rank and score, an invitation's time to live */
    @JvmStatic
    fun getPkRoomInfo(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        get("/$roomId/pk/info", handler, host)

    /** 可邀请PK的房间: the followed users' rooms, one page */
    @JvmStatic
    fun getPkFriends(handler: HttpResponseHandler<*>?, roomId: String, page: Int, host: IRequestHost?): HttpRequestWrapper =
        get("/$roomId/pk/friends", handler, host, "page" to page.toString())

    /** 随机匹配PK */
    @JvmStatic
    fun startPkMatch(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/pk/match", handler, host)

    /** 取消匹配 */
    @JvmStatic
    fun cancelPkMatch(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/pk/match/cancel", handler, host)

    /** 邀请PK: another room (its owner) */
    @JvmStatic
    fun startPkInvite(handler: HttpResponseHandler<*>?, roomId: String, targetRoomId: String, targetUid: String,
                      host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/pk/invite", handler, host, "target_room_id" to targetRoomId, "target_uid" to targetUid)

    /** 取消邀请 */
    @JvmStatic
    fun cancelPkInvite(handler: HttpResponseHandler<*>?, roomId: String, host: IRequestHost?): HttpRequestWrapper =
        post("/$roomId/pk/invite/cancel", handler, host)

    /** 财富等级 of the user: the wealth card (extra) and each level with its privileges */
    @JvmStatic
    fun getWealthLevelInfo(handler: HttpResponseHandler<*>?, host: IRequestHost?): HttpRequestWrapper =
        get("/wealth/level", handler, host)
}
