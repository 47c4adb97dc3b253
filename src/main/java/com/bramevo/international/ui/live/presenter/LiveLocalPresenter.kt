package com.bramevo.international.ui.live.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The recommend tab of the live page: the lives near the user, page by page. Each page is added
 * to the ones before and the whole list goes to the page (DATA_LIVE_LOCAL); an empty first page
 * shows the no-data view and a failed one the error view (DATA_LIVE_LOCAL_ERROR with 1 or 2).
 */
class LiveLocalPresenter : MvpPresenter() {

    /** The country code the rooms opened from this list are told. */
    var countryCode: String = ""

    /** The page last asked for; the room takes it to go on loading the list. */
    var page = 1

    /** True once the first page has come. */
    var isInit = false

    /** True while a page is being fetched. */
    var isLoading = false

    private val lives = ArrayList<BluedLiveListData>()

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        request(fetchDataListener)
    }

    override fun onLoadMore(fetchDataListener: IFetchDataListener?) {
        page++
        request(fetchDataListener)
    }

    /** Asks the list's ad banner to load its ad again. */
    fun updateAdsData() {
        LiveEventBus.get("live_native_banner_update", Boolean::class.java).post(true)
    }

    private fun request(listener: IFetchDataListener?) {
        val requestPage = page
        isLoading = true
        LiveHttpUtils.getLocalData(requestPage,
            object : BluedUIHttpResponse<BluedEntity<BluedLiveListData, BluedEntityBaseExtra>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntity<BluedLiveListData, BluedEntityBaseExtra>?) {
                    isInit = true
                    if (requestPage == 1) {
                        lives.clear()
                    }
                    entity?.data?.let { lives.addAll(it) }
                    if (lives.isEmpty()) {
                        listener?.onDataFetch("DATA_LIVE_LOCAL_ERROR", listOf(1))
                    } else {
                        listener?.onDataFetch("DATA_LIVE_LOCAL", ArrayList(lives))
                    }
                    listener?.onMoreData(entity?.hasMore() == true)
                }

                override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                    if (requestPage == 1) {
                        lives.clear()
                        listener?.onDataFetch("DATA_LIVE_LOCAL_ERROR", listOf(2))
                    } else {
                        page--
                    }
                    return super.onUIFailure(errorCode, errorMessage)
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    isLoading = false
                    listener?.onEndFetch(success)
                }
            }, requestHost)
    }
}
