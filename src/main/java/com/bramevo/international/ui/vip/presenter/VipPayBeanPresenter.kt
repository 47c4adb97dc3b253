/*
 * Loads the offers priced in beans and buys one with beans, both through the server. onFetchData
 * turns the reply into exactly one UI event: the offer list when there is data, the retry flag
 * otherwise. purchase sends the fromCode read in onInit, so onInit must run before it. Only a
 * successful purchase reply reloads the member config and announces the change of bean balance on
 * the event bus.
 */
package com.bramevo.international.ui.vip.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.constant.PayDataType
import com.bramevo.international.ui.vip.model.VipPayBeanPriceList
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * VIP and Blued X bought with beans: the offers and the bean balance (COMMODITY_PRICE_LIST, or
 * "show_refresh_sku" when they could not be loaded), and the purchase of an offer, after which the
 * user's VIP state is loaded again and "user_vip_beans_purchased" is posted.
 */
class VipPayBeanPresenter : MvpPresenter() {

    /**
     * The entry code from the fragment's arguments, 0 when absent; it goes unchanged with every
     * purchase.
     */
    private var fromCode = 0

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        fromCode = fragmentArguments?.getInt("from_code", 0) ?: 0
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        VipHttpUtils.getVipBeansData(object : BluedUIHttpResponse<BluedEntityA<VipPayBeanPriceList>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<VipPayBeanPriceList>?) {
                val prices = entity?.singleData
                if (prices == null) {
                    // A reply without data is treated like a failure, so the page offers a retry
                    // instead of an empty list.
                    setDataToUI("show_refresh_sku", listOf(true))
                } else {
                    setDataToUI(PayDataType.COMMODITY_PRICE_LIST.type, prices)
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                // The retry flag is set before the base class handles the error, and the base
                // result is returned unchanged.
                setDataToUI("show_refresh_sku", listOf(true))
                return super.onUIFailure(errorCode, errorMessage)
            }
        }, requestHost)
    }

    /**
     * Sends the offer's id, fromCode and an empty string; nothing happens here when the server
     * refuses.
     */
    fun purchase(price: VipPayBeanPriceList.VipBeanPrice) {
        VipHttpUtils.payBluedServer(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                // No listener is passed, so nothing here waits for the reload; both posts are sent
                // right after the call.
                VipConfigManager.get().getVipConfig()
                LiveEventBus.get<Boolean>("beans_number_change").post(true)
                LiveEventBus.get<Boolean>("user_vip_beans_purchased").post(true)
            }
        }, price.id, fromCode, "", requestHost)
    }
}
