package com.bramevo.international.ui.voice.chat_room

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatData
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.voice.activity.AudioFloatDialogActivity
import com.bramevo.international.ui.voice.game_hat.model.VoiceGameHatModel
import com.bramevo.international.ui.voice.kernel.TRTCVoiceChatRoomImp
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRequestCallback
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.ui.voice.manager.VoiceGiftAnimManager
import com.bramevo.international.ui.voice.modle.AudioEntranceModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.pk.model.VoicePkOnDetailData
import com.bramevo.international.ui.voice.rich_host_system.VoiceInviteChatExtraData
import com.bramevo.international.ui.voice.utils.AppUtils
import com.bramevo.international.ui.voice.utils.AudioCountDownTimeUtils
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.ui.voice.utils.MsgContentUtils
import com.bramevo.international.utils.ResourceUtils
import kotlin.LazyThreadSafetyMode

/**
 * Process-wide holder for voice chat room state and actions; obtained only through instance,
 * created lazily once under a lock.
 */
class VoiceChatRoomManager private constructor() {
    private var roomListener: IVoiceRoomListener? = null
    private var countDownTimeUtils: AudioCountDownTimeUtils? = null
    private var isActive: Boolean = false
    private var trtcRoom: TRTCVoiceChatRoomImp? = null
    private var giftAnimManager: VoiceGiftAnimManager? = null

    var blockMicShow = false
    var bottomView: View? = null
    var floatY: Int = 0
    var audioRoomInFloat = false
    var extraState: Int = 0
    var extraCount: Int = 0
    private var heroCardLockObserver: LiveTimerObserver<Int>? = null
    private var roomStateCountDownObserver: LiveTimerObserver<Int>? = null
    private var liveTimerObserver: LiveTimerObserver<Int>? = null

    fun getNewOwnerName(model: VoiceInviteChatExtraData?): String {
        var userName = ""
        if(model?.room_members != null && model.room_members.isNotEmpty()){
            val newOwnerUid = model.new_owner_uid
            for(member in model.room_members){
                if(member != null && member.uid == newOwnerUid){
                    userName = member.name
                    break
                }
            }
        }
        return userName
    }

    fun observeHeroCardLock() {
        val roomExtra = VoiceChatRoomInfoManager.instance.extraRoomData
        // Registers at most once, and only while a lock countdown is pending; a second call with
        // an observer already set does nothing.
        if (roomExtra.lock_room_count_down > 0 && heroCardLockObserver == null) {
            heroCardLockObserver = LiveTimerObserver { integer -> onLockRoomCountDownTick(this, integer) }

            // The observer is registered with observeForever, so it stays attached until it is
            // removed explicitly.
            LiveEventTimer.get("TIMER_VOICE_HERO_CARD_LOCK_ROOM", Int.MAX_VALUE).observeForever(heroCardLockObserver!!)
        }
    }

    fun observeRoomStateCountDown() {
        // Guards against attaching a second observer to the same timer, which would run each tick
        // twice.
        if (roomStateCountDownObserver == null) {
            roomStateCountDownObserver = LiveTimerObserver { integer -> onRoomTimerTick(this, integer) }
            LiveEventTimer.get("TIMER_VOICE_ROOM_STATE_COUNT_DOWN", Int.MAX_VALUE).observeForever(roomStateCountDownObserver!!)
        }
    }

    fun postAnimationForUser(apng: String?, uid: String?) {
        AppInfo.getUIHandler().post {
            giftAnimManager?.playAPNGToBanner(uid, apng)
        }
    }

    fun addTaskMaxPriority(model: ChattingModel?) {
        giftAnimManager?.addGiftToBannerAdapter(model, true)
    }

    fun pushAgreeMikeMessage(audioRoomChatData: AudioRoomChatData) {
        // Reads only the first changed member; with no first member the event is not reported.
        val member = audioRoomChatData.room_data.change_members.get(0)?:return
        val event = audioRoomChatData.room_data?.event
        // Event 1 is reported as initiative and 2 as passive; any other value is sent as an empty
        // description.
        val eventDesc = when (event) {
            1-> "initiative"
            2-> "passive"
            else -> ""
        }

        ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_AGREE_MIKE_SHOW, VoiceChatRoomInfoManager.instance.roomId.toString() + "", member.seat_num,eventDesc)
    }

    fun postChatMessage(chattingModel: ChattingModel) {
        AppInfo.getUIHandler().post { handleChatMessageOnUi(this, chattingModel) }
    }

    fun postChatModelTask(chattingModel: ChattingModel?) {
        if (chattingModel == null) {
            return
        }
        AppInfo.getUIHandler().post { handleChatModelTaskOnUi(chattingModel, this) }
    }

    fun postChatExtraData(audioRoomChatExtraData: AudioRoomChatExtraData) {
        AppInfo.getUIHandler().post { applyChatExtraDataOnUi(audioRoomChatExtraData, this) }
    }

    fun updateStartInRoomTime() {
        // The start time is refreshed only if more than 1000 ms have passed since the stored
        // value, so repeated calls within one second keep the first timestamp.
        if (System.currentTimeMillis() - VoiceChatRoomInfoManager.instance.extraRoomData.startInRoomTime > 1000) {
            VoiceChatRoomInfoManager.instance.extraRoomData.startInRoomTime = System.currentTimeMillis()
        }
    }

    fun postRoomRefresh() {
        AppInfo.getUIHandler().post { refreshRoomOnUi(this) }
    }

    fun postRoomStateUpdate() {
        AppInfo.getUIHandler().post { updateRoomStateOnUi(this) }
    }

    fun postAudioEntranceEffect(effectModel : AudioEntranceModel){
        AppInfo.getUIHandler().post { showAudioEntranceEffectOnUi(effectModel,this) }
    }

    fun updateTotalBeans(chattingModel: ChattingModel?) {
        // Only message type 247 carries a total; a missing or non-positive total_beans leaves the
        // stored total unchanged.
        if (chattingModel != null && chattingModel.msgType == 247) {
            val formatData = MsgContentUtils.formatData(chattingModel)
            if (StringUtils.StringToLong(formatData?.total_beans, 0L) > 0) {
                VoiceChatRoomInfoManager.instance.extraRoomData.total_beans = StringUtils.StringToLong(formatData?.total_beans, 0L)
            }
        }
    }

    fun requestAllRoomMembers(audioRoomChatData: AudioRoomChatData){
       roomListener?.getAllRoomMembersFromNet(audioRoomChatData)
    }

    fun notifyRoomClosed() {
        roomListener?.onCloseRoom()
    }

    fun handlePkEvent(eventType: String?, eventDetail: Map<*,*>?) {
        // PK flags are cleared first, so an empty event type or missing detail leaves the room
        // marked as not in PK with no cached data.
        VoiceChatRoomInfoManager.instance.extraRoomData.inPk =false
        VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache =null

        if (TextUtils.isEmpty(eventType)||eventDetail==null){
            return
        }
        // The untyped event map is re-serialized to JSON and parsed back to get a typed
        // VoicePkOnDetailData, so field names in the map must match that class.
        VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache = AppInfo.getGson().fromJson(AppInfo.getGson().toJson(eventDetail),VoicePkOnDetailData::class.java)
        // On finish the toast names the surrendering user only when the surrendering room is this
        // room; otherwise a generic toast is shown. No toast appears when surrender_room_id is
        // absent.
        if (eventType=="finish"){
            val surrenderRoomId = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.surrender_room_id
            if (surrenderRoomId != null) {
                if (surrenderRoomId.toLong()==
                    VoiceChatRoomInfoManager.instance.roomId){
                    val pkResultToast = String.format(ResourceUtils.getString(R.string.bd_voice_pk_toast_9),VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.surrender_username)
                    ToastManager.showToast(pkResultToast)
                }else{
                    val pkResultToast = ResourceUtils.getString(R.string.bd_voice_pk_toast_10)
                    ToastManager.showToast(pkResultToast)
                }
            }
            // After finish the countdown is set to -1 and the cache dropped, so nothing keeps PK
            // data once a PK ends.
            VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown = -1L
            VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache = null
        }else{
            // A missing ttl falls back to -1, the same value used after finish.
            VoiceChatRoomInfoManager.instance.extraRoomData.voicePkCountDown = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.ttl?:-1
            val s = VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.states
            // Only states 4 and 5 mark the room as in PK; any other state leaves inPk false from
            // the reset above.
            if((VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache != null
                            && s != null
                            && (s==4)
                        ) || VoiceChatRoomInfoManager.instance.extraRoomData.pkDataCache?.states==5
            ){
                VoiceChatRoomInfoManager.instance.extraRoomData.inPk = true
            }
        }
    }

    /**
     * Events 1 and 4 set hatGameIng on the calling thread before the UI handler runs, so the flag
     * is already changed when the posted work starts. Other event types are ignored.
     */
    fun handleHatGameEvent(vom: VoiceGameHatModel?){
        if(vom != null){
            Logger.d("voice_hat", "开始处理抢帽子游戏消息")
            when(vom.event_type){
                1 ->{
                    VoiceChatRoomInfoManager.instance.extraRoomData.hatGameIng = true
                    AppInfo.getUIHandler().post{onHatGameStart(this,vom)}
                }
                2 ->{
                    AppInfo.getUIHandler().post{onHatGameEventType2(vom)}
                }
                3 ->{
                    AppInfo.getUIHandler().post{onHatGameEventType3(this,vom)}
                }
                4 ->{
                    VoiceChatRoomInfoManager.instance.extraRoomData.hatGameIng = false
                    AppInfo.getUIHandler().post{onHatGameEnd(this,vom)}
                }
                5 ->{
                    AppInfo.getUIHandler().post{onHatGameEventType5(this,vom)}
                }
            }
        }
    }

    /**
     * Returns true only when overlay drawing is already allowed. Otherwise a dialog activity is
     * started, or, if no settings screen can handle the intent, the room is closed and a toast
     * shown; in both cases it returns false.
     */
    fun requestOverlayPermission(checkOverlayPermissionType: Int): Boolean {
        if (Settings.canDrawOverlays(AppInfo.getAppContext())) {
            return true
        }

        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + AppInfo.getAppContext().packageManager))
        if (AppUtils.canHandleIntent(intent)) {
            val dialogActivity = Intent(AppInfo.getAppContext(), AudioFloatDialogActivity::class.java)
            // Started from the application context, which is not an activity, so a new task flag
            // is needed.
            dialogActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The type is passed on to the dialog: 1 comes from checkOverlayPermission and 2 from
            // checkOverlayPermissionNoCloseRoom.
            dialogActivity.putExtra("check_overlay_permission_key", checkOverlayPermissionType)
            AppInfo.getAppContext().startActivity(dialogActivity)
        } else {
            closeVoiceRoomAndLeave()
            ToastManager.showToast(R.string.live_float_toast)
        }
        return false
    }

    private var joinRoomCountTime = 0
    var joinRoomCountHandler: JoinRoomCountTimeHandler? = null
    val capacity: Int

    /**
     * Clears the join count, marks the manager inactive and drops the handler after removing its
     * pending messages.
     */
    fun resetJoinRoomCount(){
        joinRoomCountTime = 0
        isActive = false
        if(joinRoomCountHandler != null){
            joinRoomCountHandler?.removeMessages(capacity)
            joinRoomCountHandler = null
        }
    }

    /**
     * A room opens when either a positive party id or a positive room id is given; the current
     * room listener is told to close first. With neither, the float window is closed.
     */
    fun openRoom(roomModel: AudioRoomChatExtraData?, from: String?, openType: Int, partyInfo: VoiceListExtraPartyInfo?) {
        if (partyInfo?.party_id != null && partyInfo.party_id > 0
            || roomModel != null && roomModel.room_id > 0
        ) {
            notifyRoomClosed()
            VoiceChatRoomFragment.show(roomModel, from, openType, partyInfo)
            audioRoomInFloat=false
            VoiceChatRoomInfoManager.instance.extraRoomData.open_from = from
            updateStartInRoomTime()
        } else {
            closeFloatWindow()
        }
    }

    fun joinRoomById(roomId: Long, from: String?, relatedUid: Long?, relatedType: String?, partyInfo: VoiceListExtraPartyInfo?) {
        // The current room and TRTC are left before the new room is opened with open type 1.
        leaveRoomAndCloseTrtc()
        openRoom(AudioRoomChatExtraData().apply {
            room_id = roomId
            related_uid = relatedUid ?: 0
            related_type = relatedType ?: ""
        }, from, 1, partyInfo)
    }

    /**
     * Runs a 10 s countdown with 1 s ticks; when it ends the invite dialog is dismissed and the
     * float window shown. The same timer object is reused on later calls.
     */
    fun startBeInviteCountDown() {
        if (countDownTimeUtils == null) {
            countDownTimeUtils = AudioCountDownTimeUtils()
        }
        countDownTimeUtils!!.onRunTimer(
            10000, 1000,
            object : AudioCountDownTimeUtils.ICountDownCallback {
                override fun onFinish() {
                    dismissBeInviteAnchor()
                }

                override fun onTick(millisUntilFinished: Long) {}
            }
        )
        countDownTimeUtils!!.start()
    }

    /**
     * A callback added after the countdown has ended gets onFinish right away; with no countdown
     * ever started it is never called.
     */
    fun addBeInviteAnchorCountDownCallback(callback: AudioCountDownTimeUtils.ICountDownCallback?) {
        if (countDownTimeUtils != null) {
            if (countDownTimeUtils!!.isFinish) {
                callback?.onFinish()
            } else {
                countDownTimeUtils!!.addCountDownCallback(callback)
            }
        }
    }

    fun finishBeInviteCountDown() {
        if (countDownTimeUtils != null) {
            if (countDownTimeUtils != null) {
                countDownTimeUtils!!.finish()
            }
        }
    }

    fun dismissBeInviteAnchor() {
        VoiceChatRoomInfoManager.instance.fragment?.closeBeInviteAnchorDialog()
        postShowFloatWindow()
    }

    // Returns the first changed member carried in the message extra, or an empty member
    fun getChangeMember(chattingModel: ChattingModel): RoomMember {
        val member = RoomMember()
        member.name = ""
        if (chattingModel.msgMapExtra != null) {
            val data = AudioRoomChatData()
            data.parseExtraData(chattingModel.msgMapExtra)
            val roomData = data.room_data
            if (roomData != null) {
                val changeMembers = roomData.change_members
                if (changeMembers != null && changeMembers.size > 0) {
                    // The first changed member itself is returned, not a copy; the empty fallback
                    // has its name set to an empty string.
                    return data.room_data.change_members[0]
                }
            }
        }
        return member
    }

    fun applyAnchor(roomId: Long, seatNum: Int, fragmentActivity: IRequestHost?, fastJoinRoomCallback: IVoiceRequestCallback?) {
        // The applied flag is set before the request returns, so it stays set even if the request
        // fails, and is later reported on leave.
        VoiceChatRoomInfoManager.instance.mIsSeatApplied = true
        AudioHttpUtils.applyAnchor(ApplyAnchorCallback(fragmentActivity, fastJoinRoomCallback), roomId, seatNum)
    }

    fun acceptInviteAnchor(callback: IVoiceRequestCallback?, fragmentActivity: IRequestHost?) {
        getCurrentRoomData()?:return
        VoiceChatRoomInfoManager.instance.mIsSeatApplied = true
        AudioHttpUtils.acceptInviteAnchor(AcceptInviteAnchorCallback(fragmentActivity, callback, this), currentRoomIdOrZero)
    }

    /**
     * Zero means there is no current room data.
     */
    val currentRoomIdOrZero: Long
        get() {
            if (getCurrentRoomData() != null) {
                return VoiceChatRoomInfoManager.instance.roomId
            }
            return 0L
        }

    fun checkChatRoomLive() {
        getCurrentRoomData()?:return
        AudioHttpUtils.checkChatRoomLive(CheckChatRoomLiveCallback(), VoiceChatRoomInfoManager.instance.roomId)
    }

    fun checkMuteLocal() {
        if (!PermissionHelperUtils.hasPermissions("android.permission.RECORD_AUDIO")) {
            trtcRoom?.muteLocalAudio(true)
        }
    }

    fun notifyServiceLeaveRoom(roomId: Long, callback: INotifyServiceCallback?) {
        val isOwner = isSelfRoomOwner()
        // Flags for gift sent, seat applied and comment are each sent as 1 or 0.
        AudioHttpUtils.leaveRoom(
            NotifyServiceLeaveRoomCallback(callback, isOwner, VoiceChatRoomInfoManager.instance.fragment?.getFragmentActive()), roomId, 2, if (VoiceChatRoomInfoManager.instance.mIsGiftSent) 1 else 0, if (VoiceChatRoomInfoManager.instance.mIsSeatApplied) 1 else 0, if (VoiceChatRoomInfoManager.instance.mIsComment) 1 else 0
        )
    }

    fun checkOverlayPermission(): Boolean {
        return requestOverlayPermission(1)
    }

    fun checkOverlayPermissionNoCloseRoom(): Boolean {
        return requestOverlayPermission(2)
    }

    fun addAudienceMember(member: RoomMember, roomOwner: Long, audienceCount: Int) {
        // Keyed by uid as a string; a uid already present is ignored. New members go to the front,
        // and listeners get a copy so later changes to the list do not affect them.
        synchronized(this) {
            val audienceMap = VoiceChatRoomInfoManager.instance.currentAudienceMembersMap
            val audienceList = VoiceChatRoomInfoManager.instance.currentAudienceMembers
            if (!audienceMap.containsKey(member.uid.toString() + "")) {
                audienceMap[member.uid.toString() + ""] = member
                audienceList.add(0, member)
                val list = ArrayList<RoomMember>(audienceList.size)
                list.addAll(audienceList)
                postAnchorMembersChanged(list, roomOwner, audienceCount)
            }
        }
    }

    /**
     * Unlike the add methods this is not synchronized on the manager. Returns true only when the
     * uid was present and removed.
     */
    fun removeAudienceMember(member: RoomMember?, roomOwner: Long, audienceCount: Int): Boolean {
        if (member == null) {
            return false
        }
        val key = member.uid.toString() + ""
        val audienceMap = VoiceChatRoomInfoManager.instance.currentAudienceMembersMap
        val audienceList = VoiceChatRoomInfoManager.instance.currentAudienceMembers
        if (audienceMap.containsKey(key)) {
            audienceList.remove(audienceMap.remove(key))
            val list = ArrayList<RoomMember>(audienceList.size)
            list.addAll(audienceList)
            postAnchorMembersChanged(list, roomOwner, audienceCount)
            return true
        }
        return false
    }

    /**
     * Same rules as addAudienceMember: one entry per uid, newest first, and listeners get a copy.
     */
    fun addApplyMember(member: RoomMember, applyCount: Int) {
        synchronized(this) {
            val applyMap = VoiceChatRoomInfoManager.instance.currentApplyMembersMap
            val applyList = VoiceChatRoomInfoManager.instance.currentApplyMembers
            if (!applyMap.containsKey(member.uid.toString() + "")) {
                applyMap[member.uid.toString() + ""] = member
                applyList.add(0, member)
                val list = ArrayList<RoomMember>(applyList.size)
                list.addAll(applyList)
                postApplyMembersChanged(list, applyCount)
            }
        }
    }

    fun clickCloseWindow() {
        // blockMicShow is set before the simulated click so that the click handler sees it.
        blockMicShow = true
        if (null != bottomView) {
            bottomView!!.performClick()
        }
    }

    companion object {
        @JvmStatic
        val instance: VoiceChatRoomManager
            get() = instanceLazy.value

        /**
         * SYNCHRONIZED makes sure that only one instance is created when several threads read it
         * first.
         */
        private val instanceLazy: Lazy<VoiceChatRoomManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }
    }

    interface INotifyServiceCallback {
        fun onSuccess()
        fun onFailure()
    }


}
