/*
 * Binds one ranking row. Ranks 1 to 3 get a medal image, and other ranks get a number. The row
 * also shows the avatar, the name and a compact score. The source icon and the rich-card badge
 * depend on the parent tab type in rankType. Each view is either reset or set again on every bind,
 * so a recycled row never keeps state from its last position.
 */
package com.bramevo.international.ui.room_rank.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toCompactString
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemRankListBinding
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.bramevo.international.ui.room_rank.constant.RankConstants.ParentTabType
import com.bramevo.international.ui.room_rank.model.FragmentPackageModel
import com.bramevo.international.ui.room_rank.model.RankItemModel
import com.bramevo.international.ui.room_rank.util.RoomRankAvatarUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class RankListAdapter(val requestHost: IRequestHost?,
                      val rankType: FragmentPackageModel? = null)
    : BaseQuickAdapter<RankItemModel, BaseViewHolder>(R.layout.item_rank_list) {
    override fun convert(helper: BaseViewHolder, item: RankItemModel) {
        val binding = helper.getBinding(ItemRankListBinding::bind)
        binding.apply {
            // Both rank views start hidden, so a reused row shows only the one that the when below
            // makes visible.
            tvRank.toGone()
            ivRank.toGone()

            // For example, rank 2 shows the second-place icon. Rank 12 shows the text "12". Rank 0
            // or a negative rank also falls to the text branch.
            when(item.rank){
                1->{
                    ivRank.toVisible()
                    ivRank.setImageResource(R.drawable.icon_room_rank_first)
                }
                2->{
                    ivRank.toVisible()
                    ivRank.setImageResource(R.drawable.icon_room_rank_second)
                }
                3->{
                    ivRank.toVisible()
                    ivRank.setImageResource(R.drawable.icon_room_rank_thrth)
                }
                else->{
                    tvRank.toVisible()
                    tvRank.text=item.rank.toString()
                }
            }

            headerView.setDataToView(requestHost, item)
            RoomRankAvatarUtils.loadRankAvatarInto(headerView.headerView,item)
            tvName.text=item.name

            tvScore.text=item.score.toCompactString(1)
            // A null rankType, or any other parent tab type such as TAB_TYPE_ONLINE, hides the
            // rich badge and clears the source icon.
            when(rankType?.parentTabType){
                ParentTabType.TAB_TYPE_RECEIVE_GIFT->{
                    ivRich.toGone()
                    ivSource.setImageResource(R.drawable.icon_room_rank_receive_gift_source)
                }
                ParentTabType.TAB_TYPE_SEND_GIFT->{
                    ivSource.setImageResource(R.drawable.icon_room_rank_send_gift_source)
                    // The badge is drawn only when neither hide flag equals 1. In that case, the
                    // uid, level, access status and row position go to RichResourceUtils.
                    if (item.hide_status != 1 && item.private_club_hide_status != 1){
                        RichResourceUtils.setRichIcon(
                            item.uid.toString(),
                            ivRich,
                            item.rich_card_level,
                            item.rich_card_access_status,
                            helper.layoutPosition,
                            true,
                        )
                    }else{
                        ivRich.toGone()
                    }
                }
                else ->{
                    ivRich.toGone()
                    ivSource.setImageDrawable(null)
                }
            }
            // A null or empty country_icon hides the flag view. The elvis fallback below exists
            // only for the nullable type, because this check has already ruled out null.
            if (item.country_icon?.isNotEmpty() == true){
                ivCountry.toVisible()
                ImageLoader.url(requestHost,item.country_icon ?: "").into(ivCountry)
            }else{
                ivCountry.toGone()
            }
        }
    }
}
