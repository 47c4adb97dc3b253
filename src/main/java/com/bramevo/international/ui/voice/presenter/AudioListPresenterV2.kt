/*
 * Loads the audio room list 20 rooms per page, using the current language and sort. Rooms already
 * sent, by room_id, are dropped from later pages. onFetchData resets to page 1, clears the seen
 * IDs and cancels the previous refresh request; onFetchMoreData moves to the next page. The
 * callback from createResponse rolls the page back on a failed load-more and reports start, data,
 * end and more-data to the listener. onInit must run first: until then commonModel is null and no
 * request is sent.
 */
package com.bramevo.international.ui.voice.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.net.HttpRequestWrapper
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils

class AudioListPresenterV2 : MvpPresenter() {
    private var httpRequest: HttpRequestWrapper? = null
    /**
     * sort and language are read into each request; a change takes effect on the next fetch.
     */
    var sort = 0
    var language = ""
    private var commonModel: CommonModel? = null
    /**
     * Null before onInit, which makes filterNewRooms return nothing.
     */
    private var loadedRoomIds: MutableSet<String>? = null

    companion object {
        const val DATA_TYPE_LOAD_LANGUAGE = "load_language"
        const val DATA_TYPE_LOAD_LIST = "load_audio_list"
        const val DATA_REFRESH_SUCCESS = "refresh_success"
        const val DATA_FLASH_CHAT_MATCH_REFRESH_SUCCESS = "data_flash_chat_match_refresh_success"
        /**
         * Shared list sent when a refresh returns no data.
         */
        val EMPTY_LIST: List<AudioRoomChatExtraData> = ArrayList()
    }

    override fun isNeedRefresh(): Boolean {
        return false
    }

    fun getmCommonModel(): CommonModel? {
        return commonModel
    }

    /**
     * Keeps the first occurrence of each room_id in response order; for example, page 1 [a, b]
     * then page 2 [b, c] delivers only c the second time. A room that throws is logged and
     * skipped.
     */
    private fun filterNewRooms(data: List<AudioRoomChatExtraData>?): List<AudioRoomChatExtraData> {
        val newRooms = mutableListOf<AudioRoomChatExtraData>()
        data ?: return newRooms
        if (data.isEmpty()) return newRooms

        data.forEach { room ->
            try {
                if (loadedRoomIds?.add(room.room_id.toString()) == true) {
                    newRooms.add(room)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return newRooms
    }

    private fun clearLoadedIds() {
        loadedRoomIds?.clear()
    }


    /**
     * Returns null, and the listener is never called, when onInit has not run.
     */
    private fun requestAudioRoomList(iFetchDataListener: IFetchDataListener): HttpRequestWrapper? {
        val model = commonModel ?: return null
        val page = model.page

        return AudioHttpUtils.getAudioRoomList(createResponse(iFetchDataListener), getRequestHost(), page, 20, language, sort)
    }

    /**
     * Builds a new callback per request that captures the given listener.
     */
    @Synchronized private fun createResponse(iFetchDataListener: IFetchDataListener): BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>?> {
        return object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData>?>(getRequestHost()) {
            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                commonModel?.let { model ->
                    if (!model.isRefresh()) {
                        // Undoes moveToNextPage for a failed load-more, so the next load-more asks
                        // for the same page again.
                        model.returnToLastPage()
                    }
                }
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                iFetchDataListener.onEndFetch(success)

                commonModel?.let { model ->
                    if (model.isRefresh()) {
                        // Only refresh requests are stored in httpRequest, so only they are
                        // cleared here.
                        httpRequest = null
                    }
                }
                commonModel?.let { model ->
                    iFetchDataListener.onMoreData(model.hasMoreData())
                }
            }

            override fun onUIStart() {
                super.onUIStart()
                iFetchDataListener.onStartFetch()
            }

            override fun onUIUpdate(entity: BluedEntityA<AudioRoomChatExtraData>?) {
                if (entity != null && entity.hasData()) {
                    commonModel?.let { model ->
                        model.setHasMoreData(entity.hasMore())
                        if (model.isRefresh()) {
                            // Clears again when the refresh reply arrives, dropping any IDs that a
                            // load-more added after onFetchData.
                            clearLoadedIds()
                        }
                    }
                    val filteredList = filterNewRooms(entity.data)

                    iFetchDataListener.onDataFetch(DATA_TYPE_LOAD_LIST, filteredList)

                } else {
                    // Empty reply: a refresh sends EMPTY_LIST so the list is emptied, a load-more
                    // sends nothing, and both stop further paging.
                    commonModel?.let { model ->
                        if (model.isRefresh()) {
                            iFetchDataListener.onDataFetch(DATA_TYPE_LOAD_LIST, EMPTY_LIST)
                        }
                    }
                    commonModel?.setHasMoreData(false)
                }
            }
        }
    }

    override fun onFetchData(iFetchDataListener: IFetchDataListener) {
        clearLoadedIds()
        commonModel?.let {
            it.setHasMoreData(true)
            it.setPage(1)
        }
        // Cancels a refresh still in flight so that its reply cannot arrive after the new one.
        httpRequest?.let {
            it.cancel()
            httpRequest = null
        }
        httpRequest = requestAudioRoomList(iFetchDataListener)
    }

    override fun onFetchMoreData(iFetchDataListener: IFetchDataListener) {
        commonModel?.moveToNextPage()
        // The load-more request is not stored, so a later onFetchData does not cancel it.
        requestAudioRoomList(iFetchDataListener)
    }

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        commonModel = CommonModel()
        // Both objects are created here, which makes onInit the first call the other methods
        // depend on.
        loadedRoomIds = mutableSetOf<String>()
    }
}
