/*
 * Builds the rows for a list screen: a boost count, a flash chat match count, video call times,
 * and then hot-sale VIP offers priced through Google Play Billing. onFetchData starts three loads:
 * the flash chat match, the video times and the VIP config. Each load sets its own flag when it
 * finishes and calls buildItemsIfReady, so buildItems runs only after the last of the three
 * completes. For normal users, loadHotSaleSkus finds a Play subscription id for each hot-sale
 * entry by matching month in its tier's price list. addSkuAndQuery collects those ids and runs one
 * product query once all have arrived, and addVipItem appends the priced rows. mData is shared by
 * all these paths and is pushed to the view under "vip_config_data" after each change.
 */
package com.bramevo.international.ui.mine.presenter

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.flashvideo.model.MatchedModel
import com.bramevo.android.module.i1v1.model.Channel1v1LeftCallTimesModel
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.boost.manager.BoostManager
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.mine.fragment.IncrementEnterFragment
import com.bramevo.international.ui.mine.model.IncrementModel
import com.bramevo.international.ui.mine.model.IncrementTitleModel
import com.bramevo.international.ui.mine.model.IncrementVipModel
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.pay.model.VipSkuModel
import com.bramevo.international.ui.video.utils.VideoHttpUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.international.ui.vip.model.VipPayData
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipHttpUtils
import com.bramevo.international.utils.AppUtils

class IncrementEnterPresenter : MvpPresenter() {

    var fragment: IncrementEnterFragment? = null
    /**
     * Read from the "isAutoGo" fragment argument in onInit; stays false when no arguments are
     * passed.
     */
    var autoGo = false
    private var vipConfigModel: VipConfigModel? = null
    /**
     * These three flags gate buildItemsIfReady. onFetchData clears each one, and each is set only
     * when its own load finishes.
     */
    private var configReady = false
    private var flashChatLoaded = false
    private var videoTimesLoaded = false
    /**
     * Not cleared in onFetchData, so a later fetch that returns no data keeps the previous match
     * result.
     */
    private var matchedModel: MatchedModel? = null
    private var leftCallTimes: Channel1v1LeftCallTimesModel? = null
    /**
     * Makes sure the "people also like" header is added only once per fetch; onFetchData resets
     * it.
     */
    private var titleAdded = false
    /**
     * Price lists for hot_type 0, 1 and 2, kept across fetches. Each stays null until its request
     * returns a list, and after that entries of the same tier are matched without a new request.
     */
    private var premiumPayPrices : List<VipPayPrice>? = null
    private var vipPayPrices : List<VipPayPrice>? = null
    private var proPayPrices : List<VipPayPrice>? = null
    /**
     * How many SKU ids addSkuAndQuery must collect before it sends the single product query.
     */
    private var hotSaleCount = 0
    /**
     * The rows shown by the fragment. Base rows are added first in buildItems, then VIP rows, with
     * the title row before the first VIP row.
     */
    var mData: ArrayList<MultiBaseItem> = ArrayList()

    override fun isNeedRefresh(): Boolean = false

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        if (fragmentArguments != null) {
            autoGo = fragmentArguments.getBoolean("isAutoGo", false)
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // Clearing the flags and the rows first makes buildItemsIfReady wait for all three loads
        // of this fetch.
        configReady = false
        flashChatLoaded = false
        videoTimesLoaded = false
        titleAdded = false
        mData.clear()
        // The two network loads start before the config check, so they run alongside the config
        // load.
        fetchFlashChatMatch()
        fetchVideoTimes()
        vipConfigModel = VipConfigManager.get().vipConfigModel
        // A cached config is used at once; otherwise getVipConfig is called and the same steps run
        // in its callback.
        if (vipConfigModel != null) {
            // Normal users start loading hot-sale SKUs before configReady is set, so the Play
            // pricing runs alongside the list build.
            if (VipConfigManager.getUserType() == VipConfigManager.UserType.NORMAL) {
                loadHotSaleSkus()
            }
            configReady = true
            buildItemsIfReady()
        } else {
            VipConfigManager.get().getVipConfig(object : VipConfigManager.OnConfigChangeListener {
                override fun onFinish(vipConfigModel: VipConfigModel?) {
                    // The callback may pass a null config; configReady is still set so the base
                    // rows get built.
                    this@IncrementEnterPresenter.vipConfigModel = vipConfigModel
                    if (VipConfigManager.getUserType() == VipConfigManager.UserType.NORMAL) {
                        loadHotSaleSkus()
                    }
                    configReady = true
                    buildItemsIfReady()
                }
            })
        }
    }

    private fun fetchFlashChatMatch() {
        val requestHost = requestHost
        NearbyHttpUtils.getFlashChatMatchData(object : BluedUIHttpResponse<BluedEntityA<MatchedModel?>?>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<MatchedModel?>?) {
                // Only a response that carries data replaces matchedModel.
                if (parseData != null && parseData.hasData()) {
                    matchedModel = parseData.singleData
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // The flag is set in onUIFinish rather than onUIUpdate, so the build can go ahead
                // when the response had no data.
                flashChatLoaded = true
                buildItemsIfReady()
            }
        }, requestHost)
    }

    private fun fetchVideoTimes() {
        val requestHost = requestHost
        VideoHttpUtils.getVideoTimes(object : BluedUIHttpResponse<BluedEntityA<Channel1v1LeftCallTimesModel?>?>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<Channel1v1LeftCallTimesModel?>?) {
                if (parseData != null && parseData.hasData()) {
                    val list = parseData.data
                    // Only the first entry of the returned list is used.
                    leftCallTimes = list.first()
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                videoTimesLoaded = true
                buildItemsIfReady()
            }
        }, requestHost)
    }

    private fun buildItemsIfReady() {
        // Earlier completions return here and the last one builds. For example: video times finish
        // first and return, the config finishes and returns, then the flash chat load builds.
        if (!configReady || !flashChatLoaded || !videoTimesLoaded) return
        buildItems()
    }

    private fun buildItems() {
        val activity = hostActivity ?: return
        // With two or more cached hot-sale entries, the VIP rows are rebuilt from the cache at the
        // end of this method, so any rows already in mData are dropped first.
        if (VipConfigManager.getUserType() == VipConfigManager.UserType.NORMAL && VipConfigManager.get().hotSale.size >= 2) {
            mData.clear()
        }

        if (BluedConfigHelper.getInstance().bluedConfig.is_boost_on == 1) {
            // The badge shows free plus paid boosts; for example, 1 free and 2 paid gives 3.
            val num = BoostManager.get().boostCache.free_count + BoostManager.get().boostCache.pay_count
            mData.add(
                IncrementModel(
                    "boost",
                    R.drawable.icon_me_increment_boost,
                    activity.getString(R.string.bd_me_boost_title),
                    num,
                    null
                )
            )
        }

        if (BluedConfigHelper.getInstance().bluedConfig.is_open_flash_video == 1) {
            var showRecharge = false
            var num = 0
            // Without a match result the row shows 0 and no recharge.
            matchedModel?.let { m ->
                num = m.remain_num
                // When a match costs beans, recharge shows if the balance covers the cost (consume
                // 10, balance 25 gives true). When it is free, recharge shows if any matches
                // remain (remain 0 gives false).
                showRecharge = if (m.consume_beans > 0) {
                    m.balanco_beans >= m.consume_beans
                } else num > 0
            }
            mData.add(
                IncrementModel(
                    "flashChat",
                    R.drawable.icon_me_increment_flash_chat,
                    activity.getString(R.string.bd_me_quickchat_title),
                    num,
                    showRecharge
                )
            )
        }

        // Both video rows appear only when the times request returned data, and each row carries
        // the whole times model.
        leftCallTimes?.let { t ->
            mData.add(
                IncrementModel(
                    "video",
                    R.drawable.icon_me_increment_video,
                    activity.getString(com.bramevo.android.module.i1v1.R.string.bd_video_vip_users_extra_time_title),
                    t.video_call_time,
                    t
                )
            )
            mData.add(
                IncrementModel(
                    "video_freely_card",
                    R.drawable.icon_me_increment_video_freely_card,
                    activity.getString(com.bramevo.android.module.i1v1.R.string.bd_video_pass_title),
                    t.chat_card_expire_time,
                    t
                )
            )
        }

        // The base rows are pushed before any VIP rows; addVipItem pushes the list again after
        // each row it adds.
        setDataToUI("vip_config_data", mData)

        if (VipConfigManager.getUserType() == VipConfigManager.UserType.NORMAL) {
            val hotSale = VipConfigManager.get().hotSale
            // With fewer than two cached entries nothing is added here, because addSkuAndQuery
            // adds the rows once Play prices arrive.
            if (hotSale.size >= 2) {
                for (m in hotSale) {
                    addVipItem(m)
                }
            }
        }
    }

    private fun loadHotSaleSkus() {
        // Reads hot_sale from the current config; a missing or empty list loads nothing.
        val hotSale = TypeUtils.cast<List<VipSkuModel>?>(vipConfigModel?.hot_sale)
        if (hotSale.isNullOrEmpty()) return
        val vipHotSale = VipConfigManager.get().hotSale
        hotSaleCount = vipHotSale.size
        // Two or more cached entries are reused as they are, with no new price or Play queries.
        if (hotSaleCount >= 2) return
        with(vipHotSale) {
            // Clears the shared hot-sale list along with skuIds and skuModels, so the count toward
            // hotSaleCount starts from zero.
            clear()
            skuIds.clear()
            skuModels.clear()
        }
        // The target count is the size of the config list; for example, 3 entries mean the query
        // waits for 3 ids.
        hotSaleCount = hotSale.size
        for (mm in hotSale) {
            // sortId keeps the config order so the results can be put back in that order later.
            // indexOf gives the position of the first equal entry.
            mm.sortId = hotSale.indexOf(mm)
            // hot_type picks the price list: 0 uses premium, 1 uses VIP, 2 uses pro.
            when (mm.hot_type) {
                0 -> {
                    if (premiumPayPrices != null) {
                        val list = arrayListOf<VipPayPrice>()
                        for (pm: VipPayPrice in premiumPayPrices!!) {
                            // Prices are matched by month. Each matching price writes its id into
                            // sku_id and adds one id toward hotSaleCount.
                            if (pm.month == mm.month) {
                                list.add(pm)
                            }
                        }
                        for (pm: VipPayPrice in list) {
                            mm.sku_id = pm.id
                            addSkuAndQuery(mm)
                        }
                    } else {
                        // With no cached list, the premium config is requested. Entries of this
                        // tier that are reached before it returns each send their own request.
                        VipHttpUtils.getPremiumPayConfigForGoogle(object : BluedUIHttpResponse<BluedEntityA<VipPayData>?>(null) {
                            override fun onUIUpdate(parseData: BluedEntityA<VipPayData>?) {
                                if (parseData != null && parseData.hasData()) {
                                    // The list is null when singleData or vip_list is missing,
                                    // which leaves the field null so the next entry requests it
                                    // again.
                                    val list = parseData.singleData?.vip_list?.list?.takeIf { parseData.singleData != null && parseData.singleData!!.vip_list != null }
                                    premiumPayPrices = list
                                    if (premiumPayPrices != null) {
                                        val pays = arrayListOf<VipPayPrice>()
                                        for (pp in premiumPayPrices!!) {
                                            if (pp.month == mm.month) {
                                                pays.add(pp)
                                            }
                                        }
                                        for (pm in pays) {
                                            mm.sku_id = pm.id
                                            addSkuAndQuery(mm)
                                        }
                                    }
                                }
                            }
                        }, null, null, null)
                    }
                }

                1 -> {
                    // Same steps as the premium branch, using the VIP price list.
                    if (vipPayPrices != null) {
                        val list = arrayListOf<VipPayPrice>()
                        for (pm in vipPayPrices!!) {
                            if (pm.month == mm.month) {
                                list.add(pm)
                            }
                        }
                        for (pm in list) {
                            mm.sku_id = pm.id
                            addSkuAndQuery(mm)
                        }
                    } else {
                        VipHttpUtils.getVipPayConfigForGoogle(object : BluedUIHttpResponse<BluedEntityA<VipPayData>?>(null) {
                            override fun onUIUpdate(parseData: BluedEntityA<VipPayData>?) {
                                if (parseData != null && parseData.hasData()) {
                                    val list = parseData.singleData?.vip_list?.list?.takeIf { parseData.singleData != null && parseData.singleData!!.vip_list != null }
                                    vipPayPrices = list
                                    if (vipPayPrices != null) {
                                        val pays = arrayListOf<VipPayPrice>()
                                        for (pp in vipPayPrices!!) {
                                            if (pp.month == mm.month) {
                                                pays.add(pp)
                                            }
                                        }
                                        for (pm in pays) {
                                            mm.sku_id = pm.id
                                            addSkuAndQuery(mm)
                                        }
                                    }
                                }
                            }
                        }, null, null, null)
                    }
                }

                2 -> {
                    // Same steps as the premium branch, using the pro price list.
                    if (proPayPrices != null) {
                        val list = arrayListOf<VipPayPrice>()
                        for (pm in proPayPrices!!) {
                            if (pm.month == mm.month) {
                                list.add(pm)
                            }
                        }
                        for (pm in list) {
                            mm.sku_id = pm.id
                            addSkuAndQuery(mm)
                        }
                    } else {
                        VipHttpUtils.getProPayConfigForGoogle(object : BluedUIHttpResponse<BluedEntityA<VipPayData>?>(null) {
                            override fun onUIUpdate(parseData: BluedEntityA<VipPayData>?) {
                                if (parseData != null && parseData.hasData()) {
                                    val list = parseData.singleData?.vip_list?.list?.takeIf { parseData.singleData != null && parseData.singleData!!.vip_list != null }
                                    proPayPrices = list
                                    if (proPayPrices != null) {
                                        val pays = arrayListOf<VipPayPrice>()
                                        for (pp in proPayPrices!!) {
                                            if (pp.month == mm.month) {
                                                pays.add(pp)
                                            }
                                        }
                                        for (pm in pays) {
                                            mm.sku_id = pm.id
                                            addSkuAndQuery(mm)
                                        }
                                    }
                                }
                            }
                        }, null, null, null)
                    }
                }
            }
        }
    }

    /**
     * Filled one id at a time as price lookups finish, in the order they arrive; skuModels grows
     * alongside it.
     */
    private val skuIds = arrayListOf<String>()
    private val skuModels = arrayListOf<VipSkuModel>()
    private fun addSkuAndQuery(mm: VipSkuModel) {
        skuIds.add(mm.sku_id)
        skuModels.add(mm)
        // The query waits until all ids are in. With hotSaleCount 3, the first two calls return
        // here and the third builds the query.
        if (skuIds.size != hotSaleCount) return
        // Price responses can arrive out of order, so the models are put back in config order
        // before they are shown.
        skuModels.sortBy { it.sortId }
        val products = arrayListOf<QueryProductDetailsParams.Product>()
        for (pm in skuIds) {
            products.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(pm).setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }
        GooglePayManager.get().querySkuDetailsAsync(products) { billingResult, productDetailsQueryResult ->
            try {
                if (productDetailsQueryResult.productDetailsList.isNotEmpty()) {
                    for (pd in productDetailsQueryResult.productDetailsList) {
                        // A Play product may match several models, and each one gets the price.
                        val models = skuModels.filter { pd.productId == it.sku_id }
                        for (m in models) {
                            val offerDetail = pd.subscriptionOfferDetails
                            if (offerDetail.isNullOrEmpty()) continue
                            // The price comes from the first offer's first pricing phase. A model
                            // with no offers or phases keeps its money and currency.
                            val offer = offerDetail.first()
                            if (offer.pricingPhases.pricingPhaseList.isNullOrEmpty()) continue
                            val pricing = offer.pricingPhases.pricingPhaseList.first()
                            // Play gives prices in micros, so 4990000 becomes 4.99.
                            m.money = (pricing.priceAmountMicros.toDouble() / 1000000)
                            m.currency = pricing.priceCurrencyCode
                        }
                    }
                }
                // Rows and shared cache entries are added only while the view is active; otherwise
                // the priced models are not kept.
                if (isViewActive()) {
                    for (model in skuModels) {
                        VipConfigManager.get().hotSale.add(model)
                        addVipItem(model)
                    }
                    // keep a single entry per sku once the shared list grows past three
                    if (VipConfigManager.get().hotSale.size > 3) {
                        val models = ArrayList(VipConfigManager.get().hotSale)
                        VipConfigManager.get().hotSale.clear()
                        // groupBy keeps the first-seen order of ids and takes the first model for
                        // each.
                        for (pm in models.groupBy { it.sku_id }) {
                            VipConfigManager.get().hotSale.add(pm.value.first())
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors during pricing are printed and swallowed, so the billing result below is
                // still reported.
                e.printStackTrace()
            }
            // The billing result goes to PayUtils.apmGooglePrice whether pricing succeeded or
            // failed.
            PayUtils.apmGooglePrice(billingResult)
        }
    }

    /**
     * Adds the header once, then one row for the entry's tier. hot_type 2 and 3 add a row only
     * when pro or plus is on, and any other type adds no row but still pushes the list.
     */
    fun addVipItem(mm: VipSkuModel) {
        val activity = hostActivity ?: return
        if (!titleAdded) {
            titleAdded = true
            mData.add(IncrementTitleModel(activity.getString(R.string.people_also_like)))
        }
        when (mm.hot_type) {
            0 -> AppUtils.isInAppQy().let {
                // A week count takes priority over months. Week 1 shows "1" with the singular week
                // string; week 0 and month 3 show "3" with the plural months string.
                val priceText = if (mm.week > 0) {
                    "${mm.week} ${activity.getString(if (mm.week > 1) R.string.bd_vip_weeks else R.string.bd_vip_week)}"
                } else {
                    "${mm.month} ${activity.getString(if (mm.month > 1) R.string.vip_months else R.string.vip_month)}"
                }
                mData.add(
                    IncrementVipModel(
                        R.drawable.me_set_icon_bluedx,
                        mm.sku_id,
                        "SVIP $priceText",
                        mm.hot_type,
                        mm.currency,
                        mm.money,
                        mm.month
                    ) { view -> startBluedXPay(activity, mm, view) }
                )
            }

            1 -> {
                val priceText = if (mm.week > 0) {
                    "${mm.week} ${activity.getString(if (mm.week > 1) R.string.bd_vip_weeks else R.string.bd_vip_week)}"
                } else {
                    "${mm.month} ${activity.getString(if (mm.month > 1) R.string.vip_months else R.string.vip_month)}"
                }
                mData.add(
                    IncrementVipModel(
                        R.drawable.me_set_icon_vip,
                        mm.sku_id,
                        "VIP $priceText",
                        mm.hot_type,
                        mm.currency,
                        mm.money,
                        mm.month
                    ) { view -> startVipPay(activity, mm, view) }
                )
            }

            // One branch serves both types. Each one is shown only if its own feature switch is
            // on.
            2, 3 -> if((mm.hot_type == 2 && VipConfigManager.get().isProOn) || (mm.hot_type == 3 && VipConfigManager.get().isPlusOn)) {
                val priceText = if (mm.week > 0) {
                    "${mm.week} ${activity.getString(if (mm.week > 1) R.string.bd_vip_weeks else R.string.bd_vip_week)}"
                } else {
                    "${mm.month} ${activity.getString(if (mm.month > 1) R.string.vip_months else R.string.vip_month)}"
                }
                mData.add(
                    IncrementVipModel(
                        R.drawable.me_set_icon_pro,
                        mm.sku_id,
                        "${if (AppUtils.isInAppQy()) "Walla Pro" else "Pro"} $priceText",
                        mm.hot_type,
                        mm.currency,
                        mm.money,
                        mm.month
                    ) { view -> startProPay(activity, mm, view) }
                )
            }
        }
        // Pushed after every row, so three hot-sale entries send three updates to the view.
        setDataToUI("vip_config_data", mData)
    }

    companion object {
        /**
         * Opens the pay screen with tier code 1, the source tag and the entry's month and week,
         * then logs the click. The other two helpers differ only in tier code, tag and event.
         */
        private fun startBluedXPay(activity: Activity, mm: VipSkuModel, view: View) {
            VipPayMainFragment.show(
                activity, 1, "premium_features_blued_x_buy", "",
                mm.month, mm.week, !AppUtils.isInChannel(),
                69
            )
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PREMIUM_FEATURES_BLUED_X_BUY_CLICK)
        }
        private fun startVipPay(activity: Activity, mm: VipSkuModel, view: View) {
            VipPayMainFragment.show(
                activity, 2, "premium_features_blued_vip_buy", "",
                mm.month, mm.week, !AppUtils.isInChannel(),
                69
            )
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PREMIUM_FEATURES_BLUED_VIP_BUY_CLICK)
        }
        private fun startProPay(activity: Activity, mm: VipSkuModel, view: View) {
            VipPayMainFragment.show(
                activity, 3, "premium_features_blued_vip_buy", "",
                mm.month, mm.week, !AppUtils.isInChannel(),
                69
            )
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PREMIUM_FEATURES_BLUED_VIP_BUY_CLICK)
        }
    }
}
