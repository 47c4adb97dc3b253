/*
 * Binds each emoji model to its row: the icon loads from its URL, or from an empty one when it has
 * none, the name is set, and the lock view is shown or hidden for every row, so a recycled row
 * never keeps an old lock.
 */
package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemArEmojiBinding
import com.bramevo.international.ui.voice.modle.VoiceEmojiModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The AR emojis of the room's emoji panel: icon and name, the lock over a locked one; a tap goes
 * to the panel.
 */
class AudioAREmojiAdapter(val requestHost: IRequestHost?, val roomId: String?, val roomOwner: Long?) :
    BaseQuickAdapter<VoiceEmojiModel, BaseViewHolder>(R.layout.item_ar_emoji) {

    override fun convert(helper: BaseViewHolder, item: VoiceEmojiModel) {
        val binding = helper.getBinding(ItemArEmojiBinding::bind)
        ImageLoader.url(requestHost, item.icon ?: "").into(binding.ivActionBg)
        binding.tvActionTitle.text = item.name
        // Only lock 1 shows the lock; any other value counts as unlocked.
        if (item.lock == 1) binding.viewUnlockRoot.toVisible() else binding.viewUnlockRoot.toGone()
        // Clicks on the row's root reach the adapter's child click listener.
        helper.addOnClickListener(R.id.root_view)
    }
}
