/*
 * Shows a row of purchasable day-pass cards priced in beans and tracks which one is selected.
 * setPriceData works out each plan's per-day saving against a reference plan, fills save_tips,
 * tags the largest saver with the best-value label, and picks the recommended index before handing
 * the list to the adapter. bindItem styles every row from the shared selectedPosition. A click
 * moves that index and redraws all rows. getSelectData and getSelectPosition read the same index,
 * so they reflect the last click or the last setPriceData call.
 */
package com.bramevo.international.ui.video.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.android.module.ui.view.tool.LayerBuilder
import com.bramevo.international.R
import com.bramevo.international.ui.video.model.VideoPayPrice
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import kotlin.math.roundToLong

class VideoFreelyCardPayBeansPriceAdapter(context: Context) : BaseMultiItemQuickAdapter<VideoPayPrice, BaseViewHolder>(null) {

    /**
     * Index into data of the highlighted card, 0 by default. It is not reset when new data
     * arrives, so it carries over unless a recommended item or a matching sku moves it.
     */
    private var selectedPosition = 0
    /**
     * Built once in initDrawables and shared by every row, so all selected rows draw the same
     * Drawable instance.
     */
    private var selectedBackground: Drawable? = null
    private var normalBackground: Drawable? = null
    private val rtl: Boolean
    /**
     * Horizontal inset for the gradient layer of selectedBackground, in pixels.
     */
    private val itemWidth: Int

    init {
        this.context = context
        this.rtl = UiUtils.isRtl()

        addItemType(3, R.layout.item_video_pay_freely_card_beans_list_price)

        // 66% of the portrait width after removing 50dp, e.g. 1080px at density 3: (1080 - 150) *
        // 0.66 = 613.8, truncated to 613.
        itemWidth = ((AppInfo.screenWidthForPortrait - com.bramevo.android.framework.utils.UiUtils.dip2px(context, 50f)) * 0.66f).toInt()

        // Must run after itemWidth and rtl are assigned, because the layer margins and gradient
        // direction read them.
        initDrawables(context)
    }


    /**
     * The selected background stacks a stroked dark rounded card with a gradient strip; the
     * margins below apply to layer 1, the gradient.
     */
    private fun initDrawables(context: Context) {
        var builder = DrawableCreator.Builder()
        builder.setSolidColor(ContextCompat.getColor(context, R.color.color_1A1A1B))
            .setStrokeColor(ContextCompat.getColor(context, R.color.color_38A9F0))
            .setStrokeWidth(UiUtils.dip2px(context, 1f).toFloat())
            .setCornersRadius(UiUtils.dip2px(context, 10f).toFloat())
        // The angle, the corner radii and the itemWidth inset are all mirrored on rtl, so the
        // strip sits at the opposite end in right-to-left layouts.
        val bg2 = DrawableCreator.Builder().setGradientAngle(if (rtl) 0 else 180)
            .setGradientColor(
                ContextCompat.getColor(context, R.color.color_9CE0FF),
                ContextCompat.getColor(context, R.color.color_38A9F0)
            )
            .setCornersRadius(
                if (rtl) UiUtils.dip2px(context, 9f).toFloat() else 0f,
                if (rtl) 0f else UiUtils.dip2px(context, 9f).toFloat(),
                if (rtl) UiUtils.dip2px(context, 9f).toFloat() else 0f,
                if (!rtl) UiUtils.dip2px(context, 9f).toFloat() else 0f)
            .build()

        val layerBuilder = LayerBuilder.create(builder.build(), bg2)
        // LTR puts itemWidth on the left margin and 1dp on the right; RTL swaps them. Top and
        // bottom stay 1dp so the card's stroke stays visible.
        layerBuilder.setMargin(1,
            if (rtl) UiUtils.dip2px(context, 1f) else itemWidth,
            UiUtils.dip2px(context, 1f),
            if (rtl) itemWidth else UiUtils.dip2px(context, 1f),
            UiUtils.dip2px(context, 1f)
        )
        selectedBackground = layerBuilder.build()

        normalBackground = DrawableCreator.Builder().setSolidColor(ContextCompat.getColor(context, R.color.color_4D000000))
            .setCornersRadius(UiUtils.dip2px(context, 10f).toFloat())
            .build()
    }

    /**
     * Null items are skipped, so the holder keeps whatever it last showed.
     */
    override fun convert(helper: BaseViewHolder, item: VideoPayPrice?) {
        if (item!= null) {
            bindItem(helper, item)
        }
    }

    /**
     * Every visual choice depends on whether the holder's layoutPosition equals selectedPosition,
     * so a rebind is needed whenever the selection moves.
     */
    fun bindItem(helper: BaseViewHolder, item: VideoPayPrice) {
        val tvDiscount = helper.getView<TextView>(R.id.tv_discount)
        val rootView = helper.getView<ShapeRelativeLayout>(R.id.root_view)
        val tvTimes = helper.getView<TextView>(R.id.tv_times)
        val tvTimesUnit = helper.getView<TextView>(R.id.tv_times_unit)
        val tvOffset = helper.getView<TextView>(R.id.tv_offset)
        val tvTotal = helper.getView<TextView>(R.id.tv_total)

        // Selected rows are fully opaque and get 10/20dp start/end padding; other rows are dimmed
        // to 0.67 with 15/25dp.
        if (selectedPosition == helper.layoutPosition) {
            rootView.background = selectedBackground
            tvTimes.alpha = 1f
            tvOffset.alpha = 1f
            tvTotal.alpha = 1f
            helper.itemView.setPadding(UiUtils.dip2px(context, 10f), 0, UiUtils.dip2px(context, 20f), 0)
            tvTotal.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_video_call_beans_selected, 0, 0, 0)
        } else {
            rootView.background = normalBackground
            tvTimes.alpha = 0.67f
            tvOffset.alpha = 0.67f
            tvTotal.alpha = 0.67f
            tvTotal.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_video_call_beans_normal, 0, 0, 0)
            helper.itemView.setPadding(UiUtils.dip2px(context, 15f), 0, UiUtils.dip2px(context, 25f), 0)
        }

        // GONE removes the savings line entirely when setPriceData produced no tip for this item.
        if (StringUtils.isEmpty(item.save_tips)) {
            tvOffset.visibility = View.GONE
        } else {
            tvOffset.text = item.save_tips
            tvOffset.visibility = View.VISIBLE
        }

        // The day count is enlarged to 31sp on the selected row, against 25sp elsewhere.
        if (selectedPosition == helper.layoutPosition) {
            tvTimes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 31f)
        } else {
            tvTimes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
        }
        tvTimes.text = item.days.toString()
        tvTimesUnit.text = context.getString(com.bramevo.android.module.i1v1.R.string.bd_video_pass_day)

        // The discount label only shows on the selected row; INVISIBLE rather than GONE keeps the
        // row height stable as selection changes.
        if (!TextUtils.isEmpty(item.discount)) {
            tvDiscount.visibility = if (selectedPosition == helper.layoutPosition) View.VISIBLE else View.INVISIBLE
            tvDiscount.text = item.discount
        } else {
            tvDiscount.visibility = View.INVISIBLE
        }

        tvTotal.text = item.beans.toString()

        // notifyDataSetChanged rebinds every row so the previously selected card also drops its
        // selected styling.
        helper.itemView.setOnClickListener {
            selectedPosition = helper.layoutPosition
            notifyDataSetChanged()
        }
    }

    /**
     * Returns data[selectedPosition] when that index is in range and null otherwise, e.g. on an
     * empty list.
     */
    fun getSelectData(): VideoPayPrice? {
        for (i in data.indices) {
            if (i == selectedPosition) {
                return data[i]
            }
        }
        return null
    }

    fun getSelectPosition(): Int {
        return selectedPosition
    }

    /**
     * Lists that are null or hold one item skip the savings pass and only replace the data. If
     * several items are recommended, the last one wins.
     */
    fun setPriceData(prices: List<VideoPayPrice>?) {
        if (prices != null && prices.size > 1) {
            var maxVip: VideoPayPrice = prices[0]
            for (i in prices.indices) {
                if (prices[i].is_recommend == 1) {
                    selectedPosition = i
                }
                // Keeps the smaller days value; a current pick of 0 days is replaced by any item.
                if (prices[i].days < maxVip.days || maxVip.days == 0) {
                    maxVip = prices[i]
                }
            }

            // A reference of 0 days would divide by zero, so the list is shown without savings.
            if (maxVip.days == 0) {
                setNewData(prices)
                return
            }
            // Savings are measured against the per-day price of the shortest plan
            val max = (maxVip.beans.toFloat() / maxVip.days).toDouble()
            var bestItem: VideoPayPrice? = null
            for (item in prices){
                if (item.days == 0) {
                    continue
                }
                // Continuing the example, 30 days for 240 beans is 8 per day: (1 - 8/10) * 100 =
                // 20. The reference itself gives 0, and dearer plans go negative; neither gets a
                // tip.
                item.save = ((1 - item.beans.toFloat() / item.days  / max) * 100).roundToLong()
                if (item.save > 0) {
                    item.save_tips = context.getString(com.bramevo.android.module.flashvideo.R.string.flash_save_tips, item.save.toString() + "%")

                    // Strict comparison means ties keep the earliest item.
                    if (bestItem == null || bestItem.save < item.save) {
                        bestItem = item
                    }
                }
            }
            if (bestItem != null) {
                bestItem.discount = context.resources.getString(R.string.bd_vip_label_best_value)
            }
        }
        setNewData(prices)
    }

    /**
     * Selects the first item whose id equals selectSku; if none matches, the previous index stays.
     * No savings are computed here.
     */
    fun setPriceData(prices: List<VideoPayPrice>, selectSku: String) {
        for (i in prices.indices) {
            if (prices[i].id == selectSku) {
                selectedPosition = i
                break
            }
        }
        setNewData(prices)
    }
}
