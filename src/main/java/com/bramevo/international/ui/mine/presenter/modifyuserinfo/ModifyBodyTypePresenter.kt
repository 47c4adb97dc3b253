/*
 * Extends MvpPresenter with an empty data-fetch hook, so this presenter loads nothing and never
 * notifies the fetch listener.
 */
package com.bramevo.international.ui.mine.presenter.modifyuserinfo

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

class ModifyBodyTypePresenter : MvpPresenter() {
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }
}
