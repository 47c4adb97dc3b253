package com.bramevo.international.ui.voice.chat_room

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.ProfileData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.adapter.VoiceRoomMsgContentAdapter
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.guard.UserGuardAnimItemModel
import com.bramevo.international.ui.voice.modle.AudioEntranceModel
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.ui.voice.utils.MsgContentUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter?, FragmentAudioRoomBinding?>(),
    IShowDialog,
    PlayGifObserver.IPlayGifObserver,
    NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener,
    PAGImageView.PAGImageViewListener {
    var isLoadingMembers = false
    var micAnimator: AnimatorSet? = null
    var animatorSet: AnimatorSet? = null

    var msgContentAdapter: VoiceRoomMsgContentAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    var chatExtraData: AudioRoomChatExtraData? = null

    val addMsgObserver: Observer<ChattingModel>

    /**
     * 更新切换新消息按钮的显示状态
     */
    fun updateNewMsgView(showNewMsgView: Boolean, goneNewMsgView: Boolean) {
        var findLastCompletelyVisibleItemPosition = -1
        if (layoutManager != null) {
            findLastCompletelyVisibleItemPosition =
                layoutManager!!.findLastCompletelyVisibleItemPosition()
        }
        // Counts as scrolled up only when a last fully visible row exists and is above the final
        // item; an empty adapter gives a limit of -1, so nothing counts as scrolled up.
        if (findLastCompletelyVisibleItemPosition != -1 && findLastCompletelyVisibleItemPosition < (if (msgContentAdapter != null) msgContentAdapter!!.itemCount else 0) - 1) {
            // While the reader is scrolled up, auto-scroll to the newest message is switched off
            // so incoming messages do not pull the list away from them.
            VoiceChatRoomInfoManager.Companion.getInstance().getExtraRoomData()
                .setAutoSmoothLastPosition(false)
            if (showNewMsgView) {
                if (mViewBinding != null && mViewBinding!!.skipNewMsg != null) {
                    mViewBinding!!.skipNewMsg!!.visibility = View.VISIBLE
                }

                val ownerData = VoiceChatRoomInfoManager.Companion.getInstance().ownerData
                if (ownerData != null) {
                    ProtoAudioRoomUtils.roomNewMsgBtnShow(
                        VoiceChatRoomInfoManager.Companion.getInstance()
                            .roomId, ownerData.uid
                    )
                }
            }
        } else {
            // Back at the bottom, or with no measurable position, auto-scroll is switched back on.
            VoiceChatRoomInfoManager.Companion.getInstance().getExtraRoomData()
                .setAutoSmoothLastPosition(true)
            // Hiding is opt-in, so a caller can restore auto-scroll while leaving the button as it
            // is.
            if (goneNewMsgView && mViewBinding != null && mViewBinding!!.skipNewMsg != null) {
                mViewBinding!!.skipNewMsg!!.visibility = View.GONE
            }
        }
    }

    fun resetRoomMembers() {
        // Clears the seats with an empty list and a count of zero instead of null, so later code
        // can keep iterating the seat data.
        updateAnchorMembers(ArrayList<RoomMember>(0), 0)
        if (mViewBinding != null) {
            mViewBinding!!.roomHeaderView?.setAudienceData(null, 0)
        }
    }

    fun exitRoom() {
        // Each release step runs in order inside one try; an exception stops the remaining steps,
        // including finishing the activity, and is only printed.
        try {
            if (mViewBinding != null) {
                mViewBinding!!.roomHeaderView?.onRelease()
            }
            releaseResources()
            // The observer must be removed here because the event bus keeps it past this
            // fragment's view.
            LiveEventBus.get<ChattingModel?>("add_msg", ChattingModel::class.java)
                .removeObserver(addMsgObserver)
            closeBeInviteAnchorDialog()
            VoiceChatRoomManager.Companion.getInstance().unRegisterVoiceRoomListener()
            VoiceChatRoomInfoManager.Companion.getInstance().releaseFragment()
            ChatManager.getInstance().unregisterIMStatusListener(imStatusListener)
            NetworkChangeReceiver.removeNetWorkStatusListener(this)
            val activity: Activity? = getActivity()
            if (activity != null) {
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun postDelayedRefresh() {
        // Only reschedules while a member load is marked in progress; otherwise the call does
        // nothing.
        if (!isLoadingMembers) {
            return
        }
        postDelaySafeRunOnUiThread(Runnable { onDelayedRefresh(this) }, 2000)
    }

    fun startPkCountDownAnim() {
        if (mViewBinding != null) {
            // A countdown of zero or below hides the badge and starts no animation.
            if (VoiceChatRoomInfoManager.Companion.getInstance()
                    .getExtraRoomData().voicePkCountDown <= 0
            ) {
                mViewBinding!!.imPkTimeRoot.toGone()
                return
            }
            mViewBinding!!.imPkTimeRoot.toVisible()
            mViewBinding!!.imPkTime.setImageResource(
                AudioUtils.Companion.getPkCountAnimResWithTime(
                    VoiceChatRoomInfoManager.Companion.getInstance().getExtraRoomData()
                        .voicePkCountDown
                )
            )
            // Scales from half size, overshoots to 1.3 and settles at 1.0 over 300 ms, both axes
            // together.
            val animatorX = ObjectAnimator.ofFloat(
                mViewBinding!!.imPkTime,
                "scaleX", 0.5f, 1.3f, 1.0f
            )
            val animatorY = ObjectAnimator.ofFloat(
                mViewBinding!!.imPkTime,
                "scaleY", 0.5f, 1.3f, 1.0f
            )
            // The previous animation is cancelled first so quick successive ticks do not stack
            // scale animations on the same view.
            if (micAnimator != null) {
                micAnimator!!.cancel()
            }
            micAnimator = AnimatorSet()
            micAnimator!!.play(animatorX).with(animatorY)
            micAnimator!!.duration = 300
            micAnimator!!.start()
        }
    }

    fun showEntranceEffects() {
        val is_into_invisible: Int? = VoiceChatRoomInfoManager.Companion.getInstance()
            .getExtraRoomData().rich_chatlive_into_invisible
        // Entrance effects run unless invisible entry is explicitly 1; a null flag counts as
        // visible.
        if (is_into_invisible == null || is_into_invisible != 1) {
            val joinRecommendUserId = VoiceChatRoomManager.Companion.getInstance()
                .joinRecommendUser?.uid ?: 0L
            // The recommend-join welcome is queued only when the recommending user has a positive
            // uid and is still in the room.
            if (joinRecommendUserId > 0 && VoiceChatRoomInfoManager.Companion.getInstance()
                    .isInRoom(VoiceChatRoomManager.Companion.getInstance().joinRecommendUser?.uid.toString())
            ) {
                val entranceModel = AudioEntranceModel()
                entranceModel.welcome_join = 1
                entranceModel.welcome_join_tips =
                    ResourceUtils.getString(R.string.bd_bd_explore_online_Voice_2)
                entranceModel.welcome_join_user = VoiceChatRoomManager.Companion.getInstance()
                    .joinRecommendUser
                getPresenter()?.effectManager?.addEntranceEffect(entranceModel)
            }
            val extraRoomData = VoiceChatRoomInfoManager.Companion.getInstance().getRoomData()
            // The user's own entrance effect is always queued when visible entry applies, even if
            // room data is null and every field is null.
            val entranceModel = AudioEntranceModel(
                extraRoomData?.full_effects_time,
                extraRoomData?.wealth_level_badge_icon_small,
                extraRoomData?.msg_animation
            )
            val data = ProfileData()
            data.name = UserInfo.getInstance().loginUserInfo.name
            entranceModel.userData = data
            entranceModel.entranceMp4 = extraRoomData?.full_effects
            getPresenter()?.effectManager?.addEntranceEffect(entranceModel)
            val isRoomAdmin =
                VoiceChatRoomInfoManager.Companion.getInstance().isOneSelfRoomManager()
            val isSuper = VoiceChatRoomInfoManager.Companion.getInstance().isRoomSuperManager()
            // Room managers and super managers are not shown the welcome message.
            if (!isRoomAdmin && !isSuper) {
                VoiceChatRoomManager.Companion.getInstance().insertWelcomeMsg()
            }
        }
    }

    fun hideGiftGuide() {
        // The key is per user, so each account on the device sees the guide once.
        val guideKey =
            AudioPreferencesUtils.GUIDE_VOICE_ROOM_GIFT + "_" + UserInfo.getInstance().userId
        if (animatorSet != null) {
            animatorSet!!.cancel()
            animatorSet = null
        }
        if (mViewBinding != null && mViewBinding!!.giftGuideView != null) {
            mViewBinding!!.giftGuideView.toGone()
        }
        // Marked as shown even when the view was never visible, so the guide is not offered again.
        AudioPreferencesUtils.setHasShowGuide(guideKey, true)
    }

    fun refreshGuardAnim() {
        var effects: List<UserGuardAnimItemModel?>? = null
        // Every current anchor starts with an empty effect, so seats whose guard animation ended
        // are cleared rather than keeping the old one.
        val effectMap = HashMap<String?, UserGuardAnimItemModel?>()
        for (model in VoiceChatRoomInfoManager.Companion.getInstance()
            .getCurrentAnchorMembersCopy()) {
            val userGuardAnimItem = UserGuardAnimItemModel(model?.uid, null)
            effectMap[model?.uid.toString()] = userGuardAnimItem
        }
        if (VoiceChatRoomInfoManager.Companion.getInstance().getExtraRoomData()
                .guard_anim_list
                .also({ effects = it }) != null
        ) {
            // Entries from the guard list replace the empty placeholders for the same uid; uids
            // not seated are still passed on.
            for (model in effects!!) {
                effectMap[model?.uid.toString()] = model
            }
        }
        for ((uid, value) in effectMap) {
            if (mViewBinding != null) {
                mViewBinding!!.seatListView?.onGuardAnimChange(value?.effect, value?.uid.toString())
            }
        }
    }

    fun setImPointVisible(visible: Boolean) {
        if (mViewBinding != null) {
            mViewBinding!!.imPoint.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun updateGiftBeans(chattingModel: ChattingModel?) {
        // Only gift messages of type 247 update beans; other types leave both seats and header
        // untouched.
        if (chattingModel?.msgType == 247) {
            val giftMsgExtra: LiveMsgGiftMsgExtra? = MsgContentUtils.formatData(chattingModel)
            if (giftMsgExtra != null && giftMsgExtra.to != null) {
                val to = giftMsgExtra.to
                if (mViewBinding != null) {
                    if (mViewBinding!!.seatListView != null) {
                        if (mViewBinding!!.seatListView!!.mData != null) {
                            var i = 0
                            // Every seat matching the recipient uid is updated; the index i is the
                            // seat position passed to the per-item refresh.
                            for (model: RoomMember? in mViewBinding!!.seatListView!!.mData!!) {
                                if (to!!.uid == model!!.uid) {
                                    model.beans = giftMsgExtra.room_beans
                                    if (mViewBinding != null) mViewBinding!!.seatListView?.onItemBeansChange(
                                        i
                                    )
                                }
                                i++
                            }
                        }
                    }
                }
            }
            if (mViewBinding != null) {
                // The header total is refreshed even when the gift data could not be parsed, in
                // which case null is passed.
                mViewBinding!!.roomHeaderView?.updateRankBeanView(giftMsgExtra?.total_beans)
            }
        }
    }
}
