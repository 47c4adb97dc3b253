/*
 * Fetches once per call, with no paging and no kept state: the fetch is opened, the answer is
 * handed over, and the fetch is closed whatever the request's outcome.
 */
package com.bramevo.international.ui.nearby.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.nearby.model.BluedPartyModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

/** The party page: its recommended (global) parties, "code_list_data". */
class NearbyPartyPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        fetchDataListener.onStartFetch()
        NearbyHttpUtils.getPartyRecommend(object : BluedUIHttpResponse<BluedEntityA<BluedPartyModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BluedPartyModel>?) {
                // A missing entity or missing data gives an empty list, so the listener gets a
                // list rather than null.
                fetchDataListener.onDataFetch("code_list_data", entity?.data ?: ArrayList<BluedPartyModel>())
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Called on success and failure alike, so the fetch opened above is closed on
                // either outcome.
                fetchDataListener.onEndFetch(success)
            }
        }, requestHost)
    }

    override fun isNeedRefresh(): Boolean {
        return false
    }
}
