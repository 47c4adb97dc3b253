/*
 * Loads a viewer's task list for one live house and lets the viewer claim a task's reward. onInit
 * stores the house id from the fragment arguments. Both the list fetch and the claim send that id
 * together with the uid taken from LiveRoomInfoManager. After a claim answers, refreshData starts
 * the list fetch again, so the view receives a fresh task list under the same keys.
 */
package com.bramevo.international.ui.live.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveHouseRankExtra
import com.bramevo.international.ui.live.model.LiveHouseTaskModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * A viewer's tasks in the live house of the argument "id" (/live/overseas/live-house-task/list):
 * the tasks as "DATA_LIVE_HOUSE_TASK" (or "DATA_LIVE_HOUSE_TASK_EMPTY"), the extra as
 * "DATA_LIVE_HOUSE_TASK_EXTRA"; a claimed task's reward is taken and the list loaded again.
 */
class LiveHouseTaskListPresenter : MvpPresenter() {

    private var houseId: String? = null
    /**
     * Flipped by the first list answer and never cleared.
     */
    private var init = false

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        houseId = fragmentArguments?.getString("id")
    }

    /** True once the tasks have been loaded. */
    fun isInit(): Boolean = init

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        LiveHttpUtils.getLiveHouseTaskList(
            object : BluedUIHttpResponse<BluedEntity<LiveHouseTaskModel, LiveHouseRankExtra>>(requestHost) {
                // The entity is nullable here, so both it and its data are checked before use.
                override fun onUIUpdate(parseData: BluedEntity<LiveHouseTaskModel, LiveHouseRankExtra>?) {
                    init = true
                    val rows = parseData?.data
                    if (rows.isNullOrEmpty()) {
                        setDataToUI("DATA_LIVE_HOUSE_TASK_EMPTY")
                    } else {
                        setDataToUI("DATA_LIVE_HOUSE_TASK", rows)
                    }
                    // The extra is sent separately from the tasks, and only when present.
                    parseData?.extra?.let { setDataToUI("DATA_LIVE_HOUSE_TASK_EXTRA", it) }
                }
            }, houseId, LiveRoomInfoManager.getInstance().uid, requestHost
        )
    }

    /**
     * Claims the reward of taskId; the answer body is not read, and only a successful update
     * triggers the reload.
     */
    fun receiveTask(taskId: Int) {
        LiveHttpUtils.receiveLiveHouseTaskGift(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // Reloads through the presenter's own fetch path, so the tasks arrive again under
                // the usual keys.
                refreshData()
            }
        }, houseId, LiveRoomInfoManager.getInstance().uid, taskId, requestHost)
    }
}
