/*
 * A presenter that loads nothing: both fetch hooks are empty, so it never posts data to its view.
 */
package com.bramevo.international.ui.meet.presenter

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

class HomeMeetPresenter : MvpPresenter() {

    override fun onFetchData(iFetchDataListener: IFetchDataListener) {

    }

    override fun onFetchMoreData(iFetchDataListener: IFetchDataListener) {

    }

}
