package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.FileHttpResponseHandler
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.lion_tiger.bizview.VoiceLionTigerGameView
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.share_custom.AudioRoomShareDialogFragment
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.game_hat.model.FromUserModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceTopMarkModel
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.libpag.PAGImageView
import java.io.File

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(), IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener, PAGImageView.PAGImageViewListener {
    var roomId: Long = 0
    var chatExtraData: AudioRoomChatExtraData? = null

    fun refreshGameState() {
        val chatRoomInfoManager = VoiceChatRoomInfoManager.instance
        updateSeatsListView(chatRoomInfoManager.mCurrentAnchorMembers, null, FROM_CODE_REFRESH_WHOLE_SEATS)
        schedulePkTimeLayoutUpdate()
        getAllRoomMembersFromNet()
        // Any value other than 1 means no game is running: the game area is torn down and the
        // method returns before any game-specific layout is applied.
        if (chatRoomInfoManager.extraRoomData.isInBaiShunGame != 1){
            mViewBinding?.let {
                if (chatRoomInfoManager.extraRoomData.box_progress_data?.show == true) {
                    it.boxRootView.toVisible()
                    it.boxRootViewCopy.toGone()
                } else {
                    it.boxRootView.toGone()
                    it.boxRootViewCopy.toGone()
                }
                // Only the first child is checked, because a lion-tiger view is the only thing
                // added to frGameRoot and it must be released before the container is cleared.
                val gameView = it.frGameRoot.getChildAt(0)
                if (gameView is VoiceLionTigerGameView) {
                    gameView.onReleaseView()
                }
                it.frGameRoot.removeAllViews()
                it.frGameTips.toGone()
                it.frGameProgress.toGone()
                it.roomHeaderView.onGameEnd()
            }
            return
        }

        mViewBinding?.roomHeaderView?.onGameStart()

        when (chatRoomInfoManager.extraRoomData.gameNameBaiShun) {
            "ludo", "majiang" -> {
                mViewBinding?.apply {
                    if (chatRoomInfoManager.extraRoomData.box_progress_data?.show == true) {
                        boxRootView.toVisible()
                        boxRootViewCopy.toGone()
                    }
                    // The cast is optional, so if frGameRoot is not inside a ConstraintLayout the
                    // layout params are set to null rather than failing.
                    frGameRoot.layoutParams = (frGameRoot.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        dimensionRatio = "702:880"
                    }
                }
                presenter.getGameConfig(roomId, chatRoomInfoManager.extraRoomData.gameNameBaiShun, object :
                    FileHttpResponseHandler() {
                    override fun onProgress(progress: Int, currentLength: Int) {
                        super.onProgress(progress, currentLength)
                        // Download callbacks may arrive off the main thread, so view updates are
                        // posted as view tasks instead of touching the binding here.
                        postViewTask { updateGameProgress(progress) }
                    }

                    override fun onStart() {
                        super.onStart()
                        postViewTask { showGameLoadingIcon() }
                    }

                    override fun onSuccess(response: File?) {

                    }


                    private fun updateGameProgress(progress: Int) {
                        val currentProgress = mViewBinding?.gameProgressView?.progress?:0
                        // Progress is only written when it jumps more than two points past the
                        // bar, so small download callbacks do not redraw it; for example 40 then
                        // 41 then 43 leaves the bar at 40 until 43 arrives. A lower or equal value
                        // never moves it back.
                        if (progress - currentProgress > 2) {
                            mViewBinding?.gameProgressView?.progress = progress
                        }
                    }

                    private fun showGameLoadingIcon() {
                        val gameName: String? = VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun
                        if (gameName == "ludo") {
                            mViewBinding?.ivGameProgressIcon?.setImageResource(R.drawable.icon_voice_game_ludo)
                        } else if (gameName == "majiang") {
                            mViewBinding?.ivGameProgressIcon?.setImageResource(R.drawable.icon_voice_game_mahjong)
                        }
                        mViewBinding?.ivGameProgressBg?.setImageResource(R.drawable.icon_voice_game_loading_bg)
                        mViewBinding?.frGameProgress?.toVisible()
                    }
                })
            }

            "liontiger" -> {
                // Without an attached context the lion-tiger view cannot be built, so this branch
                // stops early; the header has already been switched to the game-start state.
                val context = context ?: return
                mViewBinding?.apply {
                    boxGuidePag.toGone()
                    val gameView = VoiceLionTigerGameView(context)
                    // The ratio is cleared here because the ludo and majiang branch sets a fixed
                    // 702:880 ratio that would otherwise remain on the container.
                    frGameRoot.layoutParams = (frGameRoot.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        dimensionRatio = null
                        marginStart = 12.dp2px(requireContext()).toInt()
                        marginEnd = 12.dp2px(requireContext()).toInt()
                    }
                    frGameRoot.addView(gameView)
                    gameView.initView(this@VoiceChatRoomFragment)
                    // The lion-tiger board and the ludo or majiang board use different box views:
                    // this one shows the copy and hides the main box, the other branch does the
                    // reverse.
                    if (chatRoomInfoManager.extraRoomData.box_progress_data?.show == true) {
                        boxRootView.toGone()
                        boxRootViewCopy.toVisible()
                    }
                }
            }

            else -> {}
        }
    }
    fun showRoomShareDialog() {
        if (activity != null && chatExtraData != null) {
            AudioRoomShareDialogFragment.show(childFragmentManager, chatExtraData)
        }
    }
    /**
     * PK 期间根据 target_room_mute 同步远端静音状态
     */
    fun syncPkRemoteMute() {
        val chatRoomInfoManager = VoiceChatRoomInfoManager.instance
        val pkSelfRoom = chatRoomInfoManager.extraRoomData.pkDataCache?.pkSelfRoom
        // Nothing is muted or unmuted when there is no PK self room or it has no remote user id.
        val remoteUserId = pkSelfRoom?.trtc_user_id ?: return
        VoiceChatRoomManager.instance.muteRemoteUser(
            remoteUserId,
            chatRoomInfoManager.extraRoomData.pkDataCache?.pkSelfRoom?.target_room_mute == 1
        )
    }

    fun postCrowdFundingReward() {
        // Repeated taps within the guarded interval are dropped so the reward event is posted at
        // most once per window.
        if (AudioUtils.isFastClickEvent(5420,5000)){
            return
        }
        LiveEventBus.get("key_event_crowd_funding_reward", Boolean::class.java).post(true)
    }

    fun postTargetViewAction(target: View?) {
        if (target == null) {
            return
        }
        postSafeRunOnUiThread { this.scrollToView(target) }
    }

    fun showTopMarkFromRoomData() {
        val roomData = VoiceChatRoomInfoManager.instance.roomData
        // Missing room data falls back to zero times and user id "0", so the top mark is still
        // shown with empty values.
        val topMarkModel = VoiceTopMarkModel(
            roomId.toString(), roomData?.top_ttl ?: 0,
            roomData?.top_queue_ttl ?: 0,
            0,
            FromUserModel(
                (roomData?.top_uid ?: 0L).toString(),
                "",
                roomData?.top_avatar
            )
        )
        voiceRoomListener.showTopMark(topMarkModel);
    }

    fun updateRedPointState() {
        val chatRoomInfoManager = VoiceChatRoomInfoManager.instance
        val roomLevel = chatRoomInfoManager.roomData?.room_level ?: 0
        // The manager-setting point needs all three: room level of at least 11, the note not yet
        // shown, and the current user owning the room.
        val isShowRedPoint = roomLevel >= MIN_LEVEL_STEALTH && !AudioPreferencesUtils.getVoiceRedPointShow(STRING_NOTE_SHOW_MANAGER_SETTING_11) && chatRoomInfoManager.isOneSelfRoomOwner()
        val isShowRechangeRedPoint = !AudioPreferencesUtils.getVoiceRedPointShow(STRING_NOTE_SHOW_RICH_INVISIBLE)
        // The menu point is shown if any single source wants it: unrewarded tasks, the
        // animation-setting note, the manager-setting note or the rich-invisible note.
        val showRedPoint = (chatRoomInfoManager.extraRoomData.un_rewarded_task_count > 0 || !AudioPreferencesUtils.getVoiceAnimationSettingRed() || isShowRedPoint || isShowRechangeRedPoint)
        setImPointVisible(showRedPoint)
    }

    fun showPartyLoading(isShow: Boolean, tips1: String?, tips2: String?) {
        mViewBinding?.apply {
            ivPartyLoading.visibility = if (isShow) View.VISIBLE else View.GONE
            llPartyLoadingTips.visibility = if (isShow) View.VISIBLE else View.GONE
            tvPartyEnd1.text = tips1
            tvPartyEnd2.text = tips2
            // Empty or null second tips hide their line even while the loading view is shown.
            tvPartyEnd2.visibility = if (tips2.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (isShow) {
                ImageLoader.res(fragmentActive, R.drawable.bg_voice_party_loading)
                    .into(ivPartyLoading)
                roomHeaderView.onShowPartyEndView()
            }
        }
    }

    companion object {
        /**
         *  填充原因：刷新房间座位
         */
        private const val FROM_CODE_REFRESH_WHOLE_SEATS = 3

        const val MIN_LEVEL_STEALTH = 11
        const val STRING_NOTE_SHOW_MANAGER_SETTING_11 = "VOICE_SHOW_MANAGER_SETTING_11"
        const val STRING_NOTE_SHOW_RICH_INVISIBLE = "VOICE_LIVE_SHOW_RICH_INVISIBLE"
        fun show(data: AudioRoomChatExtraData?, from:String, openType: Int, partyInfo: VoiceListExtraPartyInfo? = null) {
            // Opening requires either a positive party id or a positive room id; with neither,
            // nothing happens, and the microphone permission check runs before the room task.
            if ((partyInfo?.party_id?:0L) > 0 || (data?.room_id?:0L) > 0) {
                PermissionHelperUtils.checkMicroPhone(showRoomPermissionTask(data, partyInfo, from, openType))
            }
        }
    }
}
