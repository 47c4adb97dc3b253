/*
 * Loads the family ranking page from three separate requests that onFetchData starts together: the
 * banners, the top families and the first page of the ranking. Their answers go to the fetch
 * listener in whatever order they arrive. Only the ranking request sets isLoading and ends the
 * fetch, and it adds each page to the families held from earlier pages; onLoadMore fetches only
 * the next ranking page.
 */
package com.bramevo.international.ui.live.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.family.model.FamilyModel
import com.bramevo.international.ui.live.model.LiveFamilyHomeModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The family ranking page: the banners (DATA_LIVE_FAMILY_BANNER), the top three families as the
 * header (DATA_LIVE_LOCAL_FAMILY_HEADEER, or DATA_LIVE_LOCAL_FAMILY_HEADER_EMPTY when there are
 * none) and the ranking below, page by page (DATA_LIVE_LOCAL_FAMILY; an empty first page
 * DATA_LIVE_LOCAL_FAMILY_EMPTY, a failed one DATA_LIVE_LOCAL_FAMILY_ERROR).
 */
class LiveFamilyRankPresenter : MvpPresenter() {

    /**
     * Page of the ranking asked for last; onFetchData resets it, onLoadMore raises it, and a
     * failed later page takes it back.
     */
    var page = 1

    /** True while a page of the ranking is being fetched. */
    var isLoading = false

    private val families = ArrayList<FamilyModel>()

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        // None of the three waits for another, so the header and banners may arrive after the
        // list.
        getBanners(fetchDataListener)
        getTop(fetchDataListener)
        getRank(fetchDataListener)
    }

    override fun onLoadMore(fetchDataListener: IFetchDataListener?) {
        page++
        getRank(fetchDataListener)
    }

    private fun getBanners(listener: IFetchDataListener?) {
        LiveHttpUtils.getFamilyHomeInfo(object : BluedUIHttpResponse<BluedEntityA<LiveFamilyHomeModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<LiveFamilyHomeModel>?) {
                val banners = entity?.singleData?.banners
                if (!banners.isNullOrEmpty()) {
                    listener?.onDataFetch("DATA_LIVE_FAMILY_BANNER", ArrayList(banners))
                }
            }
        }, requestHost)
    }

    private fun getTop(listener: IFetchDataListener?) {
        LiveHttpUtils.getFamilyTop(object : BluedUIHttpResponse<BluedEntityA<FamilyModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<FamilyModel>?) {
                val top = entity?.data
                // A missing or empty top list still reaches the listener, as an empty list under
                // the empty-header key.
                if (top.isNullOrEmpty()) {
                    listener?.onDataFetch("DATA_LIVE_LOCAL_FAMILY_HEADER_EMPTY", ArrayList<FamilyModel>())
                } else {
                    listener?.onDataFetch("DATA_LIVE_LOCAL_FAMILY_HEADEER", ArrayList(top))
                }
            }
        }, requestHost)
    }

    private fun getRank(listener: IFetchDataListener?) {
        // Captured so the callbacks act on the page that was requested, not on whatever page holds
        // when the answer comes.
        val requestPage = page
        isLoading = true
        LiveHttpUtils.getFamilyRankList(object : BluedUIHttpResponse<BluedEntityA<FamilyModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<FamilyModel>?) {
                if (requestPage == 1) {
                    families.clear()
                }
                entity?.data?.let { families.addAll(it) }
                // Each answer sends a copy of the whole list, not only the new rows.
                if (families.isEmpty()) {
                    listener?.onDataFetch("DATA_LIVE_LOCAL_FAMILY_EMPTY", ArrayList<FamilyModel>())
                } else {
                    listener?.onDataFetch("DATA_LIVE_LOCAL_FAMILY", ArrayList(families))
                }
                listener?.onMoreData(entity?.hasMore() == true)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                if (requestPage == 1) {
                    families.clear()
                    listener?.onDataFetch("DATA_LIVE_LOCAL_FAMILY_ERROR", ArrayList<FamilyModel>())
                } else {
                    // Steps back so the next onLoadMore asks for the same page again; a failed
                    // first page instead clears the list and sends the error key.
                    page--
                }
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                isLoading = false
                listener?.onEndFetch(success)
            }
        }, requestHost, requestPage)
    }
}
