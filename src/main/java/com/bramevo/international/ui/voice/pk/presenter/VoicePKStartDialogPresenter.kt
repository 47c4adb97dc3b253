/*
 * Feeds the PK start dialog for the current room. onFetchData loads the room's PK info and,
 * separately, the first page of invitable rooms. onFetchMoreData moves to the next page through
 * the same getFriends. startMatch and startInvite each report which path started with the key
 * "data_action_finish", so the dialog can close and the next step can follow.
 */
package com.bramevo.international.ui.voice.pk.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.pk.model.VoicePkFriendModel
import com.bramevo.international.ui.voice.pk.model.VoicePkRoomInfoModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * The cross-room PK entry (VoicePkStartDialogFragment): the room's PK state ("data_refresh_data"),
 * the followed rooms that can be invited, page by page ("data_friend_data", the pages so far), and
 * the start of a random match ("data_action_finish" "auto") or of an invitation ("invite").
 */
class VoicePKStartDialogPresenter : MvpPresenter() {
    /**
     * Page of the friends list, starting at 1.
     */
    private var page = 1
    /**
     * All friend rows loaded so far, gathered across pages.
     */
    private val friends = mutableListOf<VoicePkFriendModel>()

    /**
     * The getter reads the room id on every use, so each request goes to the room that is current
     * at that moment.
     */
    private val roomId: String
        get() = VoiceChatRoomInfoManager.instance.roomId.toString()

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        AudioHttpUtilKt.getPkRoomInfo(object : BluedUIHttpResponse<BluedEntityA<VoicePkRoomInfoModel>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<VoicePkRoomInfoModel>?) {
                data?.singleData?.let { setDataToUI("data_refresh_data", it) }
            }
        }, roomId, requestHost)
        // The reset follows the room info request without waiting for it; the two requests run
        // independently.
        page = 1
        friends.clear()
        getFriends(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        page++
        getFriends(fetchDataListener)
    }

    private fun getFriends(fetchDataListener: IFetchDataListener) {
        AudioHttpUtilKt.getPkFriends(object : BluedUIHttpResponse<BluedEntityA<VoicePkFriendModel>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<VoicePkFriendModel>?) {
                // Rows are appended, with no dedupe, so a page answered twice appears twice.
                data?.data?.let { friends.addAll(it) }
                // A missing entity counts as no more pages.
                fetchDataListener.onMoreData(data?.hasMore() == true)
                // A copy is sent so the UI never holds the growing list.
                setDataToUI("data_friend_data", ArrayList(friends))
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // A failed load more steps back, so the same page is asked for again. For example,
                // a failed page 2 returns page to 1.
                if (!success && page > 1) page--
                fetchDataListener.onEndFetch(success)
            }
        }, roomId, page, requestHost)
    }

    fun startMatch() {
        AudioHttpUtilKt.startPkMatch(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<Any>?) {
                // This is sent from onUIUpdate, not onUIFinish, so the dialog closes only when an
                // answer is delivered through it.
                setDataToUI("data_action_finish", "auto")
            }
        }, roomId, requestHost)
    }

    fun startInvite(targetRoomId: Long, targetUid: Long) {
        AudioHttpUtilKt.startPkInvite(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<Any>?) {
                // The ids go out as strings, and "invite" tells the dialog that an invitation, not
                // a match, was started.
                setDataToUI("data_action_finish", "invite")
            }
        }, roomId, targetRoomId.toString(), targetUid.toString(), requestHost)
    }
}
