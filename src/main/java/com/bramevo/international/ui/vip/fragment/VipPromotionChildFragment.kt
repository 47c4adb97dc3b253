/*
 * A promotion page for VIP or SVIP purchase: a deadline countdown, a cover image, a snapping
 * banner carousel, a horizontal price list and a buy button. The presenter pushes results into
 * showDataToUI under a type key, and the fragment fills the views and both adapters from them. The
 * buy button takes the price adapter's current selection and hands it to presenter.purchase.
 * onFragmentResume either resumes, refreshes, or sets pendingRefresh so onInitView runs the
 * refresh once the views exist. A successful purchase, or cancelling a failed order upload, posts
 * true on the "vip_pay_window_close" LiveEventBus channel.
 */
package com.bramevo.international.ui.vip.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipPromotionChildBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.pay.bizview.IndicatorDecoration
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.vip.adapter.BasePromotionPriceAdapter
import com.bramevo.international.ui.vip.adapter.VipPromotionHeaderAdapter
import com.bramevo.international.ui.vip.adapter.VipPromotionPriceAdapter
import com.bramevo.international.ui.vip.model.VipPayParams
import com.bramevo.international.ui.vip.model.VipPromotionBanner
import com.bramevo.international.ui.vip.model.VipPromotionData
import com.bramevo.international.ui.vip.presenter.VipPromotionChildPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.H5UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil

class VipPromotionChildFragment :
    MvpFragment<VipPromotionChildPresenter, FragmentVipPromotionChildBinding>() {
    /**
     * Read from the "from_where" argument, falling back to 1 when that key is missing; a value of
     * 1 picks the svip colour set in initView, and any other value, including this default 0,
     * picks the vip set.
     */
    private var fromWhere = 0
    /**
     * Taken from "from_code", or -1 when absent; after a successful purchase the value 60 also
     * posts "refresh_web_view".
     */
    private var fromCode = 0
    /**
     * Passed unchanged to VipConfigManager.show after a successful purchase.
     */
    private var showCode = -1
    /**
     * Its negation is the last argument of VipConfigManager.show on success.
     */
    private var hasDetailVisible = false
    /**
     * The success dialog is shown only while this is non-null.
     */
    private var payParams: VipPayParams? = null
    /**
     * Written by the price adapter's selection callback; the buy button reads the adapter's
     * selectData() instead of this field.
     */
    private var selectedPrice: VipPayPrice? = null
    /**
     * Kept after a "promotion_data" result so the buy-click event can report its id as
     * promotionToPrice.
     */
    private var promotionData: VipPromotionData? = null // 活动信息
    private var priceAdapter: BasePromotionPriceAdapter? = null
    private var headerAdapter: VipPromotionHeaderAdapter? = null
    /**
     * Set when onFragmentResume runs before a presenter exists; onInitView clears it and issues
     * the deferred refresh.
     */
    private var pendingRefresh = false

    override fun isActivityListenerEnable(): Boolean = false

    override fun onBackPressed(): Boolean = true

    /**
     * Arguments are read here so fromWhere is known before initView uses it for the colour scheme
     * and both adapters.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        initData()
    }

    /**
     * The views and adapters are built before the deferred refresh, because that refresh's results
     * are written into them.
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
     * Stops the presenter whenever the view is released, so no further results are sent to this
     * binding.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        presenter.onStop()
    }

    private fun initData() {
        arguments?.let {
            fromCode = it.getInt("from_code", -1)
            fromWhere = it.getInt("from_where", 1)
        }
    }

    /**
     * Wires the click targets, the scroll-driven title fade, the banner and price lists, and then
     * themes every view with either the vip or the svip skin colours.
     */
    private fun initView() {
        mViewBinding?.apply {
            // If no price is selected, selectData() returns null and a click does nothing.
            // Otherwise the purchase starts, and a click event goes out with the promotion id and
            // the chosen price id.
            vipPayView.setOnClickedListener {
                (priceAdapter)?.let {
                    it.selectData()?.let { price ->
                        presenter.purchase(price)

                        ProtoVipUtils.pushMessage(
                            VipProtos.Event.VIP_PROMOTION_PAGE_BUY_BUTTON_CLICK,
                            promotionToPrice = promotionData?.id,
                            promotionId = price.id
                        )
                    }
                }
            }

            tvTipsTitle.toVisible()
            tvTipsTitle.setText(R.string.vip_pay_google_tips_title)
            tvRenewPremium.toVisible()
            tvTipsContent.setText(R.string.vip_pay_google_tips_content)
            tvUserAgreement.addUnderLine()
            tvUserAgreement.setOnClickedListener { _ ->
                H5UrlUtils.show(activity)
            }
            // The fade distance is 80dp in pixels. At density 3 this is 240px, so scrollY 120
            // gives alpha 0.5, and scrollY 480 gives 2, which is clamped to 1.
            val middleTop = UiUtils.dip2px(requireContext(), 80F)
            var lastAlpha = 0F
            scrollView.setScrollChangeListener { _, scrollY, _, _ ->
                val distance = abs(scrollY).toFloat()
                val alpha = distance / middleTop
                lastAlpha = alpha
                viewTitleBar.alpha = if (alpha > 1f) 1f else alpha
            }
            tvPrivacyPolicy.addUnderLine()
            tvPrivacyPolicy.setOnClickedListener { _ ->
                LoginRegisterTools.privacyPolicy(this@VipPromotionChildFragment.activity)
            }
            tvRenewPremium.addUnderLine()
            tvRenewPremium.setOnClickedListener { _ ->
                H5UrlUtils.showVIPProtocol(this@VipPromotionChildFragment.activity)
            }
            // banner
            rvFunction.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            headerAdapter = VipPromotionHeaderAdapter(activity, fromWhere, fragmentActive)
            // SnapHelper.attachToRecyclerView throws IllegalStateException when another
            // OnFlingListener is already set, so the helper is attached only to a list that has
            // none.
            if (rvFunction.onFlingListener == null) {
                val snapHelper = object : PagerSnapHelper() {
                    // PagerSnapHelper picks the page to settle on, and that position, which can be
                    // RecyclerView.NO_POSITION, is passed on so the header adapter tracks the
                    // visible banner.
                    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                        headerAdapter?.selectIndex(position)
                        return position
                    }
                }
                snapHelper.attachToRecyclerView(rvFunction)
            }
            rvFunction.adapter = headerAdapter

            // price
            rvPrice.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            // Selecting a price card reports the chosen VipPayPrice back through this lambda.
            priceAdapter = VipPromotionPriceAdapter(
                context, fromWhere
            ) {
                selectedPrice = it
            }
            // 6dp in pixels, passed to IndicatorDecoration twice in both skin branches.
            val margin = com.bramevo.android.framework.utils.UiUtils.dip2px(activity, 6f)
            rvPrice.adapter = priceAdapter
            // Both branches style the same set of views in the same order and differ only in the
            // skin resource prefix: skin_vip_* here, skin_svip_* when fromWhere is 1.
            if (fromWhere != 1) {
                viewTitleBar.setBackgroundColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_vip_promotion_top_bg_color))
                root.setBackgroundColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_promotion_bg_color))
                topBgView.setBackgroundColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_promotion_top_bg_color))
                topSubBgView.setBackground(
                    DrawableCreator.Builder()
                    .setGradientAngle(270)
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_vip_promotion_top_bg_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_vip_promotion_bg_color)
                    ).build()
                )
                ShapeHelper.setSolidColor(rootHeader, R.color.skin_vip_promotion_card_solid_color)
                // One gradient drawable with 8dp corners is built and set as the background of
                // both the day and the hour boxes.
                val durationBg = DrawableCreator.Builder()
                    .setGradientAngle(135)
                    .setCornersRadius(com.bramevo.android.framework.utils.UiUtils.dip2px(context, 8F).toFloat())
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_vip_card_start_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_vip_card_end_color)
                    )
                    .build()
                tvLastDay.background = durationBg
                tvLastHour.background = durationBg
                tvPriceTitle.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color1))
                tvLastDay.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color1))
                tvLastHour.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color1))
                tvLastDayUnit.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color2))
                tvLastHourUnit.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color2))
                // Pill-shaped buy button with 27dp corners and a three-colour gradient at 45
                // degrees.
                vipPayView.background = DrawableCreator.Builder()
                    .setCornersRadius(UiUtils.dip2px(requireContext(), 27f).toFloat())
                    .setGradientAngle(45)
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_vip_button_start_color),
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_vip_button_center_color),
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_vip_button_end_color)
                    )
                    .build()
                tvTipsTitle.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color1))
                tvTipsPrice.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color1))
                tvTipsContent.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color2))
                tvUserAgreement.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color2))
                tvPrivacyPolicy.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color2))
                tvRenewPremium.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_vip_text_color2))
                // Adds circle page indicators under the banner carousel, in the active and
                // inactive vip colours.
                rvFunction.addItemDecoration(
                    IndicatorDecoration(
                        IndicatorDecoration.IndicatorType.CIRCLE,
                        margin.toFloat(),
                        margin.toFloat(),
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_vip_indicator_active_color),
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_vip_indicator_inactive_color)))
            } else {
                // 渐变色
                viewTitleBar.setBackgroundColor(BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_svip_promotion_top_bg_color))
                root.setBackgroundColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_promotion_bg_color))
                topBgView.setBackgroundColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_promotion_top_bg_color))
                topSubBgView.setBackground(
                    DrawableCreator.Builder()
                        .setGradientAngle(270)
                        .setGradientColor(
                            BluedSkinUtils.getSkinColor(context, R.color.skin_svip_promotion_top_bg_color),
                            BluedSkinUtils.getSkinColor(context, R.color.skin_svip_promotion_bg_color)
                        ).build()
                )
                ShapeHelper.setSolidColor(rootHeader, R.color.skin_svip_promotion_card_solid_color)
                // The svip counterpart of the shared day and hour box background.
                val durationBg = DrawableCreator.Builder()
                    .setGradientAngle(135)
                    .setCornersRadius(com.bramevo.android.framework.utils.UiUtils.dip2px(context, 8F).toFloat())
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_svip_card_start_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_svip_card_end_color)
                    )
                    .build()
                tvLastDay.background = durationBg
                tvLastHour.background = durationBg
                tvPriceTitle.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color1))
                tvLastDay.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color1))
                tvLastHour.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color1))
                tvLastDayUnit.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color2))
                tvLastHourUnit.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color2))
                vipPayView.background = DrawableCreator.Builder()
                    .setCornersRadius(UiUtils.dip2px(requireContext(), 27f).toFloat())
                    .setGradientAngle(45)
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_svip_button_start_color),
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_svip_button_center_color),
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_svip_button_end_color)
                    )
                    .build()
                tvTipsTitle.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color1))
                tvTipsPrice.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color1))
                tvTipsContent.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color2))
                tvUserAgreement.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color2))
                tvPrivacyPolicy.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color2))
                tvRenewPremium.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_svip_text_color2))
                // The svip counterpart of the banner indicator dots.
                rvFunction.addItemDecoration(
                    IndicatorDecoration(
                        IndicatorDecoration.IndicatorType.CIRCLE,
                        margin.toFloat(),
                        margin.toFloat(),
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_svip_indicator_active_color),
                        BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_pay_svip_indicator_inactive_color)))
            }
        }
    }

    /**
     * Does nothing while the view binding is null. Otherwise it swaps in the new banner list,
     * resets the highlight to the first item, and then starts the adapter's wheel play on
     * rvFunction, scoped to this fragment.
     */
    fun refreshBanner(bannerList: List<VipPromotionBanner>?) {
        mViewBinding?.let {
            headerAdapter?.refreshData(bannerList)
            headerAdapter?.selectIndex(0)
            headerAdapter?.selectWheelPlayView(this, it.rvFunction)
        }
    }

    /**
     * With a presenter whose data is already loaded, only onResume is called. With a presenter
     * that has not loaded yet, a full refreshData runs. With no presenter at all, the refresh is
     * deferred through pendingRefresh.
     */
    fun onFragmentResume() {
        getPresenterOrNull()?.let {
            if (it.isDataInit) {
                it.onResume()
            } else {
                it.refreshData()
            }
        } ?: let {
            pendingRefresh = true
        }
    }

    fun onFragmentStop() {
    }

    /**
     * Posts true on the channel, both after a successful purchase and when the user cancels the
     * order-upload retry dialog.
     */
    private fun postPayWindowClose() {
        LiveEventBus.get("vip_pay_window_close").post(true)
    }

    /**
     * The progress bar is shown for any request type; the type is only forwarded to the base
     * class.
     */
    override fun showDataLoading(type: String) {
        super.showDataLoading(type)
        mViewBinding?.let {
            it.progressBar.toVisible()
        }
    }

    /**
     * The bar is hidden whether or not the request succeeded.
     */
    override fun dismissDataLoading(type: String, isRequestSuccess: Boolean) {
        super.dismissDataLoading(type, isRequestSuccess)
        mViewBinding?.let {
            it.progressBar.toGone()
        }
    }

    /**
     * Dispatches on the presenter's type key; an unknown key is ignored after the base class has
     * handled it.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "promotion_data" -> {
                if (dataList.isNotEmpty()) {
                    val data = dataList.first()
                    if (data is VipPromotionData) {
                        mViewBinding?.let {
                            // The countdown is shown only when show_deadline equals 1; any other
                            // value hides all seven countdown views.
                            if (data.show_deadline == 1) {
                                // countdown is split with divisors of 86400 and 3600, as seconds.
                                // For 90061, day is 1 and tempMinute is 3661, and ceil(1.017)
                                // gives hour 2. A leftover of 0 shows 00, and a leftover of 86399
                                // rounds up to 24.
                                val day = data.countdown / (24 * 60 * 60)
                                val tempMinute = data.countdown % (24 * 60 * 60)
                                val hour = ceil(tempMinute.toFloat() / (60 * 60)).toInt()
                                // %02d pads single digits, so 1 shows as "01"; values of 100 or
                                // more print in full.
                                it.tvLastDay.text = String.format(Locale.ENGLISH, "%02d", day)
                                it.tvLastHour.text = String.format(Locale.ENGLISH, "%02d", hour)
                                it.tvLastDay.toVisible()
                                it.tvLastHour.toVisible()
                                it.tvLastDayUnit.toVisible()
                                it.tvLastHourUnit.toVisible()
                                it.tvOffer.toVisible()
                                it.tvPriceTitle.toVisible()
                                it.tvDivide.toVisible()
                            } else {
                                it.tvLastDay.toGone()
                                it.tvLastHour.toGone()
                                it.tvLastDayUnit.toGone()
                                it.tvLastHourUnit.toGone()
                                it.tvOffer.toGone()
                                it.tvPriceTitle.toGone()
                                it.tvDivide.toGone()
                            }
                            // The image is loaded with 12dp-style rounded corners only for a
                            // non-empty cover, which is why the !! below cannot see null.
                            if (data.cover.isNullOrEmpty()) {
                                it.bannerView.toGone()
                            } else {
                                it.bannerView.toVisible()
                                ImageLoader.url(fragmentActive, data.cover!!)
                                    .roundCorner(12f)
                                    .into(it.bannerView)
                            }
                        }
                        // Runs even when the binding is null, since refreshBanner makes its own
                        // binding check.
                        refreshBanner(TypeUtils.cast(data.banner))

                        // The page-show event is sent once for each "promotion_data" result that
                        // holds a VipPromotionData.
                        ProtoVipUtils.pushMessage(
                            VipProtos.Event.VIP_PROMOTION_PAGE_SHOW,
                            promotionToPrice = data.id
                        )
                        // Stored last, so the buy click reads the id of the promotion currently
                        // shown.
                        promotionData = data
                    }
                }
            }
            "sub_price_data" -> {
                if (dataList.isNotEmpty()) {
                    // An unchecked cast: the list is handed to the adapter as VipPayPrice items,
                    // and the buy button appears only once a non-empty price list has arrived.
                    val data = TypeUtils.cast<List<VipPayPrice>>(dataList)
                    priceAdapter?.setPriceData(data, true)
                    mViewBinding?.let {
                        it.vipPayView.toVisible()
                    }
                }
            }
            "success" -> {
                // The success steps run in order: the optional VipConfigManager dialog, the extra
                // web-view refresh for fromCode 60, and then the window-close broadcast.
                payParams?.let {
                    VipConfigManager.show(activity, it.vipDetail, showCode, !hasDetailVisible)
                }

                if (fromCode == 60) {
                    LiveEventBus.get("refresh_web_view").post(true)
                }
                postPayWindowClose()
            }
            "showOrderFail" -> {
                // Offers a retry when the order upload fails: retry dismisses the dialog and asks
                // the presenter to upload the order again, while cancel closes the pay window.
                CommonAlertDialog.showDialogWithTwo(
                    activity,
                    getString(R.string.pay_order_upload_failed_tips),
                    resources.getString(R.string.common_cancel),
                    resources.getString(R.string.retry),
                    { dialog, _ ->
                        dialog.dismiss()
                        presenter.reUploadOrder()
                    }, { _, _ ->  // cancel
                        postPayWindowClose()
                    }, null, false
                )
            }
        }
    }
}
