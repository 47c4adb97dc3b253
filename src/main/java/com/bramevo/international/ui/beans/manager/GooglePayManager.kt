/*
 * Wraps one shared Google Play billing client for the whole app and runs a beans-pack purchase
 * from start to end. The client passes each purchase update to whichever listener was set last, so
 * a screen that sets its own listener, or a call to initBeansPay, takes the updates away from any
 * earlier one. A beans purchase runs in this order: getBeansPriceList attaches the store listings
 * and prices, purchaseBeans gets a server order and opens the billing flow,
 * onBeansPurchasesUpdated reports each bought purchase, and reportBeansPurchase consumes it once
 * the server accepts it. Screens learn of success and failure only through two LiveEventBus
 * events.
 */
package com.bramevo.international.ui.beans.manager

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.AesCrypto
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.international.constant.EventBusConstant
import com.bramevo.international.ui.beans.model.BeansPayPrice
import com.bramevo.international.ui.pay.model.PaySkuOrder
import com.bramevo.international.ui.pay.model.PaySkuResult
import com.bramevo.international.ui.pay.util.GooglePayParse
import com.bramevo.international.ui.pay.util.PayHttpUtils
import com.bramevo.international.ui.pay.util.PayPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The one Google Play billing connection of the app. Screens set their purchase listener and call
 * through here; the beans packs (live, voice and wallet recharge) run their whole purchase here:
 * server order, billing flow, report of the purchase, consume.
 */
class GooglePayManager private constructor() {
    /**
     * The listener is read when each update arrives, not when the client is built, so it can be
     * swapped at any time; while it is null, updates are dropped.
     */
    private var purchasesUpdated: PurchasesUpdatedListener? = null
    /**
     * Pending purchases are allowed; they still reach the listener, but onBeansPurchasesUpdated
     * filters them out by their state.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(AppInfo.getAppContext())
        .setListener { result, purchases -> purchasesUpdated?.onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases()
        .build()

    /** The server order of the beans pack being bought. */
    private var beansOrderId: String? = null

    fun setPurchasesUpdated(listener: PurchasesUpdatedListener?) {
        purchasesUpdated = listener
    }

    fun startConnection(listener: BillingClientStateListener) {
        billingClient.startConnection(listener)
    }

    fun endConnection() {
        billingClient.endConnection()
    }

    fun isConnectionEnabled(): Boolean = billingClient.isReady

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        billingClient.querySkuDetailsAsync(params, listener)
    }

    /**
     * Despite its name, this asks for product details, not sku details, for all the given products
     * in one request.
     */
    fun querySkuDetailsAsync(products: List<QueryProductDetailsParams.Product>, listener: ProductDetailsResponseListener) {
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener
        )
    }

    fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) {
        billingClient.queryPurchasesAsync(type, listener)
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        return billingClient.launchBillingFlow(activity, params)
    }

    /** Buys a product listing for this user (account id) and this server order (profile id). */
    fun launchBillingFlow(activity: Activity?, productDetails: ProductDetails?, userHashId: String?, orderId: String?) {
        // Without an activity or a listing there is nothing to launch, so the call returns and
        // posts no event.
        if (activity == null || productDetails == null) {
            return
        }
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        // Only subscriptions have offers. For a one-time pack this is null and no offer token is
        // set; for a subscription the first offer is used.
        productDetails.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
        // The hashed user id and the server order id are attached to the purchase as its account
        // id and profile id.
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(product.build()))
            .setObfuscatedAccountId(userHashId)
            .setObfuscatedProfileId(orderId)
            .build()
        billingClient.launchBillingFlow(activity, params)
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        billingClient.consumeAsync(params, listener)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        billingClient.acknowledgePurchase(params, listener)
    }

    /** Makes this manager hear the purchases of beans packs. */
    fun initBeansPay() {
        // This replaces any listener another screen set, so from here on every purchase update is
        // handled as a beans purchase.
        setPurchasesUpdated { result, purchases -> onBeansPurchasesUpdated(result, purchases) }
    }

    /**
     * Fills the packs with their store listing and price. The callback gets 0 and the packs that
     * the store lists, or the failing response code and null.
     */
    fun getBeansPriceList(prices: List<BeansPayPrice?>?, callback: (Int, List<BeansPayPrice>?) -> Unit) {
        val packs = prices?.filterNotNull().orEmpty()
        startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    callback(billingResult.responseCode, null)
                    return
                }
                val products = packs.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it.id)
                        .setProductType(BillingClient.ProductType.INAPP).build()
                }
                querySkuDetailsAsync(products) { result, details ->
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        callback(result.responseCode, null)
                        return@querySkuDetailsAsync
                    }
                    val listed = ArrayList<BeansPayPrice>()
                    for (pack in packs) {
                        // Packs the store does not list are left out of the result, so the
                        // callback may get fewer packs than it was given.
                        val listing = details.productDetailsList.firstOrNull { it.productId == pack.id } ?: continue
                        pack.productDetails = listing
                        listing.oneTimePurchaseOfferDetails?.let {
                            pack.micros = it.priceAmountMicros
                            // The store gives prices in millionths. For example, 4990000 micros
                            // becomes 4.99 in money, while micros keeps the exact amount for the
                            // server order.
                            pack.money = it.priceAmountMicros / 1000000.0
                            pack.currency = it.priceCurrencyCode
                        }
                        listed.add(pack)
                    }
                    // 0 is the billing library's OK code, so callers can test every result the
                    // same way.
                    callback(0, listed)
                }
            }

            override fun onBillingServiceDisconnected() {
                // A dropped connection is reported as a failure code, so a caller waiting on the
                // list still gets an answer.
                callback(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, null)
            }
        })
    }

    /** Asks the server for an order, then opens the store's purchase flow for it. */
    fun purchaseBeans(activity: Activity?, price: BeansPayPrice?, payGuideId: String?, from: Int) {
        // A pack without a store listing can't be bought, so the failure is shown and the error
        // event is posted at once.
        if (activity == null || price?.productDetails == null) {
            GooglePayParse.get().showOperateFailed()
            postError()
            return
        }
        val userHashId = EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId())
        PayHttpUtils.purchaseSkuOrderServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
            override fun onUIUpdate(entity: BluedEntityA<PaySkuOrder>?) {
                // The order comes back encrypted; it is decrypted and parsed as JSON before its
                // trade number is read.
                val encrypted = entity?.singleData?.encrypted
                val order = encrypted?.let {
                    AppInfo.getGson().fromJson(AesCrypto.decryptBlued(it), PaySkuOrder::class.java)
                }
                // Without a trade number, no billing flow is opened and the error event is posted.
                if (order?.out_trade_no.isNullOrEmpty()) {
                    postError()
                    return
                }
                // The order id is kept on the manager because the purchase update arrives later
                // through the client listener, which reports the purchase with this id.
                beansOrderId = order!!.out_trade_no
                // The listener is set again right before the flow, so the update for this purchase
                // reaches onBeansPurchasesUpdated even if another screen took the listener in the
                // meantime.
                initBeansPay()
                launchBillingFlow(activity, price.productDetails, userHashId, beansOrderId)
            }

            override fun onUIFailure(code: Int, msg: String?): Boolean {
                postError()
                return super.onUIFailure(code, msg)
            }
        }, "google", price.money.toString(), price.beans.toString(), price.id, price.currency,
            price.micros, from, userHashId, payGuideId)
    }

    /** Reports the beans packs that the store holds as bought and not yet consumed. */
    fun restoreBeansPurchase(activity: Activity?) {
        // Every bought purchase is reported with no order id, so no order id is stored for its
        // products. A failed query is ignored.
        queryPurchasesAsync(BillingClient.ProductType.INAPP) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .forEach { reportBeansPurchase(it, null) }
            }
        }
    }

    private fun onBeansPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        GooglePayParse.get().parsePayResult(result, null)
        // Pending purchases are left out. A failed result, or no purchase in a bought state, posts
        // the error event.
        val bought = purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (result.responseCode != BillingClient.BillingResponseCode.OK || bought.isNullOrEmpty()) {
            postError()
            return
        }
        for (purchase in bought) {
            // Every purchase in the update gets the last server order id, even when several arrive
            // at once.
            reportBeansPurchase(purchase, beansOrderId)
        }
    }

    /** The server checks the purchase and credits the beans; the purchase is consumed after. */
    private fun reportBeansPurchase(purchase: Purchase, orderId: String?) {
        // The order id is stored per product id only when it is known, so restored purchases leave
        // the stored order ids as they are.
        if (orderId != null) {
            for (sku in purchase.products) {
                PayPreferencesUtils.setPaySkuOrderId(sku, orderId)
            }
        }
        PayHttpUtils.paySkuSuccessServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
            override fun onUIUpdate(entity: BluedEntityA<PaySkuResult>?) {
                // The purchase is consumed only after the server accepts it. A failed report
                // therefore leaves the purchase owned, and a later restore can report it again.
                // The consume result is ignored.
                consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { _, _ -> }
                GooglePayParse.get().showPaySuccess()
                LiveEventBus.get<Boolean>(EventBusConstant.KEY_EVENT_GOOGLE_PAY_MANAGER_SUCCESS).post(true)
            }

            override fun onUIFailure(code: Int, msg: String?): Boolean {
                postError()
                return super.onUIFailure(code, msg)
            }
        }, purchase.originalJson, purchase.signature, orderId, false)
    }

    private fun postError() {
        LiveEventBus.get<Boolean>(EventBusConstant.KEY_EVENT_GOOGLE_PAY_MANAGER_ERROR).post(true)
    }

    companion object {
        private val manager: GooglePayManager by lazy { GooglePayManager() }

        @JvmStatic
        fun get(): GooglePayManager = manager
    }
}
