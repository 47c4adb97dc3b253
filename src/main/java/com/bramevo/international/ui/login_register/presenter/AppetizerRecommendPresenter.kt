package com.bramevo.international.ui.login_register.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.ui.mvp.MvpPresenter
import com.bramevo.international.ui.nearby.model.DailyRecommendationsModle
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

/**
 * The day's recommended users shown after signing up: "data_success" with the users, or
 * "data_error" when there are none or the request fails (the page then goes home).
 */
class AppetizerRecommendPresenter : MvpPresenter() {

    override fun onFetchData(listener: IFetchDataListener) {
        NearbyHttpUtils.getTodayTopUsers(object : BluedUIHttpResponse<BluedEntityA<DailyRecommendationsModle>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<DailyRecommendationsModle>?) {
                if (entity != null && entity.hasData()) {
                    setDataToUI("data_success", entity.data)
                } else {
                    setDataToUI("data_error")
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                setDataToUI("data_error")
                return super.onUIFailure(errorCode, errorMessage)
            }
        }, requestHost)
    }
}
