package com.bramevo.international.ui.mine.modify_user_info.presenter

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

/** The presenter of a page that loads nothing. */
class CommonBaseEmptyPresenter : MvpPresenter() {
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }
}
