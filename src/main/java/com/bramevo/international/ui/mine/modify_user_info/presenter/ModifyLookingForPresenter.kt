/*
 * Fetches all of the user's tag options when the page asks for data and passes the payload to the
 * page. A response that is null or has no data is ignored, so the page then hears nothing.
 */
package com.bramevo.international.ui.mine.modify_user_info.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.profile.model.UserTagsOverseaAll
import com.bramevo.international.ui.profile.util.ProfileHttpUtils

/** Loads the profile tags to pick what the user looks for; the page hears them as "user_data_refresh". */
class ModifyLookingForPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        ProfileHttpUtils.getUserTagsAll(object : BluedUIHttpResponse<BluedEntityA<UserTagsOverseaAll>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<UserTagsOverseaAll>?) {
                if (entity != null && entity.hasData()) {
                    setDataToUI("user_data_refresh", entity.data)
                }
            }
        }, requestHost)
    }
}
