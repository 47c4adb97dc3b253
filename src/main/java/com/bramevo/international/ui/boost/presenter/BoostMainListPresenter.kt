/*
 * Each fetch is one request: onStartFetch and onEndFetch bracket it, and the whole list comes in a
 * single answer.
 */
package com.bramevo.international.ui.boost.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.boost.util.BoostHttpUtils
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers

/**
 * The users recommended to a boosting user, as one list: it goes to the page as
 * "boost_recommend_data" (empty when there is nobody to show).
 */
class BoostMainListPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        BoostHttpUtils.getBoostRecommendUsers(object : BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(requestHost) {
            override fun onUIStart() {
                super.onUIStart()
                fetchDataListener?.onStartFetch()
            }

            override fun onUIUpdate(entity: BluedEntityA<BluedRecommendUsers>?) {
                // Sent before the data so the page offers no next page.
                fetchDataListener?.onMoreData(false)
                // A null entity or data becomes an empty list, so the page still gets an answer
                // and can show its empty state.
                fetchDataListener?.onDataFetch("boost_recommend_data", entity?.data.orEmpty())
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Also runs when success is false, so the page leaves its loading state after a
                // failure too.
                fetchDataListener?.onEndFetch(success)
            }
        }, requestHost)
    }
}
