/*
 * Loads the host's task standing in one live house and hands it to the view as keyed data. The
 * house id comes from the fragment arguments in onInit, so that call has to come first. Each fetch
 * also reads the current room's uid from LiveRoomInfoManager. Rows and extra are delivered as
 * separate setDataToUI calls, and the init flag records that an answer has arrived.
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
 * The host's task standing in the live house (/live/overseas/live-house-task/rank-detail) for the house in the argument "id": the rows as "DATA_LIVE_HOUSE_RECORDING_TASK" (or "DATA_LIVE_HOUSE_RECORDING_TASK_EMPTY"), the own standing as "DATA_LIVE_HOUSE_RECORDING_TASK_EXTRA".
 */
class LiveHouseRecordingTaskListPresenter : MvpPresenter() {

    private var houseId: String? = null
    /**
     * Becomes true on the first answer and stays true; failures never touch it.
     */
    private var init = false

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // May be null when no "id" argument was given.
        houseId = fragmentArguments?.getString("id")
    }

    /** True once a page has been loaded. */
    fun isInit(): Boolean = init

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getLiveHouseRecordingTaskList(
            object : BluedUIHttpResponse<BluedEntity<LiveHouseRankModel, LiveHouseRankExtra>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntity<LiveHouseRankModel, LiveHouseRankExtra>) {
                    init = true
                    val rows = parseData.data
                    // A null or empty list sends the empty key with no payload, so the view shows
                    // its empty state.
                    if (rows.isNullOrEmpty()) {
                        setDataToUI("DATA_LIVE_HOUSE_RECORDING_TASK_EMPTY")
                    } else {
                        setDataToUI("DATA_LIVE_HOUSE_RECORDING_TASK", rows)
                    }
                    // Delivered even when the rows were empty; skipped only when the extra itself
                    // is null.
                    parseData.extra?.let { setDataToUI("DATA_LIVE_HOUSE_RECORDING_TASK_EXTRA", it) }
                }
            }, houseId, LiveRoomInfoManager.getInstance().uid, requestHost
        )
    }
}
