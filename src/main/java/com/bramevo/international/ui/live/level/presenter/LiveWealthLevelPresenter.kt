package com.bramevo.international.ui.live.level.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.level.model.LiveWealthLevelExtra
import com.bramevo.international.ui.live.level.model.LiveWealthLevelParentModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.profile.model.LiveWealthIconDialogEntity

/**
 * The wealth level page: the user's wealth card ("DATA_HOST_LEVEL_EXTRA") and the levels with
 * their privileges ("DATA_HOST_LEVEL_LIST") from /live/overseas/rich-level/info; a task's prop or
 * badge, once received, comes back as "ICON_DIALOG_DATA".
 */
class LiveWealthLevelPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getWealthLevelDetailList(
            object : BluedUIHttpResponse<BluedEntity<LiveWealthLevelParentModel, LiveWealthLevelExtra>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntity<LiveWealthLevelParentModel, LiveWealthLevelExtra>) {
                    parseData.extra?.let { setDataToUI("DATA_HOST_LEVEL_EXTRA", it) }
                    parseData.data?.let { setDataToUI("DATA_HOST_LEVEL_LIST", it) }
                }
            }
        )
    }

    /** Receives the prop of the task at this position (counted from 1). */
    fun getProp(taskPosition: Int) {
        LiveHttpUtils.getWealthPropDialog(iconResponse(), taskPosition)
    }

    /** Receives the badge that this task gives. */
    fun getIcon(taskId: String?) {
        LiveHttpUtils.getWealthIconDialog(iconResponse(), taskId)
    }

    private fun iconResponse() =
        object : BluedUIHttpResponse<BluedEntity<Any, LiveWealthIconDialogEntity>>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntity<Any, LiveWealthIconDialogEntity>) {
                parseData.extra?.let { setDataToUI("ICON_DIALOG_DATA", it) }
            }
        }
}
