/*
 * Fetches the daily top-user list with NearbyHttpUtils.getTodayTopUsers and hands results to the
 * view through setDataToUI rather than the fetch listener. The user list goes under GET_LIST_DATA
 * only when the entity has data. The extra's show_question goes under GET_FOOTER_DATA whenever an
 * extra is present, independently of whether the list had data.
 */
package com.bramevo.international.ui.nearby.presenter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.login_register.model.DailyRecommendationsExtra
import com.bramevo.international.ui.nearby.model.DailyRecommendationsModle
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

class DailyRecommendationsPresenter : MvpPresenter() {
    companion object {
        const val GET_LIST_DATA = "get_list_data"
        const val GET_FOOTER_DATA = "get_footer_data"
    }

    /**
     * The listener is ignored; every fetch is a full refresh with no paging.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        onRefreshFetchData()
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
    }

    fun onRefreshFetchData() {
        // The same request host is given to the response wrapper and to the request call.
        val httpInterface: IRequestHost = this.getRequestHost()
        NearbyHttpUtils.getTodayTopUsers(object : BluedUIHttpResponse<BluedEntity<DailyRecommendationsModle?, DailyRecommendationsExtra?>?>(httpInterface){
            override fun onUIUpdate(entity: BluedEntity<DailyRecommendationsModle?, DailyRecommendationsExtra?>?) {
                entity?.also {
                    if(it.hasData()) {
                        setDataToUI(GET_LIST_DATA, it.data)
                    }
                    // A null extra sends nothing under GET_FOOTER_DATA.
                    it.extra?.also { extraModel ->
                        setDataToUI(GET_FOOTER_DATA, (extraModel as DailyRecommendationsExtra).show_question)
                    }
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String): Boolean {
                return super.onUIFailure(errorCode, errorMessage)
            }
        }, requestHost)
    }
}
