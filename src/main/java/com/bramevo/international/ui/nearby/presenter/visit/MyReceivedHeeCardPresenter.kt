/*
 * Loads the current user's received hee list page by page and reports each response to an
 * IFetchDataListener. onFetchData restarts paging at page 1 and onLoadMore advances it; both send
 * the user id, page and pageSize as strings through NearbyHttpUtils.getMyReceivedHeeList. The
 * handler from buildResponse reads the shared paging object to decide whether extra data reaches
 * the UI and whether an empty page is still forwarded. It then sets the more-data flag that
 * onUIFinish reports.
 */
package com.bramevo.international.ui.nearby.presenter.visit

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.nearby.model.BluedHeeCardModel
import com.bramevo.international.ui.nearby.model.BluedHeeExtra
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.user.UserInfo

class MyReceivedHeeCardPresenter : MvpPresenter() {
    val pageSize = 15
    val paging = CommonModel()


    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // Resets hasMoreData before the request, so a list that had reached its end can page again
        // after a refresh.
        paging.setHasMoreData(true)
        paging.page = 1
        val handler = buildResponse(fetchDataListener)
        NearbyHttpUtils.getMyReceivedHeeList(
            handler,
            UserInfo.getInstance().getUserId(),
            paging.page.toString(),
            pageSize.toString(),
            requestHost
        )
    }

    override fun onLoadMore(fetchDataListener: IFetchDataListener) {
        // The handler built below reads this same paging object when the response arrives.
        paging.moveToNextPage()
        val handler = buildResponse(fetchDataListener)
        NearbyHttpUtils.getMyReceivedHeeList(
            handler,
            UserInfo.getInstance().getUserId(),
            paging.page.toString(),
            pageSize.toString(),
            requestHost
        )
    }


    private fun buildResponse(fetchListener: IFetchDataListener): BluedUIHttpResponse<BluedEntity<BluedHeeCardModel?, BluedHeeExtra?>> {
        return object :
            BluedUIHttpResponse<BluedEntity<BluedHeeCardModel?, BluedHeeExtra?>>(requestHost) {
            override fun onUIUpdate(`in`: BluedEntity<BluedHeeCardModel?, BluedHeeExtra?>?) {
                if (`in` != null) {
                    // The is check also rejects a null extra. Extra data goes to the UI only on a
                    // refresh, never on later pages.
                    if (`in`.extra is BluedHeeExtra && paging.isRefresh) {
                        setDataToUI(
                            "extra_data",
                            `in`.extra
                        )
                    }
                    if (`in`.hasData()) {
                        // The server's hasMore decides whether further onLoadMore calls report
                        // more data.
                        paging.setHasMoreData(`in`.hasMore())
                        fetchListener.onDataFetch(
                            "user_data_refresh",
                            `in`.data
                        )
                    } else {
                        // An empty first page is still forwarded so the listener can show an empty
                        // list. An empty later page sends nothing.
                        if (paging.isRefresh) {
                            fetchListener.onDataFetch(
                                "user_data_refresh",
                                `in`.data
                            )
                        }
                        paging.setHasMoreData(false)
                    }
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // Runs after onUIUpdate, so the listener gets the flag set there, followed by
                // onEndFetch(true).
                fetchListener.onMoreData(paging.hasMoreData())
                fetchListener.onEndFetch(true)
            }
        }
    }

    override fun isNeedRefresh(): Boolean {
        return false
    }


}
