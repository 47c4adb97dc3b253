/*
 * Presenter that fetches nothing and never asks for a refresh; startSupperBoost is its only
 * action.
 */
package com.bramevo.international.ui.boost.presenter

import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.boost.manager.BoostManager

class SupperBoostPresenter : MvpPresenter(){

    override fun isNeedRefresh(): Boolean {
        return false
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }

    fun startSupperBoost() {
        // The lambda runs only when BoostManager calls it back, and only then does the view
        // receive "boost_start".
        BoostManager.get().startBoost(true,78){
            setDataToUI("boost_start")
        }
    }

}
