/*
 * Loads the ranking area list for the ranking screen. onFetchData starts a single request; on
 * update the extra's is_show_hour flag is copied into the shared RankingConsts.mShowHourTab and
 * the data goes to the UI as "code_list_data". When the request finishes, the fetch listener is
 * told whether it succeeded.
 */
package com.bramevo.international.ui.ranking.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.ranking.constant.RankingConsts
import com.bramevo.international.ui.ranking.model.RankingArea
import com.bramevo.international.ui.ranking.model.RankingAreaExtra
import com.bramevo.international.ui.ranking.util.RankingHttpUtils

class RankingPresenter: MvpPresenter() {
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        RankingHttpUtils.getRankingAreaInfo(object :BluedUIHttpResponse<BluedEntity<RankingArea?, RankingAreaExtra?>>(
            requestHost
        ){
            override fun onUIUpdate(bluedEntity: BluedEntity<RankingArea?, RankingAreaExtra?>?) {
                (bluedEntity?.extra as RankingAreaExtra?)?.let {
                    // This is shared static state, and it keeps its previous value when the
                    // response carries no extra.
                    RankingConsts.mShowHourTab = it.is_show_hour
                }
                // This is sent even when bluedEntity is null, so the UI then receives null data.
                setDataToUI("code_list_data", bluedEntity?.data)
            }

            override fun onUIFinish(successful: Boolean) {
                super.onUIFinish(successful)
                // This runs on failure too, so the fetch always ends.
                fetchDataListener.onEndFetch(successful)
            }
        },requestHost)
    }

}
