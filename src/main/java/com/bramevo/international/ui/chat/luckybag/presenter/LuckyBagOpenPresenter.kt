/*
 * Collects a lucky bag for LuckyBagOpenDialog. onInit copies the group, family, bag and token from
 * the dialog's arguments. collectLuckyBag sends these to GroupHttpUtils and passes the signed-in
 * user's share back to the dialog.
 */
package com.bramevo.international.ui.chat.luckybag.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagMyCollectInfo
import com.bramevo.international.ui.group.util.GroupHttpUtils

/**
 * The lucky bag open dialog (LuckyBagOpenDialog): collecting the bag; the share taken comes back
 * as "result_action_finish".
 */
class LuckyBagOpenPresenter : MvpPresenter() {
    private var groupId: String = ""
    private var familyId: String? = null
    private var bagId: String = ""
    private var token: String = ""

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Absent group, bag and token become empty strings, while familyId stays null when absent.
        groupId = fragmentArguments?.getString("group_id") ?: ""
        familyId = fragmentArguments?.getString("family_id")
        bagId = fragmentArguments?.getString("bag_id") ?: ""
        token = fragmentArguments?.getString("token") ?: ""
    }

    /**
     * Nothing is loaded when the dialog opens; the only request is the one collectLuckyBag makes.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener) {}

    fun collectLuckyBag() {
        GroupHttpUtils.collectLuckyBag(object : BluedUIHttpResponse<BluedEntityA<LuckyBagMyCollectInfo>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<LuckyBagMyCollectInfo>?) {
                // Only a non-null single result reaches the dialog. An answer without one sends
                // nothing, so the dialog gets no "result_action_finish" for it.
                data?.singleData?.let { setDataToUI("result_action_finish", it) }
            }
        }, groupId, familyId, bagId, token, requestHost)
    }
}
