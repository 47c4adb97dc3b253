/*
 * Binds the VIP plan price cards: their margins, width, discount-tag colors, selection border,
 * save tip, and either a per-month and total price or a free-trial label. init registers the
 * layout and then calls initTypeStyle, which fills selectedDrawable, normalDrawable and itemHeight
 * for mVipPayType before any bind reads them. itemHeight holds a color resource id, used for the
 * save-tip and trial text. When countDownEnable is on, convert hands the card at offsetSkuPosition
 * to onTick as countDownTextView, and onTick writes each tick into it until react hits 0. Tapping
 * a card sets selectedPosition and rebinds every card, which moves the selected border and
 * discount tag.
 */
package com.bramevo.international.ui.vip.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.international.R
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.pay.model.VipPayPrice
import com.bramevo.international.utils.AppUtils
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * mVipPayType 0 and 1 pick their own palettes, and any other value uses the else palette. Changing
 * it later affects the tag colors in convert, but not the drawables or itemHeight unless
 * initTypeStyle runs again.
 */
class VipPriceAdapter(context: Context?, var mVipPayType: Int) : BasePriceAdapter(null, context) {

    init {
        // Registers item_vip_pay_price as the layout for view type 4.
        addItemType(4, R.layout.item_vip_pay_price)
        // Must run after addItemType and before binding, because convert reads selectedDrawable,
        // normalDrawable and itemHeight.
        initTypeStyle()
    }

    override fun convert(helper: BaseViewHolder, item: VipPayPrice) {
        val llDiscount = helper.getView<LinearLayout>(R.id.ll_discount)
        val tvDiscount = helper.getView<ShapeTextView>(R.id.tv_discount)
        val llPriceLayout = helper.getView<LinearLayout>(R.id.ll_price_layout)
        val tvMonths = helper.getView<TextView>(R.id.tv_months)
        val tvMonthsUnit = helper.getView<TextView>(R.id.tv_months_unit)
        val tvOffset = helper.getView<TextView>(R.id.tv_offset)
        val tvPerMonth = helper.getView<TextView>(R.id.tv_per_month)
        val tvTotal = helper.getView<TextView>(R.id.tv_total)
        val params = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // A lone card gets a left margin of 15dp + 6dp + itemWidth, so it sits one card width plus
        // a gap in. Example: at density 3 with itemWidth 300px, that is 45 + 18 + 300 = 363px.
        // Otherwise the first card gets 15dp and every other card gets 6dp.
        if (data.size == 1) {
            params.leftMargin = UiUtils.dip2px(context, 15f) + UiUtils.dip2px(context, 6f) + itemWidth
        } else if (helper.layoutPosition == 0) {
            params.leftMargin = UiUtils.dip2px(context, 15f)
        } else {
            params.leftMargin = UiUtils.dip2px(context, 6f)
        }
        // Discount tag gradient and text color follow the pay type; for 0 and the else case,
        // isInAppQy swaps to a second palette.
        when (mVipPayType) {
            0 -> {
                ShapeHelper.setGradientColor(
                    tvDiscount, if (AppUtils.isInAppQy()) R.color.color_FF438D else
                        R.color.color_5489FF,
                    if (AppUtils.isInAppQy()) R.color.color_FF55AA else R.color.color_4566FF
                )
                tvDiscount.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            1 -> {
                ShapeHelper.setGradientColor(
                    tvDiscount, R.color.color_FFB800,
                    R.color.color_FFA200
                )
                tvDiscount.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            else -> {
                ShapeHelper.setGradientColor(
                    tvDiscount, if (AppUtils.isInAppQy()) R.color.color_A76AED else R.color.color_47CC37,
                    if (AppUtils.isInAppQy()) R.color.color_B540ED else R.color.color_47CC37
                )
                tvDiscount.setTextColor(ContextCompat.getColor(context, R.color.color_1E1F1E))
            }
        }
        val month = item.month
        // INVISIBLE rather than GONE keeps the line's space, so one-month cards keep the same
        // layout height as the others.
        if (month == 1) {
            tvPerMonth.visibility = View.INVISIBLE
        } else {
            tvPerMonth.visibility = View.VISIBLE
        }
        params.width = itemWidth
        // The selected card gets the colored stroke from initTypeStyle; every other card gets the
        // dark stroke.
        if (selectedPosition == helper.layoutPosition) {
            llPriceLayout.background = selectedDrawable
        } else {
            llPriceLayout.background = normalDrawable
        }

        if (StringUtils.isEmpty(item.save_tips)) {
            tvOffset.visibility = View.INVISIBLE
        } else {
            tvOffset.text = item.save_tips
            tvOffset.visibility = View.VISIBLE
        }
        // itemHeight is a color resource id here, set per pay type in initTypeStyle.
        tvOffset.setTextColor(ContextCompat.getColor(context, itemHeight))

        // Only the countdown SKU's tag is registered as countDownTextView for onTick to fill. Its text is
        // left for the ticker, and llDiscount visibility is left unchanged here.
        if (countDownEnable && helper.layoutPosition == offsetSkuPosition) {
            //倒计时
            countDownTextView = tvDiscount
            // The countdown card's text size is set here, but its text and llDiscount visibility
            // are left as they were.
            tvDiscount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        } else {
            tvDiscount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            if (!StringUtils.isEmpty(item.discount)) {
                tvDiscount.text = item.discount
                // The selected card shows a non-empty discount whatever isDiscount is.
                if (selectedPosition == helper.layoutPosition) {
                    llDiscount.visibility = View.VISIBLE
                } else {
                    // On unselected cards, the discount tag is shown only when isDiscount is
                    // true. The selected card always shows a non-empty discount.
                    llDiscount.visibility = if (isDiscount) View.VISIBLE else View.INVISIBLE
                }
            } else {
                llDiscount.visibility = View.INVISIBLE
            }
        }
        //每月价格
        val currency = item.currency
        val money = item.money
        // The month count becomes a Double so the division keeps its fraction. Example: money
        // 59.99 over 3 months gives 19.9966…, which is then passed to parseDouble2String.
        val months = item.month * 1.0
        tvPerMonth.text = currency + " " + StringUtils.parseDouble2String(money / months) + " / " + context.resources.getString(R.string.vip_per_month)
        val skuDetails = item.skuDetails
        // This branch runs after the visibility lines above, so it overrides them: a free-trial
        // card always hides the per-month line and the save tip.
        if (skuDetails != null && !TextUtils.isEmpty(skuDetails.freeTrialPeriod)) {
            // 免试用期 free trial period
            val freeTrialPeriod = skuDetails.freeTrialPeriod
            // Drops the "P" prefix of the period, e.g. "P7D" becomes "7D", before
            // PayUtils.getFreeDays turns it into the number shown.
            tvMonths.text = "" + PayUtils.getFreeDays(freeTrialPeriod.replace("P", ""))
            tvMonthsUnit.setText(R.string.group_account_time)
            tvPerMonth.visibility = View.INVISIBLE
            tvOffset.visibility = View.INVISIBLE
            tvTotal.setText(R.string.vip_free_trial_tip)
            // The trial label is lifted 20dp. The other branch resets translationY to 0, so a
            // recycled holder does not keep the lift.
            tvTotal.translationY = -UiUtils.dip2px(context, 20f).toFloat()
            tvTotal.setTextColor(ContextCompat.getColor(context, itemHeight))
        } else {
            tvMonths.text = item.month.toString()
            if (item.month == 1) {
                tvMonthsUnit.setText(R.string.vip_month)
            } else {
                tvMonthsUnit.setText(R.string.vip_months)
            }
            tvTotal.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvTotal.text = item.currency + " " + StringUtils.parseDouble2String(item.money)
            tvTotal.translationY = 0f
        }
        // Rebinds every card, not just two, so the old selection loses its border and its
        // discount-tag rule.
        helper.itemView.setOnClickListener {
            selectedPosition = helper.layoutPosition
            notifyDataSetChanged()
        }
        // Runs after both texts are set, passing itemWidth minus 12dp as the width argument.
        NearbyUtils.autoTextSize(tvOffset, (itemWidth - UiUtils.dip2px(context, 12f)).toFloat(), 0f)
        NearbyUtils.autoTextSize(tvPerMonth, (itemWidth - UiUtils.dip2px(context, 12f)).toFloat(), 0f)
    }

    /**
     * Only acts on a non-empty tick and an attached countDownTextView. When react reaches 0, the countdown
     * is switched off and everything is rebound, so the tag falls back to the normal discount
     * text.
     */
    fun onTick(react: Long, tick: String) {
        // Copied to a local so the null check and the writes use the same view.
        val textView = countDownTextView
        if (textView != null && !StringUtils.isEmpty(tick)) {
            textView.text = tick
            if (textView.visibility != View.VISIBLE) {
                textView.visibility = View.VISIBLE
            }
            // Once countDownEnable is false, the rebind sends the former countdown card through
            // the normal discount path.
            if (react == 0L) {
                // 结束
                countDownEnable = false
                notifyDataSetChanged()
            }
        }
    }

    /**
     * In all three branches both drawables share the same 11FFFFFF fill, 3dp stroke and 20dp
     * corners, and the unselected stroke is always 0F0F0F. Only the selected stroke color and
     * itemHeight change with the pay type and isInAppQy.
     */
    fun initTypeStyle() {
        when (mVipPayType) {
            0 -> {
                itemHeight = if (AppUtils.isInAppQy()) R.color.color_FF519D else R.color.color_8DA1FF
                selectedDrawable = DrawableCreator.Builder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_11FFFFFF
                        )
                    )
                    .setStrokeWidth(UiUtils.dip2px(context, 3f))
                    .setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            if (AppUtils.isInAppQy()) R.color.color_F12F84 else R.color.color_5A85FF
                        )
                    )
                    .setCornersRadius(UiUtils.dip2px(context, 20f))
                    .build()
                normalDrawable = DrawableCreator.Builder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_11FFFFFF
                        )
                    )
                    .setStrokeWidth(UiUtils.dip2px(context, 3f))
                    .setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_0F0F0F
                        )
                    )
                    .setCornersRadius(UiUtils.dip2px(context, 20f))
                    .build()
            }
            1 -> {
                // Pay type 1 ignores isInAppQy here, as convert does for its tag colors.
                itemHeight = R.color.color_FFBC16
                selectedDrawable = DrawableCreator.Builder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_11FFFFFF
                        )
                    )
                    .setStrokeWidth(UiUtils.dip2px(context, 3f))
                    .setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F2C357
                        )
                    )
                    .setCornersRadius(UiUtils.dip2px(context, 20f))
                    .build()
                normalDrawable = DrawableCreator.Builder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_11FFFFFF
                        )
                    )
                    .setStrokeWidth(UiUtils.dip2px(context, 3f))
                    .setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_0F0F0F
                        )
                    )
                    .setCornersRadius(UiUtils.dip2px(context, 20f))
                    .build()
            }
            else -> {
                // For the else case outside isInAppQy, the selected stroke and the tag gradient
                // both use color_47CC37.
                itemHeight = if (AppUtils.isInAppQy()) R.color.color_C28BFF else R.color.color_3ACD3F
                selectedDrawable = DrawableCreator.Builder()
                    .setSolidColor(
                        ContextCompat.getColor(context, R.color.color_11FFFFFF)
                    )
                    .setStrokeWidth(UiUtils.dip2px(context, 3f))
                    .setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            if (AppUtils.isInAppQy()) R.color.color_AE55ED else R.color.color_47CC37
                        )
                    )
                    .setCornersRadius(UiUtils.dip2px(context, 20f))
                    .build()
                normalDrawable = DrawableCreator.Builder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_11FFFFFF
                        )
                    )
                    .setStrokeWidth(UiUtils.dip2px(context, 3f))
                    .setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_0F0F0F
                        )
                    )
                    .setCornersRadius(UiUtils.dip2px(context, 20f))
                    .build()
            }
        }
    }
}
