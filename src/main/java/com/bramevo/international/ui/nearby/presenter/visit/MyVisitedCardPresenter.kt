/*
 * Fetches the current user's visited list as BluedMyVisitorCard pages through
 * NearbyHttpUtils.getMyVisitedList. onFetchData starts at page 1 and onLoadMore advances the
 * shared paging object. The handler built by buildResponse forwards data to the listener and gates
 * paging on VipConfigManager.isSVIP(). An empty page ends paging and shows a no-more-data toast.
 * onUIFinish then reports the more-data flag and ends the fetch.
 */
package com.bramevo.international.ui.nearby.presenter.visit

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.nearby.model.BluedMyVisitorCard
import com.bramevo.international.ui.nearby.model.BluedVisitedExtra
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo

class MyVisitedCardPresenter : MvpPresenter() {
    /**
     * Page size sent on every request as the string "20".
     */
    val pageSize = 20
    val paging = CommonModel()

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // Both fields must be reset before the request, because the handler reads paging.isRefresh
        // when the response arrives.
        paging.setHasMoreData(true)
        paging.page = 1
        val handler = buildResponse(fetchDataListener)
        NearbyHttpUtils.getMyVisitedList(
            handler,
            UserInfo.getInstance().getUserId(),
            paging.page.toString(),
            pageSize.toString(),
            requestHost
        )
    }

    override fun onLoadMore(fetchDataListener: IFetchDataListener) {
        // Paging state is moved before the request so the page number sent matches the handler's
        // later isRefresh check.
        paging.moveToNextPage()
        val handler = buildResponse(fetchDataListener)
        NearbyHttpUtils.getMyVisitedList(
            handler,
            UserInfo.getInstance().getUserId(),
            paging.page.toString(),
            pageSize.toString(),
            requestHost
        )
    }


    private fun buildResponse(fetchListener: IFetchDataListener): BluedUIHttpResponse<BluedEntity<BluedMyVisitorCard?, BluedVisitedExtra?>> {
        return object :
            BluedUIHttpResponse<BluedEntity<BluedMyVisitorCard?, BluedVisitedExtra?>>(
                requestHost
            ) {
            override fun onUIUpdate(`in`: BluedEntity<BluedMyVisitorCard?, BluedVisitedExtra?>?) {
                if (`in` != null) {
                    // Unlike the hee presenters, the extra block is sent on refresh even when it
                    // is null.
                    if (paging.isRefresh) {
                        setDataToUI(
                            "extra_data",
                            `in`.extra
                        )
                    }
                    if (`in`.hasData()) {
                        fetchListener.onDataFetch(
                            "user_data_refresh",
                            `in`.data
                        )
                        // Only SVIP users get the server's hasMore. For anyone else this is always
                        // false, so after page 1 the listener is told there is no more data.
                        paging.setHasMoreData(if (VipConfigManager.isSVIP()) {
                            `in`.hasMore()
                        } else {
                            false
                        })
                    } else {
                        // An empty page, first or later, ends paging and is not passed to the
                        // listener.
                        paging.setHasMoreData(false)
                        // Falls back to an empty message when no host activity is attached.
                        val defaultSX = hostActivity?.resources?.getString(
                            R.string.common_nomore_data
                        ) ?: ""
                        ToastManager.showToast(defaultSX)
                    }
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // Reports the flag set in onUIUpdate, then ends the fetch.
                fetchListener.onMoreData(paging.hasMoreData())
                fetchListener.onEndFetch(true)
            }
        }
    }

    override fun isNeedRefresh(): Boolean {
        return false
    }
}
