package com.bramevo.international.ui.voice.chat_room

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.utils.ChatHelper
import com.bramevo.android.chat.utils.MsgPackHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.base.chat.ChatHelperV4Proxy
import com.bramevo.android.module.base.ui.FloatWindowProxy
import com.bramevo.android.module.base.ui.IFloatWindow
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver
import com.bramevo.international.ui.voice.kernel.TRTCVoiceChatRoomImp
import com.bramevo.international.ui.voice.kernel.contract.IVoiceRoomListener
import com.bramevo.international.ui.voice.modle.VoicePlayModel
import com.bramevo.international.ui.voice.modle.VoiceRecommendModel
import com.bramevo.international.ui.voice.utils.AudioCountDownTimeUtils
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.HashMap

/**
 *
 * (房间业务 Manager)
 *
 */
class VoiceChatRoomManager {
	private var trtcRoom: TRTCVoiceChatRoomImp?  = null
	private var isActive: Boolean = false
	private var roomListener: IVoiceRoomListener? = null
	private var countDownTimeUtils: AudioCountDownTimeUtils? = null
	//--------------------------悬浮球---------------------------------

	private var floatWindow: IFloatWindow? = null
	private var floatApngView: ImageView? = null
	private var contentView: View? = null
	private var bottomView: View? = null
	private var closeImageView: ImageView? = null
	private var firstCounter: Int = 0
	private var floatHeight: Int = 0
	private var floatY: Int = 0
	private var floatX: Int = 0

	private var heroCardLockObserver: LiveTimerObserver? = null
	private var liveTimerObserver: LiveTimerObserver? = null
	private var fifthTimerObserver: LiveTimerObserver? = null

	var joinPassPort: String? = null
	var joinInviteUid: Long? = null
	var joinRecommendUser: VoiceRecommendModel? = null

	/**
	 * Hides and releases only a created window, but the view references are always cleared and the
	 * close event is always posted, even when no window existed.
	 */
	fun closeFloatWindow() {
		if (isFloatWindowCreated()) {
			floatWindow?.hideFloatWindow()
			floatWindow?.release()
			floatWindow = null
		}
		floatApngView = null
		contentView = null
		bottomView = null
		closeImageView = null
		LiveEventBus.get("KEY_VOICE_CLOSE_FLOAT", Int::class.java).post(1)
	}

	/**
	 * Leaves before destroying, synchronously and on the caller's thread; unlike
	 * closeVoiceRoomAndLeave it touches no room state, caches or broadcast data.
	 */
	fun closeTrtc() {
		trtcRoom?.leaveRoom()
		trtcRoom?.destroyRoom()
		trtcRoom = null
	}

	fun closeVoiceRoomAndLeave() {
		// Runs as a posted UI task, so teardown happens after this method returns; until then
		// trtcRoom is still set.
		AppInfo.getUIHandler().post {
			notifyService()
			resetRoomState()
			trtcRoom?.leaveRoom()
			trtcRoom?.destroyRoom()
			trtcRoom = null

			// 退出房间时 调用
			AudioUtils.clearCache()
			//清空公屏广播数据
			VoiceBroadcastQueue.clearData()

			// Resets the static room id to "0" after leaving.
			AudioIM.getInstance().staticRoomId = "0"
		}
	}

	private fun currentRoomData(): AudioRoomChatExtraData? {
		return VoiceChatRoomInfoManager.getInstance().getRoomData()
	}

	fun dealBgmPauseIfNeed(muteAll: Boolean) {
		trtcRoom?.dealBgmPauseIfNeed(muteAll)
	}

	fun dealBlackListIfNeed(target_uid: String) {
		var mAnchorMembersMap = VoiceChatRoomInfoManager.getInstance().getCurrentAudienceMembersMap()
		var mEmcseeMembersMap = VoiceChatRoomInfoManager.getInstance().getCurrentAnchorMembersMap()
		// Both maps must be non-null, because !! throws otherwise; a user on neither mic returns
		// without any kick request.
		var isOnMic = mAnchorMembersMap?.containsKey(target_uid)!! || mEmcseeMembersMap?.containsKey(target_uid)!!
		if (!isOnMic) return
		val callback = BlackListKickOutCallback()
		AudioHttpUtils.kickOut(callback, getCurrentRoomIdOrZero(), target_uid)
	}

	/**
	 * Order matters: notify, reset state, then leave before destroy on the old instance, and only
	 * then create the new one and attach its listener.
	 */
	fun initRoom() {

		notifyService()
		resetRoomState()
		trtcRoom?.leaveRoom()
		trtcRoom?.destroyRoom()
		trtcRoom = null

		trtcRoom = TRTCVoiceChatRoomImp()
		trtcRoom?.addVoiceRoomStreamListener(streamListener)

		ChatManager.getInstance()
			.registerIMStatusListener(imStatusListener)
		//倒计时
		startJoinRoomCountTime()
		observeHeroCardLock()
		observeRoomStateCountDown()

		observeTopMarkTimers()
	}

	private fun observeTopMarkTimers() {
		// The null check keeps a repeated initRoom from registering a second observer on the same
		// timer.
		if (liveTimerObserver == null) {
			liveTimerObserver = LiveTimerObserver {
				onTopMarkWaitTimer(it)
			}
			LiveEventTimer.get("TYPE_TOP_MARK_WAIT")
				.observeForever(liveTimerObserver!!)
		}

		if (fifthTimerObserver == null) {
			fifthTimerObserver = LiveTimerObserver {
				onTopMarkTimer(it)
			}
			LiveEventTimer.get("TYPE_TOP_MARK")
				.observeForever(fifthTimerObserver!!)
		}
	}

	fun enterRoom(roomModel: AudioRoomChatExtraData) {
		// Returns while already joined or joining, because initRoom below would otherwise tear
		// down the live TRTC instance in the middle of a session.
		if (VoiceChatRoomInfoManager.getInstance().getExtraRoomData().hasJoinRoom || VoiceChatRoomInfoManager.getInstance().getExtraRoomData().isJoining) {
			return
		}
		//进入房间之前 先保证 房间状态 以及 保证进入房间 的时机
		initRoom()
		if (trtcRoom != null) {
			// Set before the asynchronous enter, so a second call during the join hits the guard
			// above instead of starting another join.
			VoiceChatRoomInfoManager.getInstance().getExtraRoomData().isJoining = true
			trtcRoom?.enterRoom(
				roomModel.room_id.toInt(),
				UserProxy.getInstance().uid,
				roomModel.user_sig, roomModel.member_role) {
				onJoinRoomResult(roomModel, this, it)
			}
		}

	}

	private fun createFloatWindow() {
		// Width and height are both 80dp and the window starts at x 0, y 154dp; at density 2 that
		// is 160x160 px placed at y 308 px.
		firstCounter = UiUtils.dip2px(AppInfo.getAppContext(), 80f)
		floatHeight = UiUtils.dip2px(AppInfo.getAppContext(), 80f)

		floatX = UiUtils.dip2px(AppInfo.getAppContext(), 0f)
		floatY = UiUtils.dip2px(AppInfo.getAppContext(), 154f)

		floatWindow = FloatWindowProxy.getInstance().createWindow(
			AppInfo.getAppContext(),
			floatX, floatY, firstCounter, floatHeight, true, object : IFloatWindow.IFloatWindowCallback {
				override fun createView(): View? {
					return createFloatView()
				}

				override fun onClicked() {
					// Taps reported as fast clicks return before reopening the room or logging the
					// event.
					if (AudioUtils.isFastClickEvent(544,
							1000)) {
						return
					}
					openRoom(currentRoomData(), VoiceChatRoomInfoManager.getInstance().getExtraRoomData().open_from, 2, VoiceChatRoomInfoManager.getInstance().getPartyInfo())
					ProtoAudioRoomUtils.pushEventWithRoomId(ChatRoomProtos.Event.VOICE_CHAT_HOVER_WINDOW_CLICK,VoiceChatRoomInfoManager.getInstance().getRoomId())
				}
			})
	}

	private fun createFloatView(): View {
		val inflater = LayoutInflater.from(AppInfo.getAppContext())
		val floatView =
			inflater.inflate(R.layout.layout_audio_float, null) as FrameLayout
		floatApngView = floatView.findViewById(R.id.img_audio) as ImageView
		contentView = floatView.findViewById(R.id.img_tips)
		closeImageView = floatView.findViewById(R.id.im_header) as ImageView
		bottomView = floatView.findViewById(R.id.im_close)
		bottomView?.performClick()
		bottomView?.setOnClickListener {
			closeFloatWindow()
		}
		refreshFloatView()
		return floatView
	}

	/**
	 * 移除英雄卡锁房倒计时监听
	 */
	private fun removeHeroCardLockObserver() {
		// Removed and nulled so a later observe call can register a fresh observer.
		if (heroCardLockObserver != null) {
			LiveEventTimer.get("TIMER_VOICE_HERO_CARD_LOCK_ROOM").removeObserver(heroCardLockObserver!!)
			heroCardLockObserver = null
		}
	}

	companion object {
		@JvmStatic
		val instance: VoiceChatRoomManager by lazy { VoiceChatRoomManager() }
	}

	fun heroEnableLockRoom(lock: Boolean, roomId: Long, callback: INotifyServiceCallback?) {
		val fragment = VoiceChatRoomInfoManager.getInstance().fragment
		val active = fragment?.fragmentActive
		// Passes the fragment's active state as read now; it is null when there is no fragment.
		AudioHttpUtils.enableLockRoom(HeroEnableLockRoomCallback(callback, lock, active), roomId, lock)
	}

	fun hasBeInvitingToAnchor(): Boolean {
		// True only while an invite countdown exists and has not finished.
		return countDownTimeUtils != null && !countDownTimeUtils!!.isFinish
	}

	private fun onMemberRemovedFromMic(chattingModel: ChattingModel) {
		val nickName = getRoomMember(chattingModel).name
		val onMicUid: Long = getRoomMember(chattingModel).uid
		val operType = MsgPackHelper.getIntValue(chattingModel.msgMapExtra, "event")
		// Set before the self check, so the model is changed even when nothing is posted.
		chattingModel.fromId = -1L
		//移除的是自己麦位的话 不处理了

		var kickMySelf = isMyself(onMicUid)

		// Removal from your own mic seat is not announced in the chat.
		if ( kickMySelf ) {
			return
		}

		//房主下麦移除
		if ( operType == 1 ) {
			// Event 1 uses the owner-left text; any other value uses the removed-from-mic text.
			val content = String.format(ResourceUtils.getString(R.string.bd_voice_owner_leave_meslist), nickName)
			chattingModel.msgContent = content
		} else {
			val content = String.format(ResourceUtils.getString(R.string.bd_voice_removemic_meslist), nickName)
			chattingModel.msgContent = content
		}

		postChatMessage(chattingModel)
	}

	private fun removeTopMarkObservers() {
		LiveEventTimer.get("TYPE_TOP_MARK_WAIT", 0)
		LiveEventTimer.get("TYPE_TOP_MARK", 0)
		liveTimerObserver?.let {
			LiveEventTimer.get("TYPE_TOP_MARK_WAIT")
				.removeObserver(it)
			liveTimerObserver = null
		}
		fifthTimerObserver?.let {
			LiveEventTimer.get("TYPE_TOP_MARK")
				.removeObserver(it)
			fifthTimerObserver = null
		}
	}

	fun insertHotPickTips(map: Map<String, Any>?) {
		val chattingModel = ChattingModel()
		chattingModel.msgType = 352
		chattingModel.msgMapExtra = map
		postChatMessage(chattingModel)
	}

	fun insertPlay(model: VoicePlayModel?) {
		if (model != null) {
			val fromProfile = ChatHelperV4Proxy.getInstance().myProfile
			// Copies the current family info into the sender profile; missing info falls back to 0
			// or an empty string.
			fromProfile.family_id = VoiceChatRoomInfoManager.getInstance()
				.getExtraRoomData().my_family_info?.family_id ?: 0
			fromProfile.family_level = VoiceChatRoomInfoManager.getInstance()
				.getExtraRoomData().my_family_info?.level ?: 0
			fromProfile.family_custom_name = VoiceChatRoomInfoManager.getInstance()
				.getExtraRoomData().my_family_info?.custom_name ?: ""
			fromProfile.family_custom_name_color = VoiceChatRoomInfoManager.getInstance()
				.getExtraRoomData().my_family_info?.custom_name_color ?: ""
			fromProfile.family_badge = VoiceChatRoomInfoManager.getInstance()
				.getExtraRoomData().my_family_info?.badge ?: ""

			var msgContent = ""
			//获取model对象，添加msgExtra信息
			val chatModel: ChattingModel = ChatHelper.getChattingModelForSendmsg(
				VoiceChatRoomInfoManager.getInstance().getRoomId(),
				308.toShort(),
				msgContent,
				fromProfile,
				"",
				8.toShort())

			// The map is created if absent so the puts below always have a target.
			if (chatModel.msgMapExtra == null) {
				chatModel.msgMapExtra = HashMap()
			}
			chatModel.msgMapExtra.apply {
				//设置相关参数
				put("uid", StringUtils.StringToLong(UserInfo.getInstance().userId, 0))
				put("name", UserInfo.getInstance().loginUserInfo.name)
				put("avatar", UserInfo.getInstance().loginUserInfo.avatar)
				put("wealth_level", VoiceChatRoomInfoManager.getInstance().getExtraRoomData().wealth_level)
				put("wealth_level_badge_icon", VoiceChatRoomInfoManager.getInstance().getExtraRoomData().wealth_level_badge_icon)
				put("wealth_level_badge_icon_small", VoiceChatRoomInfoManager.getInstance().getExtraRoomData().wealth_level_badge_icon_small)

				put("avatar_pendant_halo", VoiceChatRoomInfoManager.getInstance().getExtraRoomData().avatar_pendant_halo)
				put("avatar_pendant_halo_apng", VoiceChatRoomInfoManager.getInstance().getExtraRoomData().avatar_pendant_halo_apng)

				put("game_type", model.game_type)
				put("game_result", 0)

				put("uni_id",model.uni_id )
				put("anim_count", 0)

				//聊天气泡
				var bubbleInfo = VoiceChatRoomInfoManager.getInstance().getChatBubble()
				// The bubble image is added only when the bubble status is 1; a missing image is
				// sent as an empty string.
				if (bubbleInfo != null) {
					if (bubbleInfo.status == 1) {
						put(
							"chat_bubble_image_static",
							VoiceChatRoomInfoManager.getInstance().getChatBubble()?.goods_images_static ?: ""
						)
					}
				}
			}
			chatModel.rich_card_level =
				UserInfo.getInstance().loginUserInfo.rich_card_level
			chatModel.rich_card_access_status =
				UserInfo.getInstance().loginUserInfo.rich_card_access_status
			chatModel.super_card_level_coefficient_mini =
				UserInfo.getInstance().loginUserInfo.coefficient_mini // 角标系数
			// Delivered straight to the listener rather than through postChatMessage; nothing
			// happens when no listener is set.
			roomListener?.onReceiveInteractionGame(chatModel)
		}
	}

	fun insertSystemHat(systemNotice: String?) {
		val chattingModel = ChattingModel()
		chattingModel.msgType = 339
		chattingModel.msgContent = systemNotice
		postChatMessage(chattingModel)
	}

	fun insertSystemNotice(title: String?, systemNotice: String?) {
		val chattingModel = ChattingModel()
		chattingModel.msgType = 248
		if (chattingModel.msgMapExtra == null) {
			chattingModel.msgMapExtra = HashMap()
		}
		chattingModel.msgMapExtra.apply {
			put("content", systemNotice)
			put("title", title)
		}
		postChatMessage(chattingModel)
	}

	fun insertSystemNoticeCommon(msgExtra: String?) {
		val chattingModel = ChattingModel()
		chattingModel.msgType = 340
		chattingModel.setMsgExtra(msgExtra)
		postChatMessage(chattingModel)
	}

	fun insertTextNotice(tips: String?) {
		val chattingModel = ChattingModel()
		chattingModel.msgType = 1
		chattingModel.fromId = -1L
		chattingModel.msgContent = tips
		postChatMessage(chattingModel)
	}

	private var isMicMuted: Boolean = false

	fun insertWelcomeEnterRoomNotice(roomNotice: String?) {
		// 欢迎公告只插入一次
		if (isMicMuted) return
		isMicMuted = true

		val chattingModel = ChattingModel()
		chattingModel.msgType = 230
		// A null or empty notice falls back to the default notice text.
		chattingModel.msgContent = if (TextUtils.isEmpty(roomNotice)) ResourceUtils.getString(R.string.bd_voice_room_notice_content) else roomNotice
		postChatMessage(chattingModel)
	}

	fun insertWelcomeEnterRoomSystemNotice(title: String?, systemNotice: String?) {
		// Skipped once the welcome notice has been posted, but this method does not set the flag
		// itself.
		if (isMicMuted) return
		val chattingModel = ChattingModel()
		chattingModel.msgType = 248
		if (chattingModel.msgMapExtra == null) {
			chattingModel.msgMapExtra = HashMap()
		}
		chattingModel.msgMapExtra.apply {
			put("content", systemNotice)
			put("title", title)
		}
		postChatMessage(chattingModel)
	}

	fun insertWelcomeMsg() {
		val chattingModel = ChattingModel()
		chattingModel.msgType = -100
		postChatMessage(chattingModel)
	}

	interface INotifyServiceCallback {
		fun onSuccess()

		fun onFailure()
	}
}
