/*
 * Binds one GroupLiveUserModel per row. The avatar loads as a circle with a placeholder, its
 * opacity shows whether the user is selected, and either the seat number or the own-seat label is
 * shown.
 */
package com.bramevo.international.ui.live.gift.adapter

import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemAudioGiftAnchorBinding
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The receivers of a group live's gift panel: avatar with its seat number (self marked apart),
 * dimmed unless selected. A tap on the avatar reaches the item child click listener.
 */
class LiveGiftAnchorListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<GroupLiveUserModel, BaseViewHolder>(R.layout.item_audio_gift_anchor, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: GroupLiveUserModel?) {
        // A null item leaves the reused row as it was last bound.
        if (item == null) return
        val binding = helper.getBinding(ItemAudioGiftAnchorBinding::bind)
        ImageLoader.url(requestHost, item.avatar)
            .placeholder(R.drawable.user_bg_round)
            .circle()
            .into(binding.ivAvatar)
        binding.ivAvatar.alpha = if (item.isSelect) 1f else 0.5f
        // Both labels are set in each branch because rows are reused; for example, another user
        // with site 3 shows "3" and hides the own label.
        if (item.isUserOneSelf) {
            binding.tvPosition.visibility = View.GONE
            binding.tvPositionOwn.visibility = View.VISIBLE
        } else {
            binding.tvPositionOwn.visibility = View.GONE
            binding.tvPosition.visibility = View.VISIBLE
            binding.tvPosition.text = item.site.toString()
        }
        helper.addOnClickListener(R.id.iv_avatar)
    }
}
