/*
 * Shows a retention purchase offer in a transparent host activity, with one price, a
 * struck-through higher price and a twelve-hour countdown. The companion's show packs a membership
 * type and month count into arguments, which onCreateConfigured copies into fields. onInitView
 * uses them to pick one of two visual styles and wires the pay and close buttons to the presenter.
 * The presenter reports back through showDataToUI: a loading signal shows the progress bar, and a
 * price list picks selectedPrice, fills the price texts and starts the countdown. selectedPrice is
 * the state shared between that handler and the pay click.
 */
package com.bramevo.international.ui.vip.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeModel
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.addDeleteLine
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.constant.PayDataType
import com.bramevo.international.databinding.FragmentVipOffsetPayBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.ui.vip.presenter.VipOffsetPayPresenter
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.bramevo.international.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.TimeUnit

class VipOffsetPayFragment : MvpFragment<VipOffsetPayPresenter, FragmentVipOffsetPayBinding>() {
    /**
     * Zero selects the bluedx style in onInitView and any other value selects the vip style. It is
     * also zero when the argument is absent.
     */
    @JvmField
    var vipType = 0
    /**
     * Month count used only as a fallback to pick a price when no entry in the received list is
     * marked hot.
     */
    @JvmField
    var vipMonth = 0
    /**
     * Stays null until a price list with a hot or month-matching entry arrives, and is reset on
     * every new list.
     */
    @JvmField
    var selectedPrice: VipPayPrice? = null

    companion object {
        const val KEY_VIP_TYPE = "KEY_VIP_TYPE"
        const val KEY_VIP_MONTH = "KEY_VIP_MONTH"
        /**
         * The bundle carries the type and month under the same keys that onCreateConfigured reads
         * back, and it is passed to addWithoutFituiArgs before the fragment is shown.
         */
        fun show(context: Context?, type: Int, month: Int) {
            val args = Bundle()
            args.putInt(KEY_VIP_TYPE, type)
            args.putInt(KEY_VIP_MONTH, month)
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(
                context, VipOffsetPayFragment::class.java, args
            )
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // With no arguments, both fields keep their current values, which are zero by default.
        arguments?.apply {
            vipType = getInt(KEY_VIP_TYPE, 0)
            vipMonth = getInt(KEY_VIP_MONTH, 0)
        }
        StatusBarHelper.setTranslucentStatus(getLifecycleActivity(), false)
        ActivityChangeAnimationUtils.startActivityDownInUpOut(lifecycleActivity)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        if (vipType == 0) {
            applyBluedxStyle()
        } else {
            applyVipStyle()
        }

        // The show event is logged on each view initialisation, before the buttons are wired.
        ProtoVipUtils.pushClickWithIsVip(
            VipProtos.Event.VIP_RETAIN_POP_SHOW
        )

        mViewBinding?.apply {
            tvPay.setOnClickedListener {
                ProtoVipUtils.pushClickWithIsVip(
                    VipProtos.Event.VIP_RETAIN_POP_BUY_CLICK
                )
                // The purchase request receives selectedPrice as it stands, so it is null if no
                // list has arrived or no entry matched.
                presenter?.purchase(selectedPrice)
            }
            imgClose.setOnClickedListener {
                presenter?.close()
            }
        }
    }

    fun applyBluedxStyle() {
        mViewBinding?.apply {
            imgVipTop.setImageResource(R.drawable.vip_offset_pay_bluedx_top)
            imgTitle.setImageResource(R.drawable.icon_vip_pay_bluedx_selected)
            // The shape model's colour resource ids and resolved colours are both set, then the
            // model is assigned back to rootMain.
            val shapeModel: ShapeModel = rootMain.shapeModel
            shapeModel.apply {
                // AppUtils.isInAppQy decides between two colour sets for the fill, the stroke and
                // the price background alike.
                solidColorResId =
                    if (AppUtils.isInAppQy()) R.color.color_CD1A70 else R.color.color_3057F6
                solidColor = ContextCompat.getColor(requireContext(), solidColorResId)

                strokeColorResId =
                    if (AppUtils.isInAppQy()) R.color.color_FF5EA7 else R.color.color_ADC5FF
                strokeColor = ContextCompat.getColor(requireContext(), strokeColorResId)
            }
            rootMain.shapeModel = shapeModel

            // The price area gets a solid rounded background with a 16dp corner radius, converted
            // to pixels for the current activity.
            val vipPriceBgDrawable: Drawable = DrawableCreator.Builder().setSolidColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (AppUtils.isInAppQy()) R.color.color_EE5EB9 else R.color.color_4077F3
                )
            ).setCornersRadius(UiUtils.dip2px(lifecycleActivity, 16f)).build()
            rootPriceView.background = vipPriceBgDrawable
        }
    }

    /**
     * Unlike applyBluedxStyle, these colours are fixed and do not depend on AppUtils.isInAppQy.
     */
    fun applyVipStyle() {
        mViewBinding?.apply {
            imgVipTop.setImageResource(R.drawable.vip_offset_pay_vip_top)
            imgTitle.setImageResource(R.drawable.icon_vip_pay_title)
            val shapeModel: ShapeModel = rootMain.shapeModel
            shapeModel.apply {
                solidColorResId = R.color.color_F4B150
                solidColor = ContextCompat.getColor(requireContext(), solidColorResId)

                strokeColorResId = R.color.color_FFC495
                strokeColor = ContextCompat.getColor(requireContext(), strokeColorResId)
            }
            rootMain.shapeModel = shapeModel

            val vipPriceBgDrawable: Drawable = DrawableCreator.Builder().setSolidColor(
                ContextCompat.getColor(requireContext(), R.color.color_FAC474)
            ).setCornersRadius(UiUtils.dip2px(lifecycleActivity, 16f)).build()
            rootPriceView.background = vipPriceBgDrawable
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == PayDataType.SHOW_LOADING_DIALOG.name) {
            mViewBinding?.progressBar?.toVisible()
        } else if (type == PayDataType.COMMODITY_PRICE_LIST.name) {
            mViewBinding?.apply {
                progressBar.toGone()
                // An empty list only hides the progress bar, so earlier price texts and
                // selectedPrice stay as they were.
                if (dataList.isNotEmpty()) {
                    val priceList = TypeUtils.cast<List<VipPayPrice>>(dataList)
                    selectedPrice = null
                    // The loop never breaks, so the last hot entry wins; with hot entries at index
                    // 0 and 2, index 2 is selected.
                    for (i in 0 until priceList.size) {
                        val vipPayPrice = priceList[i]
                        if (vipPayPrice.is_hot == 1) {
                            selectedPrice = vipPayPrice
                        }
                    }

                    if (selectedPrice == null) {
                        // As with the hot search, the last entry whose month equals vipMonth is
                        // the one kept.
                        for (i in 0 until priceList.size) {
                            val vipPayPrice = priceList[i]
                            if (vipPayPrice.month == vipMonth) {
                                selectedPrice = vipPayPrice
                            }
                        }
                    }

                    // When nothing matched, no texts are filled, the preference cycle is not
                    // advanced and no countdown starts.
                    if (selectedPrice != null) {
                        VipPreferencesUtils.upShowUserPayCancelledCallbackDialogCycle()
                        tvMonths.text = selectedPrice!!.month.toString()
                        // The struck-through "original" prices are the real price scaled by 10 / 7
                        if (selectedPrice!!.month > 1) {
                            tvMonthsUnit.text = getString(R.string.vip_months)
                            // The per-month value is money divided by month before formatting;
                            // money 60 over 6 months gives 10, and the struck-through value gives
                            // 600 / 42, about 14.29.
                            tvPerMonth.text =
                                selectedPrice!!.currency + " " + StringUtils.parseDouble2String(selectedPrice!!.money / selectedPrice!!.month) + " / " + resources.getString(
                                    R.string.vip_per_month
                                )
                            tvOriginalPerMonth.text =
                                selectedPrice!!.currency + " " + StringUtils.parseDouble2String(selectedPrice!!.money * 10F / (selectedPrice!!.month * 7)) + " / " + resources.getString(
                                    R.string.vip_per_month
                                )
                            tvOriginalPerMonth.addDeleteLine()
                        } else {
                            // A single-month price shows the singular unit and hides both
                            // per-month rows.
                            tvMonthsUnit.text = getString(R.string.vip_month)
                            tvPerMonth.visibility = View.GONE
                            tvOriginalPerMonth.visibility = View.GONE
                        }
                        tvTotal.text =
                            selectedPrice!!.currency + " " + StringUtils.parseDouble2String(
                                selectedPrice!!.money
                            )
                        // The struck-through total is money times 10 / 7; a price of 70 shows 100
                        // crossed out.
                        tvOriginalTotal.text =
                            selectedPrice!!.currency + " " + StringUtils.parseDouble2String(
                                selectedPrice!!.money * 10F / 7
                            )
                        tvOriginalTotal.addDeleteLine()

                        // The countdown runs for 12 * 60 * 60 = 43200 seconds. It is started again
                        // each time a matching price list arrives.
                        countDownView.setTextFormat(true)
                        countDownView.setOnCountDownStartListener {
                            onCountDownStart()
                        }.setOnCountDownFinishListener {
                            // Inside apply, this is the view binding, so the finish handler writes
                            // to the same countDownView.
                            onCountDownFinish(this)
                        }.setIsAddPrefix(true).startCountDown(12 * 60 * 60L, TimeUnit.SECONDS)
                    }
                }
            }
        }
    }

    /**
     * The text is set only while isViewActive is true, so a countdown that finishes after the view
     * has gone writes nothing.
     */
    private fun onCountDownFinish(binding: FragmentVipOffsetPayBinding) {
        if (isViewActive) {
            binding.countDownView.text = "00:00:00"
        }
    }

    /**
     * Each countdown start resets the stored start time and posts true on the
     * "user_information_update" event channel.
     */
    private fun onCountDownStart() {
        VipPreferencesUtils.resetUserPayCancelledCallbackStartTime()
        LiveEventBus.get("user_information_update").post(true)
    }
}
