/*
 * Binds each theme template to a tile and routes taps to the parent seat-mode sheet. The tile
 * shows the cover and name, the lock mark and lock text when is_lock is 1, and the expiry label
 * only when expire_text is non-empty. The outline follows the parent's roomTheme. A tap on an
 * unlocked theme calls changeChoose with the parent's current cacheType and this theme's id.
 */
package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoiceRoomThemeListBinding
import com.bramevo.international.ui.voice.dialogfragment.VoiceRoomSeatModeMainDialog
import com.bramevo.international.ui.voice.modle.VoiceRoomThemeModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The theme templates of the seat mode sheet; the parent sheet's pending theme is outlined. A
 * locked theme shows its lock and tells how to unlock it when tapped; another becomes the pending
 * theme (keeping the pending seat type).
 */
class VoiceRoomThemeModelListAdapter(val requestHost: IRequestHost?, val parent: VoiceRoomSeatModeMainDialog?) :
    BaseQuickAdapter<VoiceRoomThemeModel, BaseViewHolder>(R.layout.item_voice_room_theme_list) {

    override fun convert(helper: BaseViewHolder, item: VoiceRoomThemeModel) {
        val binding = helper.getBinding(ItemVoiceRoomThemeListBinding::bind)
        ImageLoader.url(requestHost, item.cover ?: "").into(binding.ivAvatar)
        binding.tvName.text = item.name
        // Both branches set the lock views, so a recycled tile never shows a lock that belonged to
        // another theme.
        if (item.is_lock == 1) {
            binding.ivLock.toVisible()
            binding.tvLock.toVisible()
            binding.tvLock.text = item.lock_text
        } else {
            binding.ivLock.toGone()
            binding.tvLock.toGone()
        }
        // A null or empty expiry text hides the label, and any other text is shown as given.
        if (item.expire_text.isNullOrEmpty()) binding.tvTime.toGone() else {
            binding.tvTime.toVisible()
            binding.tvTime.text = item.expire_text
        }
        // Example: with parent.roomTheme 7, only the theme whose id is 7 is outlined and every
        // other tile gets a transparent stroke. With no parent, no tile is outlined.
        val chosen = parent != null && parent.roomTheme == item.id
        ShapeHelper.setStrokeColor(binding.llRoot, if (chosen) R.color.color_FE49AA else R.color.transparent)
        // The listener is set again on each bind and captures this item, so a recycled tile always
        // acts on the theme it currently shows.
        binding.llRoot.setOnClickedListener {
            if (item.is_lock == 1) {
                ToastManager.showToast(item.lock_text)
            } else {
                // Passing parent.cacheType keeps the pending seat type while only the theme
                // changes. The seat list adapter instead passes theme 0 with the tapped seat type.
                parent?.changeChoose(parent.cacheType, item.id)
            }
        }
    }
}
