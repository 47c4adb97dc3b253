package com.bramevo.international.ui.voice.presenter

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter

/**
 * The daily task rules page shows its laid-out text only; nothing is fetched.
 */
class VoiceTaskHistoryPresenter : MvpPresenter() {
    override fun onFetchData(fetchDataListener: IFetchDataListener) {}
}
