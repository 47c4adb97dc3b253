/*
 * Fetches the daily tasks and claims their rewards through LiveHttpUtils. The task list goes to
 * the page whole, or as an empty list when the answer has no data. A claim sends the task id with
 * the current room's lid. Once it is answered, it reports that id so the page can update the task.
 */
package com.bramevo.international.ui.live.presenter.task

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.TasksModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The user's daily tasks (/live/overseas/user-daily-task/v2/daily-tasks) as "user_data_refresh"; a received
 * reward reports its task id as "code_action".
 */
class LiveDailyTaskPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getLiveDailyTask(
            object : BluedUIHttpResponse<BluedEntityA<TasksModel>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntityA<TasksModel>) {
                    setDataToUI("user_data_refresh", parseData.data ?: emptyList<TasksModel>())
                }
            }, requestHost
        )
    }

    fun getDailyTaskReward(taskId: Int) {
        // Outside a live room, or before the room's data is set, the lid sent is 0.
        val lid = LiveRoomInfoManager.getLiveRoomData()?.lid ?: 0L
        LiveHttpUtils.getDailyTaskReward(
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                    // Only the update path reports the id, so a failed claim leaves the page as it
                    // was.
                    setDataToUI("code_action", taskId)
                }
            }, taskId, lid
        )
    }
}
