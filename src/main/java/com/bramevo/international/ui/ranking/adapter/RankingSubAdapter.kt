/*
 * Binds ranking list rows to their item views and decides what a tap on a row's avatar opens. The
 * constructor picks one row layout for the whole adapter from rankingId, and convert sends each
 * type-3 row to the family binder or the user binder on that same test. The binders fill in name,
 * rank, score, coin icon and images, then attach a tap listener. That listener hands off to
 * companion handlers, which first shrink any open voice room or playing room and then open a live
 * room, a voice room, a profile or a family page. The handlers read app-wide singletons rather
 * than adapter state, except for isSquare and F.
 */
package com.bramevo.international.ui.ranking.adapter

import android.content.Context
import android.view.View
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.UiUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toCompactString
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.manager.ActivityManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemRankingFamilyUserBinding
import com.bramevo.international.databinding.ItemRankingUserBinding
import com.bramevo.international.ui.family.fragment.FamilyInfoFragment
import com.bramevo.international.ui.family.fragment.JoinFamilyFragment
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.ranking.bizview.RankingHeaderPendantView
import com.bramevo.international.ui.ranking.model.RankingUserEntity
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.user.UserInfo
import com.bramevo.library.adapter.base.BaseMultiItemQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * rankingId decides both the row layout and the binder, so the two always match. isSquare switches
 * both the avatar style and the tap route for user rows. coinRes is a drawable resource id that is
 * set on every row's coin image.
 */
class RankingSubAdapter(context: Context?, val rankingId: Int, val isSquare: Boolean, val coinRes: Int) : BaseMultiItemQuickAdapter<MultiBaseItem, BaseViewHolder>(null) {

    /**
     * Because rankingId is a val, the layout chosen here holds for the adapter's whole life.
     */
    init {
        F = context
        // ranking 5 is the family ranking, item view type 3 is a list item
        if (this.rankingId == 5) {
            J(3, R.layout.item_ranking_family_user)
        } else {
            J(3, R.layout.item_ranking_user)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiBaseItem?) {
        // Null items and rows of any other view type are left as they are. The cast assumes every
        // type-3 item is a RankingUserEntity, so any other item type would throw
        // ClassCastException.
        if (helper.itemViewType == 3 && item != null) {
            if (rankingId == 5) {
                bindFamilyUserItem(helper, item as RankingUserEntity)
            } else {
                bindUserItem(helper, item as RankingUserEntity)
            }
        }
    }

    fun bindUserItem(helper: BaseViewHolder, item: RankingUserEntity) {
        val binding = helper.getBinding(ItemRankingUserBinding::bind)
        binding.tvUserName.text = item.name
        binding.tvRankingNum.text = item.rank.toString()
        binding.tvCoins.text = item.score.toCompactString(1)
        // Every row shows the same coin icon, taken from the adapter's constructor argument rather
        // than from the item.
        binding.imgCoins.setImageResource(coinRes)
        ImageLoader.url2(binding.imgUserNationFlag, item.country_icon).into(binding.imgUserNationFlag)
        RichResourceUtils.setRichIcon(null, binding.imgUserRich, item.rich_card_level, item.rich_card_access_status, helper.layoutPosition)

        // 视频区RankingHeaderPendantView视图
        // 方圆区有自定义边框 使用自定义方法
        if (isSquare) {
            binding.itemUserAvatar.setSquareHeaderPendantView(item.avatar)
        } else {
            binding.itemUserAvatar.setHeaderPendantView(item.avatar, item.avatar_pendant?.icon, item.avatar_pendant?.apng, item.unique_id.toString(), item.hide_status)
        }

        // A hide_status of 1 hides the rich icon and the flag. onUserAvatarClicked also ignores
        // taps on such rows.
        if (item.hide_status == 1) {
            binding.imgUserRich.toGone()
            binding.imgUserNationFlag.toGone()
        } else {
            binding.imgUserNationFlag.toVisible()
        }

        // The listener is set again on every bind, so a recycled holder's tap always refers to the
        // item bound last.
        binding.itemUserAvatar.setOnClickedListener {
            onUserAvatarClicked(item, this, binding, it)
        }
    }

    fun bindFamilyUserItem(helper: BaseViewHolder, item: RankingUserEntity) {
        val binding = helper.getBinding(ItemRankingFamilyUserBinding::bind)
        binding.tvUserName.text = item.name
        binding.tvRankingNum.text = item.rank.toString()
        binding.tvCoins.text = item.score.toCompactString(1)
        binding.imgCoins.setImageResource(coinRes)
        ImageLoader.url2(binding.imgUserNationFlag, item.country_icon).into(binding.imgUserNationFlag)
        ImageLoader.url2(binding.imgUserFamilyBadge, item.family_badge_icon).into(binding.imgUserFamilyBadge)
        binding.tvUserFamilyBadge.text = item.family_badge_name
        // For example, a member count of 12 and a limit of 20 are shown as "12/20".
        binding.tvUserCount.text = item.family_member_count.toString() + "/" + item.family_member_count_limit

        // Family rows always use the square avatar, whatever isSquare is.
        binding.itemUserAvatar.setSquareHeaderPendantView(item.avatar)

        binding.itemUserAvatar.setOnClickedListener {
            onFamilyAvatarClicked(item, this, it)
        }
    }

    companion object {
        private fun onUserAvatarClicked(item: RankingUserEntity, fragment: RankingSubAdapter, binding: ItemRankingUserBinding, it: View) {
            // Hidden users and an active recording room both end the tap before any room or page
            // is touched.
            if (item.hide_status == 1) return
            if (LiveRoomInfoManager.isRecordingRoom()) return

            // Square-area order: float the voice room, leave the playing room, then open the voice
            // room for item.room_id. The return means live_id and the profile path are never
            // checked here.
            if (fragment.isSquare) {
                // 1.检测是否有语聊房
                if (VoiceChatRoomManager.getInstance().isAudioRoomOn && VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                    VoiceChatRoomManager.getInstance().showFloatWindow(true);
                }
                // 2.是否在黑马旁观
                if (LiveRoomInfoManager.isPlayingRoom()) {
                    val playingFragment = LiveRoomInfoManager.getFragment();
                    if (playingFragment is PlayingOnliveFragment && !playingFragment.checkIfNeedShowNotOutTips()) {
                        playingFragment.exitPlayingAndShowFloat()
                    }
                }

                // 3.延迟500ms执行是否可以跳转
                AppInfo.getUIHandler().postDelayed({
                    showVoiceRoomForUser(item);
                }, 500)
                return
            }

            // Outside the square area, live_id > 0 wins, then room_id > 0, then the profile. For
            // example, live_id 0 and room_id 42 opens voice room 42 after 500 ms, and the floating
            // and exit steps below are skipped.
            if (item.live_id > 0) {
                // The room data carries "OVERALL_RANK" as its source string, and the ranked user's
                // unique_id is passed as a string.
                val roomInfo = LiveRoomData(item.live_id, "OVERALL_RANK", item.unique_id.toString(), item.name, item.avatar, null, null)
                roomInfo.source = 0
                roomInfo.sourceStr = "OVERALL_RANK"
                PlayingOnliveFragment.show(binding.root.context, roomInfo)
                return
            }

            // 如果不是视频区
            // 1.检测是否有语聊房
            if (item.room_id > 0) {
                AppInfo.getUIHandler().postDelayed({
                    showVoiceRoomForRoomId(item)
                }, 500)
                return
            }

            // 2.检测是否有语聊房
            if (VoiceChatRoomManager.getInstance().isAudioRoomOn && VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                VoiceChatRoomManager.getInstance().showFloatWindow(true);
            }
            // 3.是否在黑马旁观
            if (LiveRoomInfoManager.isPlayingRoom()) {
                val playingFragment = LiveRoomInfoManager.getFragment();
                if (playingFragment is PlayingOnliveFragment && !playingFragment.checkIfNeedShowNotOutTips()) {
                    playingFragment.exitPlayingAndShowFloat()
                }
            }
            // This is reached only when the user is in neither a live room nor a voice room, after
            // any current room has been floated or exited.
            ProfileFragment.showFromUid(binding.root.context, item.unique_id.toString(), 325)
        }

        private fun onFamilyAvatarClicked(item: RankingUserEntity, fragment: RankingSubAdapter, it: View) {
            // Family taps have no hide_status check. Only an active recording room stops them.
            if (LiveRoomInfoManager.isRecordingRoom()) return
            // 1.检测是否有语聊房
            if (VoiceChatRoomManager.getInstance().isAudioRoomOn && VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                VoiceChatRoomManager.getInstance().showFloatWindow(true);
            }
            // 2.是否在黑马旁观
            if (LiveRoomInfoManager.isPlayingRoom()) {
                val playingFragment = LiveRoomInfoManager.getFragment();
                if (playingFragment is PlayingOnliveFragment && !playingFragment.checkIfNeedShowNotOutTips()) {
                    playingFragment.exitPlayingAndShowFloat()
                }
            }

            // A family row's unique_id is compared with the logged-in user's family id. A match
            // opens the user's own family info. A mismatch, or a null family_info, opens the join
            // page tagged with the FAMILY_RANK source.
            val familyInfo = UserInfo.getInstance().getLoginUserInfo().family_info
            if (familyInfo != null && familyInfo.getFamily_id() == item.unique_id) {
                FamilyInfoFragment.show(fragment.F, item.unique_id)
            } else {
                JoinFamilyFragment.show(fragment.F, item.unique_id, LiveProtos.Source.FAMILY_RANK)
            }
        }

        private fun showVoiceRoomForUser(item: RankingUserEntity) {
            // The activity is read when the delayed task runs, not when the tap happened. A null
            // or unusable activity skips the call without any error.
            val topActivity = ActivityManager.currentActivity
            if (topActivity != null && UiUtils.isActivityAviable(topActivity)) {
                VoiceChatRoomManager.getInstance().showVoiceRoom(topActivity, item.room_id, "OVERALL_RANK", 1);
            }
        }

        private fun showVoiceRoomForRoomId(item: RankingUserEntity) {
            val topActivity = ActivityManager.currentActivity
            if (topActivity != null && UiUtils.isActivityAviable(topActivity)) {
                VoiceChatRoomManager.getInstance().showVoiceRoom(topActivity, item.room_id, "OVERALL_RANK", 1)
            }
        }
    }
}
