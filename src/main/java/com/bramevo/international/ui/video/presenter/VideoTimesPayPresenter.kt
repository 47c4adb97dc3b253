/*
 * Sells video-call time packages, using Google Play Billing in regular builds and the Brivetor SDK
 * in channel builds; AppUtils.isInChannel() picks the path both when prices load and when a
 * purchase starts. On the Google path, onFetchData connects the billing client, loads the server
 * price list, merges it with Play product details and sends it to the view. A purchase then
 * creates a server order, launches the billing flow, and the PurchasesUpdatedListener verifies the
 * receipt with the server, consumes it and reports the consumption. payOrderId carries the server
 * order id between these steps, skuIds limits which products are verified, and pendingUploadSkuId
 * keeps a failed verification for reUploadOrder. The Brivetor path creates an order, posts a
 * checkout intent on the event bus, and brivetorVerifyServer later confirms the payment, with
 * success ending in showPaySucceed.
 */
package com.bramevo.international.ui.video.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.utils.Log
import com.bramevo.android.core.utils.UiUtils
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.AesCrypto
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.constant.PayDataType
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.PaySkuOrder
import com.bramevo.international.ui.pay.model.PaySkuResult
import com.bramevo.international.ui.pay.model.BrivetorOption
import com.bramevo.international.ui.pay.model.PurchaseModel
import com.bramevo.international.ui.pay.util.PayHttpUtils
import com.bramevo.international.ui.pay.util.PayPreferencesUtils
import com.bramevo.international.ui.video.model.VideoPayPrice
import com.bramevo.international.ui.video.utils.VideoHttpUtils
import com.bramevo.international.ui.vip.util.VipHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.bramevo.international.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brivetor.android.sdk.BrivetorActivity
import com.brivetor.android.sdk.BrivetorConfig
import com.brivetor.android.sdk.model.PayRequest

class VideoTimesPayPresenter : MvpPresenter() {
    /**
     * Source-page label sent with order, verify and consume requests; stays empty when the
     * presenter gets no arguments.
     */
    private var detailPage: String = ""
    private var isFromVideoCall = false
    private var fromCode = 0
    /**
     * Hashids-encoded user id passed to launchBillingFlow; computed at construction and again in
     * onInit, so it reflects the user logged in at init time.
     */
    private var encryptedUserId: String = "" + EncryptTool.hashidsEncode(UserInfo.getInstance().userId)
    /**
     * Server order id (out_trade_no) of the current Google purchase. launchGoogleBilling sets it;
     * the purchase listener, verifyPaySkuSuccess and reportPaySkuConsumed read it.
     * consumePurchaseAction refills it from preferences when it is empty, as during a restore in a
     * fresh presenter.
     */
    private var payOrderId = ""
    /**
     * Sku whose success upload failed; reUploadOrder retries only this one, and a later failure
     * overwrites it.
     */
    private var pendingUploadSkuId = ""
    /**
     * Built in connectBillingClient and registered with GooglePayManager there and again before
     * each Google purchase, so purchase results reach this presenter.
     */
    private var purchasesUpdatedListener: PurchasesUpdatedListener? = null
    /**
     * Product ids from the last Google price list; cleared on every load and consulted by
     * isSkuInList, so only listed products are verified after a purchase.
     */
    private val skuIds = ArrayList<String>()

    /**
     * Limits the automatic restore to the first successful billing setup of this presenter; later
     * setups only reload prices.
     */
    private var needsRestore: Boolean = true

    override fun onInit(
        hostActivity: FragmentActivity,
        fragmentArguments: Bundle?,
        savedInstanceState: Bundle?
    ) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        encryptedUserId = "" + EncryptTool.hashidsEncode(UserInfo.getInstance().userId)

        fragmentArguments?.let {
            detailPage = it.getString("detail", "")
            fromCode = it.getInt("from_code", 0)
            isFromVideoCall = fromCode == 60
            // the source page sent with the orders depends on where the pay page was opened from
            detailPage = when (fromCode) {
                75 -> "me_video_call"
                148 -> "end_buy_prompt"
                else -> "video_call_page"
            }
        }
    }

    /**
     * Each failure helper shows its toast and then hides the loading dialog, so the billing
     * branches that use them also clear the spinner.
     */
    private fun showVersionOutdatedToast() {
        ToastManager.showToast(R.string.vip_pay_fail_version_outdated)
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
    }

    private fun showGoogleUnavailableToast() {
        ToastManager.showToast(R.string.vip_pay_fail_unable_to_connect_to_google)
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
    }

    private fun showPayFailedToast() {
        ToastManager.showToast(R.string.boost_pay_buy_failed)
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
    }

    private fun showCancelledToast() {
        ToastManager.showToast(R.string.common_cancel)
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
    }

    /**
     * Ends the GooglePayManager connection when the presenter goes away; connectBillingClient
     * starts a new one on the next fetch.
     */
    override fun onDestroy() {
        GooglePayManager.get().endConnection()
    }

    /**
     * Finishes the host activity with the up-in/down-out transition; any exception is printed and
     * ignored, so async callbacks can call this without throwing.
     */
    fun close() {
        try {
            val activity = hostActivity
            if (activity != null) {
                activity.finish()
                ActivityChangeAnimationUtils.startActivityUpInDownOut(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // Channel builds use Brivetor for both prices and payment, so Google Billing is never
        // connected in them.
        if (AppUtils.isInChannel()) {
            loadBrivetorPriceList()
        } else {
            // Prices are loaded only after billing setup reports OK, from inside
            // connectBillingClient.
            connectBillingClient()
        }
    }

    /**
     * Queries unconsumed in-app purchases from Play. When Play returns none and purchaseOnly is
     * false, the server's stored Google purchases are consumed instead; the automatic restore
     * passes true and skips that lookup. Unacknowledged purchases go to the server through
     * verifyRestorePurchase and are consumed in its callback, whose Boolean is not checked.
     * Acknowledged ones are consumed directly, and a failed query only logs a tracking event
     * without an order id.
     */
    fun restorePurchase(purchaseOnly: Boolean = false) {
        GooglePayManager.get()
            .queryPurchasesAsync(BillingClient.ProductType.INAPP) { billingResult: BillingResult, purchases: List<Purchase> ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (purchases.isEmpty()) {
                        if (!purchaseOnly)
                            PayHttpUtils.getGooglePurchase(object : BluedUIHttpResponse<BluedEntityA<PurchaseModel>>(requestHost) {
                                override fun onUIUpdate(data: BluedEntityA<PurchaseModel>?) {
                                    if (data != null) {
                                        if (data.data != null)
                                            for (orderModel in data.data) {
                                                // Only records of type 0 that carry both the raw
                                                // JSON and the signature can be rebuilt into a
                                                // Purchase.
                                                if (orderModel.type == 0 && null != orderModel.originalJson && null != orderModel.signature) {
                                                    val result =
                                                        Purchase(orderModel.originalJson, orderModel.signature)
                                                    consumePurchaseAction(result)
                                                    ProtoProfileUtils.minePageBtnClickBeans(
                                                        PersonalProfileProtos.BtnName.RESTORE_PURCHASE_BTN,
                                                        "google",
                                                        result.orderId
                                                    )
                                                }
                                            }
                                    }
                                }
                            })
                    } else {
                        for (purchase in purchases) {
                            if (!purchase.isAcknowledged) {
                                verifyRestorePurchase(purchase) { _: Boolean, _: String ->
                                    consumePurchaseAction(
                                        purchase
                                    )
                                }
                                ProtoProfileUtils.minePageBtnClickBeans(
                                    PersonalProfileProtos.BtnName.RESTORE_PURCHASE_BTN,
                                    "google",
                                    purchase.orderId
                                )

                            } else {
                                consumePurchaseAction(purchase)
                            }
                        }
                    }
                } else {
                    ProtoProfileUtils.minePageBtnClickBeans(
                        PersonalProfileProtos.BtnName.RESTORE_PURCHASE_BTN,
                        "google"
                    )
                }
            }
    }

    // 恢复购买并验证权益
    private fun verifyRestorePurchase(
        purchase: Purchase,
        callBack: (Boolean, String) -> Unit
    ) {
        // With data, shows success and passes true plus the first result's beans (empty if null).
        // With no data or on failure, passes false and an empty string, so the callback runs
        // exactly once per request.
        PayHttpUtils.restorePurchaseServer(object :
            BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
            override fun onUIUpdate(data: BluedEntityA<PaySkuResult>?) {
                if (data?.hasData() == true) {
                    showPaySucceed()
                    val result = data.data.first()
                    callBack(true, result?.beans ?: "")
                } else {
                    callBack(false, "")
                }
            }

            override fun onUIFailure(code: Int, message: String?): Boolean {
                callBack(false, "")
                return super.onUIFailure(code, message)
            }
        }, purchase
        )
    }

    /**
     * Loads the server price list, records its ids, resends cached success uploads and asks Play
     * for details of those ids. It then merges Play prices into the server items before handing
     * them to the view.
     */
    private fun loadGooglePriceList() {
        VideoHttpUtils.getGooglePriceList(object :
            BluedUIHttpResponse<BluedEntityA<VideoPayPrice>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<VideoPayPrice>?) {
                // Cleared even when the response has no data, in which case isSkuInList rejects
                // every purchased product.
                skuIds.clear()
                if (data?.hasData() == true) {
                    val queryList = ArrayList<QueryProductDetailsParams.Product>()
                    for (item in data.data) {
                        item?.apply {
                            skuIds.add(id)
                            // A non-empty cached record for this sku means an earlier success
                            // upload did not complete, so it is sent again.
                            if (!StringUtils.isEmpty(
                                    PayPreferencesUtils.getPaySkuOrderInformationRepeat(
                                        id
                                    )
                                )
                            ) {
                                PayUtils.uploadCachedSuccessOrder2ServerRepeat(id)
                            }
                            queryList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(id)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build()
                            )
                        }
                    }
                    GooglePayManager.get().querySkuDetailsAsync(
                        queryList
                    ) { billingResult: BillingResult, queryProductDetailsResult: QueryProductDetailsResult ->
                        try {
                            // Only products known to both the server and Play reach the view, in
                            // the server list's order.
                            if (queryProductDetailsResult.productDetailsList.isNotEmpty()) {
                                val googleList = ArrayList<VideoPayPrice>()
                                for (vipProduct in data.data) {
                                    for (productDetails: ProductDetails in queryProductDetailsResult.productDetailsList) {
                                        if (vipProduct.id == productDetails.productId) {
                                            vipProduct.skuDetails = productDetails
                                            productDetails.oneTimePurchaseOfferDetails?.apply {
                                                // Example: priceAmountMicros 4990000 becomes 4.99;
                                                // base and money both take this Play price and
                                                // currency takes Play's code, overriding what the
                                                // server sent.
                                                vipProduct.base =
                                                    priceAmountMicros.toDouble() / 1000000f
                                                vipProduct.money =
                                                    priceAmountMicros.toDouble() / 1000000f
                                                vipProduct.currency = priceCurrencyCode
                                            }

                                            googleList.add(vipProduct)
                                        }
                                    }
                                }
                                setDataToUI(PayDataType.COMMODITY_PRICE_LIST.type, googleList)
                            } else {
                                // An empty Play answer shows a generic failure toast instead of an
                                // empty list.
                                ToastManager.showToast(R.string.operate_failed)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Runs after the merge for every Play answer, including after a caught
                        // exception.
                        PayUtils.apmGooglePrice(billingResult)
                    }
                }
            }

            // Hides the dialog shown by connectBillingClient whether the request succeeded or
            // failed.
            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }
        }, 1, requestHost)
    }

    private fun purchaseWithGoogle(selectData: VideoPayPrice) {
        // Registers this presenter's listener again before buying, so the result of this flow is
        // handled here.
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
        val listener: BluedUIHttpResponse<BluedEntityA<PaySkuOrder>> =
            object : BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
                override fun onUIStart() {
                    setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
                }

                override fun onUIUpdate(data: BluedEntityA<PaySkuOrder>?) {
                    if (data?.hasData() == true) {
                        try {
                            // The order arrives encrypted; it is decrypted to JSON and parsed into
                            // PaySkuOrder, and billing starts only if that yields a non-empty
                            // out_trade_no.
                            val bean = AesCrypto.decryptBlued(
                                data.data[0].encrypted
                            )
                            val order =
                                AppInfo.getGson().fromJson(
                                    bean, PaySkuOrder::class.java
                                )
                            if (order != null && !StringUtils.isEmpty(order.out_trade_no)) {
                                launchGoogleBilling(selectData, order.out_trade_no)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onUIFailure(code: Int, message: String?): Boolean {
                    setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
                    return super.onUIFailure(code, message)
                }

                // Left empty so the loading dialog stays up while the billing sheet runs; the
                // purchase listener's outcomes hide it.
                override fun onUIFinish() {}
            }
        // Sends the Play formatted price and micros amount (0 when Play gave no one-time offer)
        // with the sku, currency and source page to create the server order.
        PayHttpUtils.purchaseSkuOrderServer(
            listener,
            "google",
            "" + selectData.skuDetails.oneTimePurchaseOfferDetails?.formattedPrice,
            "",
            selectData.id,
            selectData.currency,
            selectData.skuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L,
            0,
            detailPage,
            null
        )
    }

    private fun launchGoogleBilling(selectData: VideoPayPrice, orderId: String) {
        // Stored before launching so the purchase listener and later verify calls can attach the
        // same server order.
        payOrderId = orderId
        val activity = hostActivity
        // Nothing launches when the host activity is gone; payOrderId is still updated.
        activity?.let {
            GooglePayManager.get().launchBillingFlow(
                it,
                selectData.skuDetails,
                encryptedUserId,
                payOrderId
            )
        }
    }

    private fun connectBillingClient() {
        // Shown until loadGooglePriceList finishes; if setup never returns OK, nothing here hides
        // it.
        setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
        purchasesUpdatedListener = PurchasesUpdatedListener { billingResult: BillingResult?, list: List<Purchase>? ->
            PayUtils.apmGooglePay(billingResult)
            if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only the first purchase in the update is processed.
                if (list != null && list.size > 0) {
                    val purchase = list[0]
                    // Reports the raw purchase with the order id before verification; no response
                    // callback is attached.
                    PayHttpUtils.postGooglePurchase(null, purchase, payOrderId, 0)
                    for (skuId in purchase.products) {
                        // For each listed product in the purchase, the Play order id to server
                        // order id mapping is saved so consumePurchaseAction can recover
                        // payOrderId later, then the purchase is verified and consumed only after
                        // the server accepts it.
                        if (isSkuInList(skuId)) {
                            PayPreferencesUtils.setPaySkuOrderId(purchase.orderId, payOrderId)
                            verifyPaySkuSuccess(purchase, skuId) { consumePurchaseAction(purchase) }
                        }
                    }
                }

            } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                showCancelledToast()
            } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                showVersionOutdatedToast()
            } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                showGoogleUnavailableToast()
            } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.ERROR) {
                // ERROR opens the permission dialog only when the activity is usable and leaves
                // the loading dialog as is.
                val activity = hostActivity
                if (UiUtils.isActivityAviable(activity)) {
                    PayUtils.showGPPermissionDialog(activity, null, null)
                }
            } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                //购买已完成
                restorePurchase(false)
            } else {
                showPayFailedToast()
            }
        }
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
        // On OK setup, prices load every time but the restore runs only the first time; other
        // setup codes are not handled here.
        GooglePayManager.get().startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadGooglePriceList()
                    // restore purchases
                    if (needsRestore) {
                        needsRestore = false
                        restorePurchase(true)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // A disconnect is only logged; no reconnection is attempted here.
                Log.e("xkz_er", "google 连接断开")
            }
        })
    }

    private fun consumePurchaseAction(purchase: Purchase?) { // 补单流程，再次上报后台校验，获取权益
        if (purchase == null) return
        // An empty payOrderId is looked up by the Play order id saved after purchase, so
        // consumption reports the right server order.
        if (StringUtils.isEmpty(payOrderId))
            payOrderId = PayPreferencesUtils.getPaySkuOrderId(purchase.orderId)
        // Consumes by purchase token; only an OK result leads to reportPaySkuConsumed, and other
        // codes end silently.
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
        GooglePayManager.get().consumeAsync(
            params.build()
        ) { billingResult: BillingResult, _: String ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                reportPaySkuConsumed(purchase)
            }
        }
    }


    /**
     * Sends the receipt, signature, server order id, sku and source page to the server. The last
     * argument is true only for PURCHASED state, so a pending purchase is sent as false.
     */
    private fun verifyPaySkuSuccess(purchase: Purchase?, skuId: String, callBack: () -> Unit) {
        if (purchase == null) return

        PayHttpUtils.paySkuSuccessServer(
            object : BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
                override fun onUIUpdate(data: BluedEntityA<PaySkuResult>?) {
                    // Server acceptance clears the cached retry record for this sku before the
                    // callback consumes the purchase.
                    PayPreferencesUtils.setPaySkuOrderInformationRepeat(skuId, "")
                    callBack()
                }

                override fun onUIFailure(code: Int, message: String?): Boolean {
                    // On failure the sku is saved for a later resend, kept as pendingUploadSkuId
                    // for reUploadOrder, and the upload-failed dialog is shown.
                    PayUtils.addPaySkuIds(skuId)
                    pendingUploadSkuId = skuId
                    setDataToUI(PayDataType.SHOW_UPLOAD_FAILED_DIALOG.type)
                    return super.onUIFailure(code, message)
                }
            },
            purchase.originalJson,
            purchase.signature,
            payOrderId,
            false,
            skuId,
            detailPage,
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        )
    }


    /**
     * Tells the server the purchase was consumed; only a successful response shows success and
     * closes the page, while failures get the default handling.
     */
    private fun reportPaySkuConsumed(purchase: Purchase?) {
        if (purchase == null) return
        PayHttpUtils.paySkuConsumeServer(object :
            BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(null) {
            override fun onUIUpdate(data: BluedEntityA<PaySkuResult>?) {
                showPaySucceed()
            }
        }, purchase.originalJson, purchase.signature, payOrderId, detailPage)
    }

    /**
     * Hides the dialog, shows the success toast, and posts true on "video_call_times_change" after
     * 200 ms so listeners can refresh the call count before the page closes. Google purchases,
     * restores and Brivetor payments all end here.
     */
    fun showPaySucceed() {
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
        ToastManager.showToast(R.string.boost_pay_buy_success)
        LiveEventBus.get("video_call_times_change").postDelay(true, 200)
        close()
    }


    fun purchase(selectData: VideoPayPrice) {
        // Same switch as in onFetchData, so the purchase path always matches the price list that
        // was loaded.
        if (AppUtils.isInChannel()) {
            purchaseWithBrivetor(selectData)
        } else {
            purchaseWithGoogle(selectData)
        }
    }

    private fun purchaseWithBrivetor(selectData: VideoPayPrice) {

        // Creates a Brivetor order for the selected price, sent with "doku_id" as the payment
        // method, which PayRequest reuses below.
        PayHttpUtils.brivetorOrderServer(object :
            BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(null) {
            override fun onUIStart() {
                super.onUIStart()
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
            }

            override fun onUIUpdate(data: BluedEntityA<PaySkuOrder>?) {
                if (data?.hasData() == true) {
                    try {
                        // Returns without starting checkout when the host activity is gone.
                        val activity: Activity = hostActivity ?: return
                        val orderJson = AesCrypto.decryptBlued(
                            data.data[0].encrypted
                        )
                        val order =
                            AppInfo.getGson().fromJson(orderJson, PaySkuOrder::class.java)
                        // Theme colour and language are set globally on BrivetorConfig before
                        // every checkout.
                        BrivetorConfig.setThemeColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.common_blue
                            )
                        )
                        BrivetorConfig.setLanguage("en")
                        val intent = Intent(
                            activity, BrivetorActivity::class.java
                        )
                        // Live-mode request built from the decrypted order's key, description and
                        // trade number plus the selected item's currency and amount.
                        intent.putExtra("request",
                            PayRequest().setLiveMode(
                                true
                            ).setAPIKey(order.api_key).setDescription(order.description)
                                .setOrderId(order.out_trade_no)
                                .setCurrency(selectData.currency)
                                .setAmount(selectData.money).setPMId("doku_id")
                        )
                        // The presenter never starts the checkout intent itself; it is posted on
                        // "product_brivetor_prepay" for a subscriber to launch.
                        LiveEventBus.get("product_brivetor_prepay").post(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Hides the loading dialog after success or failure, even if no intent was posted.
            override fun onUIFinish() {
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }
        },
            StringUtils.parseDouble2String(selectData.money),
            "",
            "doku_id",
            selectData.currency,
            selectData.id,
            1,
            detailPage,
            null
        )
    }

    /**
     * Brivetor prices go to the view as the server sent them, with no Play lookup, and skuIds
     * stays unfilled on this path.
     */
    private fun loadBrivetorPriceList() {
        VideoHttpUtils.getBrivetorPriceList(object :
            BluedUIHttpResponse<BluedEntityA<VideoPayPrice?>?>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<VideoPayPrice?>?) {
                if (data != null) {
                    setDataToUI(PayDataType.COMMODITY_PRICE_LIST.type, data.data)
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }
        }, true, requestHost)
    }

    /**
     * Asks the server for the payment status of the given order id, showing the loading dialog for
     * the duration.
     */
    fun brivetorVerifyServer(orderId: String?) {
        VipHttpUtils.brivetorVipPaid(object : BluedUIHttpResponse<BluedEntityA<BrivetorOption>>(
            null
        ) {
            // Carries a failure from onUIFailure to onUIFinish so the failure toast appears once
            // at the end, then is reset for any later callback.
            var isErr: Boolean = false
            override fun onUIFailure(code: Int, message: String?): Boolean {
                isErr = true
                return super.onUIFailure(code, message)
            }

            override fun onUIFinish() {
                if (isErr) {
                    showPayFailedToast()
                }
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
                super.onUIFinish()
                isErr = false
            }

            override fun onUIStart() {
                super.onUIStart()
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
            }

            override fun onUIUpdate(responseData: BluedEntityA<BrivetorOption>?) {
                if (responseData != null && responseData.singleData != null) {
                    try {
                        // The status arrives as an encrypted single object, decrypted and parsed
                        // like the order responses.
                        val bean = AesCrypto.decryptBlued(responseData.singleData.encrypted)
                        val option =
                            AppInfo.getGson().fromJson(bean, BrivetorOption::class.java)
                        if (option != null) {
                            // Example: status 1 runs showPaySucceed and closes the page; any other
                            // value, such as 0, shows the failure toast and keeps it open.
                            if (option.status == 1) {
                                showPaySucceed()
                            } else {
                                showPayFailedToast()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }, orderId, detailPage)
    }


    private fun isSkuInList(skuId: String?): Boolean {
        // False for a null or empty id or an empty list; with skuIds [a, b], "b" gives true and
        // "c" false.
        return !(StringUtils.isEmpty(skuId) || skuIds.size == 0) && skuIds.contains(skuId)
    }

    /**
     * Outside channel builds, resends the success upload for pendingUploadSkuId. Success clears
     * its cached record and shows success, while failure hides the spinner and shows the
     * upload-failed dialog again. Every path returns false, so the result does not tell whether a
     * retry started.
     */
    fun reUploadOrder(): Boolean {
        if (!AppUtils.isInChannel()) {
            if (!StringUtils.isEmpty(pendingUploadSkuId)) {
                PayHttpUtils.paySkuSuccessServerRepeat(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult?>?>(null) {
                    override fun onUIStart() {
                        setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
                    }

                    override fun onUIUpdate(data: BluedEntityA<PaySkuResult?>?) {
                        PayPreferencesUtils.setPaySkuOrderInformationRepeat(pendingUploadSkuId, "")
                        showPaySucceed()
                    }

                    override fun onUIFailure(code: Int, message: String?): Boolean {
                        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
                        setDataToUI(PayDataType.SHOW_UPLOAD_FAILED_DIALOG.type)
                        return super.onUIFailure(code, message)
                    }
                }, pendingUploadSkuId)
                return false
            }
        }
        return false
    }
}
