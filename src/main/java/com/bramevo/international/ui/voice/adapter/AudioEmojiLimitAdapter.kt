/*
 * Binds each limited emoji to its row. The icon loads through the request host, and the lock mark
 * follows the model's lock flag. The time label is hidden on every bind, whatever the model holds.
 */
package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemEmojiLimitBinding
import com.bramevo.international.ui.voice.modle.VoiceEmojiModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The limited emojis of the room's emoji panel: the emoji, and its lock while it is locked.
 */
class AudioEmojiLimitAdapter(val requestHost: IRequestHost?, val roomId: String?, val roomOwner: Long?) :
    BaseQuickAdapter<VoiceEmojiModel, BaseViewHolder>(R.layout.item_emoji_limit) {

    override fun convert(helper: BaseViewHolder, item: VoiceEmojiModel) {
        val binding = helper.getBinding(ItemEmojiLimitBinding::bind)
        ImageLoader.url(requestHost, item.icon ?: "").into(binding.ivGift)
        // Only lock == 1 shows the lock, and any other value hides it. Both branches set the
        // visibility, so a recycled row never keeps a lock from the emoji bound there before.
        if (item.lock == 1) binding.ivLock.toVisible() else binding.ivLock.toGone()
        // Hidden on each bind, so no limited emoji shows a time here.
        binding.tvTime.toGone()
    }
}
