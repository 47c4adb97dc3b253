package com.bramevo.international.ui.voice.chat_room

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.ChatHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy
import com.bramevo.android.module.base.ui.IFloatWindow
import com.bramevo.android.module.i1v1.fragment.ChannelFragment
import com.bramevo.android.module.i1v1.manager.ChannelManager
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveFloatManager
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.login_register.util.AccountUtils
import com.bramevo.international.ui.voice.kernel.TRTCVoiceChatRoomImp
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.ui.voice.manager.VoiceGiftAnimManager
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceRecommendModel
import com.bramevo.international.ui.voice.utils.AudioDialogUtils
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import java.util.regex.Pattern

/**
 * Audio Room
 */

class VoiceChatRoomManager {
    private var joinRoomCount = 0
    private val maxJoinRoomCount: Int = 2160000
    private val msgJoinRoomCount: Int = 1

    var trtcRoom: TRTCVoiceChatRoomImp? = null

    var roomListener: IVoiceRoomListener? = null

    /** Large gift animation */
    var giftAnimManager: VoiceGiftAnimManager? = null

    /** Float window */
    var floatWindow: IFloatWindow? = null

    /** Float close */
    var closeImageView: ImageView? = null

    /** Float y */
    var floatY: Int = 0

    private var isMicMuted = false

    private var hatCountDownObserver: LiveTimerObserver? = null

    private var liveTimerObserver: LiveTimerObserver? = null

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VoiceChatRoomManager()
        }

        @JvmStatic
        val instance: VoiceChatRoomManager by instanceLazy
    }

    /**
     * Set room info and mic info
     */
    @Synchronized
    fun updateAnchorMembers(members: List<RoomMember?>?, roomOwner: Long, audienceCount: Int, isCallBack: Boolean) {
        val currentMap = VoiceChatRoomInfoManager.instance.currentAnchorMembersMap
        val current = VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers

        // Both the map and the list are rebuilt from scratch on every call; a null members list
        // leaves the room with no anchors.
        currentMap.clear()
        current.clear()
        members?.forEach { member ->
            member?.let {
                // Keyed by the uid as a string; a duplicate uid overwrites the map entry but still
                // adds a second list entry.
                currentMap[it.uid.toString() + ""] = it
                current.add(it)
                // Only raises self_role to 1 when self is found; it is never lowered here if self
                // has left the mic.
                if (isSelfUid(it.uid)) {
                    VoiceChatRoomInfoManager.instance.extraRoomData.self_role = 1
                }
            }
        }
        // Posts a copy rather than the live list, since the live list is cleared and refilled
        // under this lock while the UI handler reads later.
        if (isCallBack) postAnchorMembersChanged(VoiceChatRoomInfoManager.instance.currentAnchorMembersCopy, roomOwner, audienceCount)
        // Runs on every call, even when no callback is posted.
        notifyRoleChanged()
    }

    fun updateRoleType(newType: Int) {
        VoiceChatRoomInfoManager.instance.extraRoomData.self_role = newType
    }

    fun postApplyMembersChanged(members: ArrayList<out RoomMember?>?, applyCount: Int) {
        AppInfo.getUIHandler().post {
            roomListener?.onMemberListChanged(members)
        }
    }

    @Synchronized
    fun updateApplyMembers(members: List<RoomMember?>?, applyCount: Int, isCallBack: Boolean) {
        val currentMap = VoiceChatRoomInfoManager.instance.currentApplyMembersMap
        val current = VoiceChatRoomInfoManager.instance.currentApplyMembers

        currentMap.clear()
        current.clear()
        members?.forEach { member ->
            member?.let {
                currentMap[it.uid.toString() + ""] = it
                current.add(it)
            }
        }
        if (isCallBack) postApplyMembersChanged(VoiceChatRoomInfoManager.instance.currentApplyMembersCopy, applyCount)
    }

    fun postAnchorMembersChanged(members: List<RoomMember?>?, roomOwner: Long, audienceCount: Int) {
        AppInfo.getUIHandler().post {
            roomListener?.onAnchorMembersChanged(members)

            members?.forEach {
                it?.let {
                    // anchorStateChange fires only for the owner's entry, and not when the
                    // logged-in user is the owner.
                    if (it.uid == roomOwner && roomOwner != UserInfo.getInstance().getLoginUserInfo().getUid().toLong()) {
                        roomListener?.anchorStateChange(audienceCount, it)
                    }
                }
            }
        }
    }

    fun postMeOnAnchorMember(member: RoomMember, uid: String, audienceCount: Int) {
        AppInfo.getUIHandler().post {
            roomListener?.meOnAnchorMember(member, uid, audienceCount)
        }
    }

    @JvmOverloads
    fun leaveRoomAndCloseTrtc(callBack: INotifyServiceCallback? = null) {
        // Session, float window, gift tasks and chat listeners are torn down before exitRoom so
        // nothing reacts to the room leaving.
        stopRoomSession()
        closeFloatWindow()
        giftAnimManager?.clearTask()
        ChatManager.getInstance().unregisterAudioRoomChatListener(audioRoomChatInfoListener)
        ChatManager.getInstance().unregisterIMStatusListener(imStatusListener2)
        exitRoom(callBack)
        // TRTC is closed last, after exitRoom has removed the stream listener and released room
        // state.
        closeTrtc()
    }

    fun exitRoom(callBack: INotifyServiceCallback? = null) {
        trtcRoom?.removeVoiceRoomStreamListener(streamListener)
        // The service is told only when room data exists; everything below runs either way.
        if (getCurrentRoomData() != null) leaveRoomOnService(
            VoiceChatRoomInfoManager.instance.roomId,
            callBack
        )
        isMicMuted = false
        finishBeInviteCountDown()
        resetJoinRoomCount()
        stopRoomTimers()
        stopRoomStateCountDown()
        stopHatCountDown()
        removeVoicePartyTimeObserver()
        releaseRoomState()
        giftAnimManager = null
        // Room info is released after the timers and observers above are stopped, since
        // stopHatCountDown reads the fragment from it.
        VoiceChatRoomInfoManager.release()

        KeepLiveService.stop()
    }

    fun unRegisterVoiceRoomListener() {
        roomListener = null
    }

    @SuppressLint("HandlerLeak")
    inner class JoinRoomCountTimeHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only msgJoinRoomCount messages advance the counter; any other message still re-arms
            // the loop below.
            if (msg.what == msgJoinRoomCount) {
                joinRoomCount++
            }
            // Reschedules itself every 1000 ms; when the count reaches maxJoinRoomCount (2160000
            // ticks, i.e. 2160000 seconds) the share message is sent and the count reset.
            if (joinRoomCount < maxJoinRoomCount) {
                sendEmptyMessageDelayed(msgJoinRoomCount, 1000)
            } else {
                sendRoomShareMessage()
                resetJoinRoomCount()
            }
        }
    }

    @Synchronized
    fun updateAudienceMembers(
        members: List<RoomMember?>?,
        roomOwner: Long,
        audienceCount: Int,
        isCallBack: Boolean
    ) {
        val currentMap = VoiceChatRoomInfoManager.instance.currentAudienceMembersMap
        val current = VoiceChatRoomInfoManager.instance.currentAudienceMembers

        currentMap.clear()
        current.clear()
        members?.forEach { member ->
            member?.let {
                currentMap[it.uid.toString() + ""] = it
                current.add(it)
            }
        }
        if (isCallBack) {
            val audienceMembersCopy = VoiceChatRoomInfoManager.instance.currentAudienceMembersCopy
            postAudienceMembersChanged(audienceMembersCopy, roomOwner, audienceCount)
        }
    }

    @JvmOverloads
    fun sendMsg(sessionId: Long, textString: String?, bgColor: String? = null) {
        // Empty or null text shows a toast and sends nothing.
        if (StringUtils.isEmpty(textString)) {
            ToastManager.showToast(R.string.chat_send_alert)
            return
        }
        try {
            var text = textString!!
            // Each mention is "@" plus non-space chars plus one whitespace char, so a mention at
            // the very end of the text without a trailing space is never matched.
            val m = Pattern.compile("@\\S+\\s").matcher(textString)
            while (m.find()) {
                val group = m.group()
                var st = 0
                var et = group.length - 1
                var startAlready = false
                var endAlready = false
                // Trims leading and trailing chars <= ' ' from the match, like String.trim();
                // st/et end as the inclusive bounds of the trimmed text.
                while (st <= et) {
                    val charAtSt = group[if (startAlready) et else st] <= ' '
                    val endChat = group[if (endAlready) st else et] <= ' '
                    if (!startAlready) {
                        if (!charAtSt) {
                            startAlready = true
                        } else {
                            st++
                        }
                    } else if (endAlready) {
                        break
                    } else if (!endChat) endAlready = true else et--
                }
                val charSequence = group.subSequence(st, et + 1).toString()
                // Drops the leading "@" so the key matches mAtMap, e.g. "@Sam " trims to "@Sam"
                // and looks up "Sam".
                val sub = charSequence.substring(1, charSequence.length)
                sub.let {
                    if (VoiceChatRoomInfoManager.instance.mAtMap.containsKey(it)) {
                        // The replacement keeps a trailing space; every occurrence of the same raw
                        // group is rewritten at once by replace().
                        text = text.replace(group, "@(name:${sub},id:${VoiceChatRoomInfoManager.instance.mAtMap[it]}) ")
                        // The whole map is cleared after the first hit, so later mentions in the
                        // same message find no entry and stay as plain text.
                        VoiceChatRoomInfoManager.instance.mAtMap.clear()
                    }
                }
            }

            val myProfile = ChatHelperV4Proxy.getInstance().getMyProfile()
            // Family fields fall back to 0 or "" when the user has no family info, so stale values
            // from a previous room are overwritten.
            myProfile.family_id = VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info?.family_id?:0
            myProfile.family_level = VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info?.level?:0
            myProfile.family_custom_name = VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info?.custom_name?:""
            myProfile.family_custom_name_color = VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info?.custom_name_color?:""
            myProfile.family_badge =  VoiceChatRoomInfoManager.instance.extraRoomData.my_family_info?.badge?:""
            val model: ChattingModel
            model = ChatHelper.getChattingModelForSendmsg(
                sessionId,
                1.toShort(),
                text.toString(),
                myProfile,
                "",
                8.toShort()
            )

            val preColorMap = mutableMapOf<String, Any?>()
            preColorMap["bg_color"] = bgColor?.let { it } ?: ""
            preColorMap["wealth_level_badge_icon"] = VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level_badge_icon
            preColorMap["wealth_level_badge_icon_small"] = VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level_badge_icon_small
            preColorMap["wealth_level"] = VoiceChatRoomInfoManager.instance.extraRoomData.wealth_level
            preColorMap["avatar_pendant_halo"] = VoiceChatRoomInfoManager.instance.extraRoomData.avatar_pendant_halo
            preColorMap["avatar_pendant_halo_apng"] = VoiceChatRoomInfoManager.instance.extraRoomData.avatar_pendant_halo_apng
            val chatBubble = VoiceChatRoomInfoManager.instance.chatBubble
            // The bubble image is included only while the bubble status is 1.
            if (chatBubble?.status == 1) {
                preColorMap["chat_bubble_image_static"] = VoiceChatRoomInfoManager.instance.chatBubble?.goods_images_static?.let { it } ?: ""
            }
            preColorMap["is_voice_new"] = if (VoiceChatRoomInfoManager.instance.extraRoomData.is_voice_new) 1 else 0

            model.msgMapExtra = preColorMap

            model.super_card_level_coefficient_mini = UserInfo.getInstance().getLoginUserInfo().coefficient_mini
            model.rich_card_level = UserInfo.getInstance().getLoginUserInfo().rich_card_level
            model.rich_card_access_status = UserInfo.getInstance().getLoginUserInfo().rich_card_access_status

            // Any exception while building or sending is only printed; the caller gets no signal
            // of failure.
            ChatManager.getInstance().sendMsg(model, myProfile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmOverloads
    fun showVoiceRoom(activity: Context,
                      roomId: Long,
                      from: String,
                      openType: Int,
                      passPort: String?,
                      inviteUid: Long? = null,
                      recommendUser: VoiceRecommendModel? = null,
                      relatedUid: Long? = null,
                      relatedType: String? = null,
                      partyInfo: VoiceListExtraPartyInfo? = null) {
        // Debounces repeated taps of this entry point within 1000 ms.
        if (AudioUtils.isFastClickEvent(544, 1000)) {
            return
        }
        PermissionHelperUtils.checkMicroPhone(object : PermissionCallbacks {
            override fun onPermissionsGranted() {
                // Join parameters are stored before the link check, so they stay set even if the
                // join stops there.
                setJoinPassPort(passPort)
                setJoinInviteUid(inviteUid)
                setJoinRecommendUser(recommendUser)

                if (AccountUtils.getInstance().isLinkShow(activity)) {
                    return
                }

                run {
                    // Re-opening the room already joined just shows it again instead of rejoining.
                    if (openType == 1 && roomId != 0L && roomId == getCurrentRoomIdOrZero()) {
                        openRoom(getCurrentRoomData(), from, 2, partyInfo)
                        return
                    }
                    // Types 2 and 0 always reopen the current room data regardless of roomId.
                    if (openType == 2) {
                        openRoom(getCurrentRoomData(), from, 2, partyInfo)
                        return
                    }
                    if (openType == 0) {
                        openRoom(getCurrentRoomData(), from, 0)
                        return
                    }
                    // on mic: confirm before switching room
                    if (VoiceChatRoomInfoManager.instance.isOneSelfOnMic()) {
                        val dataModel = TipsDialogModel()
                        dataModel.contentString = ResourceUtils.getString(R.string.bd_voice_exchangeroom_onmic_popupcopy)
                        dataModel.yesString = ResourceUtils.getString(R.string.bd_voice_exchangeroom_onmic_popupbutton1)
                        dataModel.noString = ResourceUtils.getString(R.string.bd_voice_exchangeroom_onmic_popupbutton2)
                        dataModel.buttonType = 2
                        dataModel.buttonCount = 2
                        CommonAlertDialog.showTipsDialog(activity, dataModel, ShowVoiceRoomDialogCallback(this@VoiceChatRoomManager,roomId, from, relatedUid, relatedType, partyInfo))
                        return
                    }

                    //1on1video call? -> end
                    if (ChannelManager.getIsFloat() || ChannelFragment.isInChannelRoom) {
                        AudioDialogUtils.showDialog(activity, 2) {
                            ChannelManager.getInstance().endVideoCall()
                            joinRoomById(roomId, from, relatedUid, relatedType, partyInfo)
                        }
                    }
                    //Live? -> end
                    else if (PlayingOnliveFragment.mIsLoaded || (LiveFloatManager.getInstance() != null && LiveFloatManager.getInstance().isLiveRoomInit)) {
                        AudioDialogUtils.showDialog(activity, 3) {
                            LiveFloatManager.getInstance().closeFloatWindow()
                            joinRoomById(roomId, from, relatedUid, relatedType, partyInfo)
                        }
                    } else {
                        joinRoomById(roomId, from, relatedUid, relatedType, partyInfo)
                    }
                }
            }
            // Denied microphone permission silently aborts opening the room.
            override fun onPermissionsDenied(perms: Array<out String>) {}
        })
    }

    fun stopHatCountDown() {
        val binding = VoiceChatRoomInfoManager.instance.fragment?.mViewBinding as FragmentAudioRoomBinding?
        binding?.apply {
            this.voiceHatTimeRoot.toGone()
            voiceHatTime.text = ""
        }
        // The observer is removed from the shared timer only once and then cleared, so repeated
        // calls are harmless.
        hatCountDownObserver?.let {
            LiveEventTimer.get("COUNT_DOWN_GAME_HAT").removeObserver(it)
            hatCountDownObserver = null
        }
    }

    fun stopMusic() {
        trtcRoom?.stopMusic()
    }

    fun switchMuteLocal(): Boolean {
        // Without the record-audio permission this reports true without touching TRTC.
        if (!PermissionHelperUtils.hasPermissions(
                Manifest.permission.RECORD_AUDIO
             )
        ) return true
        // Returns false when no TRTC room exists.
        return if (trtcRoom != null) (trtcRoom as TRTCVoiceChatRoomImp).switchMuteLocal() else false
    }

    interface INotifyServiceCallback {
        fun onFailure()

        fun onSuccess()
    }

}
