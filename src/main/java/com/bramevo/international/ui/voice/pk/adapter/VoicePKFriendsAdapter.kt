/*
 * Binds friend rows to the item_voice_pk_friends layout, each showing an avatar, a name and a room
 * label. Tapping start hands the row's model to the caller's callback. Tapping the avatar opens
 * the friend's profile. The request host and callback stay held until onReleaseView clears them.
 */
package com.bramevo.international.ui.voice.pk.adapter

import android.content.Context

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVoicePkFriendsBinding
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.pk.model.VoicePkFriendModel
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class VoicePKFriendsAdapter(
	context: Context,
	var requestHost: IRequestHost?,
	var startPkCallback: ((VoicePkFriendModel) -> Unit)?
) : BaseQuickAdapter<VoicePkFriendModel, BaseViewHolder>(R.layout.item_voice_pk_friends) {
	init {
		// the adapter's context is held by the base class
		F = context
	}

	override fun convert(helper: BaseViewHolder, item: VoicePkFriendModel) {
		helper.getBinding<ItemVoicePkFriendsBinding>(ItemVoicePkFriendsBinding::bind).apply {
			// A null avatar becomes an empty URL, so the placeholder built from the uid string is
			// shown instead.
			ImageLoader.url(requestHost, item.avatar.orEmpty())
				.placeholder(AvatarUtils.getUserDefaultAvatar(item.uid.toString(), true))
				.into(imgItemAvatar)
			tvItemName.text = item.name
			tvRoomName.text = "${F.getString(R.string.bd_voice_pk_friendroom)}${item.room_name}"
			// Does nothing once the callback is null, for example after onReleaseView.
			tvStartPk.setOnClickedListener {
				startPkCallback?.invoke(item)
			}
			imgItemAvatar.setOnClickedListener {
				// If the overlay permission check fails, the click is ignored and no profile
				// opens.
				if (!VoiceChatRoomManager.instance.checkOverlayPermissionNoCloseRoom()) {
					return@setOnClickedListener
				}
				// The float window is shown before the profile opens, and 54 is passed through as
				// given.
				VoiceChatRoomManager.instance.showFloatWindow(true)
				ProfileFragment.showFromUid(root.context, item.uid.toString(), 54)
			}
		}
	}

	/**
	 * Clears every reference the adapter holds, so it no longer retains them.
	 */
	fun onReleaseView() {
		F = null
		requestHost = null
		startPkCallback = null
	}
}
