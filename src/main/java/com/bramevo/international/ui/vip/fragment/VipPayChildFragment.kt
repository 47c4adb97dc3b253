/*
 * Shows one VIP purchase pane: `initData` reads the arguments when the fragment is configured, and
 * `initView` builds a paged banner carousel and a horizontal price list, then wires the buttons to
 * `VipPayChildPresenter`. The presenter sends results back through `showDataToUI`, keyed by a type
 * string, and these fill the banners, prices, retry state, the order-failure dialog and the
 * success handling. The host drives refreshes through `onFragmentResume` and `onFragmentStop`. A
 * refresh asked for before the view exists waits in `pendingRefresh` until `onInitView`. The close
 * button, back press and success each post `vip_pay_window_close` instead of closing the screen
 * themselves.
 */
package com.bramevo.international.ui.vip.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.CountDownTextView
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipPayChildBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.bizview.IndicatorDecoration
import com.bramevo.international.ui.pay.model.OtherPayConfig
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.pay.prestener.BrivetorPresenter
import com.bramevo.international.ui.vip.adapter.VipPromotionHeaderAdapter as VipHeaderAdapter
import com.bramevo.international.ui.vip.adapter.VipPriceAdapter
import com.bramevo.international.ui.vip.model.BannerData
import com.bramevo.international.ui.vip.model.VipPayParams
import com.bramevo.international.ui.vip.presenter.VipPayChildPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brivetor.android.sdk.model.PayResponse

import java.util.concurrent.TimeUnit

/**
 * Reaches the view binding through `mViewBinding` with safe calls, so handlers that fire after the
 * view is released do nothing to the UI.
 */
class VipPayChildFragment : MvpFragment<VipPayChildPresenter, FragmentVipPayChildBinding>() {

    /**
     * Filled from the serializable `vipPayParams` argument. `initData`, `isUserDirectBuy` and the
     * price matching dereference it with `!!`, so the fragment must be created with that argument.
     */
    private var vipPayParams: VipPayParams? = null
    /**
     * Stays -1 when `from_code` is absent. A value of 60 sets `isFromCode60`, which is passed on
     * to the other-pay config request.
     */
    private var fromCode = -1
    private var isFromCode60 = false
    /**
     * Chooses the button style and page level, and sets the adapter mode. Only 0 and 1 forward
     * countdown ticks and show the offset offer, while 2 hides the other-pay button and turns the
     * countdown off.
     */
    private var fromWhere = 0
    /**
     * Copied from `vipPayParams`. When it is non-empty, `isUserDirectBuy` is true whatever the
     * month settings are.
     */
    private var skuId: String? = null
    /**
     * Comes from `VipConfigManager.getVipPayConfig`, and `setBannerData` forces it to 24 for
     * explore VIP. It picks which banner moves to the front and is passed to
     * `VipConfigManager.show` on success.
     */
    private var vipPid: Int = -1
    /**
     * Set when `onFragmentResume` runs before the view is active. It is cleared and turned into
     * one `refreshData` call in `onInitView`.
     */
    private var pendingRefresh = false
    /*** 是否显示商品标签*/
    private var showCorner = false

    /*** 是否显示增岗成功的 Toast*/
    private var showSuccessToast = false

    /*** 来源*/
    private var source: VipProtos.Source? = null

    /*** 哪个会员*/
    private var pageLevel: VipProtos.PageLevel? = null
    /**
     * True only when `vipDetail` equals `"explore_vip"`.
     */
    private var isExploreVip = false

    /**
     * Created in `initView`. The snap callback and `setBannerData` reach it through safe calls.
     */
    private var headerAdapter: VipHeaderAdapter? = null
    /**
     * Assigned in `initView`. The click handlers, `startCountDown`, `getSelectedMonth` and
     * `isOffsetSkuSelected` read it, so calling them before `initView` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var priceAdapter: VipPriceAdapter
    private var isPayListMode = false
    /**
     * Set only by the config callback in `initView`. Both the visibility and the click action of
     * the other-pay button require it to be non-null.
     */
    private var otherPayConfig: OtherPayConfig? = null

    /**
     * Runs a deferred refresh only after `initView`, so the presenter's results find the adapters
     * and views already built.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        if (pendingRefresh) {
            pendingRefresh = false
            presenter.refreshData()
        }
    }

    /**
     * Destroys the countdown first, then runs the base release, then stops the presenter, the same
     * stop that `onFragmentStop` performs.
     */
    override fun onReleaseView() {
        mViewBinding?.countDownView?.onDestroy()
        super.onReleaseView()
        presenter.onStop()
    }

    /**
     * Called from `onCreateConfigured`, before the view exists. For example, arguments holding
     * only `from_code` 60 give `fromCode` 60, `isFromCode60` true and `fromWhere` 0, which is the
     * SVIP style.
     */
    fun initData() {
        isPayListMode = VipPreferencesUtils.isPayListMode()

        arguments?.let {
            vipPayParams = it.getSerializable("vipPayParams") as VipPayParams?
            fromCode = it.getInt("from_code", -1)
            isFromCode60 = 60 == fromCode
            fromWhere = it.getInt("from_where", 0)
            skuId = vipPayParams?.skuId
        }
        isExploreVip = "explore_vip" == vipPayParams!!.vipDetail

        // Destructures by position, so the local names bind to component1 to component3 of the
        // returned config in that order. The locals shadow the fields, which is why the
        // assignments go through the explicit `this@` label.
        val (source, vipPid, showSuccessToast) = VipConfigManager.getVipPayConfig(vipPayParams!!, fromCode)
        this@VipPayChildFragment.source = source
        this@VipPayChildFragment.vipPid = vipPid
        this@VipPayChildFragment.showSuccessToast = showSuccessToast
    }

    /**
     * Builds the UI once per view. `fromWhere` must already be set by `initData`, because the
     * style, both adapters and the other-pay visibility read it.
     */
    fun initView() {
        mViewBinding?.run {
            // 0: SVIP, 1: VIP, others: PRO
            when (fromWhere) {
                0 -> applySvipStyle()
                1 -> applyVipStyle()
                else -> {
                    applyProStyle()
                }
            }

            // Hides the retry icon and asks for the SKUs again. A later `show_refresh_sku` result
            // of true shows the icon again.
            imgMenuRetry.setOnClickListener {
                if (ClickUtils.isFastDoubleClick(it.id)) return@setOnClickListener
                imgMenuRetry.visibility = View.GONE
                presenter.refreshSkuData()
            }

            // Starts a purchase only when a price is selected, but logs the click event even when
            // nothing is selected.
            tvPay.setOnClickListener {
                if (ClickUtils.isFastDoubleClick(it.id)) return@setOnClickListener
                val selectData = priceAdapter.selectData
                if (selectData != null) {
                    presenter.purchase(selectData)
                }
                ProtoVipUtils.pushClickEvent(VipProtos.Event.VIP_BUY_POP_BUY_NOW_CLICK, source, pageLevel, getSelectedMonth(), isOffsetSkuSelected())
            }

            // Acts only when both a selected price and the other-pay config exist. The event
            // carries `other_pay_type`, read with `!!` after that check.
            tvShareitPay.setOnClickListener {
                if (ClickUtils.isFastDoubleClick(it.id)) return@setOnClickListener
                if (priceAdapter.selectData != null && otherPayConfig != null) {
                    presenter.otherPurchase(priceAdapter.selectData, otherPayConfig)
                    ProtoVipUtils.pushClickEvent(VipProtos.Event.VIP_BUY_POP_SHAREIT_PAY_CLICK, source, pageLevel, getSelectedMonth(), otherPayConfig!!.other_pay_type, isOffsetSkuSelected())
                }
            }

            // Logs the click, may open the offset offer through `showPayCancelledDialog`, and then
            // posts the close event, in that order.
            tvClose.setOnClickListener {
                ProtoVipUtils.pushClickEvent(VipProtos.Event.VIP_BUY_POP_NO_CLICK, source, pageLevel, getSelectedMonth(), isOffsetSkuSelected())
                showPayCancelledDialog()
                finishActivity()
            }

            // Channel builds hide the Google tips title and the renew link and show a different
            // tips text. Other builds restore both.
            if (AppUtils.isInChannel()) {
                tvTipsTitle.visibility = View.GONE
                tvTipsContent.setText(R.string.vip_pay_payssiong_tips_content)
                tvRenewPremium.visibility = View.GONE
            } else {
                tvTipsTitle.visibility = View.VISIBLE
                tvTipsTitle.setText(R.string.vip_pay_google_tips_title)
                tvTipsContent.setText(R.string.vip_pay_google_tips_content)
                tvRenewPremium.visibility = View.VISIBLE
            }

            // The three links are underlined and each opens its page through `H5UrlUtils`, guarded
            // against fast double clicks.
            tvUserAgreement.run {
                addUnderLine()
                setOnClickListener {
                    if (ClickUtils.isFastDoubleClick(it.id)) return@setOnClickListener

                    H5UrlUtils.show(lifecycleActivity)
                }
            }
            tvPrivacyPolicy.run {
                addUnderLine()
                setOnClickListener {
                    if (ClickUtils.isFastDoubleClick(it.id)) return@setOnClickListener

                    H5UrlUtils.showVipPrivacy(lifecycleActivity)
                }
            }
            tvRenewPremium.run {
                addUnderLine()
                setOnClickListener {
                    if (ClickUtils.isFastDoubleClick(it.id)) return@setOnClickListener

                    H5UrlUtils.showVIPProtocol(lifecycleActivity)
                }
            }

            // Sets up the header carousel as a horizontal list. The decoration draws circle
            // indicators using two 4dp sizes and two colors.
            rvFunction.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvFunction.addItemDecoration(
                    IndicatorDecoration(
                            IndicatorDecoration.IndicatorType.CIRCLE,
                            com.bramevo.android.framework.utils.UiUtils.dip2px(lifecycleActivity, 4F),
                            com.bramevo.android.framework.utils.UiUtils.dip2px(lifecycleActivity, 4F),
                            ContextCompat.getColor(requireContext(), R.color.color_CCFFFFFF),
                            ContextCompat.getColor(requireContext(), R.color.color_4CFFFFFF)
                    )
            )
            headerAdapter = VipHeaderAdapter(lifecycleActivity, fromWhere, fragmentActive)

            // A `RecyclerView` accepts only one `OnFlingListener`, and `attachToRecyclerView`
            // throws `IllegalStateException` when one is already set, so the snap helper is
            // attached only when none exists.
            if (rvFunction.onFlingListener == null) {
                object : PagerSnapHelper() {
                    /**
                     * Forwards every computed snap target to `headerAdapter`, so its selected
                     * index follows flings. The value is passed on unchanged, including
                     * `RecyclerView.NO_POSITION`.
                     */
                    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                        val index = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                        headerAdapter?.selectIndex(index)

                        return index
                    }
                }.attachToRecyclerView(rvFunction)
            }

            rvFunction.adapter = headerAdapter

            rvPrice.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
            priceAdapter = VipPriceAdapter(context, fromWhere)
            rvPrice.adapter = priceAdapter

            // Fetches the other-pay config asynchronously. The callback stores the config and
            // updates the button only when the config is non-null and the lifecycle is at least
            // CREATED.
            BluedConfigHelper.getInstance().requestBluedPayConfig({ config: OtherPayConfig? ->
                if (config != null && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    otherPayConfig = config
                    updateShareItPayVisibility()
                }
            }, isFromCode60)

        }
    }

    /**
     * True whenever `skuId` is non-empty. Otherwise it needs `isBuyByMonth` with a month above 0:
     * with no `skuId`, `isBuyByMonth` true and month 3 it gives true, while month 0 gives false.
     */
    val isUserDirectBuy: Boolean
        get() = if (StringUtils.isEmpty(skuId)) {
            vipPayParams!!.isBuyByMonth && vipPayParams!!.month > 0
        } else {
            true
        }

    /**
     * Picks the gradient colors by `isInAppQy`, uses white text, and sets the page level that
     * every tracking event reports.
     */
    private fun applySvipStyle() {
        mViewBinding?.run {
            ShapeHelper.setGradientColor(
                    tvPay, if (AppUtils.isInAppQy()) R.color.color_FF438D else R.color.color_5489FF,
                    if (AppUtils.isInAppQy()) R.color.color_FF55AA else R.color.color_4566FF
            )
            tvPay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        pageLevel = VipProtos.PageLevel.SVIP_PAGE
    }

    /**
     * Uses a fixed gradient with black text and reports the VIP page level.
     */
    private fun applyVipStyle() {
        mViewBinding?.run {
            ShapeHelper.setGradientColor(tvPay, R.color.color_FFB800, R.color.color_FFA200)
            tvPay.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
        pageLevel = VipProtos.PageLevel.VIP_PAGE
    }

    /**
     * Sets the reported page level from `isProOn`, choosing between `PRO_PAGE` and
     * `PRIVACY_PRO_PAGE`.
     */
    private fun applyProStyle() {
        mViewBinding?.run {
            ShapeHelper.setGradientColor(
                    tvPay,
                    if (AppUtils.isInAppQy()) R.color.color_A76AED else R.color.color_47CC37,
                    if (AppUtils.isInAppQy()) R.color.color_B540ED else R.color.color_47CC37
            )
            tvPay.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1E1F1E))
        }
        pageLevel = if (VipConfigManager.get().isProOn) VipProtos.PageLevel.PRO_PAGE else VipProtos.PageLevel.PRIVACY_PRO_PAGE
    }

    /**
     * Shows the button only when the config has `other_pay` equal to 1 and `fromWhere` is not 2.
     * The text falls back to an empty string when the content is null.
     */
    private fun updateShareItPayVisibility() {
        mViewBinding?.run {
            if (otherPayConfig != null && otherPayConfig?.other_pay == 1 && fromWhere != 2) {
                tvShareitPay.visibility = View.VISIBLE
                tvShareitPay.text = otherPayConfig?.other_pay_content.orEmpty()
            } else {
                tvShareitPay.visibility = View.GONE
            }
        }
    }

    /**
     * Called by the host. An active view resumes the presenter if its data is already loaded and
     * does a full refresh if not. An inactive view defers the refresh to `onInitView`.
     */
    fun onFragmentResume() {
        if (isViewActive) {
            if (presenter.isDataInit) {
                presenter.onResume()
            } else {
                presenter.refreshData()
            }
        } else {
            pendingRefresh = true
        }
    }

    /**
     * Stops the presenter only while the view is active. `onReleaseView` covers the teardown path.
     */
    fun onFragmentStop() {
        if (isViewActive) {
            presenter.onStop()
        }
    }

    /**
     * Runs after price data is set. With no time left it returns without changing the adapter's
     * countdown state. With `fromWhere` 2 it turns the countdown off. Otherwise it turns it on and
     * counts down the stored number of seconds.
     */
    private fun startCountDown() {
        if (VipPreferencesUtils.getUserPayCancelledCallbackTimeLeft() <= 0) return
        if (fromWhere == 2) {
            priceAdapter.setCountDownEnable(false)
            return
        }
        priceAdapter.setCountDownEnable(true)
        mViewBinding?.run {
            countDownView.setTextFormat(true)
            countDownView.setOnCountDownTickListener(object : CountDownTextView.OnCountDownTickListener {
                // The layout direction is read once, when the listener is created.
                private val isRtl = UiUtils.isRtl()

                // Builds the label with the discount word first and the time second, for example
                // discount word + " 01:02:03". In RTL the order is reversed: time, space, then
                // discount word.
                override fun onTick(millisUntilFinished: Long, timeText: String, countDownTextView: CountDownTextView) {
                    val stringBuilder = StringBuilder()
                    stringBuilder.apply {
                        if (isRtl) {
                            append(timeText)
                            append(' ')
                            append(getString(R.string.vip_discount))
                        } else {
                            append(getString(R.string.vip_discount))
                            append(' ')
                            append(timeText)
                        }
                    }

                    // Only `fromWhere` 0 and 1 forward ticks. For other values the countdown view
                    // runs but the adapter is not updated.
                    when (fromWhere) {
                        0 -> priceAdapter.onTick(millisUntilFinished, stringBuilder.toString())
                        1 -> priceAdapter.onTick(millisUntilFinished, stringBuilder.toString())
                    }
                }
            }).setOnCountDownFinishListener {
                when (fromWhere) {
                    0 -> priceAdapter.onTick(0L, "00:00:00")
                    1 -> priceAdapter.onTick(0L, "00:00:00")
                }
            }.setIsAddPrefix(true).startCountDown(VipPreferencesUtils.getUserPayCancelledCallbackTimeLeft(), TimeUnit.SECONDS)
        }
    }

    /**
     * Moves the banner matching `vipPid` to the front. For example, `vipPid` 292 falls in
     * 291..293, so the code looks for pid 4, and pids [1, 4, 7] become [4, 1, 7]. A null list
     * skips the reordering but is still passed to the adapter.
     */
    fun setBannerData(dataList: MutableList<BannerData>?) {
        if (dataList != null) {
            if (isExploreVip) {
                vipPid = 24
            }
            // `find` returns the first match, so only one banner moves even when several share the
            // pid.
            val target = dataList.run {
                when (vipPid) {
                    in 291..293 -> {
                        find { it.pid == 4 }
                    }
                    else -> {
                        find { it.pid == vipPid }
                    }
                }
            }
            if (target != null) {
                dataList.run {
                    remove(target)
                    add(0, target)
                }
            }
        }
        // After the reorder, refreshes the carousel, resets the selection to the first item and
        // starts the wheel play tied to this fragment and list.
        mViewBinding?.run {
            headerAdapter?.run {
                refreshData(dataList)
                selectIndex(0)
                selectWheelPlayView(this@VipPayChildFragment, rvFunction)
            }
        }
    }

    /**
     * Only posts `true` on `vip_pay_window_close`. Closing is left to whatever observes that
     * event.
     */
    fun finishActivity() {
        LiveEventBus.get("vip_pay_window_close").post(true)
    }

    /**
     * Shows the local progress bar in addition to the base loading state. `dismissDataLoading`
     * below hides it.
     */
    override fun showDataLoading(type: String) {
        super.showDataLoading(type)
        mViewBinding?.progressBar?.visibility = View.VISIBLE
    }

    override fun dismissDataLoading(type: String, isRefreshData: Boolean) {
        super.dismissDataLoading(type, isRefreshData)
        mViewBinding?.progressBar?.visibility = View.GONE
    }

    /**
     * Dispatches presenter results by type string. Unknown types are ignored.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "banner_data" -> {
                if (dataList.isNotEmpty()) {
                    setBannerData(TypeUtils.cast(dataList))
                }
                // Logs the pay-show event 500 ms later, even when the banner list is empty.
                postDelaySafeRunOnUiThread({
                    onPayShow()
                }, 500)
            }
            "show_refresh_sku" -> {
                // Reads a Boolean from the first element. True hides the progress bar, shows the
                // retry icon and, for a direct buy, also posts the close event. False only hides
                // the retry icon.
                if (dataList.isNotEmpty()) {
                    val data: Boolean = TypeUtils.cast(dataList.first())
                    if (data) {
                        mViewBinding?.run {
                            progressBar.visibility = View.GONE
                            imgMenuRetry.visibility = View.VISIBLE
                        }

                        // 安人购买进来的 则直接关闭当前页面
                        if (isUserDirectBuy) {
                            finishActivity()
                        }
                    } else {
                        mViewBinding?.imgMenuRetry?.visibility = View.GONE
                    }
                }
            }
            "price_data" -> {
                // An empty list is ignored. For a direct buy, the first price whose id equals
                // `skuId`, or whose month matches when buying by month, is purchased at once, and
                // the method returns without filling the list. For example, with month 12 and
                // prices for months [1, 3, 12], the third is bought.
                if (dataList.isEmpty()) return
                val list: MutableList<VipPayPrice> = TypeUtils.cast(dataList)

                if (isUserDirectBuy) run {
                    var skn: VipPayPrice? = null
                    for (price in list) {
                        if (skuId == price.id || (vipPayParams!!.isBuyByMonth && price.month == vipPayParams!!.month)) {
                            skn = price
                            break
                        }
                    }
                    if (skn != null) {
                        presenter.purchase(skn)
                        return
                    } else {
                        finish()
                    }
                }
                // Uses the current `showCorner` value, so a `show_corner` result must arrive
                // before the prices for it to apply.
                priceAdapter.setPriceData(list, showCorner)
                startCountDown()
                mViewBinding?.tvPay?.visibility = View.VISIBLE
                mViewBinding?.imgMenuRetry?.visibility = View.GONE
            }
            "show_corner" -> {
                if (dataList.isNotEmpty()) {
                    // Stores the flag only. Prices already shown are not redrawn.
                    showCorner = TypeUtils.cast(dataList.first())
                }
            }
            "showOrderFail" -> {
                // The retry button dismisses the dialog and asks the presenter to upload the order
                // again. The cancel button posts the close event.
                CommonAlertDialog.showDialogWithTwo(
                        lifecycleActivity,
                        getString(R.string.pay_order_upload_failed_tips),
                        resources.getString(R.string.common_cancel),
                        resources.getString(R.string.retry),
                        { dialog, _ ->
                            dialog.dismiss()
                            presenter.reUploadOrder()
                        },
                        { _, _ ->
                            finishActivity()
                        },
                        null,
                        false
                )
            }
            "success" -> {
                // When `is_need_goto_vip_center` is set, opens the VIP center with the inverse of
                // `showSuccessToast`. Otherwise, when toasts are on, shows a success toast named
                // after the user type. The close event is posted in every case.
                vipPayParams?.run {
                    if (is_need_goto_vip_center) {
                        VipConfigManager.show(lifecycleActivity, vipDetail, vipPid, !showSuccessToast)
                    } else if (showSuccessToast) {
                        when (VipConfigManager.userType) {
                            VipConfigManager.UserType.PREMIUM -> ToastManager.showToast(getString(R.string.bd_change_succeed, getString(R.string.blued_x)), true)
                            VipConfigManager.UserType.VIP -> ToastManager.showToast(getString(R.string.bd_change_succeed, getString(R.string.vip_name)), true)
                            VipConfigManager.UserType.PRO -> ToastManager.showToast(getString(R.string.bd_change_succeed, getString(R.string.pro_name)), true)
                            else -> {}
                        }
                    }
                }
                finishActivity()
            }
            else -> {}
        }
    }

    /**
     * Logs the pay-show event without the offset flag that the click events carry.
     */
    private fun onPayShow() {
        ProtoVipUtils.pushClickEvent(VipProtos.Event.VIP_BUY_POP_SHOW, source, pageLevel, getSelectedMonth())
    }

    /**
     * Reads the adapter's offset selection only while countdown time remains and prices are
     * loaded. Otherwise it returns false.
     */
    fun isOffsetSkuSelected(): Boolean {
        return if (VipPreferencesUtils.getUserPayCancelledCallbackTimeLeft() > 0 && priceAdapter.data.isNotEmpty()) {
            priceAdapter.isOffSetSkuSelected
        } else {
            false
        }
    }

    /**
     * Returns the month of the selected price, or 0 when no prices are loaded or none is selected.
     */
    fun getSelectedMonth(): Int {
        return if (priceAdapter.data.isNotEmpty()) {
            priceAdapter.selectData?.month ?: 0
        } else 0
    }

    /**
     * `initData` runs before the observers are registered. Both observers are bound to this
     * fragment's lifecycle, and only values 5 or 6 on `other_pay_success` trigger
     * `showPaySuccess`.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
        LiveEventBus.get("other_pay_success", Int::class.java).observe(this, { integer ->
            if (integer != null && (integer == 6 || integer == 5)) {
                presenter.showPaySuccess()
            }
        })
        // Launches the prepay intent only while the view is active. Its result returns to
        // `onActivityResult` under `BRIVETOR_REQUEST_CODE`.
        LiveEventBus.get("flash_chat_brivetor_prepay", Intent::class.java).observe(this, { intent ->
            if (isViewActive) {
                startActivityForResult(intent, BrivetorPresenter.BRIVETOR_REQUEST_CODE)
            }
        })
    }

    /**
     * Consumes the back press by returning true after posting the close event.
     */
    override fun onBackPressed(): Boolean {
        finishActivity()
        return true
    }

    /**
     * 再次购买 提示框
     */
    private fun showPayCancelledDialog() {
        // Opens the offset offer only when all four conditions hold. For `fromWhere` 0 or 1 it
        // passes that value and the selected month, and other values open nothing.
        if (VipPreferencesUtils.isShowUserPayCancelledCallbackDialogCycle()
                && VipConfigManager.get().vipConfigModel.is_source_4 == 1
                && !AppUtils.isInChannel()
                && priceAdapter.selectData != null) {
            when (fromWhere) {
                0 -> {
                    VipOffsetPayFragment.show(lifecycleActivity, 0, priceAdapter.selectData.month)
                }
                1 -> {
                    VipOffsetPayFragment.show(lifecycleActivity, 1, priceAdapter.selectData.month)
                }
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="BriveTor">
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BrivetorPresenter.BRIVETOR_REQUEST_CODE) {
            // Every Brivetor result is reported before branching on the code.
            PayUtils.apmBrivetorPay(resultCode)
            // Code 770 reads a `PayResponse` from the `data` extra and verifies its order id with
            // the server. Code 771 logs and shows the generic error. Code 772 shows the returned
            // description, or the generic error when there is none. Other codes only get the
            // report above.
            when (resultCode) {
                770 -> {
                    if (data != null) {
                        val response: PayResponse? = data.getSerializableExtra("data") as PayResponse?
                        if (response != null) {
                            presenter.verifyBrivetorServer(response.orderId)
                        }
                    }
                }
                771 -> {
                    LogUtils.LogJiaCommon("brivetor_log", "RESULT_CANCELED")
                    ToastManager.showToast(R.string.pay_error)
                }
                772 -> {
                    if (data != null) {
                        val description = data.getStringExtra("description")
                        LogUtils.LogJiaCommon("brivetor_log", "RESULT_ERROR$description")
                        ToastManager.showToast(description ?: getString(R.string.pay_error))
                    } else {
                        ToastManager.showToast(R.string.pay_error)
                    }
                }
            }
        }
        // Runs for every request code, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }
    // </editor-fold>
}
