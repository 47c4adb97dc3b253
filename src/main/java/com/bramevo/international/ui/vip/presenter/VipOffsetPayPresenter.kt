/*
 * Loads Google Play subscription prices for one VIP offer and passes them to the view, then hands
 * a chosen price on to VipPayMainFragment. The flow is a chain: onInit stores vipType and
 * vipMonth, onFetchData shows a loading dialog and connects billing, a successful setup calls
 * loadPayConfig, its response fills prices and otherInfo and calls querySkuDetails, and that
 * callback merges store prices into the VipPayPrice items and sends them out with setDataToUI. The
 * billing connection is ended in onDestroy.
 */
package com.bramevo.international.ui.vip.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.constant.PayDataType
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.model.VipPayData
import com.bramevo.international.ui.vip.util.VipHttpUtils
import com.bramevo.international.utils.ActivityChangeAnimationUtils

//支付管理
class VipOffsetPayPresenter() : MvpPresenter() {


    /**
     * Set from the server response; each item later gets its skuDetails, money and currency filled
     * in by querySkuDetails.
     */
    var prices: List<VipPayPrice>? = null
    var vipType = 0
    var vipMonth = 0
    private val skuIds: MutableList<String> = ArrayList()
    /**
     * Collects the non-empty h1 and h2 headline texts; never cleared, so a second response appends
     * more entries after the first.
     */
    private val otherInfo: MutableList<String> = ArrayList()


    /**
     * 初始化接口返回的商品价格对象
     */
    fun createPriceResponse(): BluedUIHttpResponse<BluedEntityA<VipPayData>> {
        // Only the first VipPayData is used; a response without data or with a null vip_list
        // leaves prices unchanged and no store query starts.
        return object : BluedUIHttpResponse<BluedEntityA<VipPayData>>(requestHost) {

            override fun onUIUpdate(parseData: BluedEntityA<VipPayData>?) {
                if (parseData != null && parseData.hasData()) {
                    val data: List<VipPayData> = parseData.data
                    if (data.first().vip_list != null) {
                        prices = data.first().vip_list.list
                        if(!StringUtils.isEmpty(data[0].vip_list.h1)) otherInfo.add(data[0].vip_list.h1)
                        if(!StringUtils.isEmpty(data[0].vip_list.h2)) otherInfo.add(data[0].vip_list.h2)
                        querySkuDetails(prices)
                    }
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String): Boolean {
                return super.onUIFailure(errorCode, errorMessage)
            }

        }
    }

    /**
     * 获取接口返回的商品价格
     */
    fun loadPayConfig() {
        // vipType 0 requests the premium config, any other value the VIP config; both pass "4" and
        // vipMonth as a string, 0 when the argument was missing.
        if(vipType == 0)
            VipHttpUtils.getPremiumPayConfigForGoogle(
                createPriceResponse(), "4", vipMonth.toString() + "", null
            )
        else
            VipHttpUtils.getVipPayConfigForGoogle(
                createPriceResponse(), "4", vipMonth.toString() + "", null
            )
    }

    fun connectBilling() {
        GooglePayManager.get().startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // The price request is only made once the billing client reports OK.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadPayConfig()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Rebuilds skuIds from scratch on each call and queries them as subscriptions.
     */
    fun querySkuDetails(prices: List<VipPayPrice>?) {
        if (prices == null) return;
        skuIds.clear()
        for (o in prices) {
            skuIds.add(o.id)
        }
        val skuDetailsParams = SkuDetailsParams.newBuilder()
        skuDetailsParams.setSkusList(skuIds).setType(BillingClient.SkuType.SUBS)
        GooglePayManager.get()
            .querySkuDetailsAsync(skuDetailsParams.build()) { result, skuDetailsList ->
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    try {
                        val skuList: MutableList<VipPayPrice> =
                            ArrayList()
                        // Loops over prices on the outside, so skuList keeps the server's order
                        // and drops any price the store did not return.
                        for (price in prices) {
                            for (skuDetail in skuDetailsList) {
                                if (price.id == skuDetail.sku) {
                                    price.skuDetails = skuDetail
                                    // Uses the introductory price only when both its amount and
                                    // cycle count are positive, else the regular price; micros are
                                    // divided by 1,000,000, so 12990000 becomes 12.99.
                                    price.money =
                                        if (skuDetail.introductoryPriceAmountMicros > 0 && skuDetail.introductoryPriceCycles > 0) skuDetail.introductoryPriceAmountMicros * 1.0 / 1000000 else skuDetail.priceAmountMicros * 1.0 / 1000000
                                    price.currency = skuDetail.priceCurrencyCode
                                    skuList.add(price)
                                }
                            }
                        }
                        setDataToUI(PayDataType.COMMODITY_PRICE_LIST.type, skuList)
                        // Sent only when both h1 and h2 were present, that is when otherInfo holds
                        // at least two entries.
                        if(otherInfo.size >= 2)
                            setDataToUI(PayDataType.PAY_OTHER_INFO.type, otherInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs whether or not any SKU details came back, including when the list is empty.
                PayUtils.apmGooglePrice(result)
            }
    }

    /**
     * 关闭
     */
    fun close() {
        try {
            // Finishes the host activity and applies the up-in-down-out transition; nothing
            // happens when hostActivity is null, and exceptions are printed and swallowed.
            hostActivity?.let {
                it.finish()
                ActivityChangeAnimationUtils.startActivityUpInDownOut(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // Only shows the loading dialog and starts the chain; prices reach the view later through
        // querySkuDetails.
        setDataToUI(PayDataType.SHOW_LOADING_DIALOG.type)
        connectBilling()
    }

    override fun onDestroy() {
        GooglePayManager.get().endConnection()
    }

    override fun onInit(
        hostActivity: FragmentActivity,
        fragmentArguments: Bundle?,
        savedInstanceState: Bundle?
    ) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Missing arguments keep both values at 0.
        if (fragmentArguments != null) {
            vipType = fragmentArguments.getInt("KEY_VIP_TYPE", 0)
            vipMonth = fragmentArguments.getInt("KEY_VIP_MONTH", 0)
        }
    }


    /**
     * Opens VipPayMainFragment with the selected price's id and month under the
     * "vip_sale_countdown" source, then closes this page; close() also runs when no price was
     * selected.
     */
    fun purchase(selectedPrice: VipPayPrice?) {
        if (selectedPrice != null && hostActivity != null) {
            VipPayMainFragment.show(
                hostActivity,
                vipType,
                "vip_sale_countdown",
                "",
                selectedPrice.id,
                selectedPrice.month.toString() + "",
                "",
                true,
                true,
                false
            );
        }
        close()
    }

}
