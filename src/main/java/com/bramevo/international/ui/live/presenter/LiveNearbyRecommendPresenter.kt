package com.bramevo.international.ui.live.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The lives recommended near the user, page by page. Each page is added to the ones before and
 * the whole list goes to the page; the rooms the server recommends beside the list (the extra's
 * recommend) are kept for the room's swipe list.
 */
class LiveNearbyRecommendPresenter : MvpPresenter() {

    class RecommendExtra : BluedEntityBaseExtra() {
        var recommend: List<BluedLiveListData>? = null
    }

    /** The page last asked for; the room takes it to go on loading the list. */
    var page = 1

    private val lives = ArrayList<BluedLiveListData>()
    private val recommendData = ArrayList<BluedLiveListData>()

    fun getRecommendData(): List<BluedLiveListData> = recommendData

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
        LiveHttpUtils.getNearbyRecommendList(requestPage,
            object : BluedUIHttpResponse<BluedEntity<BluedLiveListData, RecommendExtra>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntity<BluedLiveListData, RecommendExtra>?) {
                    if (requestPage == 1) {
                        lives.clear()
                        recommendData.clear()
                    }
                    entity?.data?.let { lives.addAll(it) }
                    entity?.extra?.recommend?.let { recommendData.addAll(it) }
                    listener?.onDataFetch("DATA_LIVE_NEARBY_RECOMMEND", ArrayList(lives))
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
            })
    }
}
