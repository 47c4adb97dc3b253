/*
 * Binds each manager entry, which may itself be null, to a row. The row shows a circular avatar
 * through the request host, the name, and a remove button registered as a child click. The owner
 * receives that tap together with the row's position.
 */
package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoiceRoomManagerBinding
import com.bramevo.international.ui.voice.modle.VoiceRoomManagerModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The room's managers (type 0) or super managers (type 1), each with its remove button.
 */
class VoiceRoomManagerAdapter(val type: Int, val requestHost: IRequestHost?) :
    BaseQuickAdapter<VoiceRoomManagerModel?, BaseViewHolder>(R.layout.item_voice_room_manager) {

    override fun convert(helper: BaseViewHolder, item: VoiceRoomManagerModel?) {
        val binding = helper.getBinding(ItemVoiceRoomManagerBinding::bind)
        // A null item or avatar loads an empty URL, and a null item sets a null name, so a null
        // entry binds without dereferencing null.
        ImageLoader.url(requestHost, item?.avatar ?: "").circle().into(binding.ivAvatar)
        binding.tvName.text = item?.name
        helper.addOnClickListener(R.id.tv_remove)
    }
}
