/*
 * Drives the beans shop page. On fetch it loads the balance, the pay-way flag, the rich card and
 * the packs, and it starts purchases and restores through GooglePayManager. Results reach the view
 * through setDataToUI under string keys. Loading and restore states are sent without being kept,
 * so a page made anew does not replay them. Purchase outcomes come back as LiveEventBus events
 * tied to the activity's lifecycle, and after close is called nothing more reaches the view.
 */
package com.bramevo.international.ui.beans.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.constant.EventBusConstant
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.beans.model.BeansPayPrice
import com.bramevo.international.ui.beans.model.BeansPayPriceList
import com.bramevo.international.ui.beans.util.BeansHttpUtils
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.pay.model.PayRemaining
import com.bramevo.international.ui.pay.model.PaySkuResult
import com.bramevo.international.ui.pay.util.PayHttpUtils
import com.bramevo.international.ui.rich.model.RichCardEntity
import com.bramevo.international.ui.rich.utils.RichHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The beans shop page: the balance, whether other ways to pay are offered, the packs on sale with
 * their store prices, the rich card; buying a pack through the store and restoring packs bought
 * before. A purchase that ends refreshes the balance.
 */
class BeansPayPresenter : MvpPresenter() {

    /**
     * The entry code from the page's arguments, 0 when absent; it is sent with every purchase
     * order.
     */
    private var fromCode = 0
    /**
     * Set by close and checked in setDataToUI, so network and billing replies that come in late
     * are dropped.
     */
    private var closed = false

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        fromCode = fragmentArguments?.getInt("from_code") ?: 0
    }

    override fun onRegisterLiveListener(activity: FragmentActivity) {
        super.onRegisterLiveListener(activity)
        // A finished purchase hides the loading dialog and reloads the balance; an error only
        // hides the dialog.
        LiveEventBus.get(EventBusConstant.KEY_EVENT_GOOGLE_PAY_MANAGER_SUCCESS, Boolean::class.java).observe(activity) {
            showOnce("HIDE_LOADING_DIALOG")
            remainingCount()
        }
        LiveEventBus.get(EventBusConstant.KEY_EVENT_GOOGLE_PAY_MANAGER_ERROR, Boolean::class.java).observe(activity) {
            showOnce("HIDE_LOADING_DIALOG")
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        // These four requests are sent without waiting on each other and fill the page in whatever
        // order they answer.
        remainingCount()
        PayHttpUtils.getPayWay(object : BluedUIHttpResponse<BluedEntityA<PayRemaining>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<PayRemaining>?) {
                if (entity != null && entity.hasData()) {
                    setDataToUI("OTHER_PAY_WAY", entity.singleData.other_pay_way)
                }
            }
        })
        RichHttpUtils.getRichInfo(object : BluedUIHttpResponse<BluedEntityA<RichCardEntity>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<RichCardEntity>?) {
                // A reply without data still sends an empty list, so the card view gets a list
                // rather than null.
                setDataToUI("RICH_CARD_DATA", entity?.data ?: emptyList<RichCardEntity>())
            }
        }, requestHost)
        loadPrices()
    }

    private fun loadPrices() {
        // The dialog is hidden on each path below: no price list, any answer from the store, or a
        // failed request.
        showOnce("SHOW_LOADING_DIALOG")
        BeansHttpUtils.getGooglePriceList(object : BluedUIHttpResponse<BluedEntityA<BeansPayPriceList>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BeansPayPriceList>?) {
                val prices = entity?.singleData?.pay_list
                if (prices == null) {
                    showOnce("HIDE_LOADING_DIALOG")
                    return
                }
                // The manager is set to hear purchase updates before the packs are shown, so a
                // purchase started from this page is handled as a beans purchase.
                GooglePayManager.get().initBeansPay()
                GooglePayManager.get().getBeansPriceList(prices) { code, list ->
                    showOnce("HIDE_LOADING_DIALOG")
                    // On a store failure no list is shown and the code is dropped.
                    if (code == 0 && list != null) {
                        setDataToUI("COMMODITY_PRICE_LIST", list)
                    }
                }
            }

            override fun onUIFailure(errorCode: Int, message: String?): Boolean {
                showOnce("HIDE_LOADING_DIALOG")
                return super.onUIFailure(errorCode, message)
            }
        })
    }

    /** The balance (PayRemaining) again, after a purchase or on coming back to the page. */
    fun remainingCount() {
        LiveHttpUtils.getRemainingWithMoneyCount(object : BluedUIHttpResponse<BluedEntityA<PayRemaining>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<PayRemaining>?) {
                if (entity != null && entity.hasData()) {
                    setDataToUI("GOOGLE_BEANS_INCOMES", entity.singleData)
                }
            }
        }, requestHost)
    }

    fun purchase(price: BeansPayPrice) {
        // The dialog stays up until the manager posts its success or error event.
        showOnce("SHOW_LOADING_DIALOG")
        GooglePayManager.get().purchaseBeans(hostActivity, price, "", fromCode)
    }

    /**
     * Each pack the store holds as bought is credited by the server; the count of beans credited
     * (RESTORE_SUCCESS) or the failure (RESTORE_FAILED, also when nothing is held) is shown.
     */
    fun restorePurchase() {
        showOnce("SHOW_LOADING_DIALOG")
        // Taking the purchase listener first keeps later updates going to the beans flow.
        GooglePayManager.get().initBeansPay()
        GooglePayManager.get().queryPurchasesAsync(BillingClient.ProductType.INAPP) { result, purchases ->
            val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (result.responseCode != BillingClient.BillingResponseCode.OK || bought.isEmpty()) {
                showOnce("HIDE_LOADING_DIALOG")
                showOnce("RESTORE_FAILED")
                return@queryPurchasesAsync
            }
            // Each purchase is restored by its own request, and each answer shows its own result.
            // The count shown is the beans of that one purchase, or empty text when the server
            // sends none.
            for (purchase in bought) {
                PayHttpUtils.restorePurchaseServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(requestHost) {
                    override fun onUIUpdate(entity: BluedEntityA<PaySkuResult>?) {
                        if (entity != null && entity.hasData()) {
                            showOnce("RESTORE_SUCCESS", entity.singleData.beans ?: "")
                            remainingCount()
                        } else {
                            showOnce("RESTORE_FAILED")
                        }
                    }

                    override fun onUIFailure(errorCode: Int, message: String?): Boolean {
                        showOnce("RESTORE_FAILED")
                        return super.onUIFailure(errorCode, message)
                    }

                    override fun onUIFinish() {
                        super.onUIFinish()
                        // Each request hides the dialog when it ends, whether it succeeded or
                        // failed.
                        showOnce("HIDE_LOADING_DIALOG")
                    }
                }, purchase)
            }
        }
    }

    /** The page is closing: nothing more is shown on it. */
    fun close() {
        // Nothing resets this flag, so the presenter shows nothing more once closed.
        closed = true
    }

    /** A state of the moment (loading, a restore's result): shown, not kept for a page made anew. */
    private fun showOnce(type: String, data: Any? = null) {
        // With keep set to false, the state is delivered now and is not replayed to a view made
        // anew.
        setDataToUI(type, data, false)
    }

    override fun setDataToUI(type: String?, data: Any?, keep: Boolean) {
        if (!closed) {
            super.setDataToUI(type, data, keep)
        }
    }

    /**
     * Ends the shared billing client, which every screen that uses GooglePayManager relies on.
     */
    fun endConnection() {
        GooglePayManager.get().endConnection()
    }
}
