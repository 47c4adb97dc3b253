/*
 * Loads one rank list, "send" or "receive", for the current room, page by page. onInit picks the
 * list from the fragment arguments. onFetchData and onFetchMoreData set the page and share fetch,
 * which reports start, data, more and end to the listener. Rows gather across pages in one list,
 * and the whole list is sent to the UI each time.
 */
package com.bramevo.international.ui.voice.pk.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.pk.model.VoicePkRankUserModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt

/**
 * One page of the PK contribution rank ("send" or "receive"), page by page; "data_friend_data"
 * holds every row so far.
 */
class VoicePKRankChildPresenter : MvpPresenter() {

    /**
     * The default is "send" if no argument is given.
     */
    private var fromWhere = "send"
    private var page = 1
    private val rows = mutableListOf<VoicePkRankUserModel>()

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Both a missing key and a null value fall back to "send".
        fromWhere = fragmentArguments?.getString("from_where", "send") ?: "send"
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        page = 1
        fetch(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        page++
        fetch(fetchDataListener)
    }

    private fun fetch(listener: IFetchDataListener) {
        // The page number is captured, so the callbacks judge by the page this request asked for,
        // even if page changes before the answer.
        val requested = page
        AudioHttpUtilKt.getPkRank(object : BluedUIHttpResponse<BluedEntityA<VoicePkRankUserModel>>(requestHost) {
            override fun onUIStart() {
                super.onUIStart()
                listener.onStartFetch()
            }

            override fun onUIUpdate(entity: BluedEntityA<VoicePkRankUserModel>?) {
                // Rows are cleared only when the page-1 answer arrives, so the old rows stay on
                // screen until the refresh lands.
                if (requested == 1) rows.clear()
                entity?.data?.let { rows.addAll(it) }
                // A copy is sent so the UI never holds the list that later pages keep adding to.
                setDataToUI("data_friend_data", rows.toMutableList())
                // A missing entity counts as no more pages.
                listener.onMoreData(entity?.hasMore() ?: false)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // A failed load more steps the page back. For example, if page 3 fails, page
                // returns to 2, and the next load more asks for 3 again. A failed page 1 keeps
                // page at 1.
                if (!success && requested > 1) page--
                listener.onEndFetch(success)
            }
        }, VoiceChatRoomInfoManager.instance.roomId.toString(), fromWhere, requested, requestHost)
    }
}
