package com.bramevo.international.ui.voice.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.net.HttpRequestWrapper
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.voice.modle.AudioRoomItemModel

/**
 * The paging of the voice room lists: page 1 on refresh, the next page on load more. The pages
 * show each answer with setNewData, so every answer hands on all rooms loaded so far
 * ("load_audio_list") and, on refresh, the answer's extra to onExtra.
 */
abstract class AudioRoomListPresenter : MvpPresenter() {

    /** The list's kind, from the page's argument audio_room_sort_value. */
    var mSort = 0
    var commonModel: CommonModel? = null
        private set
    private val rooms = ArrayList<AudioRoomItemModel>()
    private var refreshRequest: HttpRequestWrapper? = null
    private var moreRequest: HttpRequestWrapper? = null

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        mSort = fragmentArguments?.getInt(SORT_KEY) ?: 0
        commonModel = CommonModel()
    }

    /**
     * Asks for one page of the list, answered to a PageResponse whose type names the list's
     * entity (the answer is parsed by that type).
     */
    protected abstract fun request(model: CommonModel, listener: IFetchDataListener): HttpRequestWrapper?

    /** The extra of a refreshed first page. */
    protected open fun onExtra(extra: Any?) {
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        val model = commonModel ?: return
        model.page = 1
        model.setHasMoreData(true)
        // A refresh replaces the one still running and any load more, whose late answer would undo it.
        refreshRequest?.cancel()
        moreRequest?.cancel()
        refreshRequest = request(model, fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        val model = commonModel ?: return
        model.moveToNextPage()
        moreRequest = request(model, fetchDataListener)
    }

    protected open inner class PageResponse<T : BluedEntity<AudioRoomItemModel, *>>(
        private val model: CommonModel,
        private val listener: IFetchDataListener
    ) : BluedUIHttpResponse<T>(requestHost) {

        override fun onUIStart() {
            listener.onStartFetch()
        }

        override fun onUIUpdate(entity: T?) {
            if (model.isRefresh) {
                rooms.clear()
                onExtra(entity?.extra)
            }
            val page = entity?.data.orEmpty()
            // Pages can overlap while the list changes; a room already shown is not repeated.
            page.filter { room -> rooms.none { it.room_id == room.room_id } }.let { rooms.addAll(it) }
            // A list whose extra carries no paging flag goes on while its pages come full.
            model.setHasMoreData(entity != null && (entity.hasMore() || page.size >= PAGE_SIZE))
            listener.onDataFetch(DATA_LIST, ArrayList(rooms))
        }

        override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
            // A failed page is asked for again by the next load more.
            if (!model.isRefresh) model.returnToLastPage()
            return super.onUIFailure(errorCode, errorMessage)
        }

        override fun onUIFinish(success: Boolean) {
            listener.onMoreData(model.hasMoreData())
            listener.onEndFetch(success)
        }
    }

    companion object {
        const val SORT_KEY = "audio_room_sort_value"
        const val DATA_LIST = "load_audio_list"
        const val PAGE_SIZE = 20
    }
}
