/*
 * Binds the private club hot-hosts list and picks one of three row states for each host from its
 * fields. A positive lid means the host is live now. An is_private_club_appointment of 1 shows a
 * booked time slot. Any other host shows the time since its last live with a follow button. Every
 * bind also sends a draw tracking event. The two refresh methods edit a matching model in the
 * adapter's data in place and call notifyItemChanged, so convert runs again and rebuilds the label
 * and button colours from the changed field.
 */
package com.bramevo.international.ui.live.adapter.private_club

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.svgaplayer.SVGADrawable
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLivePriavetClubHotHostsBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.model.private_club.LivePrivateClubHotHostsModel
import com.bramevo.international.ui.live.model.private_club.PrivateClubTicketModel
import com.bramevo.international.ui.live.util.TimeAgoUtils
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder
import java.util.Date

/**
 * mRequestHost is handed to ImageLoader.url for the avatar request.
 */
class LivePrivateClubHotHostsAdapter(val mRequestHost: IRequestHost) :
    BaseQuickAdapter<LivePrivateClubHotHostsModel, BaseViewHolder>(
        R.layout.item_live_priavet_club_hot_hosts
    ) {
    /**
     * item may be null. Every read below then falls back to an empty name, a zero count or a zero
     * lid, which sends a null item into the last-live branch with the follow1 button.
     */
    override fun convert(helper: BaseViewHolder, item: LivePrivateClubHotHostsModel?) {
        item?.let {
            // This runs on every bind, so a row that is scrolled back into view or refreshed
            // through notifyItemChanged reports the draw again.
            ProtoLiveUtils.pushMessage(
                LiveProtos.Event.PRIVATE_LIVE_LIST_LIVE_ROOM_DRAW,it.lid,it.uid,LiveProtos.LiveType.HOT_HOSTS
            )
        }
        val binding: ItemLivePriavetClubHotHostsBinding = helper.getBinding { ItemLivePriavetClubHotHostsBinding.bind(it) }
        // The placeholder depends on the uid; for a null item, uid.toString() yields "null".
        ImageLoader.url(mRequestHost, item?.avatar ?: "").placeholder(
            AvatarUtils.getUserDefaultAvatar(
                item?.uid.toString(), true
            )
        ).circle().into(binding.ivAvatar)
        binding.tvName.text = item?.name ?: ""
        // A missing hot count shows as "x0".
        binding.tvViewerCount.text = "x${item?.hot ?: 0}"
        // A positive lid selects the live layout; a null or zero lid falls through to the
        // appointment or last-live branches.
        if ((item?.lid ?: 0) > 0) {
            binding.tvDesc.text = mContext.getString(R.string.bd_live_private_list_Title_1)
            binding.tvBtn.text = mContext.getString(R.string.bd_live_private_list_hotlist_Join)
            binding.ivAvatarAnim.toVisible()
            binding.ivLiving.toVisible()
            // The animation is decoded from assets on every bind; a callback that arrives after
            // the holder has been rebound to another item is ignored.
            binding.ivAvatarAnim.tag = item
            SVGAParser(mContext).decodeFromAssets(
                "svga/svga_live_hot_hosts_item.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // This uses reference equality, so an equal but different model instance
                        // still counts as a different item.
                        if (binding.ivAvatarAnim.tag !== item) return
                        val drawable = SVGADrawable(videoItem)
                        binding.ivAvatarAnim.setImageDrawable(drawable)
                        binding.ivAvatarAnim.startAnimation()
                        binding.ivAvatarAnim.toVisible()
                    }

                    override fun onError() {
                    }
                })
            // The live state always uses white text on the start-center-end gradient, for both the
            // normal and the touched background.
            ShapeHelper.setTextColor(binding.tvBtn, R.color.white, R.color.white, R.color.white)
            ShapeHelper.setGradientColor(
                binding.tvBtn,
                R.color.live_private_club_more_host_start,
                R.color.live_private_club_more_host_center,
                R.color.live_private_club_more_host_end
            )
            ShapeHelper.setGradientTouchColor(
                binding.tvBtn,
                R.color.live_private_club_more_host_start,
                R.color.live_private_club_more_host_center,
                R.color.live_private_club_more_host_end
            )
        } else {
            // Clearing the tag makes any decode still pending from an earlier live bind fail the
            // identity check, so the hidden animation view is not restarted.
            binding.ivAvatarAnim.tag = null
            binding.ivAvatarAnim.toGone()
            binding.ivLiving.toGone()
            if (item?.is_private_club_appointment == 1) {
                // Server times are in seconds and become milliseconds here; for example, 90
                // becomes 90000. A missing private_club gives 0 for both ends.
                val appointment_start_time = (item?.private_club?.appointment_start_time ?: 0) * 1000
                val appointment_end_time = (item?.private_club?.appointment_end_time ?: 0) * 1000
                val todayForLong = DateUtils.isTodayForLong(appointment_start_time)
                val HHmm_start = DateUtils.format("HH:mm", appointment_start_time)
                val HHmm_end = DateUtils.format("HH:mm", appointment_end_time)
                // There are three formats. A slot on the same day shows only the hour range. A
                // slot up to the end of tomorrow adds a prefix label. A later slot puts the day of
                // month into a format string.
                binding.tvDesc.text = if (todayForLong) {
                    "$HHmm_start-$HHmm_end"
                } else if (!DateUtils.isBeyondTomorrow24(Date(appointment_start_time))) {
                    mContext.getString(R.string.bd_live_private_list_time_1) + " $HHmm_start-$HHmm_end"
                } else {
                    // For example, with "05 14:30" and "05 16:00", substring(0, 2) gives "05" for
                    // the template and substring(2) keeps " 14:30". The end part becomes " 16:00",
                    // so the text ends with " 14:30- 16:00".
                    val ddHHmm_start: String = DateUtils.format("dd HH:mm", appointment_start_time)
                    val ddHHmm_end: String = DateUtils.format("dd HH:mm", appointment_end_time)
                    String.format(
                        mContext.getString(R.string.bd_live_private_list_time_3), ddHHmm_start.substring(
                            0, 2
                        )
                    ) + ddHHmm_start.substring(2, ddHHmm_start.length) + "-" + ddHHmm_end.substring(
                        2, ddHHmm_end.length
                    )
                }
                // A subscribed host gets the muted Reserve_2 style. Any other value, including a
                // missing private_club, shows Reserve_1 on the gradient.
                if (item.private_club?.is_subscribe == 1L) {
                    binding.tvBtn.text = mContext.getString(R.string.bd_live_private_list_hotlist_Reserve_2)
                    ShapeHelper.setTextColor(
                        binding.tvBtn,
                        R.color.Color_Text02,
                        R.color.Color_Text02,
                        R.color.Color_Text02
                    )
                    ShapeHelper.setGradientColor(
                        binding.tvBtn,
                        R.color.Color_Bg02,
                        R.color.Color_Bg02,
                        R.color.Color_Bg02
                    )
                    ShapeHelper.setGradientTouchColor(
                        binding.tvBtn,
                        R.color.Color_Bg02,
                        R.color.Color_Bg02,
                        R.color.Color_Bg02
                    )
                } else {
                    binding.tvBtn.text = mContext.getString(R.string.bd_live_private_list_hotlist_Reserve_1)
                    ShapeHelper.setTextColor(binding.tvBtn, R.color.white, R.color.white, R.color.white)
                    ShapeHelper.setGradientColor(
                        binding.tvBtn,
                        R.color.live_private_club_more_host_start,
                        R.color.live_private_club_more_host_center,
                        R.color.live_private_club_more_host_end
                    )
                    ShapeHelper.setGradientTouchColor(
                        binding.tvBtn,
                        R.color.live_private_club_more_host_start,
                        R.color.live_private_club_more_host_center,
                        R.color.live_private_club_more_host_end
                    )
                }
            } else {
                // Passes the localized minute, hour and day labels to TimeAgoUtils before
                // formatting, on every bind.
                TimeAgoUtils.updateLanguage(
                    mContext.getString(R.string.live_follow_list_live_time_minute),
                    mContext.getString(R.string.live_follow_list_live_time_hours),
                    mContext.getString(R.string.live_follow_list_live_time_day)
                )
                // last_live_time is turned into a string and parsed back into a Long, with 0 as
                // the fallback. The seconds are then converted to milliseconds.
                val last_live_time = TimeAgoUtils.getTimeFormatText(
                    StringUtils.StringToLong((item?.last_live_time ?: 0).toString(), 0) * 1000
                )
                binding.tvDesc.text = mContext.getString(R.string.live_follow_list_live_tips) + ": $last_live_time"
                // A relationship of "1" or "3" shows follow2 in the muted style; any other value,
                // null included, shows follow1 on the gradient.
                if (item?.relationship == "1" || item?.relationship == "3") {
                    binding.tvBtn.text = mContext.getString(R.string.bd_live_private_list_hotlist_follow2)
                    ShapeHelper.setTextColor(
                        binding.tvBtn,
                        R.color.Color_Text02,
                        R.color.Color_Text02,
                        R.color.Color_Text02
                    )
                    ShapeHelper.setGradientColor(
                        binding.tvBtn,
                        R.color.Color_Bg02,
                        R.color.Color_Bg02,
                        R.color.Color_Bg02
                    )
                    ShapeHelper.setGradientTouchColor(
                        binding.tvBtn,
                        R.color.Color_Bg02,
                        R.color.Color_Bg02,
                        R.color.Color_Bg02
                    )
                } else {
                    binding.tvBtn.text = mContext.getString(R.string.bd_live_private_list_hotlist_follow1)
                    ShapeHelper.setTextColor(binding.tvBtn, R.color.white, R.color.white, R.color.white)
                    ShapeHelper.setGradientColor(
                        binding.tvBtn,
                        R.color.live_private_club_more_host_start,
                        R.color.live_private_club_more_host_center,
                        R.color.live_private_club_more_host_end
                    )
                    ShapeHelper.setGradientTouchColor(
                        binding.tvBtn,
                        R.color.live_private_club_more_host_start,
                        R.color.live_private_club_more_host_center,
                        R.color.live_private_club_more_host_end
                    )
                }
            }
        }
    }
    /**
     * Scans data in order, updates only the first row whose uid matches and redraws just that row;
     * an unknown uid changes nothing.
     */
    fun refreshRelationship(uid: Long, relationship: String) {
        for ((index, model) in this.data.withIndex()) {
            if (model.uid == uid) {
                model.relationship = relationship
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * A null model is ignored. Uids are matched by comparing the host's uid as text with the
     * ticket's uid. When private_club is null, the flag is not stored but the row is still
     * redrawn.
     */
    fun refreshTicketStatus(model: PrivateClubTicketModel?) {
        model?.let {
            for ((index, hostsModel) in this.data.withIndex()) {
                if (hostsModel.uid.toString() == model.uid) {
                    hostsModel.private_club?.is_subscribe = model.is_subscribe
                    notifyItemChanged(index)
                    break
                }
            }
        }
    }
}
