/*
 * badgeWearAvatar sends the worn badge ids and slots. A loading dialog shows from the request's
 * start to its finish. Only when the save succeeds does it call loadBadgeList, which fetches the
 * badges again and passes the result on. The page therefore sees the list as the server now holds
 * it, not as it was picked.
 */
package com.bramevo.international.ui.profile.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.ui.profile.contract.DataType
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatar
import com.bramevo.international.ui.profile.util.ProfileHttpUtils

/**
 * The badge card pages: saves which badges the user wears (ids and slots, comma-joined) and then
 * hands the page the user's badges as they now stand (DATA_BADGE_LIST).
 */
class ProfileBadgeListPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }

    fun badgeWearAvatar(badgeIds: String?, positions: String?) {
        // Null ids or slots are sent as empty strings.
        ProfileHttpUtils.badgeWear(object : BluedUIHttpResponse<BluedEntityA<Any>>(getRequestHost()) {
            override fun onUIStart() {
                super.onUIStart()
                ToastManager.showLoadingDialog()
            }

            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                loadBadgeList()
            }

            // Hides the dialog that onUIStart showed, whether or not the save went through.
            override fun onUIFinish() {
                ToastManager.hideLoadingDialog()
                super.onUIFinish()
            }
        }, badgeIds ?: "", positions ?: "", 1, getRequestHost())
    }

    private fun loadBadgeList() {
        ProfileHttpUtils.getBadgeList(object : BluedUIHttpResponse<BluedEntityA<ProfileBadgeAvatar>>(getRequestHost()) {
            override fun onUIUpdate(entity: BluedEntityA<ProfileBadgeAvatar>?) {
                // Passes the single badge record; a null entity or no data hands the page null.
                setDataToUI(DataType.DATA_BADGE_LIST.type, entity?.singleData)
            }
        }, 0, getRequestHost())
    }
}
