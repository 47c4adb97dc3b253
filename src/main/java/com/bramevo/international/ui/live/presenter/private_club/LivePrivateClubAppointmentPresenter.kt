/*
 * Presenter for the private club appointment screen; its data-loading hook is empty, so fetching
 * loads nothing.
 */
package com.bramevo.international.ui.live.presenter.private_club

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

class LivePrivateClubAppointmentPresenter : MvpPresenter() {

    /**
     * 数据加载
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }
}
