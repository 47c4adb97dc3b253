/*
 * Loads the filter page's data with one request for the signed-in user's additional info. The
 * fetch listener is never called, so the page learns that the request is over only from "finish".
 */
package com.bramevo.international.ui.nearby.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.nearby.constant.NearbyConsts
import com.bramevo.international.ui.profile.model.AdditionalUserInfoEntity
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * The filter page's data: the user's additional info ("additional_user_info", which says whether
 * the VIP filters may be tried), then "finish" once the request is over.
 */
class NearbyFilterPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        ProfileHttpUtils.getAdditionalUserInfo(object : BluedUIHttpResponse<BluedEntityA<AdditionalUserInfoEntity>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<AdditionalUserInfoEntity>?) {
                // If there is no single item in the answer, nothing is sent, and the page gets
                // only "finish".
                entity?.singleData?.let { setDataToUI("additional_user_info", it) }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // The no-argument finish runs after both success and failure, so the page can
                // always leave its loading state.
                setDataToUI(NearbyConsts.ResultType.RESULT_CODE_FINISH)
            }
        }, UserInfo.getInstance().userId, requestHost)
    }
}
