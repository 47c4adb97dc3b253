/*
 * Binds each LiveGiftModel to a gift tile and keeps a single selection across the grid in
 * currentSelectGift and currentSelectView. convert draws a tile as selected when its goods_id
 * matches the current gift. onGiftClick moves the selection, stamps the model with its tab index
 * and posts it on one of three LiveEventBus channels. packageModel decides the tab, so
 * refreshTabModel changes both the price display and the channel a tap uses.
 */
package com.bramevo.international.ui.live.gift.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemWishGiftBinding
import com.bramevo.international.ui.live.gift.constant.LiveGiftConstant
import com.bramevo.international.ui.live.gift.fragment.BaseGiftTabFragment
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The gift grid of one tab of the live gift panel. Tapping a gift selects it (one at a time, by
 * goods_id) and tells the panel: LIVE_GIFT_SELECT, or LIVE_GIFT_TOOLS_CHECK for the tools tab,
 * whose items are shown, not sent. Tapping the selected doodle gift again opens the doodle board
 * (LIVE_GIFT_SHOW_SCRAWL_DIALOG).
 */
class LiveGiftListAdapter(
    data: List<LiveGiftModel?>?,
    private val giftTabFragment: BaseGiftTabFragment?,
    private var packageModel: CommonGiftPackageModel?
) : BaseQuickAdapter<LiveGiftModel?, BaseViewHolder>(R.layout.item_wish_gift, data) {

    /** The view last drawn as selected; recycled views are checked again by goods_id. */
    var currentSelectView: View? = null
    var currentSelectGift: LiveGiftModel? = null

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // The tab finds an item's clickable root by R.id.root.
        holder.itemView.id = R.id.root
        return holder
    }

    override fun convert(helper: BaseViewHolder, model: LiveGiftModel?) {
        if (model == null) return
        val binding = helper.getBinding(ItemWishGiftBinding::bind)
        val host = giftTabFragment?.fragmentActive
        // Only one badge is shown, in this order: birthday, new, fan club, local; a gift marked
        // both new and local shows the new badge.
        when {
            model.birthday_party_label == 1 -> showBadge(binding.imgLocal, R.drawable.icon_live_list_birthday)
            model.is_new == 1 -> showBadge(binding.imgLocal, R.drawable.icon_live_gift_new_1)
            model.fans_deed_label == 1 -> showBadge(binding.imgLocal, R.drawable.icon_live_fan_club_left_1)
            model.is_region == 1 -> showBadge(binding.imgLocal, R.drawable.icon_live_gift_local_1)
            else -> binding.imgLocal.toGone()
        }
        binding.giftName.text = model.name
        // The bag tab shows how many the user holds, so count 3 gives "x3"; other tabs show the
        // price in beans.
        binding.giftPrice.text = if (packageModel?.tabIndex == LiveGiftConstant.TAB_BAG) {
            "x" + model.count
        } else {
            model.beans.toString()
        }
        ImageLoader.url(host, model.images_static)
            .error(R.drawable.gift_default_icon)
            .placeholder(R.drawable.live_icon_gift_default)
            .into(binding.giftView)
        // Compared by goods_id rather than by object, so a reload that builds new models with the
        // same goods_id keeps the selection.
        val selected = currentSelectGift != null && TextUtils.equals(currentSelectGift!!.goods_id, model.goods_id)
        // Called on every bind, selected or not, because a reused tile may still show the look of
        // the gift it held before.
        setItemSelect(model, helper.itemView, selected)
        if (selected) {
            currentSelectView = helper.itemView
        }
        helper.itemView.setOnClickListener { onGiftClick(model, it) }
    }

    private fun showBadge(view: ImageView, resId: Int) {
        view.setImageResource(resId)
        view.toVisible()
    }

    private fun onGiftClick(model: LiveGiftModel, view: View) {
        // Without a tab model a tap does nothing at all, and nothing is selected either.
        val tab = packageModel ?: return
        // Read before the selection moves, so it can tell a second tap on the same gift from a
        // first tap.
        val wasSelected = currentSelectGift != null && TextUtils.equals(currentSelectGift!!.goods_id, model.goods_id)
        // Tapping the tile that is already selected skips the clear and only marks it again.
        currentSelectView?.let { if (it !== view) setItemSelect(currentSelectGift, it, false) }
        currentSelectGift = model
        currentSelectView = view
        setItemSelect(model, view, true)
        model.packageTabIndex = tab.tabIndex
        // The order matters. On the tools tab every tap posts LIVE_GIFT_TOOLS_CHECK. Elsewhere a
        // doodle gift posts LIVE_GIFT_SELECT on the first tap and LIVE_GIFT_SHOW_SCRAWL_DIALOG on
        // the next.
        when {
            tab.tabIndex == LiveGiftConstant.TAB_TOOLS ->
                LiveEventBus.get("LIVE_GIFT_TOOLS_CHECK", LiveGiftModel::class.java).post(model)
            wasSelected && model.is_paint_goods == 1 ->
                LiveEventBus.get("LIVE_GIFT_SHOW_SCRAWL_DIALOG", Any::class.java).post(model)
            else ->
                LiveEventBus.get("LIVE_GIFT_SELECT", LiveGiftModel::class.java).post(model)
        }
    }

    fun refreshTabModel(tabModel: CommonGiftPackageModel?) {
        packageModel = tabModel
    }

    /**
     * Sets the view's selected state and the model's isSelect together. The bean icon and the
     * price text are looked up by id and skipped if the tile lacks them. Both price colours are
     * white, with a higher alpha when selected.
     */
    fun setItemSelect(gift: LiveGiftModel?, convertView: View, select: Boolean) {
        convertView.isSelected = select
        gift?.isSelect = select
        convertView.findViewById<ImageView>(R.id.im_beans)?.setImageResource(
            if (select) R.drawable.icon_gray_bean_wish_light else R.drawable.icon_gray_bean_wish
        )
        convertView.findViewById<TextView>(R.id.gift_price)?.setTextColor(
            Color.parseColor(if (select) "#DDFFFFFF" else "#64FFFFFF")
        )
    }
}
