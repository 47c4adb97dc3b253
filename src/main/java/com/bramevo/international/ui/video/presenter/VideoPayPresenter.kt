/*
 * Runs the purchase screen for video-call time packs, taking Google Play Billing or the Brivetor
 * SDK depending on AppUtils.isInChannel(). On the Google path, onFetchData opens the billing
 * connection. Once connected, it loads the server price list, matches it against Play product
 * details and runs a one-time silent restore. A purchase first gets a server order number, then
 * launches the billing flow; the shared PurchasesUpdatedListener reports success to the server,
 * consumes the purchase on Play, and then reports the consumption. On the Brivetor path, the
 * server order becomes an Intent posted on an event bus, and brivetorVerifyServer checks the
 * result later. Results reach the view through setDataToUI with PayDataType codes, while orderId,
 * skuIds and repeatOrderId carry state from earlier steps into later callbacks.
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
import com.bramevo.android.module.i1v1.model.Channel1v1LeftCallTimesModel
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

class VideoPayPresenter : MvpPresenter() {
    /**
     * True only when the from_code argument is 60.
     */
    private var fromVideoCall = false
    /**
     * Kept so that purchaseByGoogle can register the same listener on GooglePayManager again
     * before each purchase.
     */
    private var purchasesUpdatedListener: PurchasesUpdatedListener? = null

    /**
     * Server order number for the current purchase. launchBilling sets it, and the purchase
     * listener and the server calls read it. consumePurchase refills it from preferences when it
     * is empty.
     */
    private var orderId: String = "";
    /**
     * Holds a product id, not an order number: the product whose success report failed.
     * reUploadOrder does nothing while it is empty.
     */
    private var repeatOrderId: String = "";
    /**
     * Sent with every server order, success and consume call. It comes from the "detail" argument,
     * or is forced to "me_video_call" when from_code is 75.
     */
    private var detail: String = "";

    /**
     * Makes the silent restore in onBillingSetupFinished run only on this presenter's first
     * successful connection; a failed setup leaves it true.
     */
    private var firstRestore = true;

    /**
     * Read again in showPaySucceed, where 75 finishes the host activity instead of reloading call
     * times.
     */
    private var fromCode = 0;

    /**
     * Product ids from the latest server price list. isSkuInList checks purchase updates against
     * it, so until a list has loaded, no update passes the check.
     */
    private val skuIds: MutableList<String> = ArrayList<String>()

    /**
     * Passed with the order number to launchBillingFlow. It is computed once when the presenter is
     * created, from the user id at that moment.
     */
    private var hashedUserId: String = "" + EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId())

    /**
     * Without arguments, detail stays empty and fromCode stays 0.
     */
    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        if (fragmentArguments != null) {
            detail = fragmentArguments.getString("detail", "")

            fromCode = fragmentArguments.getInt("from_code", 0);

            fromVideoCall = fromCode == 60;

            // This overrides any detail argument, so the server sees the fixed tag for this entry
            // point.
            if (fromCode == 75) {
                detail = "me_video_call";
            }
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // Channel builds use Brivetor instead of Google Play, so the billing connection is never
        // set up for them.
        if (!AppUtils.isInChannel())
            // startBillingConnection shows the loading dialog itself; the price list is only
            // requested after billing setup reports OK.
            startBillingConnection()
        else
            loadBrivetorPriceList()
    }


    /**
     * Fetches the product list from the server, then asks Play for details of those ids. It
     * publishes only the entries Play knows, with the money, base and currency fields overwritten
     * by Play's values. Only onBillingSetupFinished calls it.
     */
    private fun loadGooglePriceList() {
        val requestHost = requestHost
        VideoHttpUtils.getGooglePriceList(object : BluedUIHttpResponse<BluedEntityA<VideoPayPrice>?>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<VideoPayPrice>?) {
                // Cleared before the null check, so an empty response leaves no stale ids for
                // isSkuInList.
                skuIds.clear()
                if (parseData != null && parseData.hasData()) {
                    val list = ArrayList<QueryProductDetailsParams.Product>()
                    val size: Int = parseData.data.size
                    for (i in 0..<size) {
                        if (parseData.data[i] != null) {
                            val videoPayPrice = parseData.data[i]
                            val id = videoPayPrice.id
                            skuIds.add(id)
                            // If a success report for this product is cached for retry, it is
                            // resent here, before the product is queried.
                            if (!StringUtils.isEmpty(PayPreferencesUtils.getPaySkuOrderInformationRepeat(id))) {
                                PayUtils.uploadCachedSuccessOrder2ServerRepeat(id)
                            }
                            list.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(id).setProductType(BillingClient.ProductType.INAPP).build()
                            )
                        }
                    }

                    // parseData is captured by this callback, so matching items get skuDetails
                    // attached in place and are the same objects later passed to purchase().
                    GooglePayManager.get().querySkuDetailsAsync(list) { billingResult: BillingResult, queryProductDetailsResult: QueryProductDetailsResult ->
                        try {
                            // An empty detail list shows a generic failure toast and publishes
                            // nothing, so the server list is never shown without Play prices.
                            if (queryProductDetailsResult.productDetailsList.isNotEmpty()) {
                                val vipSkudetailsList = ArrayList<VideoPayPrice>()
                                // The outer loop keeps the server's order. A server item with no
                                // matching Play product is dropped.
                                for (videoPayPrice in parseData.data) {
                                    for (skuDetails in queryProductDetailsResult.productDetailsList) {
                                        if (videoPayPrice.id == skuDetails.productId) {
                                            videoPayPrice.skuDetails = skuDetails
                                            skuDetails.oneTimePurchaseOfferDetails?.let {
                                                // priceAmountMicros is in millionths of the currency
                                                // unit, so 4990000 becomes 4.99; money and base get
                                                // the same value.
                                                videoPayPrice.money = it.priceAmountMicros / 1000000.0
                                                videoPayPrice.base = it.priceAmountMicros / 1000000.0
                                                videoPayPrice.currency = it.priceCurrencyCode
                                            }
                                            vipSkudetailsList.add(videoPayPrice)
                                        }
                                    }
                                }
                                setDataToUI(PayDataType.COMMODITY_PRICE_LIST.type, vipSkudetailsList)
                            } else {
                                ToastManager.showToast(R.string.operate_failed)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Reports the detail query's billing result whatever the outcome.
                        PayUtils.apmGooglePrice(billingResult)
                    }
                }
            }

            // Hides the dialog shown by startBillingConnection, whether the request succeeded or
            // failed.
            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }
        }, 0, requestHost)
    }

    /**
     * Publishes the server list as is, with no store lookup. A null response publishes nothing,
     * but onUIFinish still hides the dialog.
     */
    private fun loadBrivetorPriceList() {
        val requestHost = requestHost
        VideoHttpUtils.getBrivetorPriceList(object : BluedUIHttpResponse<BluedEntityA<VideoPayPrice>?>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<VideoPayPrice>?) {
                if (parseData != null) {
                    setDataToUI(PayDataType.COMMODITY_PRICE_LIST.type, parseData.data)
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }
        }, false, requestHost)
    }

    /**
     * Called after each successful payment unless fromCode is 75. It publishes remaining call
     * times only when the response has data.
     */
    private fun loadVideoTimes() {
        val requestHost = requestHost
        VideoHttpUtils.getVideoTimes(object : BluedUIHttpResponse<BluedEntityA<Channel1v1LeftCallTimesModel?>?>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<Channel1v1LeftCallTimesModel?>?) {
                if (parseData != null && parseData.hasData()) {
                    setDataToUI(PayDataType.VIDEO_TIMES.type, parseData.data)
                }
            }
        }, requestHost)
    }

    /**
     * Installs the purchase listener before connecting, so updates from any later billing flow
     * come here. The price list and the first restore follow only a successful setup.
     */
    private fun startBillingConnection() {
        setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
        purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult: BillingResult?, purchases: MutableList<Purchase>? ->
                PayUtils.apmGooglePay(billingResult)
                // A null billingResult matches none of these codes and ends in the generic failure
                // branch.
                if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (purchases != null) {
                        purchases.isEmpty()
                        // Only the first purchase in the update is handled.
                        val purchase = purchases[0]
                        // Sent before the product check, so this report goes out even for products
                        // not in skuIds.
                        PayHttpUtils.postGooglePurchase(null, purchase, orderId, 0)
                        for (skuId in purchase.products) {
                            if (isSkuInList(skuId)) {
                                // Saves the server order number under the Play order id, so
                                // consumePurchase can recover it when the orderId field is empty.
                                PayPreferencesUtils.setPaySkuOrderId(purchase.orderId, orderId)
                                // Consumption waits for the server to accept the success report.
                                // If it fails, the purchase stays unconsumed and the upload-failed
                                // dialog is shown.
                                paySkuSuccessOnServer(purchase, skuId) { consumeAfterSuccess(purchase) }
                            }
                        }
                    }
                } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    showCancelled()
                } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                    showVersionOutdated()
                } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                    showUnableToConnect()
                } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.ERROR) {
                    // 谷歌支付权限不足，检测一下谷歌支付权限状态
                    val activity: Activity? = hostActivity
                    if (UiUtils.isActivityAviable(activity)) {
                        PayUtils.showGPPermissionDialog(activity, null, null)
                    }
                } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    // 已经买过这个类型的商品了 - 自动恢复
                    restorePurchase()
                } else {
                    // Any other code, including a null result, shows the generic failure toast and
                    // hides the loading dialog.
                    showBuyFailed()
                }
            }
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
        GooglePayManager.get().startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadGooglePriceList()

                    // The flag is cleared before restoring, so later setups in this presenter skip
                    // the restore.
                    if (firstRestore) {
                        firstRestore = false
                        // purchaseOnly true handles only purchases still on the device and skips
                        // the server fallback.
                        restorePurchase(true)
                    }
                }
            }

            // A disconnect is only logged; nothing reconnects here.
            override fun onBillingServiceDisconnected() {
                Log.e("xkz_er", "google 连接断开")
            }
        })
    }

    /**
     * Consumes a purchase on Play and tells the server only after Play reports OK. A null purchase
     * does nothing.
     */
    private fun consumePurchase(purchase: Purchase?) {
        if (purchase != null) {

            // The lookup writes the field, so later server calls reuse this value until
            // launchBilling sets a new one.
            if (StringUtils.isEmpty(orderId)) {
                orderId = PayPreferencesUtils.getPaySkuOrderId(purchase.orderId)
            }

            GooglePayManager.get().consumeAsync(ConsumeParams.newBuilder().apply {
                setPurchaseToken(purchase.purchaseToken)
            }.build()) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A consume that does not return OK is neither reported nor retried here.
                    consumeSkuOnServer(purchase)
                }
            }
        }
    }

    /**
     * False for an empty id, and before any price list has filled skuIds.
     */
    private fun isSkuInList(skuId: String?): Boolean {
        return !StringUtils.isEmpty(skuId) && skuIds.size != 0 && skuIds.contains(skuId)
    }

    /**
     * Reports an unacknowledged purchase to the server and passes (success, beans of the first
     * result) to the callback. beans falls back to "" when missing, and both failure paths call
     * back with false and "".
     */
    private fun restorePurchaseOnServer(purchase: Purchase, callback: (Boolean, String) -> Unit) {
        PayHttpUtils.restorePurchaseServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult?>?>(null) {
            override fun onUIUpdate(parseData: BluedEntityA<PaySkuResult?>?) {
                if (parseData != null && parseData.hasData()) {
                    // The success toast and call-time reload happen here, before the caller
                    // consumes the purchase.
                    showPaySucceed()
                    callback.invoke(true, parseData.data.first()?.beans ?: "")
                } else {
                    callback.invoke(false, "")
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                callback.invoke(false, "")
                return super.onUIFailure(errorCode, errorMessage)
            }
        }, purchase)
    }

    /**
     * Sends the purchase JSON and signature with the current orderId and detail. Success runs the
     * shared success handling; failures fall to default handling.
     */
    private fun consumeSkuOnServer(purchase: Purchase?) {
        if (purchase == null) {
            return
        }
        PayHttpUtils.paySkuConsumeServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult?>?>(null) {
            override fun onUIUpdate(parseData: BluedEntityA<PaySkuResult?>?) {
                showPaySucceed()
            }
        }, purchase.originalJson, purchase.signature, orderId, detail)
    }

    /**
     * Reports a completed purchase to the server. On success it clears the cached retry record for
     * the product and runs the callback. The last argument tells the server whether Play marks the
     * purchase PURCHASED rather than pending.
     */
    private fun paySkuSuccessOnServer(purchase: Purchase?, skuId: String, callback: () -> Unit) {
        if (purchase == null) {
            return
        }
        PayHttpUtils.paySkuSuccessServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult?>?>(null) {
            override fun onUIUpdate(parseData: BluedEntityA<PaySkuResult?>?) {
                // Clearing the record stops loadGooglePriceList from resending this product's
                // report.
                PayPreferencesUtils.setPaySkuOrderInformationRepeat(skuId, "")
                callback()
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                PayUtils.addPaySkuIds(skuId)
                // reUploadOrder resends for this product when the user picks retry in the
                // upload-failed dialog.
                repeatOrderId = skuId;
                setDataToUI(PayDataType.SHOW_UPLOAD_FAILED_DIALOG.type)
                return super.onUIFailure(errorCode, errorMessage)
            }
        }, purchase.originalJson, purchase.signature, orderId, false, skuId, detail, purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
    }

    private fun consumeAfterSuccess(purchase: Purchase?) {
        consumePurchase(purchase)
    }

    /**
     * The order number is stored before the flow starts, because the purchase listener and
     * consumePurchase read it from the field. Nothing happens without a host activity.
     */
    fun launchBilling(selectData: VideoPayPrice, orderId: String) {
        this.orderId = orderId
        val activity: Activity? = hostActivity
        if (activity != null) {
            GooglePayManager.get().launchBillingFlow(activity, selectData.skuDetails, hashedUserId, this.orderId)

        }
    }

    /**
     * Each of these four helpers pairs a toast with hiding the loading dialog, since each billing
     * failure ends the wait.
     */
    private fun showCancelled() {
        ToastManager.showToast(R.string.common_cancel)
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
    }

    private fun showVersionOutdated() {
        ToastManager.showToast(R.string.vip_pay_fail_version_outdated)
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
    }

    private fun showUnableToConnect() {
        ToastManager.showToast(R.string.vip_pay_fail_unable_to_connect_to_google)
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
    }

    private fun showBuyFailed() {
        ToastManager.showToast(R.string.boost_pay_buy_failed)
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
    }

    /**
     * Queries one-time purchases still on the device. Unacknowledged ones are reported to the
     * server first, then consumed; acknowledged ones are consumed directly. When none are found
     * and purchaseOnly is false, the server's purchase records are used instead.
     */
    fun restorePurchase(purchaseOnly: Boolean = false) {
        GooglePayManager.get().queryPurchasesAsync(BillingClient.ProductType.INAPP) { billingResult: BillingResult, list: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (list.isEmpty()) {
                    if (!purchaseOnly) {
                        val requestHost = requestHost
                        PayHttpUtils.getGooglePurchase(object : BluedUIHttpResponse<BluedEntityA<PurchaseModel>?>(requestHost) {
                            override fun onUIUpdate(parseData: BluedEntityA<PurchaseModel>?) {
                                if (parseData != null) {
                                    val data = parseData.data
                                    if (data != null) {
                                        for (purchaseModel in data) {
                                            // Only records with type 0 and both JSON and signature
                                            // are rebuilt; others are skipped.
                                            if (purchaseModel.type == 0 && purchaseModel.originalJson != null && purchaseModel.signature != null) {
                                                // Rebuilding the Purchase from the server-held JSON
                                                // and signature lets the normal consume path,
                                                // including consumeSkuOnServer, run on it.
                                                val purchase = Purchase(purchaseModel.originalJson, purchaseModel.signature)
                                                consumePurchase(purchase)
                                                ProtoProfileUtils.minePageBtnClickBeans(PersonalProfileProtos.BtnName.RESTORE_PURCHASE_BTN, "google", purchase.orderId)
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    }
                } else {
                    for (purchase in list) {
                        if (!purchase.isAcknowledged) {
                            // The server's answer is ignored; the purchase is consumed either way.
                            restorePurchaseOnServer(purchase) { _: Boolean, _: String ->
                                consumePurchase(purchase)
                            }
                            ProtoProfileUtils.minePageBtnClickBeans(PersonalProfileProtos.BtnName.RESTORE_PURCHASE_BTN, "google", purchase.orderId)
                        } else {
                            consumePurchase(purchase)
                        }
                    }

                }
            } else {
                // A failed query is only tracked, without an order id; nothing is shown to the
                // user.
                ProtoProfileUtils.minePageBtnClickBeans(PersonalProfileProtos.BtnName.RESTORE_PURCHASE_BTN, "google")
            }
        }
    }

    /**
     * Two steps: it creates an order on the server, decrypts the order number from the reply, then
     * launches Play billing with it. The listener is registered again first, so updates from this
     * flow reach this presenter.
     */
    fun purchaseByGoogle(selectData: VideoPayPrice) {
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
        PayHttpUtils.purchaseSkuOrderServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuOrder?>?>(null) {

            override fun onUIStart() {
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
            }

            // Left empty so the loading dialog stays up across the billing flow; the listener's
            // result handlers hide it.
            override fun onUIFinish() {
            }

            override fun onUIUpdate(parseData: BluedEntityA<PaySkuOrder?>?) {
                if (parseData != null && parseData.hasData()) {
                    try {
                        // The first item's encrypted field holds a PaySkuOrder as encrypted JSON.
                        // An empty out_trade_no means no billing flow is launched.
                        val paySkuOrder = AppInfo.getGson()
                            .fromJson(AesCrypto.decryptBlued(parseData.data[0]?.encrypted), PaySkuOrder::class.java)
                        if (paySkuOrder != null && !StringUtils.isEmpty(paySkuOrder.out_trade_no)) {
                            launchBilling(selectData, paySkuOrder.out_trade_no)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Needed because onUIFinish is empty; otherwise a failed order request would leave the
            // loading dialog shown.
            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                // loading界面关闭
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
                return super.onUIFailure(errorCode, errorMessage)
            }
        }, "google", selectData.skuDetails.oneTimePurchaseOfferDetails?.formattedPrice, "", selectData.id, selectData.currency, selectData.skuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0, 0, detail, null)
    }

    /**
     * Creates a Brivetor order on the server, then builds a live-mode PayRequest. The API key,
     * description and order number come from the decrypted order; currency and amount come from
     * the selected price. The result is checked later through brivetorVerifyServer.
     */
    fun purchaseByBrivetor(selectData: VideoPayPrice) {
        // Brivetor Only
        PayHttpUtils.brivetorOrderServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuOrder?>?>(null) {
            // Unlike the Google path, the dialog is hidden as soon as the order request ends.
            override fun onUIFinish() {
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
            }

            override fun onUIStart() {
                super.onUIStart()
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
            }

            override fun onUIUpdate(parseData: BluedEntityA<PaySkuOrder?>?) {
                if (parseData != null && parseData.hasData()) {
                    try {
                        val activity: Activity? = hostActivity

                        if (activity != null) {
                            val paySkuOrder = AppInfo.getGson()
                                .fromJson(AesCrypto.decryptBlued(parseData.data[0]?.encrypted), PaySkuOrder::class.java)

                            BrivetorConfig.setThemeColor(ContextCompat.getColor(activity, R.color.common_blue))
                            BrivetorConfig.setLanguage("en")

                            val intent = Intent(activity, BrivetorActivity::class.java)
                            // The amount is the selected price's money value, the one the server
                            // order was created with.
                            val request = PayRequest()
                                .setLiveMode(true)
                                .setAPIKey(paySkuOrder.api_key)
                                .setDescription(paySkuOrder.description)
                                .setOrderId(paySkuOrder.out_trade_no)
                                .setCurrency(selectData.currency)
                                .setAmount(selectData.money)
                                .setPMId("doku_id")

                            intent.putExtra("request", request)

                            // The Intent is posted on this channel instead of being started here,
                            // so whoever observes the channel opens BrivetorActivity.
                            LiveEventBus.get("flash_chat_brivetor_prepay").post(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }, StringUtils.parseDouble2String(selectData.money), "", "doku_id", selectData.currency, selectData.id, 1, detail, null)
    }


    /**
     * Failures while finishing are printed and otherwise ignored.
     */
    fun close() {
        try {
            if (hostActivity != null) {
                hostActivity?.finish()
                ActivityChangeAnimationUtils.startActivityUpInDownOut(hostActivity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the shared GooglePayManager connection, also in channel builds where it was never
     * started.
     */
    override fun onDestroy() {
        GooglePayManager.get().endConnection()
    }

    /**
     * Uses the same channel test as onFetchData, so the purchase path matches the price list that
     * was loaded.
     */
    fun purchase(selectData: VideoPayPrice) {
        if(AppUtils.isInChannel()){
            purchaseByBrivetor(selectData)
        }else{
            purchaseByGoogle(selectData)
        }
    }

    /**
     * Resends the failed success report for repeatOrderId, on the Google path only. Both exits
     * return false; the outcome reaches the view through setDataToUI.
     */
    fun reUploadOrder(): Boolean {
        if(!AppUtils.isInChannel()){
            if(StringUtils.isEmpty(repeatOrderId)){
                return false
            }
            PayHttpUtils.paySkuSuccessServerRepeat(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult?>?>(null) {
                override fun onUIUpdate(parseData: BluedEntityA<PaySkuResult?>?) {
                    // Clears the cached retry record once the server accepts, so
                    // loadGooglePriceList does not resend it.
                    PayPreferencesUtils.setPaySkuOrderInformationRepeat(repeatOrderId, "")
                    showPaySucceed()
                }

                override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                    setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
                    // repeatOrderId is kept, so the dialog's retry can call this again.
                    setDataToUI(PayDataType.SHOW_UPLOAD_FAILED_DIALOG.type)
                    return super.onUIFailure(errorCode, errorMessage)
                }

                override fun onUIStart() {
                    setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
                }
            }, repeatOrderId)
        }
        return false;
    }

    /**
     * Shared success ending: it hides the loading dialog, shows a toast, and posts
     * video_call_times_change after 200 ms for other observers. With fromCode 75 it finishes the
     * host activity; otherwise it reloads remaining times.
     */
    fun showPaySucceed() {
        setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
        ToastManager.showToast(R.string.boost_pay_buy_success)

        LiveEventBus.get("video_call_times_change").postDelay(true, 200)

        if(fromCode == 75){
            finishHostActivity()
        }else{
            loadVideoTimes()
        }
    }

    /**
     * Asks the server about a Brivetor order; status 1 in the decrypted reply means paid, any
     * other status shows the failure toast. A reply that cannot be decrypted or parsed is only
     * printed.
     */
    fun brivetorVerifyServer(orderId: String?) {
        VipHttpUtils.brivetorVipPaid(object : BluedUIHttpResponse<BluedEntityA<BrivetorOption?>?>(null) {
            // Carries an HTTP failure from onUIFailure into onUIFinish, so the failure toast is
            // shown once, after the dialog handling.
            var isErr = false;
            override fun onUIUpdate(parseData: BluedEntityA<BrivetorOption?>?) {
                if (parseData != null) {
                    val singleData = parseData.singleData
                    if (singleData != null) {
                        try {
                            val brivetorOption = AppInfo.getGson()
                                .fromJson(AesCrypto.decryptBlued(singleData.encrypted), BrivetorOption::class.java)

                            if (brivetorOption != null) {
                                if (brivetorOption.status == 1) {
                                    showPaySucceed()
                                } else {
                                    showBuyFailed()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                isErr = true;
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish() {
                if (isErr) {
                    showBuyFailed()
                }
                setDataToUI(PayDataType.HIDE_LOADING_DIALOG.type)
                super.onUIFinish()
                // Reset so that a later callback on this object does not see an old error.
                isErr = false;
            }

            override fun onUIStart() {
                super.onUIStart()
                setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
            }
        }, orderId, detail)
    }
}
