/*
 * Requests the own user's face state through FaceVerificationHttpUtils. On the UI update it passes
 * the single FaceVerModle to the view under the key get_FaceVerificationDetails_data.
 */
package com.bramevo.international.ui.face_erification.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.face_erification.model.FaceVerModle
import com.bramevo.international.ui.face_erification.util.FaceVerificationHttpUtils

/** The face verification page: fetches the user's verification state and shows it. */
class FaceVerificationDetailsPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // The response is tied to the presenter's request host. An entity without singleData is
        // ignored, so the view receives nothing for that request.
        FaceVerificationHttpUtils.getFaceData(object : BluedUIHttpResponse<BluedEntityA<FaceVerModle>>(getRequestHost()) {
            override fun onUIUpdate(entity: BluedEntityA<FaceVerModle>?) {
                val model = entity?.singleData ?: return
                setDataToUI("get_FaceVerificationDetails_data", model)
            }
        }, getRequestHost())
    }
}
