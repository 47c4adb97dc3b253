package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.view.View.OnClickListener
import androidx.lifecycle.Observer
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver.NetWorkStatusListener
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.constant.H5ProtoSourcePage
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.lion_tiger.data.GameGoodsPlayModel
import com.bramevo.international.ui.live.dialogfragment.LiveWebViewDialogFragment
import com.bramevo.international.ui.live.manager.PlayGifObserver.IPlayGifObserver
import com.bramevo.international.ui.room_rank.fragment.RoomRankDialogFragment
import com.bramevo.international.ui.voice.adapter.ApplyMicAvatarAdapter
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.VoiceRoomCardDialogFragment
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.RoomUser
import com.bramevo.international.ui.voice.modle.VoiceGiftPanelOpenModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoiceMuteUserModel
import com.bramevo.international.ui.voice.modle.VoiceOpenGiftModel
import com.bramevo.international.ui.voice.modle.VoicePlayModel
import com.bramevo.international.utils.H5UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.libpag.PAGImageView.PAGImageViewListener

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(), IShowDialog, IPlayGifObserver, NetWorkStatusListener, OnClickListener, PAGImageViewListener {
    @JvmField
    var roomId: Long = 0L // 房间ID，用于标识当前语聊房间
    /**
     * Counts rank polling ticks; the rank info is requested once every 60 ticks.
     */
    @JvmField
    var pendingCount: Int = 0 // 计数器，每累计60次刷新一次排行信息
    @JvmField
    var isForeground: Boolean = false // 是否处于前台
    @JvmField
    var applyMicAdapter: ApplyMicAvatarAdapter? = null // 头像列表适配器，用于显示申请上麦的用户头像
    @JvmField
    var chatExtraData: AudioRoomChatExtraData? = null // 聊天消息的附加数据，包含麦位、用户等状态
    @JvmField
    val addMsgObserver: Observer<ChattingModel?> = Observer { info ->
        if (!mIsVisible) { // 当前Fragment可见标志位，用于判断是否处理文本消息
            return@Observer
        } else if (info != null && info.msgType == ChattingModel.TYPE_VOICE) {
            val callback = messagesAdapter
            callback?.addFirstMsg(info)
        } else if (info != null && info.msgType == ChattingModel.TYPE_VOICE_ACTIVITYICON) {
            val presenter0 = presenter
            presenter0?.closeDialog()
        }
    }

    companion object {
        fun show(data: AudioRoomChatExtraData?, from: String, openType: Int, partyInfo: VoiceListExtraPartyInfo? = null) {
            if (partyInfo != null) {
                // With party info present, a positive party_id is enough to open the room even
                // without room data; otherwise a positive room_id is required. Nothing is shown
                // when neither id is valid.
                if (partyInfo.party_id > 0 || data != null && data.room_id > 0) {
                    // The room is entered only through the microphone permission check, and the
                    // callback keeps the arguments it needs to open the room afterwards.
                    PermissionHelperUtils.checkMicroPhone(ShowPermissionCallback(data, partyInfo, from, openType))
                }
            } else if (data != null && data.room_id > 0) {
                PermissionHelperUtils.checkMicroPhone(ShowPermissionCallback(data, partyInfo, from, openType))
            }
        }

        @JvmStatic
		fun returnToVoiceRoom(fragment: VoiceChatRoomFragment, value: Boolean?) {
            val context = fragment.context
            if (context != null) {
                val partyInfo = VoiceChatRoomInfoManager.Companion.instance.partyInfo
                // A positive party id means the return goes back to the party, so room id 0 is
                // passed and the party info is used to locate it.
                if ((partyInfo?.party_id ?: 0L) > 0L) {
                    VoiceChatRoomManager.instance.showVoiceRoom(context, 0L, "RETURN_VOICE_PARTY_ROOM", 1,
                            partyInfo = VoiceChatRoomInfoManager.Companion.instance.partyInfo)
                    return
                }
                // Without a party id the room id is read from partyInfo and falls back to 0 when
                // partyInfo is null.
                val returnRoomId = VoiceChatRoomInfoManager.Companion.instance.partyInfo?.room_id ?: 0L
                VoiceChatRoomManager.instance.showVoiceRoom(context, returnRoomId, "RETURN_VOICE_PARTY_ROOM", 1)
            }
        }

        @JvmStatic
		fun updatePkEnterStatus(fragment: VoiceChatRoomFragment, status: Int?) {
            val binding = fragment.mViewBinding
            if (binding != null) {
                val voicePkEnterView = binding.voicePkEnterView
                // status is force-unwrapped, so a null value from the event throws here.
                voicePkEnterView.updateStatus(status!!)
            }
        }

        @JvmStatic
		fun onRoomLockChanged(fragment: VoiceChatRoomFragment, value: Boolean?) {
            val binding = fragment.mViewBinding
            if (binding != null) {
                val headerView = binding.roomHeaderView
                if (headerView != null) {
                    headerView.updateRoomLock(value!!)
                }
            }
        }

        @JvmStatic
		fun followRoomOnEvent(fragment: VoiceChatRoomFragment, value: Boolean?) {
            fragment.presenter.followRoom()
        }

        @JvmStatic
		fun leaveRoomOnEvent(fragment: VoiceChatRoomFragment, obj: Boolean?) {
            Logger.d("跳转监听", "语音房 VoiceChatRoomFragment接受注册")
            val binding = fragment.mViewBinding
            if (binding != null) {
                val headerView = binding.roomHeaderView
                if (headerView != null) {
                    headerView.leaveRoom(true)
                }
            }
        }

        @JvmStatic
		fun openGiftPanel(fragment: VoiceChatRoomFragment, model: VoiceOpenGiftModel) {
            fragment.showGiftPanel("TAG_COMMON", model.targetUid, model.goodId)
        }

        @JvmStatic
		fun updateFollowedRooms(fragment: VoiceChatRoomFragment, obj: Int?) {
            val partyExtraOfRoom = VoiceChatRoomInfoManager.Companion.instance.partyExtraOfRoom
            if (partyExtraOfRoom != null) {
                val list = partyExtraOfRoom.followed_rooms
                if (list != null) {
                    // The followed_rooms list is kept in step with has_follow_room: the current
                    // room id is added at most once when followed and removed when not followed,
                    // so no duplicates are created.
                    if (VoiceChatRoomInfoManager.Companion.instance.extraRoomData.has_follow_room == 1) {
                        if (!list.contains(VoiceChatRoomInfoManager.Companion.instance.roomId)) {
                            list.add(VoiceChatRoomInfoManager.Companion.instance.roomId)
                        }
                    } else if (list.contains(VoiceChatRoomInfoManager.Companion.instance.roomId)) {
                        list.remove(VoiceChatRoomInfoManager.Companion.instance.roomId)
                    }
                }
            }
            // The party info is redrawn even when there is no party extra data or no list, so the
            // follow state shown always follows the latest event.
            fragment.refreshPartyInfo(null, null, true)
        }

        @JvmStatic
		fun showPersonalCardDialog(fragment: VoiceChatRoomFragment, bluedId: String?) {
            // Without chat extra data there is no room owner to put into the URL, so no dialog is
            // opened.
            val dataExtra = fragment.chatExtraData
            if (dataExtra != null) {
                // Both the user id and the room owner id are hashids-encoded before they go into
                // the gift wall URL, while the room id is passed as plain text.
                val url = H5UrlUtils.getGiftWall(EncryptTool.hashidsEncode(bluedId),
                        H5ProtoSourcePage.VOICE_PERSONAL_CARD, fragment.roomId.toString() + "",
                        EncryptTool.hashidsEncode(dataExtra.room_owner.toString() + ""))
                // receive_status is "1" when the user is on a mic and "2" otherwise, and it is
                // appended to the gift wall URL.
                val status = ((if (VoiceChatRoomInfoManager.instance.isOnMic(bluedId)) "1" else "2"))
                VoiceRoomDialogManager.instance.showWebDialog("$url&receive_status=$status")
            }
        }

        @JvmStatic
		fun refreshFollowButton(fragment: VoiceChatRoomFragment, obj: Int?) {
            val binding = fragment.mViewBinding
            if (binding != null) {
                val headerView = binding.roomHeaderView
                if (headerView != null) {
                    headerView.refreshFollowBtn()
                }
            }
        }

        @JvmStatic
		fun showWebDialogFromUrl(url: String?) {
            // url is force-unwrapped, so a null URL from the event throws here.
            VoiceRoomDialogManager.instance.showWebDialog(url!!)
        }

        @JvmStatic
		fun bindRoomInfo(fragment: VoiceChatRoomFragment, obj: Boolean?) {
            val binding = fragment.mViewBinding
            if (binding != null) {
                val headerView = binding.roomHeaderView
                if (headerView != null) {
                    val fragmentActive = fragment.fragmentActive
                    val childFragmentManager = fragment.childFragmentManager
                    headerView.setRoomInfo(fragmentActive, childFragmentManager)
                }
            }
        }

        @JvmStatic
		fun closeDialogsAndMention(fragment: VoiceChatRoomFragment, s: String?) {
            // The rank, web and card dialogs are closed first, so the input box is not covered
            // when the mention is inserted.
            VoiceRoomDialogManager.instance.closeDialog(RoomRankDialogFragment::class.java)
            VoiceRoomDialogManager.instance.closeDialog(LiveWebViewDialogFragment::class.java)
            VoiceRoomDialogManager.instance.closeDialog(VoiceRoomCardDialogFragment::class.java)
            // The mention is inserted 500 ms later, which gives the dialogs time to finish closing
            // before the keyboard opens.
            fragment.postDelayViewTask({ insertMention(fragment, s) }, 500)
        }

        @JvmStatic
		fun buyGoodsFromLudo(fragment: VoiceChatRoomFragment, model: GameGoodsPlayModel) {
            val presenter = fragment._mvpPresenter
            presenter?.buyGift(model)
        }

        @JvmStatic
		fun insertMention(fragment: VoiceChatRoomFragment, s: String?) {
            val sendView = fragment.mViewBinding
            if (sendView != null) {
                val inputMsgView = sendView.inputMsg
                if (inputMsgView != null) {
                    // The mention is appended to the existing text as "@name " with a trailing
                    // space, and the cursor is moved to the end so the user can keep typing.
                    val text = inputMsgView.etInput.text.toString() + "@" + s + " "
                    inputMsgView.etInput.setText(text)
                    inputMsgView.etInput.setSelection(text.length)
                    KeyboardUtils.openKeyboard(fragment.activity)
                    fragment.showInputView()
                    inputMsgView.etInput.requestFocus()
                }
            }
        }

        @JvmStatic
        fun buyGoodsFromGame(fragment: VoiceChatRoomFragment, model: GameGoodsPlayModel) {
            val presenter = fragment._mvpPresenter
            presenter?.buyGift(model)
        }

        @JvmStatic
		fun handleApplyMicEvent(fragment: VoiceChatRoomFragment, value: Boolean?) {
            val binding = fragment.mViewBinding
            if (binding != null) {
                binding.seatListView.onItemClick()
            }
        }

        @JvmStatic
		fun updateApplyCount(data: AudioRoomChatExtraData, fragment: VoiceChatRoomFragment) {
            // The apply-mic view is shown only for a positive count; a count of zero or less hides
            // it.
            if (data.apply_count > 0) {
                fragment.showApplyMicView()
                if (fragment.applyMicAdapter != null) {
                    fragment.applyMicAdapter!!.setTvNum(data.apply_count)
                }
            } else {
                fragment.hideApplyMicView()
            }
        }

        @JvmStatic
        fun onOpenInputEvent(fragment: VoiceChatRoomFragment, value: Boolean?) {
            // Opening the keyboard is delayed by 500 ms, the same delay used for mentions.
            fragment.postDelayViewTask({ openInputKeyboard(fragment) }, 500)
        }

        @JvmStatic
		fun loadDailyRanking(fragment: VoiceChatRoomFragment, obj: Boolean?) {
            val presenter = fragment._mvpPresenter
            presenter?.getRoomDailyRanking()
        }

        @JvmStatic
		fun updateSeatViews(fragment: VoiceChatRoomFragment, uidS: MutableList<String?>?, lockMap: MutableList<Int?>?, seatsType: Int) {
            // The seat model is picked by priority: an active BaiShun game gives 547, otherwise an
            // active PK gives 570, otherwise an open hot pick gives 9, and only then the room's
            // own seats_type is used.
            var model: Int
            val baiShunGame = VoiceChatRoomInfoManager.Companion.instance.extraRoomData.isInBaiShunGame
            model = if (baiShunGame != null && baiShunGame == 1) 547 // 百顺
            else {
                if (VoiceChatRoomInfoManager.Companion.instance.extraRoomData.isInPk) 570 // Pk
                else {
                    val hotPick = VoiceChatRoomInfoManager.Companion.instance.extraRoomData.hot_pick
                    val hotPickOpen = hotPick != null && hotPick.is_hot_pick_open == 1
                    if (hotPickOpen) 9 else VoiceChatRoomInfoManager.Companion.instance.extraRoomData.seats_type
                }
            }
            // The header is told the seat model even when uidS is null, so the header layout can
            // change without any new seat data.
            val headerBinding = fragment.mViewBinding
            if (headerBinding != null) {
                headerBinding.roomHeaderView.updateSeatModel(model)
            }
            // The seat list, guard animation and target view are refreshed only when a uid list
            // was supplied; the PK timer and PK seat refresh below run in both cases.
            if (uidS != null) {
                val binding = fragment.mViewBinding
                if (binding != null) {
                    binding.seatListView.setSeatView(model)
                    if (lockMap != null) {
                        binding.seatListView.updateSeatLockMap(lockMap)
                    }
                    // Model 9 (hot pick) takes the uid list together with seatsType through
                    // otherDataUpdate; every other model replaces the seat data and redraws all
                    // items.
                    if (model == 9) {
                        binding.seatListView.otherDataUpdate(uidS, seatsType)
                    } else {
                        binding.seatListView.setSeatData(uidS)
                        binding.seatListView.refreshAllItemView()
                    }
                }
                fragment.refreshGuardAnim()
                fragment.postTargetViewAction(null)
            }
            fragment.schedulePkTimeLayoutUpdate()
            // PK seats are redrawn only while cached PK data exists, so a room that is not in PK
            // never touches them.
            if (VoiceChatRoomInfoManager.Companion.instance.extraRoomData.pkDataCache != null) {
                fragment.refreshPkSeatView()
            }
        }

        @JvmStatic
        fun refreshRoomFromString(fragment: VoiceChatRoomFragment, s: String?) {
            fragment.refreshRoom()
        }

        @JvmStatic
        fun refreshRoomFromInteger(fragment: VoiceChatRoomFragment, integer: Int?) {
            fragment.refreshRoom()
        }

        @JvmStatic
        fun refreshRoomFromCount(fragment: VoiceChatRoomFragment, integer: Int?) {
            fragment.refreshRoom()
        }

        @JvmStatic
        fun refreshRoomFromBoolean(fragment: VoiceChatRoomFragment, obj: Boolean?) {
            fragment.refreshRoom()
        }

        @JvmStatic
        fun pollRankInfo(fragment: VoiceChatRoomFragment, integer: Int?) {
            // The counter advances on every tick, so the rank request fires only on each 60th call
            // (60, 120, ...); the non-zero check also keeps a wrapped-around value of zero from
            // triggering a request.
            fragment.pendingCount++
            if (fragment.pendingCount != 0 && fragment.pendingCount % 60 == 0) {
                val presenter = fragment._mvpPresenter
                presenter?.getRankInfo()
            }
        }
    }

    private fun updateForegroundState(isForeground: Boolean) {
        this.isForeground = isForeground
        // isForeground is set before onForegroundChanged is called, so that callback already sees
        // the new state.
        onForegroundChanged()
        // The PK view is resumed only when the fragment returns to the foreground and cached PK
        // data exists.
        if (isForeground && VoiceChatRoomInfoManager.Companion.instance.extraRoomData.pkDataCache != null) {
            resumePkView()
        }
    }

    private fun observeLiveEvents() {
        observeRoomEvents()
        // Every observer is bound to this fragment's lifecycle, so each one stops delivering
        // events when the fragment is destroyed.
        LiveEventBus
            .get("key_event_crowd_funding_reward_result", Boolean::class.javaPrimitiveType)
            .observe(this) { o: Boolean? ->
                showCrowdFundingResult(
                    fragment = this,
                    value = o
                )
            }
        LiveEventBus
            .get("key_event_crowd_funding_reward", Boolean::class.javaPrimitiveType)
            .observe(this) { o: Boolean? -> showCrowdFundingDialog(
                fragment = this,
                value = o
            ) }
        LiveEventBus
            .get("key_event_follow_room", Boolean::class.javaPrimitiveType)
            .observe(this) { o: Boolean? -> followRoomOnEvent(
                fragment = this,
                value = o
            ) }
        LiveEventBus
            .get("key_event_open_voice_gift", VoiceOpenGiftModel::class.java)
            .observe(this) { model: VoiceOpenGiftModel -> openGiftPanel(
                fragment = this,
                model = model
            ) }
        LiveEventBus.get("VOICE_CHANGE_DIALOG", String::class.java).observe(this
        ) { bluedId: String? -> showPersonalCardDialog(
            fragment = this,
            bluedId = bluedId
        ) }
        LiveEventBus.get("VOICE_CHANGE_DIALOG_URL", String::class.java).observe(this
        ) { url: String? -> showWebDialogFromUrl(url = url) }
        LiveEventBus.get("key_event_voice_user_at", String::class.java).observe(this
        ) { s: String? -> closeDialogsAndMention(
            fragment = this,
            s = s
        ) }
        LiveEventBus
            .get("key_event_voice_apply_mic", Boolean::class.javaPrimitiveType)
            .observe(this) { value: Boolean? -> handleApplyMicEvent(
                fragment = this,
                value = value
            ) }
        LiveEventBus
            .get("key_event_voice_open_input", Boolean::class.javaPrimitiveType)
            .observe(this) { value: Boolean? -> onOpenInputEvent(
                fragment = this,
                value = value
            ) }
        LiveEventBus
            .get("KEY_EVENT_AUDIO_SHOW_APPLY_VIEW", Boolean::class.javaPrimitiveType)
            .observe(this) { obj: Boolean? -> onApplyViewStateChanged(
                fragment = this,
                obj = obj
            ) }
        LiveEventBus
            .get("KEY_EVENT_AUDIO_SHOW_TIPS_DIALOG", Boolean::class.javaPrimitiveType)
            .observe(this) { value: Boolean? -> showApplyFailedDialog(
                fragment = this,
                value = value
            ) }
        LiveEventBus
            .get("KEY_EVENT_AUDIO_INVITE_TIME_OUT", Boolean::class.javaPrimitiveType)
            .observe(this) { o: Boolean? -> refuseInviteAnchorOnTimeout(
                fragment = this,
                o = o
            ) }
        LiveEventBus.get("KEY_VOICE_SHOW_GIFT_PANEL", VoiceGiftPanelOpenModel::class.java)
            .observe(this) { model: VoiceGiftPanelOpenModel ->
                handleGiftPanelOpen(
                    fragment = this,
                    model = model
                )
            }
        LiveEventBus
            .get("KEY_VOICE_USER_CARD_SHOW_GIFT_PANEL", RoomUser::class.java)
            .observe(this) { user: RoomUser -> openUserCard(
                fragment = this,
                user = user
            ) }
        // Chat messages use the shared addMsgObserver field, so the visibility filter is defined
        // in one place.
        LiveEventBus.get("add_msg", ChattingModel::class.java).observe(this, addMsgObserver)
        LiveEventBus.get("KEY_VOICE_SHARE", Boolean::class.javaPrimitiveType)
            .observe(this) { isNearExp: Boolean? ->
                onShareClick(
                    fragment = this,
                    value = isNearExp
                )
            }
        LiveEventBus.get("KEY_VOICE_PLAY", VoicePlayModel::class.java)
            .observe(this) { model: VoicePlayModel ->
                onInteractionGamePlay(
                    fragment = this,
                    model = model
                )
            }
        LiveEventBus.get("key_event_voice_room_name_update", String::class.java)
            .observe(this) { s: String? ->
                onRoomTitleChanged(
                    fragment = this,
                    s = s
                )
            }
        LiveEventBus.get("key_event_voice_room_notice_update", String::class.java)
            .observe(this) { s: String? ->
                onRoomNoticeChanged(
                    fragment = this,
                    s = s
                )
            }
        LiveEventBus.get("key_event_voice_room_mute_all", Boolean::class.javaPrimitiveType)
            .observe(this) { value: Boolean? ->
                onMuteAllChanged(
                    fragment = this,
                    value = value
                )
            }
        LiveEventBus.get("key_event_voice_room_mute", VoiceMuteUserModel::class.java)
            .observe(this) { model: VoiceMuteUserModel ->
                onMicMuteChanged(
                    fragment = this,
                    model = model
                )
            }
        LiveEventBus.get("TIMER_VOICE_HERO_CARD_LOCK_ROOM_REFRESH", Boolean::class.javaPrimitiveType).observe(this) { value: Boolean? -> onSeatRefreshEvent(
            fragment = this,
            value = value
        ) }
        LiveEventBus.get("DATA_REFRESH_DAILY_GUIDE_DIALOG", Boolean::class.javaPrimitiveType).observe(this) { value: Boolean? -> showDailyTaskGuide(
            fragment = this,
            value = value
        ) }
        LiveEventBus.get("DATA_REFRESH_SET_BTN_RED_POINT", Boolean::class.javaPrimitiveType).observe(this) { value: Boolean? -> onReloadRequested(
            fragment = this,
            value = value
        ) }
        LiveEventBus.get("REFRESH_LUDO_GAME_ICON", Int::class.javaPrimitiveType)
            .observe(this) { integer: Int? ->
                onReloadCountChanged(
                    fragment = this,
                    integer = integer
                )
            }
        LiveEventBus.get("VOICE_SETTING_DIALOG_CLOSE", Int::class.javaPrimitiveType)
            .observe(this) { integer: Int? ->
                onReloadStateChanged(
                    fragment = this,
                    integer = integer
                )
            }
        LiveEventBus.get("DATA_REFRESH_GUARD_ANIM_LIST", Boolean::class.javaPrimitiveType)
            .observe(this) { value: Boolean? ->
                onMemberListChanged(
                    fragment = this,
                    value = value
                )
            }
        LiveEventBus.get("REFRESH_VOICE_BOX_VIEW", Boolean::class.javaPrimitiveType)
            .observe(this) { value: Boolean? ->
                onRoomInfoRefreshed(
                    fragment = this,
                    value = value
                )
            }
        LiveEventBus.get("REFRESH_VOICE_BOX_COUNT_DOWN", Int::class.javaPrimitiveType)
            .observe(this) { integer: Int? ->
                onVoiceBoxCountDown(
                    fragment = this,
                    integer = integer
                )
            }
        LiveEventBus.get("REFRESH_LUDO_GAME", Int::class.javaPrimitiveType)
            .observe(this) { integer: Int? ->
                onLudoGameRefresh(
                    fragment = this,
                    integer = integer
                )
            }
        LiveEventBus.get("REFRESH_BAI_SHUN_GAME_TIPS", Int::class.javaPrimitiveType)
            .observe(this) { integer: Int? ->
                onBaiShunGameTips(
                    fragment = this,
                    integer = integer
                )
            }
        LiveEventBus.get("LUDO_GAME_START_OR_END", String::class.java).observe(this) { o: String? ->
            onLudoGameStartOrEnd(fragment = this,
                o = o)
        }
        LiveEventBus.get("LUDO_GAME_LOADED").observe(this) { lydoLoad: Any? ->
            onLudoGameLoaded(lydoLoad = lydoLoad)
        }
        LiveEventBus
            .get("key_event_open_voice_mini_card", Long::class.javaPrimitiveType)
            .observe(this) { uid: Long ->
                openMiniCard(
                    fragment = this,
                    uid = uid
                )
            }
        LiveEventBus
            .get("LIVE_RECHARGE_SUCCESS_REFRESH_HTML", Any::class.java)
            .observe(this) { o: Any? ->
                onRechargeSuccess(
                    fragment = this,
                    o = o
                )
            }
        // The network listener is registered by hand and is not tied to the lifecycle the way the
        // bus observers are.
        NetworkChangeReceiver.addNetWorkStatusListener(this)
    }
}
