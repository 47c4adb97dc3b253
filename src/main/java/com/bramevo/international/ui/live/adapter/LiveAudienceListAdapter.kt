/*
 * Binds each audience-list row from a LiveAudienceModel: the avatar, the rich-level icon and name
 * colour, the name, and a click handler that opens the user card. Rich styling goes through
 * RichResourceUtils. LiveInvisibleManager receives the uid, privilege_uid, avatar URL, header view
 * and hide status for the avatar. The card is shown through the fragment that LiveRoomInfoManager
 * currently holds.
 */
package com.bramevo.international.ui.live.adapter

import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLiveAudienceListBinding
import com.bramevo.international.ui.live.bizview.LiveUserCard
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveAudienceModel
import com.bramevo.international.ui.live.util.LiveInvisibleManager
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class LiveAudienceListAdapter(fragmentActive: IRequestHost) :
    BaseQuickAdapter<LiveAudienceModel, BaseViewHolder>(R.layout.item_live_audience_list) {

    /**
     * Kept from the constructor and passed to the avatar view with each item.
     */
    private val requestHost: IRequestHost = fragmentActive

    override fun convert(helper: BaseViewHolder, item: LiveAudienceModel?) {
        val itemBinding = helper.getBinding(ItemLiveAudienceListBinding::bind)
        // A null item binds nothing, so the row keeps whatever it showed before.
        item?.let {
            itemBinding.apply {
                liveIvAvatar.setDataToView(requestHost,item)
                RichResourceUtils.setRichIcon(it.uid.toString(),liveIvRich,
                    item.rich_card_level,item.rich_card_access_status,
                    helper.layoutPosition, true)
                // A missing rich level or access status counts as 0, and color_222222 is passed as
                // the colour argument.
                RichResourceUtils.setNameTextColor(liveTvName,item.rich_card_level ?: 0,item.rich_card_access_status?:0,R.color.color_222222)
                LiveInvisibleManager.setViewerAvatar(it.uid.toString(), it.privilege_uid.toString(),
                    it.avatar, liveIvAvatar.getHeaderView(), 5, item.private_club_hide_status ?: 0)
                liveTvName.text = it.name

                // The listener is replaced on every bind, so it always captures the row's current
                // item.
                root.setOnClickListener {
                    // users shown under a privilege id open no user card
                    if ((item.privilege_uid ?: 0L) > 0L) {
                        return@setOnClickListener
                    }
                    // This is reached only when privilege_uid is null or not positive, so the card
                    // opens with the plain uid. The fragment manager comes from
                    // LiveRoomInfoManager's fragment and is null when no fragment is held.
                    LiveUserCard.show(
                        LiveRoomInfoManager.getFragment()?.childFragmentManager,
                        if ((item.privilege_uid ?: 0L) > 0L) (item.privilege_uid
                            ?: 0L).toString() else item.uid.toString(),
                        false, item.name, LiveRoomInfoManager.isPlayingRoom(),
                        LiveProtos.Status.USERS_LIST, null, null, 0L, null, null,
                        item.private_club_hide_status?:0
                    )
                }
            }
        }
    }
}
