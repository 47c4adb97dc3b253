package com.bramevo.international.ui.live.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.fragment.LiveMainAnchorListFragment
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveUtil

/**
 * The global tab of the live page: the anchors on air in the chosen region, page by page. Each page
 * is added to the ones before and the whole list goes to the page (DATA_LIVE_HOT_ANCHOR); an empty
 * first page or a failed one shows the no-data or error view (DATA_LIVE_HOT_ANCHOR_ERROR).
 */
class LiveMainAnchorListPresenter : MvpPresenter() {

    /** The page last asked for; the room takes it to go on loading the list. */
    var page = 1

    /** True once the first page has come. */
    var isInit = false

    private val anchors = ArrayList<BluedLiveListData>()

    fun restPage() {
        page = 1
    }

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
        LiveHttpUtils.getLiveAnchorListData(LiveUtil.getLiveReginCode(), requestPage,
            object : BluedUIHttpResponse<BluedEntity<BluedLiveListData, BluedEntityBaseExtra>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntity<BluedLiveListData, BluedEntityBaseExtra>?) {
                    isInit = true
                    if (requestPage == 1) {
                        anchors.clear()
                    }
                    entity?.data?.let { anchors.addAll(it) }
                    if (anchors.isEmpty()) {
                        listener?.onDataFetch("DATA_LIVE_HOT_ANCHOR_ERROR", listOf(LiveMainAnchorListFragment.MODE_NODATA))
                    } else {
                        listener?.onDataFetch("DATA_LIVE_HOT_ANCHOR", ArrayList(anchors))
                    }
                    listener?.onMoreData(entity?.hasMore() == true)
                }

                override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                    if (requestPage == 1) {
                        anchors.clear()
                        listener?.onDataFetch("DATA_LIVE_HOT_ANCHOR_ERROR", listOf(LiveMainAnchorListFragment.MODE_ERROR))
                    } else {
                        page--
                    }
                    return super.onUIFailure(errorCode, errorMessage)
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    listener?.onEndFetch(success)
                }
            }, requestHost)
    }
}
