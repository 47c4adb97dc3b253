/*
 * Loads the current room's manager candidates page by page for one sort order and keeps them in a
 * single list that grows with each page. The sort order comes from the fragment arguments.
 * onFetchData restarts at page 1 and onFetchMoreData moves to the next page, and both go through
 * fetch. fetch's callbacks clear the list on a first page, append each page's users and send a
 * copy of the whole list to the view. A failed later page steps the counter back. addManger works
 * apart from paging: on success it passes the uid to the view and posts a member-changed event.
 */
package com.bramevo.international.ui.voice.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.VoiceRoomManagerUserModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * One page of the add-manager dialog: the users in the page's sort order ("default", "online",
 * "distance"), page by page, and making one of them a manager (role 0) or super manager (role 1).
 */
class VoiceRoomAddManagerChildPresenter : MvpPresenter() {

    /**
     * Sent with every candidate request and set only in onInit.
     */
    private var sort = "default"
    /**
     * The page most recently asked for, counted from 1.
     */
    private var page = 1
    /**
     * Every user loaded since the last first-page response, in the order received. The view only
     * ever gets copies of it.
     */
    private val users = mutableListOf<VoiceRoomManagerUserModel>()

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Missing arguments or a missing "sort" entry leave "default".
        sort = fragmentArguments?.getString("sort") ?: "default"
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        page = 1
        fetch(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        // Moves on before the request is made. If that page then fails, onUIFinish steps back, so
        // page 3 failing leaves page at 2.
        page++
        fetch(fetchDataListener)
    }

    private fun fetch(listener: IFetchDataListener) {
        // Captures the page now, so each callback judges its own response by the page it asked
        // for, even if page has changed since.
        val requested = page
        AudioHttpUtilKt.getManagerCandidates(object : BluedUIHttpResponse<BluedEntityA<VoiceRoomManagerUserModel>>(requestHost) {
            override fun onUIStart() {
                super.onUIStart()
                listener.onStartFetch()
            }

            override fun onUIUpdate(entity: BluedEntityA<VoiceRoomManagerUserModel>?) {
                // A first page replaces the list, so a refresh drops earlier pages. Later pages
                // append.
                if (requested == 1) users.clear()
                // A null entity or null data appends nothing, but the view is still sent the list.
                entity?.data?.let { users.addAll(it) }
                // A copy, so later appends do not change a list the view already holds.
                setDataToUI("data_voice_chat_room_manager_users", users.toMutableList())
                // A missing entity counts as no more pages.
                listener.onMoreData(entity?.hasMore() ?: false)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Only pages after the first step back. A failed page 1 leaves page at 1.
                if (!success && requested > 1) page--
                listener.onEndFetch(success)
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), sort, requested, requestHost)
    }

    /** Makes the user a manager (role 0) or super manager (role 1); the managers dialog fetches anew. */
    fun addManger(uid: String, role: Int) {
        // The response body is ignored. Success alone reports the uid to the view and posts true
        // under the member-changed key, so its listeners learn the managers changed.
        AudioHttpUtils.addRoomManager(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                setDataToUI("data_voice_chat_room_add_manager", uid, false)
                LiveEventBus.get("key_event_voice_room_manager_member_changed", Boolean::class.java).post(true)
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), uid, role)
    }
}
