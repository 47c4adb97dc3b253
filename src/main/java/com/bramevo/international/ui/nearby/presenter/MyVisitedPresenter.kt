/*
 * Loads the current user's visited list in pages of 20. onFetchData resets paging to page 1 with
 * hasMoreData true, and onFetchMoreData advances the page held in CommonModel. Both send the same
 * request with the current user id. A new response handler is built per request and reports rows,
 * the has-more flag and the end of the fetch to the IFetchDataListener it was given.
 */
package com.bramevo.international.ui.nearby.presenter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ads.modle.BluedVisitorExtra
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.nearby.model.BluedMyVisitorList
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.user.UserInfo

class MyVisitedPresenter : MvpPresenter() {
    /**
     * Holds page number and has-more flag across calls; a refresh resets it and loading more
     * advances it.
     */
    private val model: CommonModel = CommonModel()
    private val pageSize: Int = 20

    private fun getBluedUIHttpResponse(fetchDataListener: IFetchDataListener): BluedUIHttpResponse<*> {
        val requestHost: IRequestHost = this.requestHost
        return object : BluedUIHttpResponse<BluedEntity<BluedMyVisitorList?, BluedVisitorExtra?>?>(requestHost) {
            override fun onUIUpdate(entity: BluedEntity<BluedMyVisitorList?, BluedVisitorExtra?>?) {
                // A null entity changes nothing, so hasMoreData keeps its previous value, which is
                // true right after a refresh.
                entity?.also {
                    if (it.hasData()) {
                        // Refresh and load-more pages are both delivered under
                        // "user_data_refresh", so the listener cannot tell them apart by key.
                        fetchDataListener.onDataFetch("user_data_refresh", it.data)
                        model.setHasMoreData(it.hasMore())
                    } else {
                        model.setHasMoreData(false)
                        // Without a host activity the toast text falls back to an empty string.
                        ToastManager.showToast(hostActivity?.resources?.getString(R.string.common_nomore_data)
                                ?: "")
                    }
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // Reports whatever hasMoreData onUIUpdate last set, or the value from before the
                // request if no update arrived, then ends the fetch.
                fetchDataListener.onMoreData(model.hasMoreData())
                fetchDataListener.onEndFetch(true)
            }
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        model.setHasMoreData(true)
        model.setPage(1)
        NearbyHttpUtils.getMyVisitedList(getBluedUIHttpResponse(fetchDataListener),
                UserInfo.getInstance().userId,
                model.getPage().toString(), pageSize.toString(),
                requestHost)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        // No hasMoreData check happens here, so the page advances even after a response has set it
        // to false.
        model.moveToNextPage()
        NearbyHttpUtils.getMyVisitedList(
                getBluedUIHttpResponse(fetchDataListener),
                UserInfo.getInstance().userId,
                model.getPage().toString(), pageSize.toString(),
                requestHost)
    }

    override fun isNeedRefresh(): Boolean {
        return false
    }
}
