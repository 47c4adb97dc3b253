package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.live.gift.animation.AnimationListenerAdapter
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.AudioConstant
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.modle.EventDetailEnd
import com.bramevo.international.ui.voice.modle.EventDetailHeartbeat
import com.bramevo.international.ui.voice.modle.EventDetailPartyEnd
import com.bramevo.international.ui.voice.modle.EventDetailStart
import com.bramevo.international.ui.voice.modle.EventDetailSwitch
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceRoomPartyInfo
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener,
    PAGImageView.PAGImageViewListener {

    companion object {
        fun show(
            data: AudioRoomChatExtraData?,
            from: String,
            openType: Int,
            partyInfo: VoiceListExtraPartyInfo? = null
        ) {
            if ((partyInfo != null && partyInfo.party_id > 0)
                || (data != null && data.room_id > 0)
            ) {
                PermissionHelperUtils.checkMicroPhone(
                    MicPermissionShowCallback(
                        data,
                        partyInfo,
                        from,
                        openType
                    )
                )
            }
        }
    }

    /**
     * 当前参数信息
     */
    var roomId = 0L
    var chatExtraData: AudioRoomChatExtraData? = null
    var enterFrom = "UNKNOWN"
    var guideState = 0
    var hasPlayedIntro = false

    /**
     * 动画是否播放
     */
    var fullScreenAnimPlaying = false

    // 游戏状态变化时刷新麦位与游戏提示
    fun updateGameTips(type: Int) {
        updateSeatsListView(
            VoiceChatRoomInfoManager.getInstance().mCurrentAnchorMembers,
            null,
            3
        )
        schedulePkTimeLayoutUpdate()
        getAllRoomMembersFromNet()
        if (type == 1) {
            mViewBinding?.ivGameTipsBg?.setImageResource(R.drawable.icon_voice_game_loading_bg)
            mViewBinding?.frGameTips?.toVisible()
        } else {
            mViewBinding?.frGameTips?.toGone()
        }
    }

    /**
     * 语音派对结束
     */
    fun onVoicePartyEnd(eventDetailEnd: EventDetailEnd?) {
        // Listeners, hosts already on the mic, users who stayed with their original room and users
        // who joined the party while on the mic all drop their party state here, and the header
        // and party list are redrawn without party data.
        if (!VoiceChatRoomInfoManager.getInstance().isVoiceParty || VoiceChatRoomInfoManager.getInstance().isOneSelfOnMic ||
                VoiceChatRoomInfoManager.getInstance().isFollowOriginalRoom ||
                VoiceChatRoomInfoManager.getInstance().isOnMicJoinVoiceParty
        ) {
            VoiceChatRoomInfoManager.getInstance().partyInfo = null
            VoiceChatRoomInfoManager.getInstance().roomJoinVoiceParty = false
            VoiceChatRoomInfoManager.getInstance().partyInfoOfRoom = null
            VoiceChatRoomInfoManager.getInstance().partyExtraOfRoom = null
            mViewBinding?.roomHeaderView?.setRoomInfo(fragmentActive, childFragmentManager)
            updatePartyListVisibility(null, null, needRefreshData = true)
        }
    }

    /**
     * 语音派对心跳
     */
    fun onVoicePartyHeartBeat(eventDetailHeartbeat: EventDetailHeartbeat?) {
        if (eventDetailHeartbeat != null && eventDetailHeartbeat.check == 1) {
            _mvpPresenter?.requestVoicePartyHeartBeat()
        }
    }

    /**
     * 语音派对关闭，会关闭房间
     */
    fun onVoicePartyPartyEnd(eventDetailSwitch: EventDetailPartyEnd?) {
        // Runs only while inside a party that this room did not join as a non-party room.
        // Listeners lose the whole room, because closing the party also closes the rooms under it,
        // while a user on the mic keeps the room and only loses the party data.
        if (VoiceChatRoomInfoManager.getInstance().isVoiceParty &&
            !VoiceChatRoomInfoManager.getInstance().isJoinNotVoiceParty
        ) {
            if (!VoiceChatRoomInfoManager.getInstance().isOneSelfOnMic) {
                // 观众，关闭派对说明要关闭派对下面的房间
                val partyLoadingTips: String = getString(R.string.bd_voice_party_channel_none_copy2)
                showPartyLoading(true, partyLoadingTips, "")
                VoiceChatRoomManager.getInstance().leaveVoiceParty(null)
                // The party is left first and the TRTC session is closed afterwards. The loading
                // tip has already been shown, so the screen stays covered during teardown.
                VoiceChatRoomManager.getInstance().closeTrtc()
            } else {//用户自己
                VoiceChatRoomInfoManager.getInstance().partyInfo = null
                VoiceChatRoomInfoManager.getInstance().partyExtraOfRoom = null
                VoiceChatRoomInfoManager.getInstance().partyInfoOfRoom = null
                mViewBinding?.roomHeaderView?.setRoomInfo(fragmentActive, childFragmentManager)
            }
        }
    }

    /**
     * 刷新派对相关数据
     */
    fun onVoicePartyRefresh(eventDetailSwitch: VoiceRoomPartyInfo?) {
        mViewBinding?.roomHeaderView?.setRoomInfo(fragmentActive, childFragmentManager)
        // The list is opened automatically only once per party start. The first time, the flag is
        // set to true and a close time of 5 seconds is passed. Later refreshes get null and leave
        // the list as it is.
        val isManual = VoiceChatRoomInfoManager.getInstance().isShowVoicePartyInfoList.let {
            !it && VoiceChatRoomInfoManager.getInstance().isVoicePartyStart
        }
        val autoCloseSecond = if (isManual) {
            VoiceChatRoomInfoManager.getInstance().isShowVoicePartyInfoList = true
            5L
        } else {
            null
        }

        // The list is shown only when the automatic open applies and the room's party has at least
        // one program. With no programs, needShow is false even on the first refresh.
        val needShow =
            (!VoiceChatRoomInfoManager.getInstance().partyInfoOfRoom?.programs.isNullOrEmpty() && isManual)
        updatePartyListVisibility(needShow, autoCloseSecond, needRefreshData = true)
        if (VoiceChatRoomInfoManager.getInstance().isVoicePartyStart) {
            mViewBinding?.run {
                topMarkView.isShowVoiceParty = true
                topMarkView.toGone()
            }
        }
    }

    /**
     * 派对开始
     */
    fun onVoicePartyStart(eventDetailSwitch: EventDetailStart?) {
        // This is marked before the mic check, so the room counts as having joined the party even
        // when the user stays on the mic and no rejoin happens.
        VoiceChatRoomInfoManager.getInstance().roomJoinVoiceParty = true//标记房间进入了派对

        //不在麦上时直接加入派对房间
        if (!VoiceChatRoomInfoManager.getInstance().isOneSelfOnMic) {
            VoiceChatRoomInfoManager.getInstance().partyInfo =
                VoiceListExtraPartyInfo(eventDetailSwitch?.party_id ?: 0)
            arguments?.putString(AudioConstant.AUDIO_ROOM_FROM, "VOICE_PARTY_NEXT")
            enterFrom = "VOICE_PARTY_NEXT"
            hasPlayedIntro = false
            VoiceChatRoomManager.getInstance().setWelcomeEnterRoomNotice(false)
            _mvpPresenter?.joinRoom(
                roomId, enterFrom, chatExtraData?.related_uid ?: 0,
                chatExtraData?.related_type ?: "", eventDetailSwitch?.party_id ?: 0
            )
            setLoadingVisible(true)
        } else {
            // A user on the mic does not rejoin. The flag makes the later end and switch events
            // treat this user as staying in the room.
            VoiceChatRoomInfoManager.getInstance().isOnMicJoinVoiceParty = true
        }

        //本地没有派对节目数据时请求派对列表
        if (VoiceChatRoomInfoManager.getInstance().partyInfoOfRoom == null ||
            VoiceChatRoomInfoManager.getInstance().partyInfoOfRoom?.programs.isNullOrEmpty()
        ) {
            _mvpPresenter?.getVoicePartyList(
                roomId, eventDetailSwitch?.party_id ?: 0, enterFrom
            )
        }
        mViewBinding?.run {
            topMarkView.isShowVoiceParty = true
            topMarkView.toGone()
        }
        updateLookRoomVisibility(false)
        updateVoicePartyViews()
    }

    /**
     * 派对切换到下一期节目时，离开当前派对并加入新的房间
     */
    fun onVoicePartySwitch(eventDetailSwitch: EventDetailSwitch?) {
        // Only a listener who followed the party moves on to the next program. Users on the mic,
        // users who stayed with the original room, users who joined while on the mic, and users
        // with no party info stay where they are.
        if (VoiceChatRoomInfoManager.getInstance().isVoiceParty &&
            !VoiceChatRoomInfoManager.getInstance().isOneSelfOnMic &&
            !VoiceChatRoomInfoManager.getInstance().isFollowOriginalRoom &&
            !VoiceChatRoomInfoManager.getInstance().isOnMicJoinVoiceParty &&
            VoiceChatRoomInfoManager.getInstance().partyInfo != null
        ) {
            hasPlayedIntro = false
            // The list-open state is saved before leaving and put back after, so the party list
            // keeps its open or closed state across the room change.
            val open = VoiceChatRoomInfoManager.getInstance().isShowVoicePartyInfoList
            // onSuccess and onFailure do the same work, so the user joins the next program's room
            // even when leaving the old party fails. Keep the two callbacks in step.
            VoiceChatRoomManager.getInstance()
                .leaveVoiceParty(object : VoiceChatRoomManager.INotifyServiceCallback {
                    override fun onSuccess() {
                        // A missing event gives room id 0 and party id 0, and joinRoom is still
                        // called with those values.
                        roomId = eventDetailSwitch?.room_id ?: 0
                        val chatInfoData = VoiceChatRoomInfoManager.getInstance()
                        // The old room data is cleared and the fragment is registered again, so
                        // the next join starts fresh rather than mixing in data from the previous
                        // room.
                        chatInfoData.roomData = null
                        chatInfoData.fragment = this@VoiceChatRoomFragment
                        chatInfoData.partyInfo =
                            VoiceListExtraPartyInfo(eventDetailSwitch?.party_id ?: 0)
                        VoiceChatRoomInfoManager.getInstance().roomJoinVoiceParty = false
                        guideState = 1
                        enterFrom = "VOICE_PARTY_NEXT_PROGRAM"
                        arguments?.putString(
                            AudioConstant.AUDIO_ROOM_FROM, "VOICE_PARTY_NEXT_PROGRAM"
                        )
                        VoiceChatRoomInfoManager.getInstance()
                            .let { it.isShowVoicePartyInfoList = open }
                        _mvpPresenter?.joinRoom(
                            roomId, enterFrom, chatExtraData?.related_uid ?: 0,
                            chatExtraData?.related_type ?: "", eventDetailSwitch?.party_id ?: 0
                        )
                    }

                    override fun onFailure() {
                        roomId = eventDetailSwitch?.room_id ?: 0
                        val chatInfoData = VoiceChatRoomInfoManager.getInstance()
                        chatInfoData.roomData = null
                        chatInfoData.fragment = this@VoiceChatRoomFragment
                        chatInfoData.partyInfo =
                            VoiceListExtraPartyInfo(eventDetailSwitch?.party_id ?: 0)
                        VoiceChatRoomInfoManager.getInstance().roomJoinVoiceParty = false
                        guideState = 1
                        VoiceChatRoomInfoManager.getInstance()
                            .let { it.isShowVoicePartyInfoList = open }
                        enterFrom = "VOICE_PARTY_NEXT_PROGRAM"
                        arguments?.putString(
                            AudioConstant.AUDIO_ROOM_FROM, "VOICE_PARTY_NEXT_PROGRAM"
                        )
                        _mvpPresenter?.joinRoom(
                            roomId, enterFrom, chatExtraData?.related_uid ?: 0,
                            chatExtraData?.related_type ?: "", eventDetailSwitch?.party_id ?: 0
                        )
                    }
                })
            setLoadingVisible(true)
        }
    }

    fun playLiveAnimation(imageUrl: String) {
        // An empty URL starts no animation, so the crowdfunding reward post that follows the
        // animation's end is also skipped.
        if (!TextUtils.isEmpty(imageUrl)) {
            mViewBinding?.liveAnimationBox?.start(
                fragmentActive, "", "", imageUrl, "",
                true, object : AnimationListenerAdapter() {
                    override fun onAnimationEnd() {
                        postCrowdFundingReward()
                    }
                })
        }
    }

    fun playFullScreenAnim() {
        if (_mvpPresenter != null) {
            // Only the first queued task is played. fullScreenAnimPlaying is set whenever the list
            // is not empty, and the mute state is applied right after playback starts.
            _mvpPresenter?.giftAnimManager?.gifTaskList?.let { taskList ->
                if (taskList.isNotEmpty()) {
                    fullScreenAnimPlaying = true
                    taskList.getOrNull(0)?.let {
                        mViewBinding?.liveAnimationLayout?.start(
                            fragmentActive, it.gift_pic_gif, it.gift_pic_apng2, it.images_mp4,
                            it.anim_code, true, GiftAnimationEndListener(it, this)
                        )
                    }
                    updateAnimationMute()
                }
            }
        }
    }

    fun pkJumpOtherRoomClick() {
        context?.let {
            // A missing PK cache or target room gives 0, and nothing opens in that case.
            val targetRoomId =
                VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pkTargetRoom?.room_id ?: 0L
            if (targetRoomId != 0L) {
                VoiceChatRoomManager.getInstance().showVoiceRoom(
                    it, targetRoomId, "VOICE_MINI_CARD", 1
                )
            }
        }

    }


    fun playGiftGuideSvga() {
        mViewBinding?.liveGiftSvg?.let {
            it.callback = GiftGuideSvgaCallback(it)
            // The parse callback and the player callback both hold the same view, so the loaded
            // asset plays on that view.
            SVGAParser.shareParser().decodeFromAssets("svga/icon_live_gift_in.svga", GiftGuideSvgaLoadCallback(it))
        }
    }

}
