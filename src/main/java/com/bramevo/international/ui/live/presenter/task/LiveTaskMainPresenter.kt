/*
 * Loads the task centre and runs the daily check-in through LiveHttpUtils. The last centre
 * received is kept in taskCenter, and the check-in reads its sign-in day from there, so the centre
 * should be fetched first. A check-in answer reloads the centre, and the new answer replaces the
 * stored one.
 */
package com.bramevo.international.ui.live.presenter.task

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.TaskCenterModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The user's task centre (/live/overseas/user-daily-task/v2/task-center) as "user_data_refresh";
 * the daily check-in signs in for the day the centre gave and then loads the centre again.
 */
class LiveTaskMainPresenter : MvpPresenter() {

    /**
     * Holds the last answer that had a centre; an answer without one leaves the old value in
     * place.
     */
    private var taskCenter: TaskCenterModel? = null

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getLiveTaskCenter(
            object : BluedUIHttpResponse<BluedEntityA<TaskCenterModel>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntityA<TaskCenterModel>) {
                    parseData.singleData?.let {
                        taskCenter = it
                        setDataToUI("user_data_refresh", it)
                    }
                }
            }, requestHost
        )
    }

    fun dailyCheckIn() {
        // Before any centre arrives, or when it has no sign task, day 0 is sent.
        LiveHttpUtils.postUserCheckIn(
            object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                    refreshData()
                }
            }, taskCenter?.sign_task?.day ?: 0
        )
    }
}
