/*
 * Fetches one family by the id in its arguments and sends a join request for it. onInit must run
 * before onFetchData and join, since both use familyId. The fetch posts the family as a one-item
 * list under "DATA_FAMILY_INFO" and ends the fetch with its outcome. join posts "DATA_FAMILY_JOIN"
 * with no data, and only on success.
 */
package com.bramevo.international.ui.family.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.family.model.FamilyModel
import com.bramevo.international.ui.family.utils.FamilyHttpUtils
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * One family's page (the argument "family_id"): the family (DATA_FAMILY_INFO) and, for one who
 * is not in it, the request to join (DATA_FAMILY_JOIN once sent).
 */
class FamilyInfoPresenter : MvpPresenter() {

    var familyId = 0L
        private set

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Missing arguments or a missing key give 0, which both calls then send as the family id.
        familyId = fragmentArguments?.getLong("family_id", 0L) ?: 0L
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        FamilyHttpUtils.getFamilyInfo(object : BluedUIHttpResponse<BluedEntityA<FamilyModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<FamilyModel>?) {
                // A null entity or missing single item posts nothing; the listener still hears of
                // the end in onUIFinish.
                entity?.singleData?.let { fetchDataListener?.onDataFetch("DATA_FAMILY_INFO", listOf(it)) }
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                fetchDataListener?.onEndFetch(success)
            }
        }, familyId.toString(), requestHost)
    }

    fun join() {
        LiveHttpUtils.joinFamily(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                setDataToUI("DATA_FAMILY_JOIN")
            }
        }, requestHost, familyId)
    }
}
