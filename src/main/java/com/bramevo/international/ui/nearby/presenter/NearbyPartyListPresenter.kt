/*
 * Loads the nearby party list one page at a time and hands the listener the whole list built so
 * far. onFetchData and onLoadMore both set the page in paging and then run request. The request's
 * callback clears or appends to parties, records whether more pages exist, and closes the fetch.
 * paging and parties live across calls, so a load-more adds to what the last refresh started.
 */
package com.bramevo.international.ui.nearby.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.nearby.model.BluedPartyModel
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

/** All parties, page by page; each answer shows the parties so far ("code_list_data"). */
class NearbyPartyListPresenter : MvpPresenter() {

    /**
     * Page number and more-data flag, shared by both entry points and by every response callback.
     */
    private val paging = CommonModel()
    private val parties = ArrayList<BluedPartyModel>()

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        paging.page = 1
        paging.setHasMoreData(true)
        request(fetchDataListener)
    }

    override fun onLoadMore(fetchDataListener: IFetchDataListener) {
        paging.moveToNextPage()
        request(fetchDataListener)
    }

    private fun request(fetchDataListener: IFetchDataListener) {
        NearbyHttpUtils.getPartyList(object : BluedUIHttpResponse<BluedEntityA<BluedPartyModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BluedPartyModel>?) {
                if (paging.isRefresh) {
                    parties.clear()
                }
                entity?.data?.let { parties.addAll(it) }
                paging.setHasMoreData(entity?.hasMore() ?: false)
                // A copy is sent, so pages appended to parties later do not change a list the
                // listener already holds.
                fetchDataListener.onDataFetch("code_list_data", ArrayList(parties))
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                // A failed load steps the page back, so the next load-more asks for the same page
                // again.
                paging.returnToLastPage()
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Runs after success or failure, so the listener learns whether load-more stays
                // possible before the fetch is closed.
                fetchDataListener.onMoreData(paging.hasMoreData())
                fetchDataListener.onEndFetch(success)
            }
        }, paging.page, requestHost)
    }

    override fun isNeedRefresh(): Boolean {
        return false
    }
}
