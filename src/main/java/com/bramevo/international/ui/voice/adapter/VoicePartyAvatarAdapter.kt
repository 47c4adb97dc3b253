package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoicePartyAvatarBinding
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The avatars of the people in a voice party, as the voice list's party card shows them. */
class VoicePartyAvatarAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_voice_party_avatar) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val binding = helper.getBinding(ItemVoicePartyAvatarBinding::bind)
        ImageLoader.url(requestHost, item).circle().into(binding.root)
    }
}
