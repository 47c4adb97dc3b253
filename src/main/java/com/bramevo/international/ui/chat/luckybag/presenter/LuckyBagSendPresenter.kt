/*
 * Backs LuckyBagSendFragment. onInit reads the group and family from the page's arguments.
 * onFetchData starts the request for the group's bag limits and then asks for the bean balance,
 * and each answer reaches the page under its own type. sendLuckyBag posts the bag with the amounts
 * and collect type the page chose.
 */
package com.bramevo.international.ui.chat.luckybag.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagConfig
import com.bramevo.international.ui.group.util.GroupHttpUtils
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.pay.model.PayRemaining

/**
 * The lucky bag send page (LuckyBagSendFragment): the group's bag limits ("result_refresh_data"),
 * the user's beans ("result_beans_incomes") and the sending, after which the page closes
 * ("result_action_finish" true).
 */
class LuckyBagSendPresenter : MvpPresenter() {
    private var groupId: String = ""
    private var familyId: String? = null

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // An absent group id becomes an empty string, and the family id stays null when absent;
        // both are passed to the send request.
        groupId = fragmentArguments?.getString("group_id") ?: ""
        familyId = fragmentArguments?.getString("family_id")
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        GroupHttpUtils.getLuckyBagConfig(object : BluedUIHttpResponse<BluedEntityA<LuckyBagConfig>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<LuckyBagConfig>?) {
                // Skipped when the answer has no single config, so the page keeps whatever limits
                // it already showed.
                data?.singleData?.let { setDataToUI("result_refresh_data", it) }
            }
        }, groupId, requestHost)
        // Called right after the limits request is started, without waiting for its answer.
        getBeans()
    }

    /**
     * Public, so the balance can also be asked for again on its own.
     */
    fun getBeans() {
        LiveHttpUtils.getRemainingWithMoneyCount(object : BluedUIHttpResponse<BluedEntityA<PayRemaining>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<PayRemaining>?) {
                data?.singleData?.let { setDataToUI("result_beans_incomes", it) }
            }
        }, requestHost)
    }

    /**
     * collectType is 0 for everyone and 1 for family members, as set by
     * LuckyBagSendModeSelectView. beans is the total shared into nums bags.
     */
    fun sendLuckyBag(beans: Int, nums: Int, title: String, collectType: Int) {
        GroupHttpUtils.sendLuckyBag(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<Any>?) {
                // Any successful answer counts, whatever its body, and tells the page to close.
                setDataToUI("result_action_finish", true)
            }
        }, groupId, familyId, beans, nums, title, collectType, requestHost)
    }
}
