package com.bramevo.international.ui.live.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The party page: the multi-anchor lives on air, page by page. Each page is added to the ones
 * before and the whole list goes to the page (DATA_LIVE_PARTY_LIST); an empty first page shows the
 * no-data view and a failed one the error view (DATA_LIVE_PARTY_LIST_ERROR with 1 or 2).
 */
class LivePartyListPresenter : MvpPresenter() {

    /** The page last asked for; the room takes it to go on loading the list. */
    var page = 1

    private val lives = ArrayList<BluedLiveListData>()

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        request(fetchDataListener)
    }

    override fun onLoadMore(fetchDataListener: IFetchDataListener?) {
        page++
        request(fetchDataListener)
    }

    private fun request(listener: IFetchDataListener?) {
        val requestPage = page
        LiveHttpUtils.getPartyList(requestPage,
            object : BluedUIHttpResponse<BluedEntity<BluedLiveListData, BluedEntityBaseExtra>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntity<BluedLiveListData, BluedEntityBaseExtra>?) {
                    if (requestPage == 1) {
                        lives.clear()
                    }
                    entity?.data?.let { lives.addAll(it) }
                    if (lives.isEmpty()) {
                        listener?.onDataFetch("DATA_LIVE_PARTY_LIST_ERROR", listOf(1))
                    } else {
                        listener?.onDataFetch("DATA_LIVE_PARTY_LIST", ArrayList(lives))
                    }
                    listener?.onMoreData(entity?.hasMore() == true)
                }

                override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                    if (requestPage == 1) {
                        lives.clear()
                        listener?.onDataFetch("DATA_LIVE_PARTY_LIST_ERROR", listOf(2))
                    } else {
                        page--
                    }
                    return super.onUIFailure(errorCode, errorMessage)
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    listener?.onEndFetch(success)
                }
            })
    }
}
