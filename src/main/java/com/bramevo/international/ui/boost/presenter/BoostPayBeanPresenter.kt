/*
 * Turns two pay-server requests into view updates: onFetchData loads the bean packages and
 * purchase buys one, and each shows a loading dialog when its request starts and hides it when the
 * request finishes. onInit must run before purchase, because the purchase request sends mFromCode
 * and detail, both read from the fragment arguments. BoostHttpUtils adds detail to that request
 * only when it is not empty. The view tells the results apart by their setDataToUI keys.
 */
package com.bramevo.international.ui.boost.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.constant.PayDataType
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.boost.model.BluedBoostExtra
import com.bramevo.international.ui.boost.model.BoostCacheModel
import com.bramevo.international.ui.boost.model.BoostPayPrice
import com.bramevo.international.ui.boost.util.BoostHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Boosts bought with beans: the banners ("banner_data") and the packages (COMMODITY_PRICE_LIST);
 * a bought package refreshes the user's boosts, opens the boost dialog and closes the shop
 * (FINISH_DIALOG). mFromCode is the page that opened the shop ("from_code").
 */
class BoostPayBeanPresenter : MvpPresenter() {

    /**
     * Stays 0 when the fragment has no arguments or no "from_code"; after a purchase it is also
     * passed to the boost dialog.
     */
    var mFromCode = 0
    private var detail: String? = null

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        fragmentArguments?.let {
            mFromCode = it.getInt("from_code", 0)
            detail = it.getString("detail")
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        BoostHttpUtils.getBeansPriceList(object : BluedUIHttpResponse<BluedEntity<BoostPayPrice, BluedBoostExtra>>(requestHost) {
            override fun onUIStart() {
                super.onUIStart()
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
            }

            override fun onUIUpdate(entity: BluedEntity<BoostPayPrice, BluedBoostExtra>?) {
                // The banner is null when the response or its extra is missing; the view gets the
                // key either way.
                setDataToUI("banner_data", entity?.extra?.banner)
                // A missing response or missing data still sends an empty list, never null.
                setDataToUI(PayDataType.COMMODITY_PRICE_LIST.type, entity?.data ?: emptyList<BoostPayPrice>())
            }

            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }
        }, requestHost)
    }

    fun purchase(price: BoostPayPrice) {
        BoostHttpUtils.buyWithBeans(object : BluedUIHttpResponse<BluedEntityA<BoostCacheModel>>(requestHost) {
            override fun onUIStart() {
                super.onUIStart()
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
            }

            override fun onUIUpdate(entity: BluedEntityA<BoostCacheModel>?) {
                // Read now, before FINISH_DIALOG closes the shop, and handed to the status
                // callback, which opens the boost dialog later.
                val activity = hostActivity
                // The shop closes now, so the boosts are loaded without its lifecycle.
                BoostManager.get().getBoostStatus(null) {
                    BoostManager.get().showBoostDialog(activity, mFromCode)
                }
                // Posted as soon as the purchase succeeds, before the reload of the boosts has
                // answered.
                LiveEventBus.get<Boolean>("boost_buy_success").post(true)
                setDataToUI(PayDataType.FINISH_DIALOG.type, null, false)
            }

            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }
        }, price.id, mFromCode, detail, requestHost)
    }
}
