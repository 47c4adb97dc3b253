/*
 * Declares an MvpPresenter subclass whose only member is its own override of the onFetchData hook.
 */
package com.bramevo.international.ui.chat.presenter

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

class MsgChattingPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        TODO("Not yet implemented")
    }
}
