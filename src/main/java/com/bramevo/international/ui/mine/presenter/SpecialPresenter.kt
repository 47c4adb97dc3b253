package com.bramevo.international.ui.mine.presenter

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

/**
 * The special hobby pick page's presenter: the page works on the list it is handed (through
 * MeetAndSpecialManager), so there is nothing to fetch.
 */
class SpecialPresenter : MvpPresenter() {
    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
    }
}
