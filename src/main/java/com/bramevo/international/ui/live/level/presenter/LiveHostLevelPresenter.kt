/*
 * Loads the host level page in one request. onFetchData calls LiveHttpUtils.getAnchorLevel,
 * passing requestHost both to the response and to the call. The callback sends the extra and the
 * level list to the view under separate keys.
 */
package com.bramevo.international.ui.live.level.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.level.model.LiveLevelExtra
import com.bramevo.international.ui.live.level.model.LiveLevelParentModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The host level page: the host's level card ("DATA_HOST_LEVEL_EXTRA") and the levels with their
 * privileges ("DATA_HOST_LEVEL_LIST"), from /live/overseas/anchor-level.
 */
class LiveHostLevelPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getAnchorLevel(
            object : BluedUIHttpResponse<BluedEntity<LiveLevelParentModel, LiveLevelExtra>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntity<LiveLevelParentModel, LiveLevelExtra>) {
                    // Each part is sent on its own and skipped when null, so a response that lacks
                    // one still delivers the other.
                    parseData.extra?.let { setDataToUI("DATA_HOST_LEVEL_EXTRA", it) }
                    parseData.data?.let { setDataToUI("DATA_HOST_LEVEL_LIST", it) }
                }
            }, requestHost
        )
    }

    override fun isNeedRefresh(): Boolean = false
}
