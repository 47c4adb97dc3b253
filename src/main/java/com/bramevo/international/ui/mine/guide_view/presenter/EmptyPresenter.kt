package com.bramevo.international.ui.mine.guide_view.presenter

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

/** The presenter of the guide pages, which load nothing. */
class EmptyPresenter : MvpPresenter() {
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }
}
