/*
 * Runs one purchase of a single product, either through Google Play billing or, for in-channel
 * builds, through the Brivetor SDK, and closes the host screen when it ends. onInit loads the
 * product and purchase type from the arguments, and onFetchData picks the path. On the Google
 * path, startBillingSetup connects and queries product details, requestPaySkuOrder gets a server
 * order number, and connectBillingAndPay reconnects and launches the billing flow. Results arrive
 * in the shared purchasesUpdatedListener, which reports the purchase, acknowledges or consumes it,
 * and sends it to the server. Every ending funnels into onPurchasedFinished, which detaches the
 * listener and finishes the host activity.
 */
package com.bramevo.international.ui.pay.prestener

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.AesCrypto
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.ThreadUtils
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.PayOrderParams
import com.bramevo.international.ui.pay.model.PaySkuOrder
import com.bramevo.international.ui.pay.model.PaySkuResult
import com.bramevo.international.ui.pay.model.BrivetorOption
import com.bramevo.international.ui.pay.model.ProductPayPrice
import com.bramevo.international.ui.pay.util.GooglePayParse
import com.bramevo.international.ui.pay.util.PayHttpUtils
import com.bramevo.international.ui.pay.util.PayPreferencesUtils
import com.bramevo.international.ui.vip.util.VipHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.FirebaseUtils
import com.bramevo.international.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brivetor.android.sdk.BrivetorActivity
import com.brivetor.android.sdk.BrivetorConfig
import com.brivetor.android.sdk.model.PayRequest

/**
 * Presenter whose fields carry one purchase from onInit through the server order, the billing flow
 * and the final server report.
 */
class AppPayPresenter : MvpPresenter() {
    /**
     * Opaque value from the "detail" argument, passed unchanged to the order, prepay, verification
     * and success requests.
     */
    var detail = ""
    /**
     * Seeded from the arguments in onInit; the details query then overwrites the price, currency
     * and skuDetails fields.
     */
    var productPrice = ProductPayPrice()

    //1 subs, 2 in-app
    var purchaseType = 2

    /**
     * Built once by initPurchaseListener; re-registered before each connection and launch because
     * onStop clears it.
     */
    var purchasesUpdatedListener: PurchasesUpdatedListener? = null

    /**
     * The server order number (out_trade_no) from requestPaySkuOrder; it must be set before
     * launchBillingFlow, which passes it along with the purchase.
     */
    private var paySkuOrderId = ""
    /**
     * Reset to null when each purchase result arrives and set to the Google order id once a known
     * product has been handled.
     */
    private var lastGoogleOrderId: String? = ""
    private var googleOrders = ArrayList<Any>()
    /**
     * Set only on the Google path in onFetchData, before any billing flow can launch.
     */
    private var userHashId: String? = null

    /**
     * Holds only productPrice.id after either details query, so the purchase listener accepts just
     * that product.
     */
    val skuIds = ArrayList<String>()

    /**
     * Second connection of the Google path, made after the server order exists, so paySkuOrderId
     * is already set when the flow launches.
     */
    fun connectBillingAndPay(skuDetails: ProductDetails?) {
        // Re-registers the listener, since onStop may have cleared it.
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
        GooglePayManager.get().startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The billing UI opens only on a successful connection; any other code shows the
                // connection error and closes the screen.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    launchBillingFlow(skuDetails)
                } else {
                    GooglePayParse.get().showPayFailUnableToConnect()
                    onPurchasedFinished()
                }
            }

            // A disconnect only shows the message here; the screen stays open.
            override fun onBillingServiceDisconnected() {

                GooglePayParse.get().showPayFailUnableToConnect()
            }
        })
    }

    /**
     * Creates the purchase listener once per presenter, then starts the connect-and-query
     * sequence.
     */
    private fun initPurchaseListener() {
        //购买结果的回调
        if (purchasesUpdatedListener == null) {
            purchasesUpdatedListener =
                PurchasesUpdatedListener { billingResult: BillingResult, list: MutableList<Purchase>? ->
                    lastGoogleOrderId = null
                    // Reports and displays the raw result for every response code before the
                    // branch below acts on it.
                    PayUtils.apmGooglePay(billingResult)
                    GooglePayParse.get()
                        .parsePayResult(billingResult, hostActivity)
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            // Only the first purchase in the list is handled; an OK result with no
                            // purchases ends the flow.
                            if (!list.isNullOrEmpty()) {
                                val purchase = list[0]
                                for (product: String in purchase.products) {
                                    // Products other than the queried id are skipped; with skuIds
                                    // holding only productPrice.id, at most that one id passes.
                                    if (isKnownSku(product)) {
                                        // Stores the mapping from the Google order id to the
                                        // server order number before any reporting.
                                        PayPreferencesUtils.setPaySkuOrderId(
                                            purchase.orderId, paySkuOrderId
                                        )
                                        // Type 1 is a subscription: it is reported with flag 1 and
                                        // acknowledged. Any other type is a one-time item:
                                        // reported with flag 0 and consumed.
                                        if (purchaseType == 1) {
                                            PayHttpUtils.postGooglePurchase(
                                                null, purchase, paySkuOrderId, 1
                                            )
                                            acknowledgePurchaseIfNeeded(purchase)
                                        } else {
                                            PayHttpUtils.postGooglePurchase(
                                                null, purchase, paySkuOrderId, 0
                                            )
                                            consumePurchase(purchase)
                                        }
                                        // On OK the screen stays open here; the success or failure
                                        // handler of this server call closes it.
                                        sendPurchaseToServer(purchase, product)
                                        lastGoogleOrderId = purchase.orderId
                                    }
                                }
                            } else {
                                onPurchasedFinished()
                            }
                        }
                        // For an item already owned, the earlier purchase is only acknowledged or
                        // consumed, not reported again, and then the flow ends.
                        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                            if (list != null && list.isNotEmpty()) {
                                val purchase = list[0]
                                for (product: String in purchase.products) {
                                    if (isKnownSku(product)) {
                                        if (purchaseType == 1) {
                                            acknowledgePurchaseIfNeeded(purchase)
                                        } else {
                                            consumePurchase(purchase)
                                        }
                                    }
                                }
                            }
                            onPurchasedFinished()
                        }
                        else -> {
                            onPurchasedFinished()
                        }
                    }
                }
        }
        startBillingSetup()
    }

    /**
     * Null or empty product ids are rejected; otherwise this is a membership test against skuIds.
     */
    private fun isKnownSku(product: String?): Boolean {
        // 验证 SKU 是否存在
        return if (!product.isNullOrEmpty()) skuIds.contains(product) else false
    }

    /**
     * First connection of the Google path: on OK it queries details for the current purchase type,
     * then requests a server order.
     */
    fun startBillingSetup() {
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
        GooglePayManager.get().startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // Type 1 queries subscription details; every other value queries one-time
                        // product details.
                        if (purchaseType == 1) {
                            querySubsSkuDetails {
                                // A server order is requested only once the query has set
                                // skuDetails; the query callback has already closed the screen
                                // when it returned no products.
                                if (productPrice.skuDetails != null) {
                                    requestPaySkuOrder(productPrice)
                                }
                            }
                        } else {
                            queryInAppSkuDetails {
                                if (productPrice.skuDetails != null) {
                                    requestPaySkuOrder(productPrice)
                                }
                            }
                        }
                    }
                    // An unavailable service gets the connection-error message, while every other
                    // non-OK code shows the library's debug message as a toast.
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                        GooglePayParse.get().showPayFailUnableToConnect()
                        onPurchasedFinished()
                    }
                    else -> {
                        ToastManager.showToast(billingResult.debugMessage)
                        onPurchasedFinished()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                GooglePayParse.get().showPayFailUnableToConnect()
            }
        })
    }

    /**
     * Resets skuIds to the current product, then queries its one-time product details
     * asynchronously and copies the price into productPrice.
     */
    fun queryInAppSkuDetails(onFinishCallBack: () -> Unit) {
        skuIds.clear()
        skuIds.add(productPrice.id)

        // A non-empty stored value for this SKU triggers a repeat upload first; the success
        // handler of buildPaySuccessResponse writes an empty value for the SKU, so only uncleared
        // entries are uploaded again.
        if (!StringUtils.isEmpty(PayPreferencesUtils.getPaySkuOrderInformationRepeat(productPrice.id))) {
            PayUtils.uploadCachedSuccessOrder2ServerRepeat(productPrice.id)
        }

        // 准备查询参数
        val params = ArrayList<QueryProductDetailsParams.Product>()
        params.add(
            QueryProductDetailsParams.Product.newBuilder().setProductId(productPrice.id)
                .setProductType(BillingClient.ProductType.INAPP).build()
        )

        // Whatever happens inside the try, the price report and onFinishCallBack still run, so the
        // caller must check skuDetails itself.
        GooglePayManager.get().querySkuDetailsAsync(params) { billingResult, queryProductDetailsResult ->
            try {
                if (queryProductDetailsResult.productDetailsList.isNotEmpty()) {
                    // 处理查询结果
                    for (productDetails in queryProductDetailsResult.productDetailsList) {
                        // Only the entry whose productId equals the requested id is copied; other
                        // entries are ignored.
                        if (productPrice.id == productDetails.productId) {
                            productPrice.skuDetails = productDetails

                            val offerDetails = productDetails.oneTimePurchaseOfferDetails
                            if (offerDetails != null) {
                                // Micros are millionths of the currency unit, so 4990000 micros
                                // gives 4.99. base and money are set to the same value.
                                productPrice.base = offerDetails.priceAmountMicros.toDouble() / 1000000
                                productPrice.money = offerDetails.priceAmountMicros.toDouble() / 1000000
                                productPrice.currency = offerDetails.priceCurrencyCode
                                productPrice.formattedPrice = offerDetails.formattedPrice
                                productPrice.priceAmountMicros =
                                    offerDetails.priceAmountMicros
                            }
                        }
                    }
                } else {
                    // An empty result shows a failure toast and closes the screen, leaving
                    // skuDetails unset.
                    ToastManager.showToast(R.string.operate_failed)
                    onPurchasedFinished()
                }
            } catch (e: Exception) {
                // Any exception while reading the result also ends the flow.
                onPurchasedFinished()
            }
            PayUtils.apmGooglePrice(billingResult)
            onFinishCallBack()
        }
    }

    /**
     * Subscription counterpart of queryInAppSkuDetails; it does no repeat upload and leaves
     * formattedPrice and priceAmountMicros as they were.
     */
    fun querySubsSkuDetails(onFinishCallBack: () -> Unit) {
        skuIds.clear()
        skuIds.add(productPrice.id)

        // 准备查询参数
        val params = ArrayList<QueryProductDetailsParams.Product>()
        params.add(
            QueryProductDetailsParams.Product.newBuilder().setProductId(productPrice.id)
                .setProductType(BillingClient.ProductType.SUBS).build()
        )

        // 异步查询产品详情
        GooglePayManager.get().querySkuDetailsAsync(params) { billingResult, queryProductDetailsResult ->
            try {
                if (queryProductDetailsResult.productDetailsList.isNotEmpty()) {
                    // 处理查询结果
                    for (productDetails in queryProductDetailsResult.productDetailsList) {
                        if (productPrice.id == productDetails.productId) {
                            productPrice.skuDetails = productDetails

                            // Price fields are copied only when one-time offer details exist for
                            // the product.
                            val offerDetails = productDetails.oneTimePurchaseOfferDetails

                            if (offerDetails != null) {
                                productPrice.base = offerDetails.priceAmountMicros.toDouble() / 1000000
                                productPrice.money = offerDetails.priceAmountMicros.toDouble() / 1000000
                                productPrice.currency = offerDetails.priceCurrencyCode
                            }
                        }
                    }
                } else {
                    ToastManager.showToast(R.string.operate_failed)
                    onPurchasedFinished()
                }
            } catch (e: Exception) {
                onPurchasedFinished()
            }
            PayUtils.apmGooglePrice(billingResult)
            onFinishCallBack()
        }
    }

    /**
     * Passes userHashId and paySkuOrderId with the launch, so both must be set beforehand by
     * onFetchData and requestPaySkuOrder.
     */
    fun launchBillingFlow(skuDetails: ProductDetails?) {
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
        GooglePayManager.get().launchBillingFlow(
            hostActivity, skuDetails, userHashId, paySkuOrderId
        )

    }

    //请求购买订单
    fun requestPaySkuOrder(productPrice: ProductPayPrice) {
        // Creates the server order from the price fields filled by the details query; only a
        // decrypted order number lets the billing flow start.
        VipHttpUtils.purchaseProductOrderServer(
            object : BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {


                // A failed order request closes the screen before the default failure handling
                // runs.
                override fun onUIFailure(code: Int, msg: String?): Boolean {
                    onPurchasedFinished()
                    return super.onUIFailure(code, msg)
                }

                // Left empty; the flow moves on only from onUIUpdate or onUIFailure.
                override fun onUIFinish() {

                }

                override fun onUIUpdate(parseData: BluedEntityA<PaySkuOrder>?) {
                    // A null or empty response returns silently, leaving the screen open.
                    parseData ?: return
                    if (!parseData.hasData()) return

                    val order = parseData.data.first() ?: return
                    try {
                        LogUtils.i("会员购买：获取订单号成功")
                        // The order arrives encrypted: it is decrypted with AesCrypto.decryptBlued
                        // and parsed again as PaySkuOrder to read out_trade_no. Any decrypt or
                        // parse exception ends the flow.
                        val paySkuOrderInfonew = AppInfo.getGson()
                            .fromJson(AesCrypto.decryptBlued(order.encrypted), PaySkuOrder::class.java)
                        paySkuOrderId = paySkuOrderInfonew.out_trade_no

                        //Google支付调用方式
                        connectBillingAndPay(productPrice.skuDetails)
                    } catch (e: Exception) {
                        onPurchasedFinished()
                    }
                }
            }, "google", productPrice.formattedPrice, "", productPrice.id,
            productPrice.currency, productPrice.priceAmountMicros, 0, detail
        )
    }

    /**
     * Does nothing for a null purchase; otherwise it reports the signed purchase with the server
     * order number, price, currency and SKU.
     */
    private fun sendPurchaseToServer(purchase: Purchase?, skuId: String) {
        purchase?.let {
            // The purchased flag is true only when the state is PURCHASED, so a pending purchase
            // is reported with false.
            val requestParams = PayOrderParams.newBuilder().setOriginalJson(it.originalJson)
                .setSignature(it.signature).setPaySkuOrderId(paySkuOrderId)
                .setMoney(productPrice.money.toString()).setCurrency(productPrice.currency)
                .setDetail(detail).setSkuId(skuId).setGoogleOrders(googleOrders)
                .setPurchased(it.purchaseState == Purchase.PurchaseState.PURCHASED).setVip(true)
                .setUpgrade(false).build()

            // The same params object goes to the response builder, so its failure handler can read
            // skuId.
            VipHttpUtils.payProductSuccessServer(buildPaySuccessResponse(requestParams), requestParams)
        }
    }

    /**
     * 构建支付成功响应
     */
    fun buildPaySuccessResponse(orderParams: PayOrderParams): BluedUIHttpResponse<BluedEntityA<PaySkuResult>> {
        // Response handler for the purchase report; both of its outcomes close the screen.
        return object : BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
            override fun onUIStart() {
                super.onUIStart()
                // Shows the "process_loading" indicator while the report is in flight.
                showDataLoading("process_loading")
            }

            override fun onUIFailure(code: Int, msg: String?): Boolean {
                // On failure the SKU is passed to PayUtils.addPaySkuIds before the screen closes.
                PayUtils.addPaySkuIds(orderParams.skuId)
                onPurchasedFinished()
                return super.onUIFailure(code, msg)
            }

            override fun onUIUpdate(parseData: BluedEntityA<PaySkuResult>?) {
                // Writes an empty value for this SKU, so the check in queryInAppSkuDetails no
                // longer triggers a repeat upload for it.
                PayPreferencesUtils.setPaySkuOrderInformationRepeat(orderParams.skuId, "")
                showPaySuccess()
            }

        }
    }

    /**
     * Shared ending for every outcome: the listener is detached at once so no later update reaches
     * this presenter, and the host activity finishes on the UI thread 1000 ms later.
     */
    private fun onPurchasedFinished() {
        onStop()
        ThreadUtils.postInUIThreadDelayed({ finishHostActivity() }, 1000)
    }

    /**
     * Asks the server for the Brivetor payment status of an order and shows success or failure
     * from the decrypted reply.
     */
    fun verifyBrivetorServer(orderId: String?) {
        VipHttpUtils.brivetorVipPaid(object : BluedUIHttpResponse<BluedEntityA<BrivetorOption>>(null) {
            override fun onUIUpdate(parseData: BluedEntityA<BrivetorOption>?) {
                parseData ?: return
                // A missing single item returns silently.
                val data = parseData.singleData as BrivetorOption? ?: return
                try {
                    val paySuccessEntity = AppInfo.getGson()
                        .fromJson(AesCrypto.decryptBlued(data.encrypted), BrivetorOption::class.java)
                    paySuccessEntity ?: return

                    // Status 1 means paid: it shows success and logs a Firebase purchase event
                    // with the currency and money as a string. Any other status shows the failure
                    // message and closes the screen.
                    if (paySuccessEntity.status == 1) {
                        showPaySuccess()
                        FirebaseUtils.getInstance()
                            .eventPurchaseVip(paySuccessEntity.currency, paySuccessEntity.money.toString())
                    } else {
                        GooglePayParse.get().showPayFail()
                        onPurchasedFinished()
                    }
                } catch (e: Exception) {
                    // Decrypt or parse errors are only printed; the screen stays open.
                    e.printStackTrace()
                }
            }

            override fun onUIFailure(code: Int, msg: String?): Boolean {
                return super.onUIFailure(code, msg)
            }
        }, orderId, detail)
    }

    /**
     * Only purchases in the PURCHASED state are consumed; pending or null purchases are left
     * alone.
     */
    fun consumePurchase(purchase: Purchase?) {
        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val consumeParams = ConsumeParams.newBuilder()
            consumeParams.setPurchaseToken(purchase.purchaseToken)

            GooglePayManager.get().consumeAsync(
                consumeParams.build()
            ) { billingResult, token ->
                onConsumeResponse(
                    billingResult, token
                )
            }
        }
    }

    /**
     * 确认购买
     */
    private fun acknowledgePurchaseIfNeeded(purchase: Purchase?) {
        // 检查购买信息是否非空且状态为已购买
        purchase ?: return
        // Acknowledges only completed purchases that are not yet acknowledged, so calling it twice
        // sends at most one request for an already acknowledged purchase.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()

            // 确认购买
            GooglePayManager.get().acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                onAcknowledgePurchaseResponse(
                    billingResult
                )
            }
        }
    }

    /**
     * Logs successful results only; other response codes are ignored.
     */
    private fun onAcknowledgePurchaseResponse(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            LogUtils.i("acknowledgePurchase Result:" + result.responseCode)
        }
    }

    /**
     * The token is passed in but not used; only an OK code is logged.
     */
    private fun onConsumeResponse(result: BillingResult, purchaseToken: String?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            LogUtils.i("acknowledgePurchase Result:" + result.responseCode)
        }
    }

    /**
     * Brivetor path: fetches an encrypted prepay order, builds a PayRequest from it and
     * productPrice, and posts the launch Intent.
     */
    fun requestBrivetorPrepay() {
        VipHttpUtils.brivetorVipPrepay(object :
            BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {

            override fun onUIUpdate(parseData: BluedEntityA<PaySkuOrder>?) {
                parseData ?: return
                if (!parseData.hasData()) return

                val order = parseData.data.first() ?: return
                // Without a host activity it returns before decrypting, leaving the screen open.
                val mActivity = hostActivity ?: return
                try {
                    val dataStr = AesCrypto.decryptBlued(order.encrypted)

                    LogUtils.LogJiaHttp(
                        "VipChilderPayPresenter",
                        "purchaseSkuOrderServer  购买之前订单请求返回 dataStr==" + dataStr
                    )

                    val vPrepayharges =
                        AppInfo.getGson()
                            .fromJson(
                                dataStr,
                                PaySkuOrder::class.java
                            )

                    // Theme color and language are global Brivetor settings applied before the
                    // request is built.
                    BrivetorConfig.setThemeColor(ContextCompat.getColor(mActivity, R.color.common_blue))
                    BrivetorConfig.setLanguage("en")

                    // The API key, description and order id come from the decrypted server order,
                    // while currency and amount come from productPrice as filled in onInit.
                    val payRequest = PayRequest().apply {
                        setLiveMode(true)
                        setAPIKey(vPrepayharges.api_key)
                        setDescription(vPrepayharges.description)
                        setOrderId(vPrepayharges.out_trade_no)
                        setCurrency(productPrice.currency)
                        setAmount(productPrice.money)
                        setPMId("doku_id")
                    }

                    val intent = Intent(mActivity, BrivetorActivity::class.java).apply {
                        putExtra("request", payRequest)
                    }
                    // The Intent is posted on the event bus rather than started here. Whatever
                    // observes "product_brivetor_prepay" must start the activity.
                    LiveEventBus.get("product_brivetor_prepay").post(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure while decrypting or building the request closes the screen.
                    onPurchasedFinished()
                }
            }
        }, productPrice.id, detail)
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // In-channel builds pay through Brivetor; all others use Google Play billing.
        if (AppUtils.isInChannel()) {
            requestBrivetorPrepay()
        } else {
            // Computed before initPurchaseListener starts billing, so launchBillingFlow later has
            // it to pass along.
            userHashId = "" + EncryptTool.hashidsEncode(UserInfo.getInstance().userId)
            initPurchaseListener()
        }
    }

    /**
     * Reads the purchase from the arguments; missing keys fall back to empty strings, "0" parsed
     * with 0.0 as the fallback value, and type 2 (in-app).
     */
    override fun onInit(activity: FragmentActivity, arguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(activity, arguments, savedInstanceState)
        arguments?.apply {
            detail = getString("detail", "")
            productPrice.id = getString("sku_id", "")
            productPrice.currency = getString("sku_currency", "")
            productPrice.money = StringUtils.StringToDouble(
                getString("sku_money", "0"), 0.0
            )
            // Only 1 selects the subscription path in startBillingSetup and the purchase listener;
            // every other value is treated as in-app.
            purchaseType = getInt("sku_type", 2)
        }
    }

    /**
     * Restores the listener that onStop cleared so purchase results reach this presenter again.
     */
    fun onResume() {
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
    }

    /**
     * Also called by onPurchasedFinished, so a finished purchase stops receiving updates.
     */
    fun onStop() {
        GooglePayManager.get().setPurchasesUpdated(null)
    }

    /**
     * Shows the success message, then takes the same closing path as every other outcome.
     */
    fun showPaySuccess() {
        GooglePayParse.get().showPaySuccess()
        onPurchasedFinished()
    }
}
