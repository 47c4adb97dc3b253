package com.bramevo.international.ui.live.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLiveOnlineUserBinding
import com.bramevo.international.databinding.ItemVoiceOnlineUserBinding
import com.bramevo.international.ui.live.model.LiveUserOnlineModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The users on air at the top of the live list (isLive) or of the voice list: avatar, name and,
 * for a locked voice room, its lock. A tap on the item reaches the item child click listener.
 */
class LiveOnlineUserAdapter(private val requestHost: IRequestHost?, private val isLive: Boolean) :
    BaseQuickAdapter<LiveUserOnlineModel, BaseViewHolder>(
        if (isLive) R.layout.item_live_online_user else R.layout.item_voice_online_user
    ) {

    override fun convert(helper: BaseViewHolder, item: LiveUserOnlineModel) {
        if (isLive) {
            val binding = helper.getBinding(ItemLiveOnlineUserBinding::bind)
            ImageLoader.url(requestHost, item.avatar ?: "").circle().into(binding.ivAvatar)
            binding.tvName.text = item.title
            binding.imLock.visibility = android.view.View.GONE
            helper.addOnClickListener(binding.root.id)
        } else {
            val binding = helper.getBinding(ItemVoiceOnlineUserBinding::bind)
            ImageLoader.url(requestHost, item.avatar ?: "").circle().into(binding.ivAvatar)
            binding.tvName.text = item.title
            binding.imLock.visibility =
                if (item.is_chatlive_locked == 1) android.view.View.VISIBLE else android.view.View.GONE
            helper.addOnClickListener(binding.rootLayout.id)
        }
    }
}
