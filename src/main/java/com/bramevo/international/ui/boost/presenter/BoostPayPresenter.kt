/*
 * Runs the boost purchase screen's payment flow for both Google Play Billing and the Brivetor SDK,
 * and sends its results to the view through setDataToUI keys. onInit must run before onFetchData,
 * because it reads the fragment arguments that set the config-refresh flag, the detail string and
 * any order to resend. onFetchData then either loads the Brivetor price list or connects to Play
 * and registers the purchase listener, which loads server prices, matches them to Play product
 * details and restores leftover purchases once. A Google purchase runs from a server order to the
 * Play billing flow, then a server success upload, a Play consume, a server consume, and finally
 * the boost status check. The order id, pending SKU and tracked SKU list are shared across these
 * callbacks, so the steps depend on each other's earlier writes.
 */
package com.bramevo.international.ui.boost.presenter

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryProductDetailsResult
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.utils.Log
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.AesCrypto
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.ThreadUtils
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.das.client.vip.VipProtos.Event
import com.bramevo.das.client.vip.VipProtos.OrderType
import com.bramevo.das.client.vip.VipProtos.PayResult
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.constant.PayDataType
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.boost.fragment.BoostStartFragment
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.boost.model.BluedBoostExtra
import com.bramevo.international.ui.boost.model.BoostPayPrice
import com.bramevo.international.ui.boost.util.BoostHttpUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.OtherPayConfig
import com.bramevo.international.ui.pay.model.PaySkuOrder
import com.bramevo.international.ui.pay.model.PaySkuResult
import com.bramevo.international.ui.pay.model.BrivetorOption
import com.bramevo.international.ui.pay.util.GooglePayParse
import com.bramevo.international.ui.pay.util.PayHttpUtils
import com.bramevo.international.ui.pay.util.PayPreferencesUtils
import com.bramevo.international.ui.vip.util.VipHttpUtils
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brivetor.android.sdk.BrivetorActivity
import com.brivetor.android.sdk.BrivetorConfig
import com.brivetor.android.sdk.model.PayRequest
import com.bramevo.international.ui.pay.model.PurchaseModel

/**
 * Holds the state for one boost payment screen. Most fields are written by one asynchronous
 * callback and read by a later one, so a field's value depends on which network or billing result
 * arrived last.
 */
class BoostPayPresenter : MvpPresenter() {
    private var autoPayEnabled = false
    /**
     * Passed as the refresh flag to requestBluedPayConfig in onFetchData. onInit sets it to true
     * only for from_code values 10, 72 and 60.
     */
    private var needConfigRefresh = false
    /**
     * Stays null until the pay config callback returns a non-null value. While it is null,
     * otherPurchase does nothing.
     */
    private var otherPayConfig: OtherPayConfig? = null
    /**
     * Built in startBillingConnection. It stays null on channel builds, which never connect to
     * Play.
     */
    private var purchasesUpdatedListener: PurchasesUpdatedListener? = null
    /**
     * Hashids encoding of the current user id. It is passed to launchBillingFlow together with the
     * order id.
     */
    private var userHashId: String? = null
    var fromCode = 0
    /**
     * Server-side order id of the purchase in flight. launchGoogleBilling sets it, and the
     * purchase listener, the success upload, the cancel report and the server consume all read it.
     */
    private var currentOrderId = ""
    /**
     * SKU that reUploadOrder resends. It is set when a billing flow launches and again when the
     * success upload fails, and reUploadOrder does nothing while it is empty.
     */
    private var pendingSkuId = ""
    /**
     * The "detail" fragment argument. It is forwarded to every server order, verify and consume
     * call.
     */
    private var detailInfo = ""
    /**
     * When this and extraSkuId are both set and the chosen price has the same id, purchase reuses
     * this order instead of creating a new one.
     */
    private var extraOrderId = ""
    /**
     * While this is non-empty, a user cancel is not reported to the server as an order cancel.
     */
    private var extraSkuId = ""
    /**
     * Play order id of the most recent tracked purchase. It keeps its old value when a later
     * purchase has a null orderId.
     */
    private var lastSuccessOrderId = ""
    /**
     * Refilled on every Google price list load. isTrackedSku rejects everything until the list has
     * loaded at least once.
     */
    private val skuIds: MutableList<String> = ArrayList()
    /**
     * Makes restorePurchase(true) run only after the first successful billing setup, not after
     * later reconnects.
     */
    private var firstConnect = true
    /**
     * Consumes a Play purchase using its token. Only when Play answers OK does it move on to
     * consumeSkuPurchase to notify the server, so any other consume result ends the chain here.
     */
    private fun consumePurchase(purchase: Purchase?) {
        if (purchase == null) return
        if (StringUtils.isEmpty(currentOrderId)) { //点击后的订单清空，从回调中拿。
            // Recovers the server order id that the purchase listener stored under this Play order
            // id through setPaySkuOrderId.
            currentOrderId = PayPreferencesUtils.getPaySkuOrderId(purchase.orderId)
        }
        val consumeParams = ConsumeParams.newBuilder()
        consumeParams.setPurchaseToken(purchase.getPurchaseToken())
        val params = consumeParams.build()
        GooglePayManager.get().consumeAsync(params) { result: BillingResult, _ ->
            if (result.responseCode == BillingResponseCode.OK) {
                consumeSkuPurchase(purchase)
            }
        }
    }

    private fun loadGooglePriceList() {
        BoostHttpUtils.getGooglePriceList(object :
            BluedUIHttpResponse<BluedEntity<BoostPayPrice, BluedBoostExtra>>(requestHost) {
            // Publishes the banner first, then rebuilds the tracked SKU list and the Play product
            // query from the server prices.
            override fun onUIUpdate(bluedEntity: BluedEntity<BoostPayPrice, BluedBoostExtra>) {
                setDataToUI("banner_data", bluedEntity.extra?.banner)
                // Cleared before refilling, so ids from an earlier load no longer count as
                // tracked.
                skuIds.clear()
                val productList: MutableList<Product> = ArrayList()
                val data = bluedEntity.data
                var i = 0
                val length = data.size
                // A null entry stops the loop with break, so any prices after it are neither
                // tracked nor queried on Play.
                while (i < length) {
                    val price = data[i] ?: break
                    val id = price.id
                    skuIds.add(id)
                    // A non-empty cached success record for this SKU means an earlier upload did
                    // not finish, so it is re-sent while the list loads.
                    if (!StringUtils.isEmpty(PayPreferencesUtils.getPaySkuOrderInformationRepeat(id))) {
                        PayUtils.uploadCachedSuccessOrder2ServerRepeat(id)
                    }
                    productList.add(
                        Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.INAPP).build()
                    )
                    i++
                }
                // Asks Play for INAPP product details for every server SKU collected above.
                GooglePayManager.get().querySkuDetailsAsync(productList) { result: BillingResult, productDetailsList: QueryProductDetailsResult ->
                    try {
                        // If the view is gone, the lambda returns early, which also skips the
                        // apmGooglePrice report at the end.
                        if (!isViewActive) {
                            return@querySkuDetailsAsync
                        }
                        if (productDetailsList.productDetailsList.isNotEmpty()) {
                            val priceLists: MutableList<BoostPayPrice> = ArrayList()
                            // Keeps the server order of prices and attaches the Play details whose
                            // productId matches. A server price with no Play match is left out of
                            // priceLists, so it is never shown.
                            for (p in bluedEntity.data) {
                                for (skuDetails in productDetailsList.productDetailsList) {
                                    if (p.id == skuDetails.productId) {
                                        p.skuDetails = skuDetails
                                        val details = skuDetails.oneTimePurchaseOfferDetails
                                        if (details != null) {
                                            // Play prices come in micros. For example, 4990000
                                            // micros divided by 1,000,000 gives 4.99. base holds
                                            // the same value.
                                            p.money = details.priceAmountMicros.toDouble().div(1000000.0)
                                            p.base = details.priceAmountMicros.div(1000000.0)
                                            p.currency = details.priceCurrencyCode

                                        }
                                        priceLists.add(p)
                                    }
                                }
                            }
                            setDataToUI(PayDataType.COMMODITY_PRICE_LIST.type, priceLists)
                        } else {
                            // Play returned no matching products, so nothing is published and a
                            // failure message is shown instead.
                            GooglePayParse.get().showOperateFailed()
                        }
                    } catch (e: Exception) {
                        // Exceptions are only printed, and the APM report below still runs.
                        e.printStackTrace()
                    }
                    PayUtils.apmGooglePrice(result)
                }
            }

            // Hides the loading dialog that startBillingConnection showed, whether the request
            // succeeded or failed.
            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }
        })
    }

    /**
     * Shows loading, installs the purchase result listener on the shared GooglePayManager, then
     * connects. The listener has to be registered before any billing flow can report back.
     */
    private fun startBillingConnection() {
        setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
        // Handles every result of a billing flow: it reports the result to APM and the result
        // parser, then branches on the response code to upload, cancel or log a failure.
        purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases: List<Purchase>? ->
            PayUtils.apmGooglePay(result)
            GooglePayParse.get().parsePayResult(result, hostActivity)
            if (result?.responseCode == BillingClient.BillingResponseCode.OK) {
                // OK with no purchases is logged as success without a Play order id and returns
                // early, so loading is left to other code.
                if (purchases == null || purchases.isEmpty()) {
                    ProtoVipUtils.pushClick(
                        Event.PAY_THIRD_STATUS, currentOrderId, null,
                        PayResult.PAY_SUCCESS, OrderType.BOOST_ORDER
                    )
                    return@PurchasesUpdatedListener
                }
                // Every returned purchase is posted to the server under currentOrderId, but only
                // products in skuIds go through the success upload and consume.
                for (purchase in purchases) {
                    PayHttpUtils.postGooglePurchase(null, purchase, currentOrderId, 0)
                    for (sku in purchase.products) {
                        if (isTrackedSku(sku)) {
                            val orderId = purchase.orderId
                            if (orderId != null) {
                                // Stores the mapping from Play order to server order, so
                                // consumePurchase can find the server order id later after
                                // currentOrderId has been cleared.
                                PayPreferencesUtils.setPaySkuOrderId(orderId, currentOrderId)
                                // The consume runs only after the server accepts the success
                                // upload. If the upload fails, the purchase stays unconsumed and
                                // the failed-upload dialog is shown instead.
                                reportPaySkuSuccess(purchase, sku) {
                                    consumePurchase(purchase)
                                }
                                lastSuccessOrderId = orderId
                            }
                            ProtoVipUtils.pushClick(
                                Event.PAY_THIRD_STATUS, currentOrderId, lastSuccessOrderId,
                                PayResult.PAY_SUCCESS, OrderType.BOOST_ORDER
                            )
                        }
                    }
                }
            } else if (result?.responseCode == BillingResponseCode.USER_CANCELED) { //买方取消
                // A cancel on a resent order, where extraSkuId is set, is not reported as an order
                // cancel. The tracking event below is sent in both cases.
                if (StringUtils.isEmpty(extraSkuId)) {
                    PayHttpUtils.payOrderCancel2Server(null, currentOrderId, "boost")
                }
                ProtoVipUtils.pushClick(
                    Event.PAY_THIRD_STATUS, currentOrderId, null,
                    PayResult.PAY_CANCEL, result.responseCode.toString() + "",
                    result.debugMessage + "", OrderType.BOOST_ORDER
                )
            } else if (result?.responseCode == BillingResponseCode.BILLING_UNAVAILABLE) {
                ProtoVipUtils.pushClick(
                    Event.PAY_THIRD_STATUS, currentOrderId, null,
                    PayResult.PAY_FAIL, result.responseCode.toString() + "",
                    result.debugMessage + "", OrderType.BOOST_ORDER
                )
            } else if (result?.responseCode == BillingResponseCode.SERVICE_UNAVAILABLE) {
                ProtoVipUtils.pushClick(
                    Event.PAY_THIRD_STATUS, currentOrderId, null,
                    PayResult.PAY_FAIL, result.responseCode.toString() + "",
                    result.debugMessage + "", OrderType.BOOST_ORDER
                )
            } else if (result?.responseCode == BillingClient.BillingResponseCode.ERROR) {
                // A generic ERROR shows the Play permission dialog if the host activity is still
                // there, before logging the failure.
                hostActivity?.let { PayUtils.showGPPermissionDialog(it, null, null) }
                ProtoVipUtils.pushClick(
                    Event.PAY_THIRD_STATUS, currentOrderId, null,
                    PayResult.PAY_FAIL, result.responseCode.toString() + "",
                    result.debugMessage + "", OrderType.BOOST_ORDER
                )
            } else if (result != null) {
                ProtoVipUtils.pushClick(
                    Event.PAY_THIRD_STATUS, currentOrderId, null,
                    PayResult.PAY_FAIL, result.responseCode.toString() + "",
                    result.debugMessage + "", OrderType.BOOST_ORDER
                )
                // Besides logging the failure, an already-owned item triggers a full restore with
                // the server lookup enabled, so the owned purchase can be consumed.
                if (result.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) { //重复购买
                    restorePurchase()
                }
            } else {
                // A null result is logged with code "-1". The loading hide below is skipped
                // because it needs a non-null result.
                ProtoVipUtils.pushClick(
                    Event.PAY_THIRD_STATUS, currentOrderId, null,
                    PayResult.PAY_FAIL, "-1", "unknown", OrderType.BOOST_ORDER
                )
            }
            // Any non-OK result hides loading here. The OK path leaves loading visible until
            // showPaySucceed hides it after the server steps.
            if (result != null && result.responseCode != BillingClient.BillingResponseCode.OK) {
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }
        }
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
        GooglePayManager.get().startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.e("xkz_er", "google 连接断开")
            }

            // Only an OK setup loads the Google prices. The first OK setup also runs a
            // purchase-only restore that skips the server lookup when Play reports no purchases.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadGooglePriceList()
                    if (firstConnect) {
                        firstConnect = false
                        restorePurchase(true)
                    }
                }
            }
        })
    }

    //本次订单
    private fun isTrackedSku(sku: String?): Boolean {
        // Returns true only for a non-empty SKU already in the loaded list. For example, with
        // skuIds [a, b], sku "b" gives true and sku "c" gives false.
        return if (StringUtils.isEmpty(sku) || skuIds.size == 0) {
            false
        } else skuIds.contains(sku)
    }

    /**
     * Sends a restored purchase to the server. On data it shows success and passes true with the
     * first result's beans, or "" when that field is null. An empty response or a failure passes
     * false and "".
     */
    private fun verifyRestoredPurchase(purchase: Purchase, callback: (Boolean, String) -> Unit) {
        PayHttpUtils.restorePurchaseServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
            override fun onUIUpdate(s: BluedEntityA<PaySkuResult>?) {
                if (s != null && s.hasData()) {
                    showPaySucceed()
                    val result = s.data.first()
                    callback.invoke(true, result?.beans ?: "")
                } else {
                    callback.invoke(false, "")
                }
            }

            override fun onUIFailure(code: Int, msg: String): Boolean {
                callback.invoke(false, "")
                return super.onUIFailure(code, msg)
            }
        }, purchase)
    }

    /**
     * Uploads a successful purchase to the server with its JSON, signature and the current order
     * id. The last argument is true only when the purchase state is PURCHASED. A null purchase is
     * ignored and the callback is never called.
     */
    private fun reportPaySkuSuccess(purchase: Purchase?, skuId: String, callback: () -> Unit) {
        if (purchase == null) return
        PayHttpUtils.paySkuSuccessServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult>?>(
            null
        ) {
            // Keeps the SKU for a later retry, both in PayUtils and in pendingSkuId for
            // reUploadOrder, then asks the view to show the failed-upload dialog.
            override fun onUIFailure(code: Int, msg: String): Boolean {
                PayUtils.addPaySkuIds(skuId)
                pendingSkuId = skuId
                setDataToUI(PayDataType.SHOW_UPLOAD_FAILED_DIALOG.type)
                return super.onUIFailure(code, msg)
            }

            // Left empty, so this upload does not show the loading dialog.
            override fun onUIStart() {
            }

            override fun onUIUpdate(s: BluedEntityA<PaySkuResult>?) {
                // Clears the cached repeat record for this SKU, so the next price load does not
                // upload it again, then runs the follow-up step.
                PayPreferencesUtils.setPaySkuOrderInformationRepeat(skuId, "")
                callback.invoke()
            }
        }, purchase.originalJson, purchase.signature, currentOrderId, false, skuId, detailInfo,
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
    }

    /**
     * Brivetor path: the server price list is published as it is, with no store details to match,
     * and loading is hidden when the request finishes.
     */
    fun loadBrivetorPriceList() {
        BoostHttpUtils.getBrivetorPriceList(object :
            BluedUIHttpResponse<BluedEntity<BoostPayPrice, BluedBoostExtra>>(
                requestHost
            ) {
            override fun onUIUpdate(s: BluedEntity<BoostPayPrice, BluedBoostExtra>) {
                setDataToUI("banner_data", s.extra?.banner)
                setDataToUI(PayDataType.COMMODITY_PRICE_LIST.type, s.data)
            }

            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }
        })
    }

    /**
     * Ends the Play connection when the presenter is destroyed, including on channel builds where
     * none was started.
     */
    override fun onDestroy() {
        GooglePayManager.get().endConnection()
    }

    /**
     * Channel builds use Brivetor and never connect to Google Play. The pay config is requested
     * either way.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        if (AppUtils.isInChannel()) {
            loadBrivetorPriceList()
        } else {
            startBillingConnection()
        }
        // A null config leaves otherPayConfig unchanged. needConfigRefresh comes from onInit, so
        // this call depends on onInit having run first.
        BluedConfigHelper.getInstance()
            .requestBluedPayConfig({
                if (it != null) {
                    otherPayConfig = it
                    setDataToUI(PayDataType.BLUED_PAY_CONFIG.type, it)
                }
            }, needConfigRefresh)
    }

    /**
     * Reads the fragment arguments once. Without arguments, fromCode stays 0, the strings stay
     * empty and the flags keep their false defaults.
     */
    override fun onInit(
        hostActivity: FragmentActivity,
        fragmentArguments: Bundle?,
        savedInstanceState: Bundle?
    ) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        userHashId = "" + EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId())
        if (fragmentArguments != null) {
            fromCode = fragmentArguments.getInt("from_code", 0)
            // Values 10 and 72 set both flags to true, 60 sets only the refresh flag, and any
            // other value only enables auto pay.
            when (fromCode) {
                10 -> {
                    needConfigRefresh = true
                    autoPayEnabled = true
                }
                72 -> {
                    needConfigRefresh = true
                    autoPayEnabled = true
                }
                60 -> {
                    autoPayEnabled = false
                    needConfigRefresh = true
                }
                else -> {
                    autoPayEnabled = true
                }
            }
            // Missing keys default to "", which the purchase and cancel checks treat as unset.
            detailInfo = fragmentArguments.getString("detail", "")
            extraOrderId = fragmentArguments.getString("order_id", "")
            extraSkuId = fragmentArguments.getString("sku_id", "")
        }
    }

    /**
     * Runs only when a price is selected and the pay config has loaded. It creates an order with
     * the configured other_pay_type, decrypts the returned order and opens its request_url in a
     * web view.
     */
    fun otherPurchase(selectData: BoostPayPrice?) {
        val otherPayConfig = otherPayConfig
        if (selectData != null && otherPayConfig != null) {
            PayHttpUtils.paySHAREItServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
                override fun onUIUpdate(s: BluedEntityA<PaySkuOrder>?) {
                    if (s != null && s.hasData()) {
                        try {
                            // The order arrives encrypted. It is decrypted with AesCrypto and
                            // parsed with Gson, and any failure is only printed.
                            val model = AppInfo.getGson()
                                .fromJson(AesCrypto.decryptBlued(s.data[0].encrypted), PaySkuOrder::class.java)
                            hostActivity?.let { activity ->
                                model?.run {
                                    WebViewShowInfoFragment.show(activity,
                                        model.request_url,
                                        true
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onUIStart() {
                    setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
                }

                override fun onUIFinish() {
                    super.onUIFinish()
                    setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
                }
            }, selectData.id, detailInfo, selectData.currency,
                selectData.money, otherPayConfig.other_pay_type, requestHost)
        }
    }

    /**
     * Asks the server whether a Brivetor order was paid. A decrypted status of 1 shows success,
     * and any other status shows failure.
     */
    fun brivetorVerifyServer(orderId: String?) {
        VipHttpUtils.brivetorVipPaid(object : BluedUIHttpResponse<BluedEntityA<BrivetorOption>>(
            null
        ) {
            // Records a failed request so that onUIFinish, which runs afterwards, shows the
            // failure message. It is reset so that a later callback on this object starts clean.
            var isErr = false

            override fun onUIFinish() {
                if (isErr) GooglePayParse.get().showPayFail()
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
                super.onUIFinish()
                isErr = false
            }

            override fun onUIUpdate(s: BluedEntityA<BrivetorOption>) {
                // A response without singleData, or a decrypted value that parses to null, shows
                // neither success nor failure, only the loading hide in onUIFinish.
                s.singleData?.run {
                    try {
                        val data = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(encrypted),
                            BrivetorOption::class.java)
                        data?.run {
                            if (status == 1) {
                                showPaySucceed()
                            } else {
                                GooglePayParse.get().showPayFail()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onUIFailure(code: Int, msg: String): Boolean {
                isErr = true
                return super.onUIFailure(code, msg)
            }

            override fun onUIStart() {
                super.onUIStart()
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
            }
        }, orderId, detailInfo)
    }

    /**
     * Picks the payment path. For example, with extraSkuId "x" and a selected id "x", the order
     * extraOrderId is resent. With a different selected id, purchaseWithGoogle creates a new
     * order.
     */
    fun purchase(selectData: BoostPayPrice) {
        if (AppUtils.isInChannel()) {
            purchaseWithBrivetor(selectData)
        } else if (!StringUtils.isEmpty(extraOrderId)
            && !StringUtils.isEmpty(extraSkuId)
            && extraSkuId == selectData.id
        ) { //重发订单
            launchGoogleBilling(selectData, extraOrderId)
        } else {
            purchaseWithGoogle(selectData)
        }
    }

    /**
     * Re-sends the last SKU whose success upload failed. It returns false on every path, and on
     * channel builds or with no pending SKU it does nothing.
     */
    fun reUploadOrder(): Boolean {
        if (!AppUtils.isInChannel()) {
            if (StringUtils.isEmpty(pendingSkuId)) {
                return false
            }
            PayHttpUtils.paySkuSuccessServerRepeat(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult>?>(null) {
                override fun onUIUpdate(s: BluedEntityA<PaySkuResult>?) {
                    // Clears the cached repeat record, then showPaySucceed hides loading and
                    // starts the boost status check.
                    PayPreferencesUtils.setPaySkuOrderInformationRepeat(pendingSkuId, "")
                    showPaySucceed()
                }

                // On failure it hides loading and shows the failed-upload dialog again, so the
                // user can retry.
                override fun onUIFailure(code: Int, msg: String, response: String?): Boolean {
                    setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
                    setDataToUI(PayDataType.SHOW_UPLOAD_FAILED_DIALOG.type)
                    return super.onUIFailure(code, msg, response)
                }

                override fun onUIStart() {
                    setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
                }
            }, pendingSkuId)
        }
        return false
    }

    /**
     * Recovers purchases that Play still holds. With purchaseOnly true, an empty Play list ends
     * the process without asking the server for stored purchases.
     */
    fun restorePurchase(purchaseOnly: Boolean = false) {
        GooglePayManager.get()
            .queryPurchasesAsync(BillingClient.ProductType.INAPP) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (purchases.isEmpty()) {
                        if (!purchaseOnly) {
                            // Play has nothing left, so stored purchases are fetched from the
                            // server instead. Each type-0 entry with both JSON and signature is
                            // rebuilt as a Purchase and consumed.
                            PayHttpUtils.getGooglePurchase(object :
                                BluedUIHttpResponse<BluedEntityA<PurchaseModel>>(
                                    requestHost
                                ) {
                                override fun onUIUpdate(s: BluedEntityA<PurchaseModel>?) {
                                    s?.data?.let {
                                        for (model in it) {
                                            if (model.getType() == 0 && model.getOriginalJson() != null && model.getSignature() != null) {
                                                val purchase = Purchase(model.getOriginalJson(), model.getSignature())
                                                consumePurchase(purchase)
                                                ProtoProfileUtils.minePageBtnClickBeans(PersonalProfileProtos.BtnName.RESTORE_PURCHASE_BTN, "google", purchase.orderId)
                                            }
                                        }
                                    }
                                }
                            })
                        }
                    } else {
                        for (purchase in purchases) {
                            // Unacknowledged purchases are verified with the server first. The
                            // consume runs whatever the verify result is, because the callback
                            // ignores both of its arguments.
                            if (!purchase.isAcknowledged) {
                                verifyRestoredPurchase(purchase) { _, _ ->
                                    consumePurchase(purchase)
                                }
                                ProtoProfileUtils.minePageBtnClickBeans(PersonalProfileProtos.BtnName.RESTORE_PURCHASE_BTN, "google", purchase.orderId)
                            } else {
                                consumePurchase(purchase)
                            }
                        }
                    }
                } else {
                    // A failed Play query is only logged, without an order id.
                    ProtoProfileUtils.minePageBtnClickBeans(PersonalProfileProtos.BtnName.RESTORE_PURCHASE_BTN, "google")
                }
            }
    }

    /**
     * Hides loading and shows success, then checks the boost status 500 ms later on the UI thread.
     */
    fun showPaySucceed() {
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
        GooglePayParse.get().showPaySuccess()
        ThreadUtils.postInUIThreadDelayed({
            checkBoostStatus()
        }, 500)
    }

    private fun checkBoostStatus() {
        // getBoostStatus calls showBoostSucceed from its callback.
        BoostManager.get()
            .getBoostStatus(requestHost) { showBoostSucceed() }
    }

    /**
     * If the foreground activity is RecordingOnlineActivity, it shows the boost start fragment in
     * the host and posts LIVE_BOOST_CLOSE. Otherwise it shows the boost dialog. Both paths post
     * boost_buy_success after 200 ms and close the pay dialog.
     */
    private fun showBoostSucceed() {
        val currentActivity = BluedApplication.getCurrentActivity()
        if (currentActivity is RecordingOnlineActivity) {
            hostActivity?.let { activity ->
                if (activity is FragmentActivity) {
                    BoostStartFragment.show(activity)
                }
            }
            LiveEventBus.get("LIVE_BOOST_CLOSE").post(true)
        } else {
            BoostManager.get().showBoostDialog(hostActivity)
        }

        LiveEventBus.get("boost_buy_success").postDelay(true, 200L)
        setDataToUI(PayDataType.FINISH_DIALOG.type, null, false)
    }

    /**
     * Re-registers this presenter's listener on the shared manager, then asks the server for an
     * order. The Play price in micros is sent as 0 when the price has no Play details.
     */
    fun purchaseWithGoogle(price: BoostPayPrice) {
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
        PayHttpUtils.purchaseSkuOrderServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
            override fun onUIUpdate(s: BluedEntityA<PaySkuOrder>?) {
                if (s != null && s.hasData()) {
                    try {
                        val model = AppInfo.getGson()
                            .fromJson(AesCrypto.decryptBlued(s.data[0].encrypted), PaySkuOrder::class.java)
                        // Only a decrypted order with a non-empty out_trade_no starts the Play
                        // billing flow.
                        if (model != null && !StringUtils.isEmpty(model.out_trade_no)) {
                            launchGoogleBilling(price, model.out_trade_no)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onUIStart() {
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
            }

            // Left empty so that loading stays up through the billing flow. The listener or
            // showPaySucceed hides it later.
            override fun onUIFinish() {
            }

            // A failed order request hides loading here, because onUIFinish does not.
            override fun onUIFailure(code: Int, msg: String): Boolean {
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
                return super.onUIFailure(code, msg)
            }
        }, "google",
            price.skuDetails?.oneTimePurchaseOfferDetails?.formattedPrice, "", price.id,
            price.currency,
            price.skuDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L, 0, detailInfo, null)
    }

    /**
     * Creates a server order for the Brivetor SDK, sending the amount as a string from
     * price.money. It then builds a PayRequest from the decrypted api key, description and
     * out_trade_no together with the price's currency and money.
     */
    fun purchaseWithBrivetor(price: BoostPayPrice) {
        PayHttpUtils.brivetorOrderServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(
            requestHost
        ) {
            override fun onUIUpdate(s: BluedEntityA<PaySkuOrder>?) {
                if (s != null && s.hasData()) {
                    try {
                        val model = AppInfo.getGson()
                            .fromJson(AesCrypto.decryptBlued(s.data[0].encrypted), PaySkuOrder::class.java)
                        hostActivity?.let { activity ->
                            model?.run {
                                BrivetorConfig.setThemeColor(ContextCompat.getColor(activity, R.color.common_blue))
                                BrivetorConfig.setLanguage("en")
                                val brivetorIntent = Intent(activity, BrivetorActivity::class.java)
                                val request = PayRequest()
                                request.setLiveMode(true) //true:release; false: sandbox.
                                request.setAPIKey(model.api_key)
                                    .setDescription(model.description)
                                    .setOrderId(model.out_trade_no)
                                request.setCurrency(price.currency)
                                    .setAmount(price.money)
                                // The same payment method id is sent in the server order request
                                // below.
                                request.setPMId("doku_id")
                                brivetorIntent.putExtra("request", request)
                                // The intent is posted on the event bus, not started here, so the
                                // screen that receives it launches Brivetor.
                                LiveEventBus.get("boost_brivetor_prepay").post(brivetorIntent)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onUIStart() {
                super.onUIStart()
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
            }

            override fun onUIFinish() {
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }

        },
            StringUtils.parseDouble2String(price.money), "",
            "doku_id", price.currency, price.id, 1, detailInfo, null)
    }

    /**
     * Sets currentOrderId before checking the activity. pendingSkuId is set and the flow is
     * launched only while the host activity exists.
     */
    fun launchGoogleBilling(selectData: BoostPayPrice, orderId: String) {
        currentOrderId = orderId
        val activity = hostActivity
        if (activity != null) {
            pendingSkuId = selectData.id
            GooglePayManager.get().launchBillingFlow(activity, selectData.skuDetails, userHashId, currentOrderId)
        }
    }

    /**
     * Tells the server that the purchase was consumed, using currentOrderId. Only a successful
     * response shows success, and failures are left to the base response handling.
     */
    fun consumeSkuPurchase(purchase: Purchase?) {
        if (purchase == null) return
        PayHttpUtils.paySkuConsumeServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(
            null
        ) {
            override fun onUIUpdate(s: BluedEntityA<PaySkuResult>?) {
                showPaySucceed()
            }
        }, purchase.originalJson, purchase.signature, currentOrderId, detailInfo)
    }
}
