/*
 * Fetches one live-house rank list and pushes it to the view under string keys through
 * setDataToUI. onInit must run before onFetchData, because it stores the house id read from the
 * fragment arguments. The room's host uid is read from LiveRoomInfoManager each time a request is
 * built. The init flag flips on the first answer so the view can tell whether anything has loaded.
 */
package com.bramevo.international.ui.live.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveHouseRankExtra
import com.bramevo.international.ui.live.model.LiveHouseRankModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The live house's task rank (/live/overseas/live-house-task/rank) for the house in the argument "id" and this room's host: the rows as "DATA_LIVE_HOUSE_RANK" (or "DATA_LIVE_HOUSE_RANK_EMPTY"), the own standing as "DATA_LIVE_HOUSE_RANK_EXTRA".
 */
class LiveHouseRankListPresenter : MvpPresenter() {

    private var houseId: String? = null
    /**
     * Set only in onUIUpdate and never reset, so a failed first request leaves it false.
     */
    private var init = false

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Null when the arguments or the key are missing; it is passed to the request as is.
        houseId = fragmentArguments?.getString("id")
    }

    /** True once a page has been loaded. */
    fun isInit(): Boolean = init

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getLiveHouseRankList(
            object : BluedUIHttpResponse<BluedEntity<LiveHouseRankModel, LiveHouseRankExtra>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntity<LiveHouseRankModel, LiveHouseRankExtra>) {
                    init = true
                    val rows = parseData.data
                    // A null list and an empty list both map to the empty key, which carries no
                    // payload.
                    if (rows.isNullOrEmpty()) {
                        setDataToUI("DATA_LIVE_HOUSE_RANK_EMPTY")
                    } else {
                        setDataToUI("DATA_LIVE_HOUSE_RANK", rows)
                    }
                    // The extra is sent apart from the rows, so an empty rank can still show the
                    // own standing; a null extra sends nothing.
                    parseData.extra?.let { setDataToUI("DATA_LIVE_HOUSE_RANK_EXTRA", it) }
                }
            }, houseId, LiveRoomInfoManager.getInstance().uid, requestHost
        )
    }
}
