/*
 * Each method sends one request through AudioHttpUtils. On success it either hands a key and its
 * data to the page through setDataToUI, or writes the result into the VoiceChatRoomInfoManager
 * singleton that the page reads. Most requests take the room id from that info manager, so the
 * room must be set there before they are sent. Two builders cover the common answers: listResponse
 * turns a data list into a key, and doneResponse only runs an action.
 */
package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.FileHttpResponseHandler
import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.lion_tiger.data.GameGoodsPlayModel
import com.bramevo.international.ui.voice.guard.UserGuardAnimItemModel
import com.bramevo.international.ui.voice.manager.AudioEntranceEffectManager
import com.bramevo.international.ui.voice.manager.VoiceGiftAnimManager
import com.bramevo.international.ui.voice.modle.AudioGameMoreModel
import com.bramevo.international.ui.voice.modle.FastMsgEntity
import com.bramevo.international.ui.voice.modle.VoiceBoxProgressModel
import com.bramevo.international.ui.voice.modle.VoiceEmojiModel
import com.bramevo.international.ui.voice.modle.VoiceRoomPartyInfo
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.user.UserInfo
import java.io.File

/**
 * The voice room page's requests: joining, the members and applicants, the room's settings, the
 * party programme and its heartbeat, rankings, games, gifts and emojis. Each answer goes to the
 * page under the type its showDataToUI reads; the entrance effects and the gift banner are kept
 * here for the page.
 */
class VoiceChatRoomPresenter : MvpPresenter() {
    /**
     * Not assigned in this class; it is held here for the page.
     */
    var effectManager: AudioEntranceEffectManager? = null
    /** The room's gift animations, which the room manager keeps while the room is open. */
    val giftAnimManager: VoiceGiftAnimManager?
        get() = VoiceChatRoomManager.instance.giftAnimManager

    /**
     * Read through the singleton on every use, so the presenter sees the current room's state.
     */
    private val infoManager: VoiceChatRoomInfoManager
        get() = VoiceChatRoomInfoManager.instance

    /**
     * A response whose data list goes to the page under type; an empty list under emptyType. Inline
     * with a reified T, so that each response's class names its row type and the rows are read as T.
     */
    private inline fun <reified T> listResponse(type: String, emptyType: String? = null): BluedUIHttpResponse<BluedEntityA<T>> {
        // For getApplyList, an empty or missing list sends voice_apply_list_no_data with no data,
        // and two rows send voice_apply_list with those rows. When emptyType is null, as for
        // updateRoomTitle, an empty list goes under type as an empty list.
        return object : BluedUIHttpResponse<BluedEntityA<T>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<T>?) {
                val list = data?.data
                if (list.isNullOrEmpty() && emptyType != null) {
                    setDataToUI(emptyType)
                } else {
                    setDataToUI(type, list ?: emptyList<T>())
                }
            }
        }
    }

    /** A response that only needs to succeed; then action runs. */
    private fun doneResponse(action: (() -> Unit)? = null): BluedUIHttpResponse<BluedEntityA<Any>> {
        // Without an action, a success only completes the request.
        return object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<Any>?) {
                action?.invoke()
            }
        }
    }

    fun joinRoom(roomId: Long, from: String?, relatedUid: Long, relatedType: String?, partyId: Long) {
        AudioHttpUtils.joinRoom(object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<AudioRoomChatExtraData>?) {
                // The room is the first row of the answer, and a missing row is shown the same way
                // as a failed join.
                val room = data?.data?.firstOrNull()
                if (room == null) {
                    setDataToUI("audio_room_no_exist_key")
                } else {
                    setDataToUI("audio_room_join", room)
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                // Every failure, whatever its code, is shown as a room that does not exist. This
                // handler returns false where the other failure handlers in this class return
                // true.
                setDataToUI("audio_room_no_exist_key")
                return false
            }
        }, roomId)
    }

    fun getRoomMembers(roomId: Long, isLooker: Boolean) {
        // Only the first page of 50 entries is asked for. An empty answer sends the looker key
        // even when isLooker is false.
        AudioHttpUtils.getRoomMembers(listResponse<AudioRoomChatExtraData>("voice_member_list", "voice_looker_list_no_data"),
            roomId, isLooker, requestHost, 1, 50)
    }

    fun getApplyList(roomId: Long) {
        AudioHttpUtils.getApplyList(listResponse<AudioRoomChatExtraData>("voice_apply_list", "voice_apply_list_no_data"),
            roomId, requestHost, 1, 50)
    }

    /** Whether the user has a pending seat application, kept as mIsSeatApplied. */
    fun getApplyStatus() {
        AudioHttpUtils.getApplyStatus(object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<AudioRoomChatExtraData>?) {
                // Null or empty data means no pending application. The key carries no data, so the
                // page reads the flag instead.
                infoManager.mIsSeatApplied = !data?.data.isNullOrEmpty()
                setDataToUI("VOICE_APPLY_STAUS")
            }
        }, infoManager.roomId, requestHost)
    }

    fun cancelApply(roomId: Long) {
        AudioHttpUtils.cancelApply(doneResponse {
            // The flag is cleared only after the server accepts the cancel.
            infoManager.mIsSeatApplied = false
            setDataToUI("AUDIO_ROOM_CANCEL_APPLY_SUCCESS")
        }, roomId, requestHost)
    }

    fun updateRoomTitle(roomId: String, title: String) {
        // Title and notice share one request, and the field that is not being changed is passed
        // empty. The answer's rows go back under updateRoomInfoSuccess.
        AudioHttpUtils.updateRoomInfo(listResponse<AudioRoomChatExtraData>("updateRoomInfoSuccess"), roomId, title, "")
    }

    fun updateRoomNotice(roomId: String, notice: String) {
        AudioHttpUtils.updateRoomInfo(listResponse<AudioRoomChatExtraData>("updateRoomInfoSuccess"), roomId, "", notice)
    }

    fun setMuteAll(muteAll: Int?) {
        // A null setting is sent as 0, and the page receives the value that was sent, not one read
        // from the answer.
        val value = muteAll ?: 0
        AudioHttpUtils.setMuteAll(doneResponse { setDataToUI("AUDIO_ROOM_MUTE_ALL", value) }, infoManager.roomId, value,
            requestHost)
    }

    fun setMicMute(mute: Int, uid: String) {
        AudioHttpUtils.setMicMute(doneResponse(), infoManager.roomId, mute, uid, requestHost)
    }

    /** The user's own mic, switched on this device first. */
    fun changeMicMute(mute: Int, uid: String?) {
        AudioHttpUtils.setMicMute(doneResponse(), infoManager.roomId, mute, uid ?: "", requestHost)
    }

    fun requestInteractionGame(gameType: Int, uniId: String?) {
        AudioHttpUtils.interactionGame(doneResponse(), infoManager.roomId, gameType, uniId, requestHost)
    }

    fun useAREmoji(roomId: Long, emoji: VoiceEmojiModel) {
        // The emoji reaches the page only after the server accepts its use, so a failed request
        // shows nothing.
        AudioHttpUtils.useAREmoji(doneResponse { setDataToUI("AUDIO_ROOM_USE_AR_EMOJI", emoji) }, roomId, emoji.id,
            requestHost)
    }

    fun getFastMsgData() {
        AudioHttpUtils.getAudioRoomIssuesMsg(object : BluedUIHttpResponse<BluedEntityA<FastMsgEntity>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<FastMsgEntity>?) {
                val list = data?.data
                // An empty list is reported like a failure, so the page has one key for having no
                // quick messages.
                if (list.isNullOrEmpty()) setDataToUI("getFastMsgFail") else setDataToUI("getFastMsgSuccess", list)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                setDataToUI("getFastMsgFail")
                return true
            }
        }, requestHost)
    }

    fun getBoxInfo() {
        AudioHttpUtils.getBoxInfo(object : BluedUIHttpResponse<BluedEntityA<VoiceBoxProgressModel>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<VoiceBoxProgressModel>?) {
                // The first row, or null when there is none, goes straight to the info manager
                // rather than to the page.
                infoManager.updateVoiceBoxData(data?.data?.firstOrNull(), true)
            }
        }, infoManager.roomId, requestHost)
    }

    fun getRoomDailyRanking() {
        // The rows are kept untyped (Any) and passed on as they came.
        AudioHttpUtils.getRoomDailyRanking(listResponse<Any>("audio_room_ranking_info"), infoManager.roomId, requestHost)
    }

    fun getRankInfo() {
        AudioHttpUtils.getRankInfo(listResponse<Any>("AUDIO_ROOM_HEADER_RANK"), infoManager.roomId, requestHost)
    }

    fun followRoom() {
        AudioHttpUtils.followRoom(doneResponse {
            // The follow flag is set locally on success, so the page can redraw without fetching
            // the room again.
            infoManager.extraRoomData.has_follow_room = 1
            setDataToUI("AUDIO_ROOM_REFRESH_FOLLOW_ROOM")
        }, infoManager.roomId,
            requestHost)
    }

    /** The user has commented, which the leave report tells. */
    fun reportComment() {
        AudioHttpUtils.reportComment(doneResponse { infoManager.mIsComment = true }, infoManager.roomId, requestHost)
    }

    fun agreeToNewOwner(roomId: Long) {
        // The answer is 1 to accept becoming the room's new owner and 0 to refuse.
        AudioHttpUtils.answerNewOwner(doneResponse(), roomId, 1, requestHost)
    }

    fun refuseToNewOwner(roomId: Long) {
        AudioHttpUtils.answerNewOwner(doneResponse(), roomId, 0, requestHost)
    }

    /** An invitation to a seat that was not answered in time is refused (type 1: time-out). */
    fun timeOutRefuseInviteAnchor(roomId: Long) {
        AudioHttpUtils.refuseInviteAnchor(doneResponse(), roomId, 1)
    }

    /** A gift sent from a room game; without beans the page offers the recharge. */
    fun buyGift(model: GameGoodsPlayModel) {
        // Success only marks that a gift was sent. Every failure, whatever its code, sends the
        // same key to the page.
        AudioHttpUtils.bugGoods(UserInfo.getInstance().userId, infoManager.roomId.toString(), model.goods_id, 1,
            model.uid.toString(), 0, object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(data: BluedEntityA<Any>?) {
                    infoManager.mIsGiftSent = true
                }

                override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                    setDataToUI("VOICE_LION_SEND_GIFT_FAIL")
                    return true
                }
            })
    }

    fun startOrEndLudoGame(roomId: Long, state: Int, gameName: String?) {
        AudioHttpUtils.startOrEndGame(doneResponse(), roomId, state, gameName ?: "", requestHost)
    }

    /** The game's package: its config names the url, which is downloaded through the page's handler. */
    fun getGameConfig(roomId: Long, gameName: String?, downloadHandler: FileHttpResponseHandler) {
        AudioHttpUtils.getGameConfig(object : BluedUIHttpResponse<BluedEntityA<Map<String, Any>>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<Map<String, Any>>?) {
                // The url is the first row's url entry turned into text. With no row or no url
                // nothing is downloaded, and downloadHandler is never called.
                val url = data?.data?.firstOrNull()?.get("url")?.toString()
                if (url.isNullOrEmpty()) return
                // The package is saved in the app's cache under voice_game and named after the
                // game: a game named abc is saved as voice_game/abc.zip, and a null name as
                // game.zip. mkdirs runs first so that the folder exists.
                val dir = File(AppInfo.getAppContext().cacheDir, "voice_game")
                dir.mkdirs()
                HttpManager.download(url, File(dir, (gameName ?: "game") + ".zip").absolutePath, downloadHandler,
                    requestHost, true)
            }
        }, roomId, gameName ?: "", requestHost)
    }

    fun getVoicePartyList(roomId: Long, partyId: Long, from: String?) {
        AudioHttpUtils.getVoicePartyList(object : BluedUIHttpResponse<BluedEntityA<VoiceRoomPartyInfo>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<VoiceRoomPartyInfo>?) {
                // A null first row is stored too, so an empty answer clears the room's party.
                infoManager.partyInfoOfRoom = data?.data?.firstOrNull()
                setDataToUI("VOICE_PARTY_INFO")
            }
        }, roomId, partyId, from ?: "", requestHost)
    }

    /** The party's heartbeat; an answer with an error code means the party ended for this room. */
    fun requestVoicePartyHeartBeat() {
        // Without a party id no request is sent.
        val partyId = infoManager.partyInfo?.party_id ?: return
        AudioHttpUtils.voicePartyHeartBeat(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            // Only failures are handled, and the failure's code goes to the page; a successful
            // beat changes nothing.
            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                setDataToUI("VOICE_PARTY_END", errorCode)
                return true
            }
        }, infoManager.roomId, partyId, requestHost)
    }

    /** Beats only while the room is in a party. */
    fun checkVoicePartyHeartBeat() {
        if (infoManager.isVoiceParty) {
            requestVoicePartyHeartBeat()
        }
    }

    fun getActionInfo(roomId: Long) {
        AudioHttpUtils.getActionInfo(object : BluedUIHttpResponse<BluedEntityA<AudioGameMoreModel>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<AudioGameMoreModel>?) {
                // A null answer still stores an empty list, which replaces the previous actions.
                val list = ArrayList(data?.data ?: emptyList())
                infoManager.setActionsData(list)
                // The page shows the first action's page from the list of their urls; with none it shows none.
                val urls = list.mapNotNull { it.url }
                if (urls.isNotEmpty()) setDataToUI("audio_room_action_info", urls)
            }
        }, roomId, requestHost)
    }

    fun getGuardAnimListInfo(roomId: Long) {
        AudioHttpUtils.getGuardAnimList(object : BluedUIHttpResponse<BluedEntityA<UserGuardAnimItemModel>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<UserGuardAnimItemModel>?) {
                // The list is replaced, with null when the answer has none, before the page
                // redraws the guard animation.
                infoManager.extraRoomData.guard_anim_list = data?.data
                infoManager.fragment?.refreshGuardAnim()
            }
        }, roomId, requestHost)
    }
}
