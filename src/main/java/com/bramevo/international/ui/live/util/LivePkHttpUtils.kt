/*
 * Builds and sends the HTTP requests for live battles: one friend-list lookup and a set of
 * multiplayer-battle actions and lists. Every call appends a path to BluedHttpUrl.getHttpHost(),
 * adds BluedHttpTools.buildBaseHeader(true) and executes at once. The caller gets results only
 * through the StringHttpResponseHandler it passes, since no method returns anything and the object
 * keeps no state of its own. GET calls carry their values in the query string. POST calls start
 * from BluedHttpTools.buildBaseParamsObject(), add their own keys and send the map as JSON. Only
 * getLivePkFriendsList reads shared state, taking lid from LiveRoomInfoManager instead of from a
 * parameter.
 */
package com.bramevo.international.ui.live.util

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager

object LivePkHttpUtils {
    /**
     * Fetches a cursor-paged friend list; the course argument is what gets sent as the cursor
     * query value.
     */
    fun getLivePkFriendsList(
        ajaxCallBack: StringHttpResponseHandler?,
        course: Int,
        multiplayer: Int,
        multiplayer_battle_id: String?,
        fragmentActive: IRequestHost?,
    ) {
        // Example: course 0 and multiplayer 1 give host +
        // "/live/overseas/battle/friends?cursor=0&multiplayer=1&lid=" followed by the lid held by
        // LiveRoomInfoManager.
        var url = BluedHttpUrl.getHttpHost() + "/live/overseas/battle/friends" + "?cursor=" + course + "&multiplayer=" + multiplayer + "&lid=" + LiveRoomInfoManager.getInstance().getLid()
        // The battle id is appended only when it is non-null and non-empty, so a blank id yields
        // the same request as no id.
        if (multiplayer_battle_id != null && multiplayer_battle_id != "") {
            url = url + "&multiplayer_battle_id=" + multiplayer_battle_id
        }
        HttpManager.get(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * Sends the same fields as startLiveMultiPk; only the endpoint path differs (start-new versus
     * start).
     */
    fun startNewLiveMultiPk(
        ajaxCallBack: StringHttpResponseHandler?,
        lid: Long,
        battle_id: String,
        duration: Long,
        fragmentActive: IRequestHost?,
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/start-new"
        // Each POST starts from the base parameter map and adds its own keys on top; a key already
        // in the base map would be replaced by the value set here before the map is turned into
        // the JSON body.
        val args: MutableMap<String, Any> = BluedHttpTools.buildBaseParamsObject()
        args["lid"] = lid
        args["battle_id"] = battle_id
        args["duration"] = duration
        HttpManager.post(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(args)).execute()
    }

    fun startLiveMultiPk(
        ajaxCallBack: StringHttpResponseHandler?,
        lid: Long,
        battle_id: String,
        duration: Long,
        fragmentActive: IRequestHost?,
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/start"
        val args: MutableMap<String, Any> = BluedHttpTools.buildBaseParamsObject()
        args["lid"] = lid
        args["battle_id"] = battle_id
        args["duration"] = duration
        HttpManager.post(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(args)).execute()
    }

    /**
     * Takes the same fields as agreeLiveMultiPkInvite and differs only in path; both send inviter
     * and inviter_lid beside lid and battle_id.
     */
    fun rejectLiveMultiPkInvite(
        ajaxCallBack: StringHttpResponseHandler?,
        lid: Long,
        battle_id: String,
        inviter: Long,
        inviter_lid: Long,
        fragmentActive: IRequestHost?,
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/reject"
        val args: MutableMap<String, Any> = BluedHttpTools.buildBaseParamsObject()
        args["lid"] = lid
        args["battle_id"] = battle_id
        args["inviter"] = inviter
        args["inviter_lid"] = inviter_lid
        HttpManager.post(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(args)).execute()
    }

    /**
     * Unlike rejectLiveMultiPkInvite this carries no battle_id, only lid and the reject_all_invite
     * value passed through unchanged.
     */
    fun rejectLiveMultiPkApply(
        ajaxCallBack: StringHttpResponseHandler?,
        lid: Long,
        reject_all_invite: Int,
        fragmentActive: IRequestHost?,
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/reject-setting"
        val args: MutableMap<String, Any> = BluedHttpTools.buildBaseParamsObject()
        args["lid"] = lid
        args["reject_all_invite"] = reject_all_invite
        HttpManager.post(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(args)).execute()
    }

    /**
     * Posts to the same /duration path that getLiveMultiPkTimesList reads with GET; this body
     * carries lid, battle_id and the new duration.
     */
    fun reSetLiveMultiPkDuration(
        ajaxCallBack: StringHttpResponseHandler?,
        lid: Long,
        battleId: String,
        duration: Long,
        fragmentActive: IRequestHost?,
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/duration"
        val args: MutableMap<String, Any> = BluedHttpTools.buildBaseParamsObject()
        args["lid"] = lid
        args["duration"] = duration
        args["battle_id"] = battleId
        HttpManager.post(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(args)).execute()
    }

    /**
     * Like cancelLiveMultiPkInvite, this sends only lid and battle_id; the two differ only in
     * path.
     */
    fun overLiveMultiPk(
        ajaxCallBack: StringHttpResponseHandler?,
        lid: Long,
        battle_id: String,
        fragmentActive: IRequestHost?,
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/over"
        val args: MutableMap<String, Any> = BluedHttpTools.buildBaseParamsObject()
        args["lid"] = lid
        args["battle_id"] = battle_id
        HttpManager.post(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(args)).execute()
    }

    fun onLiveMultiPkInvite(
        ajaxCallBack: StringHttpResponseHandler?,
        lid: Long,
        invitee_list: LongArray?,
        duration: Long,
        battle_id: String?,
        fragmentActive: IRequestHost?,
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/invite"
        // The map is typed Any? so invitee_list can be put under its key even when it is null.
        val args: MutableMap<String, Any?> = BluedHttpTools.buildBaseParamsObject()
        args["lid"] = lid
        args["invitee_list"] = invitee_list
        args["duration"] = duration
        // battle_id is added only when non-null, so a call without it sends no battle_id key at
        // all, whereas a null invitee_list is still put under its key.
        battle_id?.let { args["battle_id"] = it }
        HttpManager.post(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(args)).execute()
    }

    /**
     * Takes nothing besides the callback and host: a bare GET on the duration path with no query
     * string.
     */
    fun getLiveMultiPkTimesList(ajaxCallBack: StringHttpResponseHandler?, fragmentActive: IRequestHost?) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/duration"
        HttpManager.get(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    fun cancelLiveMultiPkInvite(
        ajaxCallBack: StringHttpResponseHandler?,
        lid: Long,
        battle_id: String,
        fragmentActive: IRequestHost?,
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/cancel"
        val args: MutableMap<String, Any> = BluedHttpTools.buildBaseParamsObject()
        args["lid"] = lid
        args["battle_id"] = battle_id
        HttpManager.post(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(args)).execute()
    }

    fun agreeLiveMultiPkInvite(
        ajaxCallBack: StringHttpResponseHandler?,
        lid: Long,
        battle_id: String,
        inviter: Long,
        inviter_lid: Long,
        fragmentActive: IRequestHost?,
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/agree"
        val args: MutableMap<String, Any> = BluedHttpTools.buildBaseParamsObject()
        args["lid"] = lid
        args["battle_id"] = battle_id
        args["inviter"] = inviter
        args["inviter_lid"] = inviter_lid
        HttpManager.post(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(args)).execute()
    }

    /**
     * Unlike the other battle calls, lid and target_lid arrive as strings and are put into the
     * body as strings.
     */
    fun muteLiveMultiPkModel(
        ajaxCallBack: StringHttpResponseHandler?,
        battle_id: String,
        lid: String,
        target_lid: String,
        mute: Int,
        fragmentActive: IRequestHost?,
    ) {
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/mute"
        val args: MutableMap<String, Any> = BluedHttpTools.buildBaseParamsObject()
        args["battle_id"] = battle_id
        args["lid"] = lid
        args["target_lid"] = target_lid
        // The mute value goes under the key "type", not "mute".
        args["type"] = mute
        HttpManager.post(url, ajaxCallBack, fragmentActive).addHeader(BluedHttpTools.buildBaseHeader(true))
            .setJsonBody(BluedHttpTools.paramsToJson(args)).execute()
    }

    fun getLiveMultiPkAnchorList(
        ajaxCallBack: StringHttpResponseHandler?,
        cursor: Int,
        fragmentActive: IRequestHost?,
    ) {
        // Only the cursor is sent; this list request carries no lid, unlike getLivePkFriendsList.
        HttpManager.get(
            BluedHttpUrl.getHttpHost() + "/live/overseas/multiplayer-battle/onair" + "?cursor=" + cursor,
            ajaxCallBack,
            fragmentActive
        )
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }
}
