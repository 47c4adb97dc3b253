/*
 * Fills a ranking row from a UserModel: the place comes from the row position and the name and
 * beans from the model. Images go through requestHost: the level badge via ImageLoader, and the
 * avatar with its pendant layers via the header view's own refreshDataToView.
 */
package com.bramevo.international.ui.lion_tiger.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLionUserRankListBinding
import com.bramevo.international.ui.lion_tiger.data.UserModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** Today's or yesterday's winners of the game: place, avatar with pendant, name, level badge and beans won. */
class UserRankListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<UserModel, BaseViewHolder>(R.layout.item_lion_user_rank_list) {

    override fun convert(helper: BaseViewHolder, item: UserModel) {
        val vb = ItemLionUserRankListBinding.bind(helper.itemView)
        // Places are 1-based, so the list must already be in rank order: position 0 shows 1.
        vb.tvNum.text = (helper.layoutPosition + 1).toString()
        vb.tvName.text = item.name
        vb.tvBeans.text = (item.beans ?: 0).toString()
        ImageLoader.url(requestHost, item.level_icon).into(vb.imBadge)
        vb.imHeader.refreshDataToView(requestHost, item.icon, item.avatar_pendant_icon, item.avatar_pendant_apng, item.avatar_pendant_halo, item.avatar_pendant_halo_apng)
    }
}
