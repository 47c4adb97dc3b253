/*
 * Fills a voice room ranking row from a UserModel: the place from the row position, name and beans
 * as text, and three images each loaded on its own through ImageLoader with requestHost.
 */
package com.bramevo.international.ui.lion_tiger.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLionVoiceUserRankListBinding
import com.bramevo.international.ui.lion_tiger.data.UserModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The voice room game's ranking: place, avatar with pendant, name, level badge and beans won. */
class VoiceUserRankListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<UserModel, BaseViewHolder>(R.layout.item_lion_voice_user_rank_list) {

    override fun convert(helper: BaseViewHolder, item: UserModel) {
        val vb = ItemLionVoiceUserRankListBinding.bind(helper.itemView)
        vb.tvNum.text = (helper.layoutPosition + 1).toString()
        vb.tvName.text = item.name
        // A null beans value shows 0.
        vb.tvBeans.text = (item.beans ?: 0).toString()
        ImageLoader.url(requestHost, item.icon).circle().into(vb.imHeader)
        ImageLoader.url(requestHost, item.level_icon).into(vb.imBadge)
        // Unlike UserRankListAdapter, the pendant here is only its static icon; the model's
        // animated pendant and halo fields are not drawn.
        ImageLoader.url(requestHost, item.avatar_pendant_icon).into(vb.imgPendant)
    }
}
