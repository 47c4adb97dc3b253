package com.bramevo.international.ui.boost.presenter

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.boost.manager.BoostManager

/**
 * The boost dialogs' data: a fetch reloads the user's boosts and hands "refresh_data" on; a
 * started boost hands "boost_start" on.
 */
class BoostPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        BoostManager.get().getBoostStatus(requestHost) {
            setDataToUI("refresh_data")
        }
    }

    fun startBoost() {
        BoostManager.get().startBoost(false, 0) {
            setDataToUI("boost_start")
        }
    }
}
