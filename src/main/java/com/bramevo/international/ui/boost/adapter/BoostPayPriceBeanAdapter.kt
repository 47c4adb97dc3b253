/*
 * Binds a list of boost purchase packages as selectable cards and tracks one chosen package by
 * adapter position. One setPriceData overload picks the selection by sku. The other picks the
 * recommended package and also computes each package's savings and a best-value label before
 * calling setNewData. Each bind styles a card from selectedPosition using two backgrounds built
 * once in init, a tap moves the selection and redraws all rows, and selectData reads the chosen
 * package back.
 */
package com.bramevo.international.ui.boost.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.android.module.ui.view.tool.LayerBuilder
import com.bramevo.international.R
import com.bramevo.international.ui.boost.model.BoostPayPrice
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class BoostPayPriceBeanAdapter(context: Context, payView: TextView?) :
    BaseMultiItemQuickAdapter<BoostPayPrice, BaseViewHolder>(null) {
    val isRtl: Boolean
    /**
     * Set to 66% of the portrait screen width minus 50dp, truncated; for example, 1080px at 3x
     * density gives (1080 - 150) * 0.66 = 613.8, stored as 613.
     */
    val itemWidth: Int
    /**
     * Starts at 0 and is never range-checked; when it is past the end, selectData returns null and
     * no row is highlighted.
     */
    var selectedPosition = 0
    var selectedBackground: Drawable? = null
    var normalBackground: Drawable? = null
    /**
     * Built once from skin colors, and the same two drawables are set on every row. The selected
     * background layers the boost gradient (10dp corners) with the three-color pay gradient (8.5dp
     * corners), with the 2dp stroke width passed as margins; the normal one is a plain fill with
     * 10dp corners.
     */
    private fun initDrawables(context: Context) {
        val strokeWidth = UiUtils.dip2px(context, 2f)
        val builder = DrawableCreator.Builder()
        builder.setGradientAngle(45)
            .setGradientColor(
                BluedSkinUtils.getSkinColor(
                    context,
                    R.color.skin_boost_btn_start
                ),
                BluedSkinUtils.getSkinColor(context, R.color.skin_boost_btn_end)
            )
            .setCornersRadius(UiUtils.dip2px(context, 10f))
        val builder1 = DrawableCreator.Builder()
        builder1.setGradientAngle(45)
            .setGradientColor(
                BluedSkinUtils.getSkinColor(
                    context,
                    R.color.skin_pay_solid_start
                ),
                BluedSkinUtils.getSkinColor(
                    context,
                    R.color.skin_pay_solid_center
                ),
                BluedSkinUtils.getSkinColor(
                    context,
                    R.color.skin_pay_solid_end
                )
            )
            .setCornersRadius(UiUtils.dip2px(context, 8.5f))
        val builder2 = LayerBuilder.create(builder.build(), builder1.build())
        builder2.setMargin(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        selectedBackground = builder2.build()
        normalBackground = DrawableCreator.Builder().setSolidColor(
            BluedSkinUtils.getSkinColor(
                context,
                R.color.skin_bg_2
            )
        )
            .setCornersRadius(UiUtils.dip2px(context, 10f))
            .build()
    }

    /**
     * Null when the list is empty or selectedPosition lies beyond its end.
     */
    val selectData: BoostPayPrice?
        get() {
            val count = data.size
            for (i in 0 until count) {
                if (i == selectedPosition) {
                    return data[i]
                }
            }
            return null
        }

    /**
     * If no id equals selectSku, selectedPosition keeps its old value. It is set before setNewData
     * so the first bind already sees it.
     */
    fun setPriceData(prices: List<BoostPayPrice>, selectSku: String) {
        val count = prices.size
        for (i in 0 until count) {
            if (prices[i].id == selectSku) {
                selectedPosition = i
                break
            }
        }
        setNewData(prices)
    }

    /**
     * Null or single-package lists are set as given. Otherwise the last package with is_recommend
     * == 1 becomes the selection.
     */
    fun setPriceData(prices: List<BoostPayPrice>?) {
        var bestPrice: BoostPayPrice? = null
        if (prices != null && prices.size > 1) {
            // The candidate is replaced when a package has a lower buy_num or the candidate's
            // buy_num is 0; with all counts positive it ends on the smallest buy_num, whose beans
            // per unit becomes the reference rate.
            var tempPrice = prices[0]
            val count = prices.size
            for (i in 0 until count) {
                if (prices[i].is_recommend == 1) {
                    selectedPosition = i
                }
                val beans = prices[i].buy_num
                val tempBeans = tempPrice.buy_num
                if (beans < tempBeans || tempBeans == 0) {
                    tempPrice = prices[i]
                }
            }
            val maxBeans = tempPrice.buy_num
            // A zero count would divide by zero, so savings are skipped.
            if (maxBeans == 0) {
                setNewData(prices)
                return
            }
            val maxPrice = tempPrice.beans.toDouble()
            val maxBeanPrice = maxPrice / maxBeans
            for (bean in prices) {
                if (bean.buy_num != 0) {
                    // Percent below the reference rate: a reference of 100 beans for 1 and a
                    // package of 450 beans for 5 give round((1 - 90 / 100) * 100) = 10, shown as
                    // "10%". The reference scores 0 and dearer packages go negative; neither gets
                    // tips.
                    bean.save = Math.round((1 - bean.beans.toDouble() / bean.buy_num / maxBeanPrice) * 100)
                    if (bean.save > 0) {
                        bean.save_tips = context.getString(
                            com.bramevo.android.module.flashvideo.R.string.flash_save_tips,
                            bean.save.toInt().toString() + "%"
                        )
                        // Ties keep the earlier package.
                        if (bestPrice == null || bestPrice.save < bean.save) {
                            bestPrice = bean
                        }
                    }
                }
            }
            // Only this package gets the best-value text, which bindItemView shows as the badge.
            if (bestPrice != null) {
                bestPrice.discount =
                    context.resources.getString(R.string.bd_vip_label_best_value)
            }
        }
        setNewData(prices)
    }

    private fun bindItemView(holder: BaseViewHolder, bean: BoostPayPrice) {
        val tv_discount = holder.getView<TextView>(R.id.tv_discount)
        val rootView = holder.getView<RelativeLayout>(R.id.root_view)
        val tvBeans = holder.getView<TextView>(R.id.tv_times)
        val tvGiveBeans = holder.getView<TextView>(R.id.tv_give_times)
        val tvUnit = holder.getView<TextView>(R.id.tv_times_unit)
        val tv_offset = holder.getView<TextView>(R.id.tv_offset)
        val tvTotal = holder.getView<TextView>(R.id.tv_total)
        // The selected row gets the layered background, the main boost text color and 10dp/20dp
        // side padding; other rows get the plain fill and 15dp/25dp padding.
        if (selectedPosition == holder.layoutPosition) {
            rootView.background = selectedBackground
            tvTotal.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_boost_main))
            holder.itemView.setPadding(
                UiUtils.dip2px(
                    context,
                    10f
                ), 0, UiUtils.dip2px(context, 20f), 0
            )
        } else {
            tvTotal.setTextColor(
                BluedSkinUtils.getSkinColor(
                    context,
                    R.color.skin_text_color1
                )
            )
            rootView.background = normalBackground
            holder.itemView.setPadding(
                UiUtils.dip2px(
                    context,
                    15f
                ), 0, UiUtils.dip2px(context, 25f), 0
            )
        }
        if (StringUtils.isEmpty(bean.save_tips)) {
            tv_offset.visibility = View.GONE
        } else {
            tv_offset.text = bean.save_tips
            tv_offset.visibility = View.VISIBLE
        }
        tvBeans.text = bean.buy_num.toString()
        tvUnit.setText(
            if (bean.buy_num > 1) R.string.unit_times else R.string.unit_time
        )
        val sendBeans = bean.give_num
        if (sendBeans > 0) {
            tvGiveBeans.text = context.getString(
                R.string.bd_boost_time_limited_sales,
                sendBeans.toString() + ""
            )
            tvGiveBeans.visibility = View.VISIBLE
        } else {
            tvGiveBeans.visibility = View.GONE
        }
        // The badge shows only on the selected row; INVISIBLE instead of GONE keeps its space
        // reserved.
        if (!TextUtils.isEmpty(bean.discount)) {
            tv_discount.visibility =
                if (selectedPosition == holder.layoutPosition) View.VISIBLE else View.INVISIBLE
            tv_discount.text = bean.discount
        } else {
            tv_discount.visibility = View.INVISIBLE
        }
        // a store package (money in its currency) shows its price, a beans package its beans
        tvTotal.text = if (TextUtils.isEmpty(bean.currency)) "" + bean.beans
        else bean.currency + " " + StringUtils.parseDouble2String(bean.money)
        // Rebinding every row clears the old highlight and badge and applies them to the tapped
        // row.
        holder.itemView.setOnClickListener { v: View? ->
            selectedPosition = holder.layoutPosition
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: BoostPayPrice) {
        bindItemView(helper, item)
    }

    /**
     * The base adapter's context is assigned first because bindItemView and setPriceData read it;
     * rows use item type 4 with the beans layout.
     */
    init {
        this.context = context
        isRtl = UiUtils.isRtl()
        addItemType(4, R.layout.item_boost_pay_beans)
        itemWidth = ((AppInfo.screenWidthForPortrait
                - com.bramevo.android.framework.utils.UiUtils.dip2px(context, 50f)) * 0.66f).toInt()
        initDrawables(context)
    }
}
