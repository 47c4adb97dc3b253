/*
 * Binds each candidate user: a circular avatar, the name and two level badges. It also wires an
 * add button whose taps reach the owner's item-child click listener. Each badge goes through
 * showBadge, which hides it when there is no icon and otherwise shows and loads it.
 */
package com.bramevo.international.ui.voice.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoiceRoomAddManagerUserBinding
import com.bramevo.international.ui.voice.modle.VoiceRoomManagerUserModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Users who may be made managers (role 0) or super managers (role 1); the add button is off for
 * a user who already is one.
 */
class VoiceRoomAddManagerUsersAdapter(val role: Int, val requestHost: IRequestHost?) :
    BaseQuickAdapter<VoiceRoomManagerUserModel, BaseViewHolder>(R.layout.item_voice_room_add_manager_user) {

    override fun convert(helper: BaseViewHolder, item: VoiceRoomManagerUserModel) {
        val binding = helper.getBinding(ItemVoiceRoomAddManagerUserBinding::bind)
        ImageLoader.url(requestHost, item.avatar ?: "").circle().into(binding.ivAvatar)
        binding.tvName.text = item.name
        showBadge(binding.ivWealthLevel, item.wealth_level_badge_icon)
        showBadge(binding.ivVoiceLevel, item.voice_level_badge_icon)
        // Example: is_manager 1 disables the button, and 0 or any other value enables it. A
        // disabled view delivers no clicks, so the registered child click only fires for users who
        // can still be added.
        binding.tvAdd.isEnabled = item.is_manager != 1
        helper.addOnClickListener(R.id.tv_add)
    }

    /**
     * Sets the visibility in both branches, so a recycled row never keeps the previous user's
     * badge. A null or empty URL hides the badge and skips loading it.
     */
    private fun showBadge(view: android.widget.ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.toGone()
        } else {
            view.toVisible()
            ImageLoader.url(requestHost, url).into(view)
        }
    }
}
