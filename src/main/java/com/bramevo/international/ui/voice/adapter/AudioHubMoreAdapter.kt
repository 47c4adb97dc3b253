/*
 * Binds each game-centre entry to a tile showing the picture, loaded through the request host, and
 * the name as its title. The SVGA layer is hidden on every bind, so only the static picture shows.
 * The root view is registered as a child click, so the owner's item-child click listener receives
 * the tap with the row's position.
 */
package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemGameMoreAudioBinding
import com.bramevo.international.ui.mine.model.MineGameCenterModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.android.module.svgaplayer.SVGAParser

/**
 * The game centre of the room tools panel: each game's picture and name; a tap goes to the
 * panel, which opens the game.
 */
class AudioHubMoreAdapter(
    val requestHost: IRequestHost?,
    val svgaParser: SVGAParser?,
    val roomId: String?,
    val roomOwnerId: Long?,
    val from: Int
) : BaseQuickAdapter<MineGameCenterModel, BaseViewHolder>(R.layout.item_game_more_audio) {

    override fun convert(helper: BaseViewHolder, item: MineGameCenterModel) {
        val binding = helper.getBinding(ItemGameMoreAudioBinding::bind)
        ImageLoader.url(requestHost, item.image ?: "").into(binding.ivActionBg)
        binding.svgaActionBg.toGone()
        binding.tvActionTitle.text = item.name
        // Registering root_view as a child view routes the tap to OnItemChildClickListener rather
        // than the item click listener.
        helper.addOnClickListener(R.id.root_view)
    }
}
