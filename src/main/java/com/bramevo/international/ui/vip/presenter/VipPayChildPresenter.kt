/*
 * setPresenterView must come before onFetchData, because the view string decides, at each fetch,
 * the older-page mode and its tier numbering. prices flows from the config reply into
 * refreshSkuData, which attaches the store listings that purchase needs. During a purchase, buying
 * and orderId hold the offer and the server's order until the store answers in onPurchasesUpdated,
 * and a refused report waits in failedOrder for reUploadOrder. The purchase listener is registered
 * by purchase and onResume and cleared by onPurchasedFinished, onStop and cancelJob.
 */
package com.bramevo.international.ui.vip.presenter

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.AesCrypto
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.R
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.pay.model.BrivetorOption
import com.bramevo.international.ui.pay.model.OtherPayConfig
import com.bramevo.international.ui.pay.model.PayOrderParams
import com.bramevo.international.ui.pay.model.PaySkuOrder
import com.bramevo.international.ui.pay.model.PaySkuResult
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.pay.util.GooglePayParse
import com.bramevo.international.ui.pay.util.PayPreferencesUtils
import com.bramevo.international.ui.vip.model.BannerData
import com.bramevo.international.ui.vip.model.VipPayHomeConfig
import com.bramevo.international.ui.vip.model.VipPayData
import com.bramevo.international.ui.vip.model.VipPayParams
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipHttpUtils
import com.bramevo.international.user.UserInfo
import com.brivetor.android.sdk.BrivetorActivity
import com.brivetor.android.sdk.BrivetorConfig
import com.brivetor.android.sdk.model.PayRequest
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * One tier's offers and their purchase. The offers of the tier ("from_where": 1 SVIP, 2 VIP, else
 * PRO) come from the pay config and are kept where the store lists them ("sub_price_data"; a failed
 * store query says "show_refresh_sku"). A purchase asks the server for an order, runs the store's
 * flow, and reports the bought subscription ("success"; a failed report says "showOrderFail" and
 * reUploadOrder sends it again). The older pay page (VipPayChildFragment) names no view: its tiers
 * are numbered from 0 (0 SVIP, 1 VIP, else PRO), its offers are "price_data" and it also shows the
 * buy banners ("banner_data").
 */
open class VipPayChildPresenter : MvpPresenter() {
    /**
     * Set only after the store has listed at least one offer, and never set back to false here.
     */
    var hasDataInit = false
    val isDataInit: Boolean
        get() = hasDataInit

    /**
     * Empty until setPresenterView is called; still empty at fetch time means the older page.
     */
    private var presenterView = ""
    /**
     * The tier number; how it maps to a tier depends on the page (see the shift in onFetchData).
     */
    protected var fromWhere = 1
    private var fromCode = 0
    private var skuPayMode = 0
    /**
     * Its vipDetail goes with every order, report and verification.
     */
    private var payParams: VipPayParams? = null
    /**
     * Filled from the config or promotion reply; refreshSkuData adds store data to the offers the
     * store lists.
     */
    protected var prices: List<VipPayPrice> = emptyList()
    /**
     * The offer of the purchase under way, read when the store answers.
     */
    private var buying: VipPayPrice? = null
    /**
     * The server's order id for the purchase under way; it goes to the store as the profile id and
     * into the report.
     */
    private var orderId: String? = null
    /**
     * The last report the server refused, cleared by a successful report.
     */
    private var failedOrder: PayOrderParams? = null

    /**
     * One instance, so purchase and onResume register the same listener.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        onPurchasesUpdated(result, purchases)
    }

    override fun onInit(hostActivity: FragmentActivity?, arguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, arguments, savedInstanceState)
        arguments?.let {
            // Without this entry, from_where defaults to 1; with it, the entry's vip_type is the
            // default.
            payParams = it.getSerializable("vipPayParams") as VipPayParams?
            fromWhere = it.getInt("from_where", payParams?.vip_type ?: 1)
            fromCode = it.getInt("from_code", 0)
        }
    }

    /** Which page shows the offers ("VIEW_MAIN" buys at once, "VIEW_VIP_PAY" lists them). */
    fun setPresenterView(view: String) {
        presenterView = view
    }

    /** Set when this class loads the offers for a page that names no view (the promotion page loads its own). */
    private var isOlderPage = false

    fun setSkuPayMode(mode: Int) {
        skuPayMode = mode
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        val response = object : BluedUIHttpResponse<BluedEntityA<VipPayData>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<VipPayData>?) {
                // A missing list becomes empty, and refreshSkuData then returns without any UI
                // event.
                prices = entity?.singleData?.vip_list?.list.orEmpty()
                refreshSkuData()
            }
        }
        // Decided again at each fetch from the view set so far.
        isOlderPage = presenterView.isEmpty()
        if (isOlderPage) {
            VipHttpUtils.getVipBannerData(object : BluedUIHttpResponse<BluedEntityA<BannerData>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<BannerData>?) {
                    setDataToUI("banner_data", entity?.data.orEmpty().toMutableList())
                }
            }, requestHost)
        }
        // The older page counts tiers from 0, so adding 1 maps them here: older 0 becomes 1 (the
        // SVIP config), 1 becomes 2 (VIP), and 2 or more falls to PRO.
        when (if (isOlderPage) fromWhere + 1 else fromWhere) {
            1 -> VipHttpUtils.getPremiumPayConfigForGoogle(response, null, null, null)
            2 -> VipHttpUtils.getVipPayConfigForGoogle(response, null, null, null)
            else -> VipHttpUtils.getProPayConfigForGoogle(response, null, null, null)
        }
    }

    /** Asks the store for the offers' listings; only the listed offers are shown, at the store's price. */
    fun refreshSkuData() {
        // With no offers nothing is asked and the page gets no event.
        if (prices.isEmpty()) return
        GooglePayManager.get().startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A failed connection shows the retry option and queries nothing.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    setDataToUI("show_refresh_sku", listOf(true))
                    return
                }
                // All offer ids are asked for in one query, as subscriptions.
                val params = SkuDetailsParams.newBuilder().setSkusList(prices.map { it.id })
                    .setType(BillingClient.SkuType.SUBS).build()
                GooglePayManager.get().querySkuDetailsAsync(params) { result, skuDetailsList ->
                    val listed = prices.filter { price ->
                        val details = skuDetailsList?.firstOrNull { it.sku == price.id } ?: return@filter false
                        // The listing is kept on the offer for purchase, and the store's price
                        // replaces the config price; the store gives micros, so 4990000 becomes
                        // 4.99.
                        price.skuDetails = details
                        price.money = details.priceAmountMicros / 1000000.0
                        price.currency = details.priceCurrencyCode
                        true
                    }
                    // An error or an empty match shows retry instead of a list.
                    if (result.responseCode != BillingClient.BillingResponseCode.OK || listed.isEmpty()) {
                        setDataToUI("show_refresh_sku", listOf(true))
                        return@querySkuDetailsAsync
                    }
                    // Success hides the retry option, then sends only the listed offers under the
                    // key for the page type.
                    hasDataInit = true
                    setDataToUI("show_refresh_sku", listOf(false))
                    setDataToUI(if (isOlderPage) "price_data" else "sub_price_data", listed)
                }
            }

            override fun onBillingServiceDisconnected() {
                // A lost connection also shows the retry option.
                setDataToUI("show_refresh_sku", listOf(true))
            }
        })
    }

    /** Buys an offer through the store: the server's order first, then the store's purchase flow. */
    fun purchase(price: VipPayPrice?) {
        // An offer the store never listed has no store data and cannot start the store's flow.
        val details = price?.skuDetails
        if (price == null || details == null) {
            GooglePayParse.get().showOperateFailed()
            return
        }
        // Kept before the server call so the store's later answer can be tied to this offer.
        buying = price
        // Closed by onPurchasedFinished when the purchase ends early, or by uploadOrder after the
        // report.
        showDataLoading("purchase")
        VipHttpUtils.purchaseSkuOrderServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<PaySkuOrder>?) {
                val encrypted = entity?.singleData?.encrypted
                // The order comes back encrypted; its decrypted text is parsed as a PaySkuOrder.
                val order = encrypted?.let { AppInfo.getGson().fromJson(AesCrypto.decryptBlued(it), PaySkuOrder::class.java) }
                val activity = hostActivity
                // Without an order number or a host activity the purchase ends: the loading closes
                // and the listener is dropped.
                if (order?.out_trade_no.isNullOrEmpty() || activity == null) {
                    onPurchasedFinished()
                    return
                }
                orderId = order!!.out_trade_no
                PayPreferencesUtils.setPaySkuOrderId(price.id, orderId)
                // Registered before the flow starts, so the store's answer reaches
                // onPurchasesUpdated.
                GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
                // The encoded user id and the server's order id go with the store purchase as
                // account and profile ids.
                val params = BillingFlowParams.newBuilder().setSkuDetails(details)
                    .setObfuscatedAccountId(EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()))
                    .setObfuscatedProfileId(orderId)
                    .build()
                GooglePayManager.get().launchBillingFlow(activity, params)
            }

            // A refused order ends the purchase before the store is involved.
            override fun onUIFailure(code: Int, msg: String?): Boolean {
                onPurchasedFinished()
                return super.onUIFailure(code, msg)
            }
        }, "google", price.money.toString(), "", price.id, price.currency, details.priceAmountMicros, fromCode, payParams?.vipDetail)
    }

    /**
     * Buys an offer through the other pay method (Brivetor): the server's order goes to the
     * Brivetor pay screen, whose Intent is posted on "flash_chat_brivetor_prepay" for the page to start.
     */
    fun otherPurchase(price: VipPayPrice?, config: OtherPayConfig?) {
        // Without an offer or a config nothing is requested.
        if (price == null || config == null) return
        VipHttpUtils.brivetorVipPrepay(object : BluedUIHttpResponse<BluedEntityA<PaySkuOrder>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<PaySkuOrder>?) {
                // A missing piece (encrypted data, host activity or parsed order) ends here with
                // no UI event.
                val encrypted = entity?.singleData?.encrypted ?: return
                val activity = hostActivity ?: return
                val order = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(encrypted), PaySkuOrder::class.java) ?: return
                // The pay screen's theme color and language are set on its global config before
                // the request is built.
                BrivetorConfig.setThemeColor(ContextCompat.getColor(activity, R.color.common_blue))
                BrivetorConfig.setLanguage("en")
                val request = PayRequest().apply {
                    setLiveMode(true)
                    setAPIKey(order.api_key)
                    setDescription(order.description)
                    setOrderId(order.out_trade_no)
                    setCurrency(price.currency)
                    // The offer's amount and currency, which are the store's once refreshSkuData
                    // has listed the offer.
                    setAmount(price.money)
                    setPMId("doku_id")
                }
                // The Intent is posted, not started; the page that observes this channel must
                // start it.
                LiveEventBus.get<Intent>("flash_chat_brivetor_prepay")
                    .post(Intent(activity, BrivetorActivity::class.java).putExtra("request", request))
            }
        }, price.id, payParams?.vipDetail)
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Every store answer, success or not, goes to GooglePayParse first.
        GooglePayParse.get().parsePayResult(result, hostActivity)
        // Only a purchase in the purchased state counts; any other state is skipped.
        val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        val price = buying
        // A store error, no completed purchase or no offer under way ends the purchase with no
        // report.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchase == null || price == null) {
            onPurchasedFinished()
            return
        }
        // The report joins the store's receipt JSON and signature with the server's order id and
        // the offer's price, currency and id.
        val order = PayOrderParams.newBuilder().setOriginalJson(purchase.originalJson)
            .setSignature(purchase.signature).setPaySkuOrderId(orderId)
            .setMoney(price.money.toString()).setCurrency(price.currency)
            .setDetail(payParams?.vipDetail).setSkuId(price.id)
            .setPurchased(true).setVip(true).build()
        uploadOrder(order)
    }

    /** Reports the bought subscription; the member's new grade is loaded before "success". */
    private fun uploadOrder(order: PayOrderParams) {
        VipHttpUtils.paySkuSuccessServer(object : BluedUIHttpResponse<BluedEntityA<PaySkuResult>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<PaySkuResult>?) {
                // Cleared first, so onUIFinish closes the loading as a success.
                failedOrder = null
                // The success message waits until the member config has reloaded.
                VipConfigManager.get().getVipConfig(onGradeLoaded)
            }

            override fun onUIFailure(code: Int, msg: String?): Boolean {
                // Kept so reUploadOrder can send the same order again.
                failedOrder = order
                setDataToUI("showOrderFail")
                return super.onUIFailure(code, msg)
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // Runs after either branch, so the loading's flag follows the outcome just
                // recorded.
                dismissDataLoading("purchase", failedOrder == null)
            }
        }, order)
    }

    /** The pay page's config (tiers, their banners and main privileges) as the pay page loaded it. */
    fun getConfigData(): VipPayHomeConfig? = VipPayHomePresenter.getConfigData()

    fun reUploadOrder() {
        // Does nothing when no report has failed.
        failedOrder?.let { uploadOrder(it) }
    }

    /**
     * Checks, by order id, a payment made on the other pay method's screen.
     */
    fun verifyBrivetorServer(orderId: String?) {
        VipHttpUtils.brivetorVipPaid(object : BluedUIHttpResponse<BluedEntityA<BrivetorOption>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BrivetorOption>?) {
                val encrypted = entity?.singleData?.encrypted ?: return
                val paid = AppInfo.getGson().fromJson(AesCrypto.decryptBlued(encrypted), BrivetorOption::class.java)
                // Status 1 counts as paid; any other status, or a reply that parses to null, shows
                // the failure message.
                if (paid?.status == 1) {
                    VipConfigManager.get().getVipConfig(onGradeLoaded)
                } else {
                    GooglePayParse.get().showPayFail()
                }
            }
        }, orderId, payParams?.vipDetail)
    }

    /**
     * Shared by store and other-method payments; the loaded config itself is not read.
     */
    private val onGradeLoaded = object : VipConfigManager.OnConfigChangeListener {
        override fun onFinish(config: com.bramevo.international.ui.vip.model.VipConfigModel?) {
            showPaySuccess()
        }
    }

    fun showPaySuccess() {
        GooglePayParse.get().showPaySuccess()
        setDataToUI("success")
    }

    fun onPurchasedFinished() {
        // The loading closes as unsuccessful and the store's answers are no longer delivered here.
        dismissDataLoading("purchase", false)
        GooglePayManager.get().setPurchasesUpdated(null)
    }

    fun onResume() {
        // Registered again when the page comes back, so a purchase finished while it was away is
        // still handled.
        GooglePayManager.get().setPurchasesUpdated(purchasesUpdatedListener)
    }

    fun onStop() {
        // While the page is stopped, no store answer is handled here.
        GooglePayManager.get().setPurchasesUpdated(null)
    }

    /** Drops this page's purchase listener; a request under way still answers into a closed page. */
    fun cancelJob() {
        onStop()
    }
}
