/*
 * Pages through the current room's theme templates. onFetchData resets to page 1 and
 * onFetchMoreData advances, and fetch builds the request from the page captured at call time. Each
 * response clears the list on page 1 and appends its themes. It then sends a copy of the full list
 * and tells the listener whether more pages exist.
 */
package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.VoiceRoomThemeModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * The room's theme templates, page by page ("DATA_TYPE_THEME_LIST" holds every page so far).
 */
class VoiceRoomThemeModeListPresenter : MvpPresenter() {

    /**
     * The page most recently requested, counted from 1.
     */
    private var page = 1
    /**
     * All themes loaded since the last first-page response.
     */
    private val themes = mutableListOf<VoiceRoomThemeModel>()

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        page = 1
        fetch(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        page++
        fetch(fetchDataListener)
    }

    private fun fetch(listener: IFetchDataListener) {
        // Captured so each callback uses the page its own request carried.
        val requested = page
        AudioHttpUtilKt.getThemeList(object : BluedUIHttpResponse<BluedEntityA<VoiceRoomThemeModel>>(requestHost) {
            override fun onUIStart() {
                super.onUIStart()
                listener.onStartFetch()
            }

            override fun onUIUpdate(entity: BluedEntityA<VoiceRoomThemeModel>?) {
                // Page 1 replaces the list; later pages append.
                if (requested == 1) themes.clear()
                entity?.data?.let { themes.addAll(it) }
                // A copy, so later appends do not change the list already sent.
                setDataToUI("DATA_TYPE_THEME_LIST", themes.toMutableList())
                // A null entity ends load-more.
                listener.onMoreData(entity?.hasMore() ?: false)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // A failed later page steps back, so page 2 failing returns to 1 and the next
                // load-more asks for 2 again.
                if (!success && requested > 1) page--
                listener.onEndFetch(success)
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), requested, requestHost)
    }
}
