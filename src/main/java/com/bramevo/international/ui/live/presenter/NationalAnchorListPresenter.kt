package com.bramevo.international.ui.live.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The lives on air in one country or region (countryCode), page by page. Each page is added to
 * the ones before and the whole list goes to the page (DATA_LIVE_NATIONAL_ANCHOR); an empty first
 * page gives an empty list, so the page shows its no-data view. A failed next page is asked again
 * on the next load.
 */
class NationalAnchorListPresenter : MvpPresenter() {

    /** The page last asked for; the room takes it to go on loading the list. */
    var page = 1

    var countryCode: String? = null

    private val anchors = ArrayList<BluedLiveListData>()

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
        LiveHttpUtils.getLiveAnchorListData(countryCode, requestPage,
            object : BluedUIHttpResponse<BluedEntity<BluedLiveListData, BluedEntityBaseExtra>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntity<BluedLiveListData, BluedEntityBaseExtra>?) {
                    if (requestPage == 1) {
                        anchors.clear()
                    }
                    entity?.data?.let { anchors.addAll(it) }
                    listener?.onDataFetch("DATA_LIVE_NATIONAL_ANCHOR", ArrayList(anchors))
                    listener?.onMoreData(entity?.hasMore() == true)
                }

                override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                    if (requestPage > 1) {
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
