/*
 * Binds one row of an interaction prompt for a viewer. Each row shows an avatar, name and
 * description, an action label chosen from the interact type, a follow button and an action
 * button. The follow and action clicks change the row's model in place (relationship,
 * interact_status), so a later rebind shows the same state. They then pass the request to the held
 * RecordingOnliveFragment and push a tracking event. After onReleaseView clears that fragment,
 * action labels stop being set and follow or interaction requests are skipped, but tracking still
 * fires.
 */
package com.bramevo.international.ui.live.adapter.interaction

import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toDisable
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemInteractionUserBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.bizview.LiveUserCard
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.interation.InteractionUserModel
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.UserRelationshipUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class LiveInteractionPopUserAdapter(mFragment: RecordingOnliveFragment?) : BaseQuickAdapter<InteractionUserModel, BaseViewHolder>(R.layout.item_interaction_user) {
    private var liveFragment: RecordingOnliveFragment? = mFragment

    override fun convert(helper: BaseViewHolder, item: InteractionUserModel) {
        val binding = helper.getBinding(ItemInteractionUserBinding::bind)

        // A null avatar becomes an empty URL, so the row falls back to the placeholder default
        // avatar built from the uid.
        ImageLoader.url2(binding.imgUserAvatar, item.avatar ?: "")
            .placeholder(AvatarUtils.getUserDefaultAvatar(item.uid.toString(), true))
            .into(binding.imgUserAvatar)

        binding.tvUserDesc.text = item.desc

        binding.tvUserName.text = item.name

        // Without a fragment, tvAction keeps whatever text it already had.
        liveFragment?.let { fragment ->
            when (item.interact.type) {
                "HEART" -> {
                    binding.tvAction.text = fragment.getString(R.string.bd_live_interaction_promo_high_value_viewer_heart)
                }

                "KISS" -> {
                    binding.tvAction.text = fragment.getString(R.string.bd_live_interaction_promo_high_value_viewer_kiss)
                }

                else -> {
                    // Any type other than HEART or KISS, including unknown or new ones, shows the
                    // poke label.
                    binding.tvAction.text = fragment.getString(R.string.bd_live_interaction_promo_high_value_viewer_poke)
                }
            }
        }

        // The follow listener is attached only while the button is visible and is set again on
        // every bind.
        if (UserRelationshipUtils.isFollowedHim(item.relationship)) {
            binding.imgFollow.toGone()
        } else {
            binding.imgFollow.toVisible()
            binding.imgFollow.setOnClickedListener {
                onFollowClick(it, binding, item)
            }
        }

        // Only status 0 enables the action. onInteractClick sets the status to 1, so rebinding the
        // same model keeps it disabled.
        binding.tvAction.isEnabled = item.interact_status == 0

        binding.tvAction.setOnClickedListener {
            onInteractClick(it, binding, item)
        }

        binding.imgUserAvatar.setOnClickedListener {
            onAvatarClick(it, item)
        }
    }

    private fun onAvatarClick(view: View?, model: InteractionUserModel) {
        LiveRoomInfoManager.getFragment()?.childFragmentManager?.let {
            // A positive hide_privilege_uid picks the five-argument show call. Otherwise the
            // two-argument form is used. If there is no fragment or child manager, nothing opens.
            if (model.hide_privilege_uid > 0) {
                LiveUserCard.show(
                    it, model.uid.toString(), true, null, false
                )
            } else {
                LiveUserCard.show(
                    it, model.uid.toString()
                )
            }
        }
    }

    private fun onFollowClick(view: View?, binding: ItemInteractionUserBinding, model: InteractionUserModel) {
        // The button hides at once, without waiting for the request. The relationship then maps 0
        // to 1 and any other value to 3.
        binding.imgFollow.toGone()
        // 添加关注
        model.relationship = if (model.relationship == 0) 1 else 3
        liveFragment?.addUserFollow(model.uid.toString(), model.from, true)

        //埋点
        val anchor_uid = LiveRoomInfoManager.getAnchorInfo().uid
        // The anchor uid string is parsed with a fallback of 0. The lid is null when there is no
        // room data. The interaction click sends the same event and differs only in
        // response_right.
        ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.LIVE_STAR_INTERACTION_GUIDE_CARD_BTN_CLICK, LiveRoomInfoManager.getLiveRoomData()?.lid, StringUtils.StringToLong(anchor_uid, 0L), response_right = "follow")
    }

    private fun onInteractClick(view: View?, binding: ItemInteractionUserBinding, it: InteractionUserModel) {
        // The button is disabled and the model is marked before sending, so a rebind of this model
        // shows it disabled.
        binding.tvAction.toDisable()
        it.interact_status = 1
        liveFragment?.sendInteraction(it.uid, it.interact.type, it.from)

        //埋点
        val anchor_uid = LiveRoomInfoManager.getAnchorInfo().uid
        ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.LIVE_STAR_INTERACTION_GUIDE_CARD_BTN_CLICK, LiveRoomInfoManager.getLiveRoomData()?.lid, StringUtils.StringToLong(anchor_uid, 0L), response_right = "interaction")
    }

    /**
     * Drops the fragment reference. From then on, binds and clicks skip every call that needs it.
     */
    fun onReleaseView() {
        this.liveFragment = null
    }


}
