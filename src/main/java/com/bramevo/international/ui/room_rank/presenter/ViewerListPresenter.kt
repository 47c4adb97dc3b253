/*
 * Keeps only a show-tracking flag; its data fetch step does no work and reports nothing to the
 * listener.
 */
package com.bramevo.international.ui.room_rank.presenter

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

class ViewerListPresenter : MvpPresenter() {

    var isTrackRoomRankShow = false  // 是否脚手架统计show处理

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }
}
