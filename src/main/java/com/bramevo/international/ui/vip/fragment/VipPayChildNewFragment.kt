/*
 * Shows one subscription price sheet inside a VIP pay window and drives the purchase through
 * VipPayChildPresenter, using SVIP styling and config when from_where is 1 and VIP otherwise.
 * initData reads the arguments in onCreateConfigured, initView builds the views in onInitView, and
 * presenter results arrive through showDataToUI, keyed by strings such as "sub_price_data",
 * "success" and "show_refresh_sku". The host calls onFragmentResume and onFragmentStop to mark the
 * page active. A resume that arrives before a presenter exists is deferred through
 * pendingDataRefresh. LiveEventBus links the sheet to the rest of the app, and Brivetor results
 * come back through onActivityResult for server verification.
 */
package com.bramevo.international.ui.vip.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.chat.ChatManager
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.ad.AdProtos
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipPayChildNewBinding
import com.bramevo.international.log.protoTrack.ProtoAdUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.beans.manager.GooglePayManager
import com.bramevo.international.ui.live.util.setTextClick
import com.bramevo.international.ui.live.util.setTextColor
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.pay.prestener.BrivetorPresenter
import com.bramevo.international.ui.vip.adapter.pay.VipFourItemsPriceAdapter
import com.bramevo.international.ui.vip.model.VipContentBannerModel
import com.bramevo.international.ui.vip.model.VipPayDetailChildrenModel
import com.bramevo.international.ui.vip.model.VipPayParams
import com.bramevo.international.ui.vip.presenter.VipPayChildPresenter
import com.bramevo.international.ui.vip.presenter.VipPayHomePresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brivetor.android.sdk.model.PayResponse

import java.util.concurrent.TimeUnit

class VipPayChildNewFragment :
    MvpFragment<VipPayChildPresenter, FragmentVipPayChildNewBinding>() {

    // Source data
    private var payParams: VipPayParams? = null
    /**
     * Copied from payParams in initData. When it is non-empty, isBuyByTimeOrSku is true and the
     * loaded price list is used only to find and buy the matching SKU; the list is never shown.
     */
    private var skuId: String? = null
    /**
     * Defaults to -1 when the argument is absent. A value of 60 makes a successful purchase also
     * post "refresh_web_view".
     */
    private var fromCode: Int = -1
    /**
     * Defaults to 1 when the argument is absent. A value of 1 selects SVIP styling, banner and
     * privileges, and any other value selects VIP. It is also compared with
     * VipPreferencesUtils.countDownSkuType() to decide whether the countdown runs on this sheet.
     */
    private var fromWhere = 0
    /**
     * Starts as the "pid" argument, but initData replaces it with the value that
     * VipConfigManager.getVipPayConfig returns. It is sent as a string in the tracking events.
     */
    private var pid: Int = -1

    // Config data
    var source: VipProtos.Source? = null
    /**
     * Set only by applySvipStyle or applyVipStyle during initView, so any event pushed before the
     * view is initialised carries null.
     */
    var pageLevel: VipProtos.PageLevel? = null
    /**
     * Created in initPriceList. Before that, every priceAdapter?. call does nothing, and
     * getPriceCode falls back to selectedPrice.
     */
    private var priceAdapter: VipFourItemsPriceAdapter? = null

    /** The tier page on screen (between onFragmentResume and onFragmentStop). */
    private var isPageActive = false
    /**
     * Set when onFragmentResume runs before a presenter exists, and cleared by onInitView, which
     * then calls refreshData once in its place.
     */
    var pendingDataRefresh: Boolean = false

    // Point data
    var showChangeSucceed = false
    private var showOffsetPrice = false
    /**
     * Comes from getVipPayConfig. When true, tracking events carry NearbyUtils.isFilterOpen() as
     * filter_status; otherwise they send null.
     */
    private var isSkuFilterEnabled = false
    private var isExploreVip = false
    private var isFromCode60 = false
    /**
     * Holds the last price reported by the adapter's selection callback or picked in upgrade mode.
     * getPriceCode uses it only when the adapter has no data or no selection.
     */
    private var selectedPrice: VipPayPrice? = null
    /**
     * Set to true once showDiscountDialog opens SVipOffsetPayFragment and never cleared in this
     * instance. onClose reads it through showVipOffsetDialog.
     */
    private var offsetDialogShown = false

    /**
     * Closing is signalled by event rather than done here: a successful purchase, the second
     * listener of the upload-failed dialog, onClose and a failed SKU load in direct-purchase mode
     * all end up here.
     */
    private fun postWindowClose() {
        LiveEventBus.get("vip_pay_window_close").post(true)
    }

    /**
     * Loads the arguments and then the pay config. The "vipPayParams" argument is required,
     * because the !! on payParams below throws if it is missing.
     */
    private fun initData() {
        arguments?.let {
            payParams = it.getSerializable("vipPayParams") as VipPayParams?
            fromCode = it.getInt("from_code", -1)
            isFromCode60 = (60 == fromCode)
            fromWhere = it.getInt("from_where", 1)
            pid = it.getInt("pid", -1)
            skuId = payParams?.skuId
        }
        isExploreVip = "explore_vip" == payParams!!.vipDetail

        // getVipPayConfig receives the argument values and returns a destructurable result whose
        // first four components overwrite source, pid, showChangeSucceed and isSkuFilterEnabled.
        // The "pid" argument therefore only serves as input to this lookup.
        payParams?.let { params ->
            val result = VipConfigManager.getVipPayConfig(params, fromCode, pid)
            source = result.component1()
            pid = result.component2()
            showChangeSucceed = result.component3()
            isSkuFilterEnabled = result.component4()
        }
    }

    /**
     * applyStyleFromWhere sets pageLevel here, so tracking sent later carries the tier.
     * setDefaultTipText shows the no-price notice, which showPriceInfo replaces once a price is
     * selected.
     */
    private fun initView() {
        mViewBinding?.apply {
            setOnClickedListener(tvMore) { onMoreClick(it) }
            privilegeView.initView(this@VipPayChildNewFragment, fromWhere)
            applyStyleFromWhere()
            setOnClickedListener(imgMenuRetry) { onRetryClick(it) }
            setOnClickedListener(btnPay) { onPayClick(it) }
            initPriceList()
            refreshCountDownState()
            bindBannerData()
            setDefaultTipText()
        }
    }

    private fun refreshCountDownState() {
    }

    /**
     * Smoothly scrolls the horizontal list to the adapter's mSelectIndex. It is called after an
     * item click and when the list is shown in non-upgrade mode.
     */
    private fun scrollToSelectedPrice() {
        priceAdapter?.let {
            val selectedIndex = it.mSelectIndex
            mViewBinding?.let { binding ->
                binding.rvPrice?.smoothScrollToPosition(selectedIndex)
            }
        }
    }

    /**
     * The host calls this when this tier's page becomes visible. Without a presenter the load is
     * deferred to onInitView. Otherwise hasDataInit chooses between a first load (refreshData) and
     * a resume. The KEY_EVENT_VIP_PAY_WINDOW_REFRESH observer clears hasDataInit, so the next
     * resume reloads prices instead of resuming.
     */
    fun onFragmentResume() {
        isPageActive = true
        val presenter = presenterOrNull()
        if (presenter == null) {
            pendingDataRefresh = true
            return
        }
        if (presenter.hasDataInit) {
            presenter.onResume()
        } else {
            presenter.refreshData()
        }
        refreshCountDownState()
    }

    /**
     * Clearing isPageActive makes the "flash_chat_brivetor_prepay" observer ignore prepay intents
     * while another page is shown.
     */
    fun onFragmentStop() {
        isPageActive = false
        val presenter = presenterOrNull()
        if (presenter == null) return
        presenter.onStop()
    }

    /**
     * Chooses direct-purchase mode. It is true when a SKU id was given, or when there is no SKU
     * but the params buy by time with a positive month count. Example: skuId empty, isBuyByTime()
     * true, month 3 gives true; month 0 gives false, and the price list is shown.
     */
    private fun isBuyByTimeOrSku(): Boolean {
        return if (StringUtils.isEmpty(skuId)) {
            payParams!!.isBuyByTime() && payParams!!.month > 0
        } else true
    }

    /**
     * Offers SVipOffsetPayFragment at most once per countdown cycle. It is skipped in channel
     * builds, for users who are already VIP or SVIP, and when the Google Play billing connection
     * is not enabled.
     */
    private fun showDiscountDialog() {
        if (AppUtils.isInChannel()) return

        if (VipConfigManager.isVIPOrSVIP()) return

        if (!GooglePayManager.get().isConnectionEnabled()) return

        val vipPayCountDownTimeLeft = VipPreferencesUtils.getVipPayCountDownTimeLeft()
        // A negative time left means the countdown cycle is over, so the three once-flags are
        // reset and the dialog may show again. Exactly 0 does not reset them.
        if (vipPayCountDownTimeLeft < 0) {
            NearbyPreferencesUtils.setKeyValue("nearby_is_pop_discount_dialog_once", false)
            NearbyPreferencesUtils.setKeyValue("vip_is_pop_discount_dialog_once", false)
            NearbyPreferencesUtils.setKeyValue("vip_is_pop_notification_once", false)
        }
        // Shows the dialog only when source_type is 5, the VIP dialog flag is unset, and either
        // the countdown is still running (time left >= 0) or the user is inside the
        // countdown-dialog cycle. Example: 120 s left and the flag unset shows the dialog and sets
        // the flag, so a second close in the same cycle shows nothing.
        if (VipConfigManager.get()
                .vipConfigModel.source_type == 5 && !NearbyPreferencesUtils.isKeyTrue("vip_is_pop_discount_dialog_once")
            && (vipPayCountDownTimeLeft >= 0 || VipPreferencesUtils.inShowUserPayCountdownDialogCycle())
        ) {
            // The notification flag is set only when the nearby variant of the discount dialog has
            // not already popped.
            if (!NearbyPreferencesUtils.isKeyTrue("nearby_is_pop_discount_dialog_once")) {
                NearbyPreferencesUtils.setKeyValue("vip_is_pop_notification_once", true)
            }
            NearbyPreferencesUtils.setKeyValue("vip_is_pop_discount_dialog_once", true)
            offsetDialogShown = true
            SVipOffsetPayFragment.show(activity, "subscribe_return")
        }
    }

    /**
     * Runs the discount countdown in the price adapter. Channel builds and the "withdraw" and
     * "exchange_money" details switch it off. It runs only when time left is positive and
     * fromWhere equals countDownSkuType(), so at most that one tier counts down. The early return
     * for those two checks leaves the adapter's countdown flag as it was.
     */
    private fun startCountDown2() {
        if (AppUtils.isInChannel()
        ) {
            priceAdapter?.setCountDownEnable(false)
            return
        }
        if (VipPreferencesUtils.getVipPayCountDownTimeLeft() <= 0 ||
            fromWhere != VipPreferencesUtils.countDownSkuType()
        ) {
            return
        }
        if (payParams?.h5Detail == "withdraw" ||
            payParams?.h5Detail == "exchange_money"
        ) {
            priceAdapter?.setCountDownEnable(false)
            return
        }

        val timeLeft = VipPreferencesUtils.getVipPayCountDownTimeLeft()
        val duration = VipPreferencesUtils.getVipPayCountDownTimeLeft()
        priceAdapter?.setCountDownEnable(true)
        mViewBinding ?: return
        mViewBinding!!.countDownView.setTextFormat(true)
        // The tick value is multiplied by 1000 before formatting, which treats it as seconds,
        // matching startCountDown(duration, TimeUnit.SECONDS). For example, 3725 becomes 3725000
        // before being formatted as hours, minutes and seconds.
        mViewBinding!!.countDownView
            .setOnCountDownTickListener { millisUntilFinished, text, view ->
                val timeToS: String =
                    DateUtils.getCountDownTextHHMMSS(millisUntilFinished * 1000)
                // Only fromWhere 1 and 2 forward ticks to the adapter; any other value ignores
                // them.
                if (fromWhere == 2) {
                    priceAdapter?.onTick(millisUntilFinished, timeToS)
                } else if (fromWhere == 1) {
                    priceAdapter?.onTick(millisUntilFinished, timeToS)
                }
            }.setOnCountDownFinishListener {
                // At zero the adapter shows "00:00", and the posted refresh event reaches this
                // fragment's own observer. That observer clears hasDataInit, so the next
                // onFragmentResume reloads prices rather than just resuming.
                if (fromWhere == 2) {
                    priceAdapter?.onTick(0, "00:00")
                } else if (fromWhere == 1) {
                    priceAdapter?.onTick(0, "00:00")
                }
                LiveEventBus.get("KEY_EVENT_VIP_PAY_WINDOW_REFRESH", Boolean::class.java).post(true)
            }
            .setIsAddPrefix(true).startCountDown(duration, TimeUnit.SECONDS)
    }

    /**
     * Sets the presenter's SKU pay mode before the adapter exists, then builds a horizontal,
     * non-reversed price list. The adapter's selection callback stores the price and schedules
     * showPriceInfo.
     */
    private fun initPriceList() {
        mViewBinding ?: return
        presenter.setSkuPayMode(1)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        layoutManager.reverseLayout = false
        mViewBinding!!.rvPrice.layoutManager = layoutManager

        priceAdapter = VipFourItemsPriceAdapter(context, fromWhere) { price ->
            selectedPrice = price
            postPriceUpdate(price)
        }

        mViewBinding!!.rvPrice.adapter = priceAdapter
        mViewBinding!!.rvPrice.addItemDecoration(
            RecyclerViewSpacing(activity, 4, 0, 16)
        )
        mViewBinding!!.tvPay.setText(R.string.bd_buy_subscribe)
        // A child click sets the selection index directly, redraws the whole list so that only one
        // item looks selected, and scrolls it into view.
        priceAdapter?.setOnItemChildClickListener { adapter, _, position ->
            priceAdapter?.mSelectIndex = position
            priceAdapter?.notifyDataSetChanged()
            scrollToSelectedPrice()
        }
    }

    /**
     * Defers showPriceInfo by 100 ms; showPriceInfo checks mViewBinding again itself, so a
     * released view is skipped.
     */
    private fun postPriceUpdate(price: VipPayPrice) {
        postDelayViewTask({
            showPriceInfo(price)
        }, 100L)
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "sub_price_data" -> {
                // An empty list changes nothing, so the progress and retry state stays as it is.
                if (dataList.isEmpty()) return
                val priceList = TypeUtils.cast(dataList) as List<VipPayPrice>?
                if (isBuyByTimeOrSku()) {
                    priceList!!.find {
                        skuId == it.id || payParams!!.isBuyByTime() && it.month == payParams!!.month
                    }?.let {
                        presenter.purchase(it);
                        return
                    } ?: run { finish(); return }
                }
                mViewBinding ?: return
                mViewBinding!!.btnPay.toVisible()
                mViewBinding!!.imgMenuRetry.toGone()
                priceAdapter?.setPriceData(priceList, showOffsetPrice)
                // Upgrade mode (is_upgrade() == 1) hides the list and shows only the first price
                // in the single-price card, styled per tier. Otherwise the list is shown, scrolled
                // to its selection, and the countdown starts, so the countdown never runs in
                // upgrade mode.
                if (VipPayHomePresenter.getConfigData()?.is_upgrade() == 1) {
                    priceAdapter?.mSelectIndex = 0
                    selectedPrice = priceAdapter?.selectData()
                    selectedPrice?.let {
                        postPriceUpdate(it)
                        VipFourItemsPriceAdapter.setMonthTextview(
                            it,
                            mViewBinding!!.tvMonths,
                            mViewBinding!!.tvMonthsContent
                        )
                        VipFourItemsPriceAdapter.setPerMonthTextview(
                            it,
                            mViewBinding!!.tvPerMonth
                        )
                        VipFourItemsPriceAdapter.setOffSetTextview(it, mViewBinding!!.tvOffset)
                    }
                    // Apply upgrade price UI style based on fromWhere
                    if (fromWhere == 1) {
                        // The SVIP tier uses a purple offset text and a three-stop gradient; the
                        // else branch uses gold tones for VIP.
                        ShapeHelper.setTextColor(mViewBinding!!.tvOffset, R.color.color_DD66FF)
                        ShapeHelper.setGradientColor(
                            mViewBinding!!.singlePrice,
                            R.color.color_FFC390,
                            R.color.color_FA76FF,
                            R.color.color_996BFF
                        )
                    } else {
                        ShapeHelper.setTextColor(mViewBinding!!.tvOffset, R.color.color_EA9F27)
                        ShapeHelper.setGradientColor(
                            mViewBinding!!.singlePrice,
                            R.color.color_FFF5D2,
                            R.color.color_F8D979,
                            R.color.color_F5D265
                        )
                    }
                    mViewBinding!!.singlePrice.toVisible()
                    mViewBinding!!.rvPrice.toGone()
                } else {
                    scrollToSelectedPrice()
                    startCountDown2()
                    mViewBinding!!.singlePrice.toGone()
                    mViewBinding!!.rvPrice.toVisible()
                }
            }

            "showOrderFail" -> {
                // The first listener dismisses the dialog and asks the presenter to upload the
                // order again. The second listener only closes the pay window. The final false is
                // passed through to the dialog helper.
                CommonAlertDialog.showDialogWithTwo(
                    activity,
                    getString(R.string.pay_order_upload_failed_tips),
                    resources.getString(R.string.common_cancel),
                    resources.getString(R.string.retry), { dialog, which ->
                        dialog.dismiss()
                        presenter.reUploadOrder()
                    }, { dialog, which ->
                        postWindowClose()
                    }, null, false
                )
            }

            "success" -> {
                // If the params ask for the VIP center, it opens there, passing
                // !showChangeSucceed. Otherwise, when showChangeSucceed is set, a toast names the
                // user's current tier. User types other than PREMIUM, VIP and PRO get no toast.
                payParams?.let {
                    if (it.is_need_goto_vip_center()) {
                        VipConfigManager.show(
                            activity,
                            it.vipDetail,
                            pid,
                            !showChangeSucceed
                        )
                    } else if (showChangeSucceed) {
                        when (VipConfigManager.getUserType()) {
                            VipConfigManager.UserType.PREMIUM ->
                                ToastManager.showToast(
                                    getString(
                                        R.string.bd_change_succeed,
                                        getString(R.string.blued_x)
                                    ), true
                                )

                            VipConfigManager.UserType.VIP ->
                                ToastManager.showToast(
                                    getString(
                                        R.string.bd_change_succeed,
                                        getString(R.string.vip_name)
                                    ), true
                                )

                            VipConfigManager.UserType.PRO ->
                                ToastManager.showToast(
                                    getString(
                                        R.string.bd_change_succeed,
                                        getString(R.string.pro_name)
                                    ), true
                                )

                            else -> Unit
                        }
                    }
                }
                // Only from code 60 also refreshes the web view. The window is closed after every
                // success.
                if (fromCode == 60) {
                    LiveEventBus.get("refresh_web_view").post(true)
                }
                postWindowClose()
            }

            "banner_data" -> {
                // EVENT: 弹窗曝光
                postIdleTask { trackPopShow() }
            }

            "show_refresh_sku" -> {
                // The first element is read as a Boolean. True hides the progress bar and shows
                // the retry icon, and in direct-purchase mode also closes the window. False just
                // hides the retry icon.
                if (dataList.isEmpty()) return
                val bool = TypeUtils.cast(dataList.first()) as Boolean
                if (bool) {
                    mViewBinding?.let {
                        it.progressBar.toGone()
                        it.imgMenuRetry.toVisible()
                    }
                    if (isBuyByTimeOrSku())
                        postWindowClose()
                } else {
                    mViewBinding?.imgMenuRetry?.toGone()
                }
            }
        }
    }

    /**
     * Sends the pop-up exposure event, run as an idle task when banner data arrives.
     * is_discount_status is true while countdown time is left.
     */
    private fun trackPopShow() {
        ProtoVipUtils.pushMessage(
            event = VipProtos.Event.VIP_BUY_POP_SHOW,
            source = source,
            pageLevel = pageLevel,
            price_code = getPriceCode(),
            pid = pid.toString(),
            filter_status = if (isSkuFilterEnabled) NearbyUtils.isFilterOpen() else null,
            is_discount_status = VipPreferencesUtils.getVipPayCountDownTimeLeft() > 0
        )
    }

    override fun showDataLoading(type: String) {
        super.showDataLoading(type)
        // Shown for every loading type; dismissDataLoading hides it whether or not the load
        // succeeded.
        mViewBinding?.progressBar?.toVisible()
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.progressBar?.toGone()
    }

    /**
     * Builds the renewal notice under the pay button. In every branch, the terms text inside it
     * becomes a grey clickable span that opens the user service protocol.
     */
    private fun setPriceTipText(price: VipPayPrice, timeU: String) {
        mViewBinding?.let {
            val tipsA = ResourceUtils.getString(R.string.bd_settings_terms);
            // Channel builds pay through Brivetor, so they show a fixed notice plus the clickable
            // terms link, with no renewal price.
            if (AppUtils.isInChannel()) {
                val payTipsa = ResourceUtils.getString(R.string.vip_pay_payssiong_tips_content);
                val s: SpannableStringBuilder = SpannableStringBuilder(payTipsa + tipsA)
                setTextClick(
                    s,
                    tipsA,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            H5UrlUtils.showUserServiceProtocol(context)
                        }
                    },
                    it.tvTipsPrice,
                    R.color.color_888888,
                    true
                )
                it.tvTipsPrice.text = (s)
                return@let
            } else {
                // The notice with a renewal price is used only when base exceeds money. It inserts
                // currency plus base price and the period string timeU twice. Otherwise the
                // no-price notice carries only the terms link.
                val s =
                    if (price.base > price.money) {
                        String.format(
                            ResourceUtils.getString(R.string.bd_vip_subscription_notice_android),
                            price.currency + " " + StringUtils.parseDouble2String(price.base),
                            timeU,
                            tipsA,
                            timeU
                        )
                    } else {
                        String.format(
                            ResourceUtils.getString(R.string.bd_vip_subscription_notice_android_noprice),
                            tipsA
                        )
                    }


                val ss = SpannableStringBuilder(s)
                setTextClick(
                    ss,
                    tipsA,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            H5UrlUtils.showUserServiceProtocol(context)
                        }
                    },
                    it.tvTipsPrice,
                    R.color.color_888888,
                    true
                )
                // Rebuilt exactly as inserted into the notice, so setTextColor can find the same
                // substring and grey it, together with the period text.
                val tipsB = price.currency + " " + StringUtils.parseDouble2String(price.base)
                setTextColor(ss, R.color.color_888888, tipsB, 1)
                setTextColor(ss, R.color.color_888888, timeU, 1)
                it.tvTipsPrice.text = (ss)
            }
        }
    }

    /**
     * Before any price is selected, shows the no-price notice with a clickable terms link;
     * setPriceTipText replaces it later.
     */
    private fun setDefaultTipText() {
        mViewBinding?.let {
            val tipsA = ResourceUtils.getString(R.string.bd_settings_terms);
            val str = String.format(
                ResourceUtils.getString(R.string.bd_vip_subscription_notice_android_noprice),
                tipsA
            )
            val ss = SpannableStringBuilder(str)
            setTextClick(
                ss,
                tipsA,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        H5UrlUtils.showUserServiceProtocol(context)
                    }
                },
                it.tvTipsPrice,
                R.color.color_888888,
                true
            )

            it.tvTipsPrice.text = (ss)
        }
    }


    /**
     * Encodes the selected SKU for tracking: weekly SKUs as week + 100, others as their month
     * count. It prefers the adapter's selection and falls back to selectedPrice. Examples: week 2
     * gives 102; week 0 and month 12 give 12; no selection and no selectedPrice give 0.
     */
    private fun getPriceCode(): Int {
        return if (priceAdapter?.data.isNullOrEmpty() || priceAdapter?.selectData() == null) {
            selectedPrice?.run {
                // 点击滑动选中
                if (week > 0) {
                    week + 100
                } else {
                    month
                }
            } ?: run { 0 }
        } else {
            // This parses as (week ?: 0) > 0, because elvis binds tighter than a comparison. A
            // missing week or month ends as 0.
            if (priceAdapter?.selectData()?.week
                    ?: 0 > 0
            ) priceAdapter?.selectData()?.week?.plus(100)
                ?: 0 else priceAdapter?.selectData()?.month
                ?: 0
        }
    }

    /**
     * Feeds is_active. It is true only while countdown time is left, the adapter has data and the
     * adapter reports the offset SKU as selected.
     */
    private fun isOffsetSkuSelected(): Boolean {
        return VipPreferencesUtils.getVipPayCountDownTimeLeft() > 0 &&
                !priceAdapter?.data.isNullOrEmpty() &&
                priceAdapter?.isOffSetSkuSelected ?: false
    }


    /**
     * Shows currency plus money on the pay button and picks the period label for the notice. week
     * 1 gives a singular week, week > 1 gives plural weeks, otherwise month 1 gives a singular
     * month and anything else gives plural months. Example: week 0, month 3 gives "3 " plus
     * vip_months.
     */
    private fun showPriceInfo(price: VipPayPrice) {
        mViewBinding ?: return

        mViewBinding!!.tvPay.setText(getString(R.string.bd_buy_subscribe))
        mViewBinding!!.tvPayCount.setText(price.currency + " " + StringUtils.parseDouble2String(price.money))
        mViewBinding!!.tvPayCount.toVisible()
        if (price.week == 1) {
            setPriceTipText(price, price.week.toString() + " " + getString(R.string.bd_vip_week))
        } else if (price.week > 1) {
            setPriceTipText(price, price.week.toString() + " " + getString(R.string.bd_vip_weeks))
        } else if (price.month == 1) {
            setPriceTipText(price, price.month.toString() + " " + getString(R.string.vip_month))
        } else {
            setPriceTipText(price, price.month.toString() + " " + getString(R.string.vip_months))
        }
    }

    /**
     * The view now exists, so a refresh deferred by an early onFragmentResume is run once here.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        if (pendingDataRefresh) {
            pendingDataRefresh = false
            presenter.refreshData()
        }
    }

    /**
     * initData runs before the observers are registered. Every observer is bound to this
     * fragment's lifecycle. An "other_pay_success" with pay type 6 or 5 shows success, and a true
     * "user_vip_beans_purchased" finishes the purchase flow.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
        LiveEventBus.get("other_pay_success", Int::class.java).observe(this) { payType: Int? ->
            if (payType == 6 || payType == 5) {
                presenter.showPaySuccess()
            }
        }
        LiveEventBus.get("user_vip_beans_purchased", Boolean::class.java)
            .observe(this) {
                if (it == true) {
                    presenter.onPurchasedFinished()
                }
            }
        // The Brivetor prepay intent is started only while this page is active. Otherwise an
        // inactive sheet would capture the result.
        LiveEventBus.get("flash_chat_brivetor_prepay", Intent::class.java).observe(this) {
            if (isPageActive) {
                startActivityForResult(it, BrivetorPresenter.BRIVETOR_REQUEST_CODE)
            }
        }
        // observeSticky also delivers the last value posted before registration.
        LiveEventBus.get("reward_user_data_refresh", Boolean::class.java)
            .observeSticky(this) { refresh ->
                refreshCountDownState()
            }
        // presenterOrNull avoids touching a presenter that does not exist yet. Clearing
        // hasDataInit makes the next onFragmentResume call refreshData.
        LiveEventBus.get("KEY_EVENT_VIP_PAY_WINDOW_REFRESH", Boolean::class.java)
            .observe(this) { refresh ->
                presenterOrNull()?.hasDataInit = false
            }
    }

    /**
     * The privilege view and countdown are released while the binding still exists, before super.
     * The presenter is stopped afterwards.
     */
    override fun onReleaseView() {
        mViewBinding?.let {
            it.privilegeView.onReleaseView()
            it.countDownView.onDestroy()
        }
        super.onReleaseView()
        presenter.onStop()
    }

    /**
     * Takes the svip or vip section of the cached config according to fromWhere. When the config
     * or section is null, the banner texts and privileges are null and the image keeps its
     * placeholder.
     */
    private fun bindBannerData() {
        // Derive banner and main privileges from VipPayHomePresenter cached config
        val configData = VipPayHomePresenter.getConfigData()
        val banner: VipContentBannerModel?
        val mainPrivileges: List<VipPayDetailChildrenModel>?

        if (fromWhere == 1) {
            val svipModel = configData?.svip
            banner = svipModel?.banner
            mainPrivileges = svipModel?.main_privileges
        } else {
            val vipModel = configData?.vip
            banner = vipModel?.banner
            mainPrivileges = vipModel?.main_privileges
        }

        mViewBinding?.let {
            // Load banner image
            val imageUrl = banner?.image ?: ""
            ImageLoader.url(fragmentActive, imageUrl)
                .placeholder(R.drawable.vip_bg_sub_title_default)
                .into(it.imgTopBgView)
            it.tvBannerTitle.text = banner?.title
            it.tvBannerTips.text = banner?.description

            it.privilegeView.setNewData(mainPrivileges)
        }
    }

    /**
     * SVIP style: tints the retry icon and progress bar purple, gives the pay button a 27 dp
     * rounded three-colour gradient and white text. pageLevel is set even when the binding is
     * null.
     */
    private fun applySvipStyle() {
        if (mViewBinding != null) {
            val filter = PorterDuffColorFilter(
                ResourceUtils.getColor(R.color.color_996BFF),
                PorterDuff.Mode.SRC_ATOP
            )
            mViewBinding!!.imgMenuRetry.setColorFilter(filter)
            mViewBinding!!.progressBar.setIndeterminateTintList(
                ColorStateList.valueOf(
                    ResourceUtils.getColor(
                        R.color.color_996BFF
                    )
                )
            )
            val shapeBuilder = DrawableCreator.Builder()
                .setCornersRadius(UiUtils.dip2px(requireContext(), 27f))
                .setGradientAngle(0)
                .setGradientColor(
                    BluedSkinUtils.getSkinColor(requireContext(), R.color.color_FFC390),
                    BluedSkinUtils.getSkinColor(requireContext(), R.color.color_FA76FF),
                    BluedSkinUtils.getSkinColor(requireContext(), R.color.color_996BFF)
                )
            mViewBinding!!.btnPay.background = shapeBuilder.build()
            mViewBinding!!.tvPay.setTextColor(BluedSkinUtils.getSkinColor(ChatManager.context, R.color.white))
            mViewBinding!!.tvPayCount.setTextColor(BluedSkinUtils.getSkinColor(ChatManager.context, R.color.white))
        }
        this.pageLevel = VipProtos.PageLevel.SVIP_PAGE
    }

    /**
     * VIP style: a two-colour 27 dp gradient with dark text on the pay button. pageLevel becomes
     * VIP_PAGE whether or not the binding exists.
     */
    private fun applyVipStyle() {
        if (mViewBinding != null) {
            val filter = PorterDuffColorFilter(
                ResourceUtils.getColor(R.color.skin_pay_vip_start_color),
                PorterDuff.Mode.SRC_ATOP
            )
            mViewBinding!!.imgMenuRetry.setColorFilter(filter)
            mViewBinding!!.progressBar.setIndeterminateTintList(
                ColorStateList.valueOf(
                    ResourceUtils.getColor(
                        R.color.skin_pay_vip_start_color
                    )
                )
            )
            val shapeBuilder = DrawableCreator.Builder().setGradientAngle(0)
                .setCornersRadius(UiUtils.dip2px(requireContext(), 27f))
                .setGradientColor(
                    BluedSkinUtils.getSkinColor(requireContext(), R.color.color_FFE294),
                    BluedSkinUtils.getSkinColor(requireContext(), R.color.color_FFE254)
                )
            mViewBinding!!.btnPay.background = shapeBuilder.build()
            mViewBinding!!.tvPay.setTextColor(BluedSkinUtils.getSkinColor(ChatManager.context, R.color.color_222222))
            mViewBinding!!.tvPayCount.setTextColor(BluedSkinUtils.getSkinColor(ChatManager.context, R.color.color_222222));
        }
        this.pageLevel = VipProtos.PageLevel.VIP_PAGE
    }

    private fun applyStyleFromWhere() {
        if (fromWhere == 1) {
            applySvipStyle()
        } else {
            applyVipStyle()
        }
    }

    /**
     * True once the discount dialog has been opened by this instance; it is never reset.
     */
    fun showVipOffsetDialog(): Boolean = offsetDialogShown

    /**
     * Without an adapter or a selection, the SKUs are reloaded instead of buying. The buy-now
     * event is sent in both cases, with the price code read after the purchase call.
     */
    private fun onPayClick(v: View) {
        val selectedPrice = priceAdapter?.selectData()
        if (priceAdapter == null || selectedPrice == null) {
            mViewBinding?.let {
                it.imgMenuRetry.toGone()
            }
            presenter.refreshSkuData()
        } else {
            presenter.purchase(selectedPrice)
        }

        // EVENT: 点击立即购买
        ProtoVipUtils.pushMessage(
            event = VipProtos.Event.VIP_BUY_POP_BUY_NOW_CLICK,
            source = source,
            pageLevel = pageLevel,
            price_code = getPriceCode(),
            pid = pid.toString(),
            is_active = isOffsetSkuSelected(),
            filter_status = if (isSkuFilterEnabled) NearbyUtils.isFilterOpen() else null
        )
    }

    /**
     * Hides the retry icon and asks the presenter to reload the SKU list.
     */
    private fun onRetryClick(v: View) {
        mViewBinding?.let {
            it.imgMenuRetry.toGone()
        }
        presenter.refreshSkuData()
    }

    /**
     * The host calls this on close. It tracks the close, may open the discount dialog, and when
     * that dialog has been shown also logs the motivate-video pop-up with is_success false. The
     * window close is posted either way.
     */
    fun onClose() {
        // EVENT: 点击关闭按钮
        ProtoVipUtils.pushMessage(
            event = VipProtos.Event.VIP_BUY_POP_NO_CLICK,
            source = source,
            pageLevel = pageLevel,
            price_code = getPriceCode(),
            pid = pid.toString(),
            is_active = isOffsetSkuSelected(),
            filter_status = if (isSkuFilterEnabled) NearbyUtils.isFilterOpen() else null
        )

        showDiscountDialog()
        if (showVipOffsetDialog()) {
            ProtoAdUtils.pushMessage(
                event = AdProtos.Event.MOTIVATE_VIDEO_POP_SHOW,
                id_type = 1,
                is_success = false
            )
            postWindowClose()
        } else {
            postWindowClose()
        }

    }

    /**
     * Only when the flex config enables it does back track a close and possibly show the discount
     * dialog. It returns true in both branches, so back is always consumed here.
     */
    override fun onBackPressed(): Boolean {
        if (FlexConfigModelGetter.isVipPayBackShowOffSetDialog()) {
            ProtoVipUtils.pushMessage(
                event = VipProtos.Event.VIP_BUY_POP_NO_CLICK,
                source = source,
                pageLevel = pageLevel,
                price_code = getPriceCode(),
                pid = pid.toString(),
                is_active = isOffsetSkuSelected(),
                filter_status = if (isSkuFilterEnabled) NearbyUtils.isFilterOpen() else null
            )
            showDiscountDialog()
            return true
        }
        return true
    }

    /**
     * fromWhere 2 maps to the VIP subscription source and every other value to the SVIP source.
     */
    private fun onMoreClick(v: View) {
        val source = if (fromWhere == 2) VipProtos.Source.VIP_SUBSCRIPTION_PAGE
        else VipProtos.Source.SVIP_SUBSCRIPTION_PAGE
        VipPayDetailListFragment.show(context, fromWhere, pid, source)
    }

    /**
     * Only the Brivetor request code is handled here, and super is called for every request. On
     * completion, the PayResponse in the "data" extra has its order id verified by the presenter;
     * a missing intent or response does nothing more. On failure the "description" extra is shown,
     * or pay_error when it is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BrivetorPresenter.BRIVETOR_REQUEST_CODE) {
            // Every Brivetor result is passed to PayUtils first, whatever its code.
            PayUtils.apmBrivetorPay(resultCode)
            when (resultCode) {
                // payment completed
                770 -> if (data != null) {
                    val response: PayResponse? =
                        data.getSerializableExtra("data") as PayResponse?
                    if (response != null) {
                        val presenter = presenterOrNull()
                        presenter?.verifyBrivetorServer(response.orderId)
                    }
                }

                // payment cancelled
                771 -> {
                    LogUtils.LogJiaCommon("brivetor_log", "RESULT_CANCELED")
                    ToastManager.showToast(R.string.pay_error)
                }

                // payment failed
                772 -> if (data != null) {
                    val errorInfo = data.getStringExtra("description")
                    LogUtils.LogJiaCommon("brivetor_log", "RESULT_ERROR$errorInfo")
                    ToastManager.showToast(errorInfo ?: getString(R.string.pay_error))

                } else {
                    ToastManager.showToast(R.string.pay_error)
                }

                else -> {}
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Cancels the presenter's job before super tears the fragment down. presenterOrNull avoids
     * creating a presenter just to cancel it.
     */
    override fun onDestroy() {
        (presenterOrNull() as? VipPayChildPresenter?)?.cancelJob()
        super.onDestroy()
    }

    override fun isActivityListenerEnable(): Boolean = false

    /**
     * Tags the presenter's view as "VIEW_VIP_PAY" right after super.onCreate, before the view is
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setPresenterView("VIEW_VIP_PAY")
    }
}
