/*
 * When the page asks for data, fetches the signed-in user's live info and passes the parsed entity
 * to the UI under "me_live_gong_hui_enter". Nothing is sent when the response or its single item
 * is missing, so the page keeps its current state in that case.
 */
package com.bramevo.international.ui.mine.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity
import com.bramevo.international.user.UserInfo

/**
 * The live services page: reads the user's own live info, whose union part tells whether the
 * guild entries show ("me_live_gong_hui_enter").
 */
class LiveServicesPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // The uid comes from the stored login info, not from a page argument.
        MineHttpUtils.getLivesUserInfo(object : BluedUIHttpResponse<BluedEntityA<LivesUserInfoEntity>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<LivesUserInfoEntity>?) {
                entity?.singleData?.let { setDataToUI("me_live_gong_hui_enter", it) }
            }
        }, UserInfo.getInstance().loginUserInfo.uid, requestHost)
    }
}
