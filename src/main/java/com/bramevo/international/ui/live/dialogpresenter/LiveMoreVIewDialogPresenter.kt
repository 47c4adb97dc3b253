package com.bramevo.international.ui.live.dialogpresenter

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

/**
 * The host's "more" panel (LiveMoreViewDialogFragment) loads its parts itself, so there is
 * nothing to fetch here.
 */
class LiveMoreVIewDialogPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }
}
