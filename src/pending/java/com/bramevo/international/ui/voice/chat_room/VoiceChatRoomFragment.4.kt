package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener,
    View.OnClickListener, PAGImageView.PAGImageViewListener {

    companion object {

        @JvmStatic
        fun show(roomExtraData: AudioRoomChatExtraData?, from: String, openType: Int,
                 partyRoomData: VoiceListExtraPartyInfo? = null) {
            // Entry only when there is a positive party id or a positive room id; with neither,
            // nothing happens and no permission prompt is shown.
            if (partyRoomData != null && partyRoomData.party_id > 0L ||
                roomExtraData != null && roomExtraData.room_id > 0L) {
                // Captured here so the nested callbacks read the openType given to show.
                val openType1 = openType
                // The chain runs in a fixed order: microphone permission first, then the ban
                // check, then the name check. Each step starts only from the previous step's
                // callback, so nothing opens without all three.
                PermissionHelperUtils.checkMicroPhone(object :CommonMonitor{
                    override fun onUserHasAlreadyTurnedOn(strings: MutableList<String>?) {
                        VoicePreStartTimerHttpUtil.checkIsBanned(object :VoicePreStartTimerCallback(){
                            override fun bannedEnd() {

                                VoicePreStartTimerHttpUtil.checkNameIsForbidden(object :VoiceNameForbiddenCallback() {
                                    override fun bannedEnd(banType: Int, banMessage: String?) {

                                        // Copy of from that may be replaced below. It is only used
                                        // for jumpToRoom; the other paths still pass the original
                                        // from.
                                        var from2 = from
                                        // banType 1 lets the user go on. banType 2 sends party
                                        // links to the party home page. Any other value only shows
                                        // banMessage.
                                        if (banType == 1) {
                                            if (openType == 0) {
                                                // openType 0 means the user opened a room rather
                                                // than answering an invite, so the jump is reported
                                                // as a visitor entry.
                                                from2 = BEAN.From.ROOM_VISITOR
                                            }
                                            val extraData =
                                                VoiceModuleManager.getInstance().getPreStartRoomData()
                                            // A positive pre-start room id means a room is already
                                            // held in the module manager. The new request is
                                            // checked against it before anything is joined.
                                            if (extraData.room_id > 0) {
                                                if (roomExtraData != null && roomExtraData.room_id > 0) {
                                                    // The requested room differs from the one held. If
                                                    // they are the same, control falls through and jumps
                                                    // back into the held room.
                                                    if (roomExtraData.room_id != extraData.room_id) {
                                                        // While the held room is still being created,
                                                        // switching is refused and only a toast is shown.
                                                        if (extraData.is_creating) {
                                                            VoiceModuleManager.showCreatingRoomToast(
                                                                extraData.room_name)
                                                            return
                                                        }
                                                        // The held data is replaced before the old room
                                                        // stops, so the module manager already points at the
                                                        // new room.
                                                        VoiceModuleManager.getInstance().setPreStartRoomData(roomExtraData)
                                                        val extraInfo =
                                                            VoiceListExtraPartyInfo(roomExtraData)
                                                        // The room id is cleared on this copy only. It tells
                                                        // preStartRoom to start fresh, and roomExtraData
                                                        // keeps its id.
                                                        extraInfo.room_id = 0L
                                                        // Exit and pre-start run inside the stop-track
                                                        // callback, so the old room's stop event is sent
                                                        // before the room is left and the new one starts.
                                                        EventTrackVoice.roomStopRoomTrack(extraData.room_id, false) {
                                                            VoicePartyRoomManager.getInstance().exitRoom()
                                                            VoiceModuleManager.getInstance().preStartRoom(from, BEAN.VoiceType.ROOM_TYPE_NORMAL, extraInfo)
                                                            EventTrackVoice.roomCreateRoomTrack(false, extraData.room_id)
                                                        }
                                                        return
                                                    }
                                                }
                                                // Reached when the requested room equals the held
                                                // one, or when no positive room id was passed in. In
                                                // both cases the user goes back to the held room.
                                                VoicePartyRoomManager.getInstance().jumpToRoom(extraData.room_id, false, from2)
                                            } else {
                                                // No room is held. Party data takes precedence over
                                                // room data when both are given.
                                                if (partyRoomData != null && partyRoomData.party_id > 0L) {
                                                    if (partyRoomData.isCreateParty()) {
                                                        // Creating a party has no room yet, so the id is
                                                        // zeroed on the caller's object before pre-start and
                                                        // the create request.
                                                        partyRoomData.room_id = 0L
                                                        VoiceModuleManager.getInstance().preStartRoom(null, BEAN.VoiceType.ROOM_TYPE_CREATE_PARTY, partyRoomData)
                                                        val userId =
                                                            UserInfo.getInstance().loginUserInfo
                                                                .uid.toLong()
                                                        ProtoVoiceRoomUtils
                                                            .createRoomV2(userId, "", 2, -1)
                                                        AudioHttpUtilKt.createPartyRoom(object :
                                                            CreatPartyRoomCallback(partyRoomData) {},
                                                            partyRoomData.show_indoor_style,
                                                            partyRoomData.party_id)
                                                        EventTrackVoice.roomCreateRoomTrack(true)
                                                        return
                                                    }
                                                    // Joining an existing party. The party id is
                                                    // reported as the room id in the join event.
                                                    VoiceModuleManager.getInstance().preStartRoom(null, BEAN.VoiceType.ROOM_TYPE_PARTY, partyRoomData)
                                                    val userId =
                                                        UserInfo.getInstance().loginUserInfo.uid
                                                            .toLong()
                                                    // roleId is 1 only when answering a speaker call,
                                                    // otherwise -1. The same rule is used in the
                                                    // normal-room branch below.
                                                    var roleId =
                                                        if (openType1 == BEAN.CallOutControlRole.RECEIVE_SPEAKER_CALL) 1 else -1
                                                    ProtoVoiceRoomUtils.joinRoomV2(
                                                        userId,
                                                        partyRoomData.party_id,
                                                        roleId,
                                                        from
                                                    )
                                                } else {
                                                    // openType 1 shows an invite popup that times out
                                                    // after 5 seconds instead of joining. roomExtraData
                                                    // is non-null here because the entry check failed on
                                                    // party data.
                                                    if (openType == 1) {
                                                        VoiceInvitePopWnd.showInvite(
                                                            roomExtraData!!.room_id,
                                                            roomExtraData.avatar,
                                                            roomExtraData.uid,
                                                            VoiceInvitePopWnd.TIME_OUT_5S,
                                                            -1,
                                                            from)
                                                        return
                                                    }
                                                    // A room whose audio type is not compatible is
                                                    // refused before any pre-start, so no state is
                                                    // changed.
                                                    if (!VoicePartyRoomManager.getInstance()
                                                            .isAudioTypeCompatible(roomExtraData!!.audio_type)) {
                                                        BluedToast.showToast(
                                                            BluedApplication.getInstance().getString(R.string.party_room_version_compatible_tips))
                                                        return
                                                    }
                                                    VoiceModuleManager.getInstance().preStartRoom(roomExtraData, BEAN.VoiceType.ROOM_TYPE_NORMAL)
                                                    val userId =
                                                        UserInfo.getInstance().loginUserInfo.uid
                                                            .toLong()
                                                    var roleId =
                                                        if (openType1 == BEAN.CallOutControlRole.RECEIVE_SPEAKER_CALL) 1 else -1
                                                    ProtoVoiceRoomUtils.joinRoomV2(
                                                        userId,
                                                        roomExtraData.room_id,
                                                        roleId,
                                                        from
                                                    )
                                                }
                                            }
                                        } else if (banType == 2) {
                                            // banType 2 with a party link opens the party home
                                            // page instead of the room. Without a party, only the
                                            // message is shown.
                                            if (partyRoomData != null && partyRoomData.party_id > 0L) {
                                                PartyHomePageFragment.startFragment(
                                                    partyRoomData.party_id)
                                            } else {
                                                BluedToast.showToast(banMessage)
                                            }
                                        } else {
                                            BluedToast.showToast(banMessage)
                                        }
                                    }
                                })
                            }
                        })
                    }
                })
            }
        }

        @JvmStatic
        fun refreshPkSeatView2(fragment: VoiceChatRoomFragment) {

            // Returns when the view binding is gone, for example after the view is destroyed, so a
            // late refresh does nothing.
            if (fragment.mViewBinding == null) return

            // The PK layout may not be inflated. Without it there is nothing to refresh.
            val pkRootBinding2 = fragment.mViewBinding!!.seatListView.pkRootBinding ?: return

            val isOneSelfRoomManager = VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager


            // The close button is shown only to the room's own manager or a super manager.
            pkRootBinding2.imRoomClose.visibility =
                if (isOneSelfRoomManager || VoiceChatRoomInfoManager.getInstance().isRoomSuperManager()) View.VISIBLE else View.GONE
            // A missing avatar loads an empty url, so the placeholder avatar is shown.
            ImageLoader.url(
                fragment.fragmentActive,
                VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pkSelfRoom?.room_avatar
                    ?: ""
            )
                .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                .circle()
                .into(pkRootBinding2.imRoomHeader1)
            ImageLoader.url(
                fragment.fragmentActive,
                VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pkTargetRoom?.room_avatar
                    ?: ""
            )
                .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                .circle()
                .into(pkRootBinding2.imRoomHeader2)

            pkRootBinding2.tvName1.text = VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkSelfRoom?.room_name

            pkRootBinding2.tvName2.text = VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkTargetRoom?.room_name

            // Shows the icon for whether our side has muted the target room. The value 1 means
            // muted.
            pkRootBinding2.ivHeader2Mute.setImageResource(
                if (VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pkSelfRoom?.target_room_mute == 1) R.drawable.skin_voice_room_silence else R.drawable.skin_voice_room_normal
            )
            pkRootBinding2.tvSoc1.text = VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkSelfRoom?.total_score

            pkRootBinding2.tvSoc2.text = VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkTargetRoom?.total_score

            // Must run after the binding fields are filled, together with the mute sync below.
            fragment.mViewBinding?.seatListView?.hidePkRoomVolumeViewIfNeed()

            fragment.syncPkRemoteMute()
            // The listener is set again on every refresh; each new one replaces the earlier.
            pkRootBinding2.ivHeader2Mute.setOnClickedListener {
                onPkOpenMikeClick(fragment, it)
            }

            //每一方PK的进度
            val pkProgress = VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkSelfRoom?.pk_progress ?: 0.0f
            //主线进度条
            pkRootBinding2.pkMainProgress.setProgress((pkProgress * 100).toInt())

            // Above 0.5 our side leads, below 0.5 the target leads, and exactly 0.5 shows a draw
            // on both sides.
            when {
                pkProgress > 0.5f -> {
                    pkRootBinding2.imRoomHeader1Result.setImageResource(R.drawable.skin_pk_main_win)
                    pkRootBinding2.imRoomHeader2Result.setImageResource(R.drawable.skin_pk_main_lose)
                }
                pkProgress < 0.5f -> {
                    pkRootBinding2.imRoomHeader1Result.setImageResource(R.drawable.skin_pk_main_lose)
                    pkRootBinding2.imRoomHeader2Result.setImageResource(R.drawable.skin_pk_main_win)
                }
                else -> {
                    pkRootBinding2.imRoomHeader1Result.setImageResource(R.drawable.skin_pk_main_draw)
                    pkRootBinding2.imRoomHeader2Result.setImageResource(R.drawable.skin_pk_main_draw)
                }
            }
            // The result badges appear only when states is 5. A missing cache hides them.
            pkRootBinding2.imRoomHeader1Result.visibility =
                if (VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.states == 5) View.VISIBLE else View.GONE

            pkRootBinding2.imRoomHeader2Result.visibility =
                if (VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.states == 5) View.VISIBLE else View.GONE


            // A missing count shows "0" instead of "null".
            pkRootBinding2.tvName2Count.text =
                "${VoiceChatRoomInfoManager.getInstance().extraRoomData.pkDataCache?.pkTargetRoom?.anchor_count ?: 0}"

            // Icons are reset first, so slots with no supporter don't keep avatars from an earlier
            // refresh.
            fragment.resetPkRankIcons()
            // Only the first three supporters are shown. Any beyond index 2 are ignored.
            for (i in 0 until (VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkSelfRoom?.supporters?.size ?: 0)) {
                val user = VoiceChatRoomInfoManager.getInstance()
                    .extraRoomData.pkDataCache?.pkSelfRoom?.supporters?.get(i)
                // Each slot index has its own click handler.
                if (i == 0) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank11)
                    pkRootBinding2.rank11.setOnClickedListener {
                        onPkRankAvatarClick(fragment, user, it)
                    }
                } else if (i == 1) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank12)
                    pkRootBinding2.rank12.setOnClickedListener {
                        onPkRankNameClick(fragment, user, it)
                    }
                } else if (i == 2) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank13)
                    pkRootBinding2.rank13.setOnClickedListener {
                        onPkRankCardClick(fragment, user, it)
                    }
                }
            }


            // Same three-slot layout for the target room's supporters.
            for (i in 0 until (VoiceChatRoomInfoManager.getInstance()
                .extraRoomData.pkDataCache?.pkTargetRoom?.supporters?.size ?: 0)) {
                val user = VoiceChatRoomInfoManager.getInstance()
                    .extraRoomData.pkDataCache?.pkTargetRoom?.supporters?.get(i)
                if (i == 0) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank21)
                    pkRootBinding2.rank21.setOnClickedListener {
                        onPkRankDetailClick(fragment, user, it)
                    }
                } else if (i == 1) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank22)
                    pkRootBinding2.rank22.setOnClickedListener {
                        onPkRankProfileClick(fragment, user, it)
                    }
                } else if (i == 2) {
                    ImageLoader.url(
                        fragment.fragmentActive,
                        user?.avatar
                            ?: ""
                    ).circle()
                        .placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false))
                        .into(pkRootBinding2.rank23)
                    pkRootBinding2.rank23.setOnClickedListener {
                        onPkRankMenuClick(fragment, user, it)
                    }
                }
            }
        }

        @JvmStatic
        fun notifyWalletUpdate(fragment: VoiceChatRoomFragment, body: Any?) {
            // Builds a JS call with the current user id. The body argument is not used.
            fragment.callJs("walletUpdate({\"userId\":" + UserInfo.getInstance().userId + "})")
        }


        /**
         * pk房间开启/关闭对方房间的麦克风代理
         */
        @JvmStatic
        fun onPkOpenMikeClick(fragment: VoiceChatRoomFragment, it: View?) {
            // Only the room's manager or a super manager can toggle the opponent's microphone.
            // Others get no request and no event.
            if (VoiceChatRoomInfoManager.getInstance().isRoomSuperManager() || VoiceChatRoomInfoManager.getInstance().isOneSelfRoomManager) {
                AudioHttpUtilKt.muteRemotePKRoom(
                    object : RemotePkRoomMuteCallback(fragment.fragmentActive) {},
                    fragment.currentRoomId.toString(),
                    fragment.fragmentActive
                )
                // The tracked value is the mute flag read from the cache at click time, before the
                // request has answered.
                ProtoVoiceRoomUtils.pushMessage(
                    ChatRoomProtos.Event.VOICE_CROSS_ROOM_PK_IS_OPEN_MIKE_CLICK,
                    VoiceChatRoomInfoManager.getInstance().roomId.toString(),
                    null,
                    null,
                    VoiceChatRoomInfoManager.getInstance()
                        .extraRoomData.pkDataCache?.pkSelfRoom?.target_room_mute == 1,
                    VoiceChatRoomInfoManager.getInstance()
                        .extraRoomData.pkDataCache?.pkTargetRoom?.room_id
                )
            }
        }

        @JvmStatic
        fun scrollToView(fragment: VoiceChatRoomFragment, targetView: View?) {
            // Returns when the view is gone.
            val binding = fragment.mViewBinding ?: return
            if (targetView != null) {
                binding.scrollActionView.smoothScrollTo(0, targetView.top)
            } else {
                // Scrolls to the bottom. For example, an inner height of 1200 and a viewport of
                // 800 scroll to 800-high offset 400; content shorter than the viewport gives 0.
                val value = binding.llScrollInner.measuredHeight - binding.scrollActionView.height
                val maxY = if (value < 0) 0 else value
                binding.scrollActionView.smoothScrollTo(0, maxY)
            }
        }
    }

    /**
     * Exposed as a plain Java field. It is read as the room id for the remote PK mute request.
     */
    @JvmField
    var currentRoomId: Long = 0

}
