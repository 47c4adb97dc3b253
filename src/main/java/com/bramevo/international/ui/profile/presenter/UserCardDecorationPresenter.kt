/*
 * onFetchData loads every mini card decoration and passes the list, or null, as DATA_ALL. dressUp
 * sends the chosen decoration's mini_card_id. It reports true on a successful response and false
 * on a failure, both as DATA_SET_STATUS, so the page learns the outcome either way.
 */
package com.bramevo.international.ui.profile.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.profile.model.UserCardDecorationModel
import com.bramevo.international.ui.profile.util.ProfileHttpUtils

/**
 * The mini card decorations: every decoration (DATA_ALL), and wearing one (DATA_SET_STATUS: true
 * once the server took it).
 */
class UserCardDecorationPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // Only a successful response reaches the page; the fetch listener is not told of start or
        // end.
        ProfileHttpUtils.getMiniCardList(object : BluedUIHttpResponse<BluedEntityA<UserCardDecorationModel>>(getRequestHost()) {
            override fun onUIUpdate(entity: BluedEntityA<UserCardDecorationModel>?) {
                setDataToUI("DATA_ALL", entity?.data)
            }
        }, getRequestHost())
    }

    fun dressUp(model: UserCardDecorationModel) {
        LiveHttpUtils.getHeroCardInfo(object : BluedUIHttpResponse<BluedEntityA<Any>>(getRequestHost()) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                setDataToUI("DATA_SET_STATUS", true)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                setDataToUI("DATA_SET_STATUS", false)
                // After reporting false, the error still goes on to the default failure handling.
                return super.onUIFailure(errorCode, errorMessage)
            }
        }, model.mini_card_id)
    }
}
