package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.AudioConstant
import com.bramevo.international.ui.voice.adapter.ApplyMicAvatarAdapter
import com.bramevo.international.ui.voice.adapter.VoiceRoomMsgContentAdapter
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.modle.AudioMsgContent
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(), IShowDialog,
    PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener,
    PAGImageView.PAGImageViewListener {

    companion object {

        fun show(
            data: AudioRoomChatExtraData?,
            from: String,
            openType: Int,
            partyInfo: VoiceListExtraPartyInfo? = null
        ) {
            // Opens the room only when there is a party id or a room id above zero, because `&&`
            // binds tighter than `||`; otherwise nothing happens. A party entry may come with null
            // room data, and then the room id is stored as 0.
            if (partyInfo != null && partyInfo.party_id > 0L || data != null && data.room_id > 0L) {
                PermissionHelperUtils.checkMicroPhone(object : PermissionHelperUtils.CheckPermissionCallback {
                    override fun onPermissionSuccess(enable: Boolean, tips: String) {
                        // The party info is stored on the shared singleton before the screen
                        // opens, so the new fragment reads it from the manager instead of the
                        // bundle.
                        VoiceChatRoomInfoManager.getInstance().partyInfo = partyInfo
                        val bundle = Bundle()
                        bundle.putLong(AudioConstant.AUDIO_ROOM_ID, data?.room_id ?: 0L)
                        bundle.putInt(AudioConstant.AUDIO_ROOM_OPEN_TYPE, openType)
                        bundle.putSerializable(AudioConstant.AUDIO_ROOM_MODEL, data)
                        bundle.putString(AudioConstant.AUDIO_ROOM_FROM, from)
                        TerminalActivity.showFragment(AppInfo.getAppContext(), VoiceChatRoomFragment::class.java, bundle)
                    }
                })
            }
        }

        @JvmStatic
        fun focusInputAndShowKeyboard(fragment: VoiceChatRoomFragment) {
            KeyboardUtils.openKeyboard(fragment.activity)
            fragment.showInputLayout()
            fragment.mViewBinding?.inputMsg?.etInput?.requestFocus()
        }

        @JvmStatic
        fun checkBluetooth2() {
            MsgControllerUtils.getInstance().checkBluetooth()
        }

        /**
         * 派对列表场景处理
         */
        @JvmStatic
        fun joinPartyProgramList(fragment: VoiceChatRoomFragment, b: Boolean?) {
            fragment.setLoadingVisible(true)
            // The intro and welcome notice flags are reset before joining again, so the new room
            // entry can show them once more.
            fragment.hasPlayedIntro = false
            VoiceChatRoomManager.getInstance().setWelcomeEnterRoomNotice(false)
            fragment.presenter?.apply {
                // The party list path always joins with the "PARTY_PROGRAM_LIST" source and party
                // id 0, which matches what getData sends for that source.
                joinRoom(fragment.audioRoomId, "PARTY_PROGRAM_LIST",
                    fragment.chatExtraData?.related_uid ?: 0,
                    fragment.chatExtraData?.related_type ?: "",
                    0
                )
            }
        }

        /**
         * 刷新申请上麦列表
         */
        @JvmStatic
        fun refreshApplyMicList(fragment: VoiceChatRoomFragment) {
            // An empty or missing applicant list hides the bubble. Otherwise the count is shown,
            // and a new horizontal layout manager with stackFromEnd is set, so the newest avatars
            // stay at the right end.
            if (fragment.applyMicAdapter?.data.isNullOrEmpty()) {
                fragment.hideApplyMicLayout()
            } else {
                fragment.showApplyMicLayout()
                fragment.applyMicAdapter?.apply {
                    val num = data?.size ?: 0
                    fragment.applyMicAdapter?.setTvNum(num)
                }
                val linearLayoutManager = LinearLayoutManager(fragment.activity, RecyclerView.HORIZONTAL, false).apply {
                    stackFromEnd = true
                }
                fragment.mViewBinding?.rvApplyMicAvatar?.layoutManager = linearLayoutManager
                fragment.mViewBinding?.rvApplyMicAvatar?.adapter = fragment.applyMicAdapter
            }
        }

        /**
         * 申请上麦气泡显示与隐藏
         */
        @JvmStatic
        fun onApplyViewStateChanged(fragment: VoiceChatRoomFragment, show: Boolean?) {
            show?.let {
                if (it) {
                    // Showing the bubble first posts the target view action with null, and only
                    // then records the state.
                    fragment.postTargetViewAction(null)
                }
                // The state is stored as an int, 1 for shown and 0 for hidden, because
                // apply_view_state is numeric. A null `show` changes nothing.
                val isShow = if (it) 1 else 0
                VoiceChatRoomInfoManager.getInstance().extraRoomData.apply_view_state = isShow
                fragment.updateApplyMicView()

                // The pop-show event is logged only when the bubble becomes visible, never when it
                // is hidden.
                if (it) {
                    ProtoAudioRoomUtils.pushMessage(
                        ChatRoomProtos.Event.VOICE_CHAT_ROOM_MIKE_APPLY_POP_SHOW,
                        "" + VoiceChatRoomInfoManager.getInstance().roomId
                    )
                }
            }
        }

        /**
         * 处理观众申请上麦被拒绝
         */
        @JvmStatic
        fun showApplyFailedDialog(fragment: VoiceChatRoomFragment, show: Boolean?) {
            CommonTipsDialog.showOneButton(
                fragment.childFragmentManager, "",
                ResourceUtils.getString(R.string.bd_voice_apply_failed_popup_copy),
                ResourceUtils.getString(R.string.bd_voice_againapply_popup_button),
                null, true, true
            )
        }

        /**
         * 处理房主邀请上麦超时
         */
        @JvmStatic
        fun refuseInviteAnchorOnTimeout(fragment: VoiceChatRoomFragment, show: Boolean?) {
            // The double-click guard uses its own key, 111, so repeated timeout callbacks send the
            // refuse request at most once within the guard window.
            if (!ClickUtils.isFastDoubleClick(111)) {
                fragment.presenter?.apply {
                    // This uses roomId, which is taken from chatExtraData, not audioRoomId from
                    // the arguments, so it is 0 when no room model was passed.
                    timeOutRefuseInviteAnchor(fragment.roomId)
                }
            }
        }

        @JvmStatic
        fun runOnUiThreadSafely(fragment: VoiceChatRoomFragment) {
            fragment.postSafeRunOnUiThread { clearWeakRef(fragment) }
        }
    }

    private var audioRoomId: Long = 0
    private var guideState = 0
    private var isRoomOwner = false
    private var hasPlayedIntro = false
    var mMsgContentAdapter: VoiceRoomMsgContentAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var applyMicAdapter: ApplyMicAvatarAdapter? = null
    private var chatExtraData: AudioRoomChatExtraData? = null
    private var enterFrom = "UNKNOWN"

    private fun getData() {
        // Open type 1 joins the room right away and returns, which skips the room state setup, the
        // activity or heartbeat request and the party list refresh below.
        if (guideState == 1) {

            val partyInfo = VoiceChatRoomInfoManager.getInstance().partyInfo
            // When the entry comes from the party program list, party id 0 is sent even if party
            // info exists, so join is not tied to the stored party.
            val partyId = if (enterFrom == "PARTY_PROGRAM_LIST" || partyInfo == null) 0 else partyInfo.party_id

            presenter?.apply {
                joinRoom(
                audioRoomId, enterFrom,
                chatExtraData?.related_uid
                    ?: 0, chatExtraData?.related_type ?: "", partyId)

            }

            return
        }

        prepareRoomState()

        // 房间未处于悬浮窗时才请求活动信息，否则检查派对心跳
        if (!VoiceChatRoomManager.getInstance().isAudioRoomInFloat()) {
            chatExtraData?.apply {
                presenter?.apply {
                    getActionInfo(room_id)
                }
            }
        } else {
            presenter?.checkVoicePartyHeartBeat()
        }

        updatePartyListVisibility(null, null, true)
    }

    private val roomId: Long
        private get() = chatExtraData?.room_id ?: 0L

    private fun initData() {
        arguments?.run {
            audioRoomId = getLong(AudioConstant.AUDIO_ROOM_ID)
            guideState = getInt(AudioConstant.AUDIO_ROOM_OPEN_TYPE)
            // On TIRAMISU and later, the typed getSerializable is used because the untyped
            // overload is deprecated there. Older versions fall back to a safe cast that gives
            // null on a type mismatch.
            chatExtraData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(AudioConstant.AUDIO_ROOM_MODEL, AudioRoomChatExtraData::class.java)
            } else {
                getSerializable(AudioConstant.AUDIO_ROOM_MODEL) as? AudioRoomChatExtraData
            }
            // A missing source falls back to "UNKNOWN", the same value the field starts with.
            enterFrom = getString(AudioConstant.AUDIO_ROOM_FROM) ?: "UNKNOWN"
        }
        chatExtraData?.let {
            // Room data is published to the shared manager only when a model was passed, so an
            // earlier room's data stays in place otherwise.
            VoiceChatRoomInfoManager.getInstance().roomData = it
        }
        VoiceChatRoomManager.getInstance().registerAudioRoomChatListener()
    }

    private fun initView() {
        mViewBinding?.let { binding ->
            // 三星（型号以 SM 开头）机型禁用过度滚动效果
            if (Build.MODEL.contains("SM")) {
                binding.scrollActionView.overScrollMode = View.OVER_SCROLL_NEVER
            }

            binding.roomHeaderView.updateRoomLock(
                VoiceChatRoomInfoManager.getInstance().roomData?.is_room_locked == 1
            )
            //init pk view
            binding.voicePkEnterView.initView(this, binding.tvPkTips, binding.imgPkEnterArrow)
            //软键盘显示监听
            setSoftInputChangedListener { bottomMargin -> updateInputBarMargin(binding, this@VoiceChatRoomFragment, bottomMargin) }
            binding.roomHeaderView.apply {
                // The top margin is set to the status bar height so the header sits below it. The
                // safe cast means that non-margin layout params are replaced with null.
                layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = StatusBarHelper.getStatusBarHeight(this@VoiceChatRoomFragment.context)
                }
            }
            initRoomViews()
            // The loading spinner shows only while the room connection has not succeeded yet, so
            // coming back to a connected room skips it.
            binding.loadingPb.isVisible = !VoiceChatRoomManager.getInstance().isConnectSuccess
            binding.seatListView.initEvnData(this, this)

            chatExtraData?.let { model ->
                binding.apply {
                    seatListView.refreshRoomBgIfNeed()

                    VoiceChatRoomInfoManager.getInstance().extraRoomData.roomBgUrl = model.room_bg
                    roomHeaderView.setRoomInfo(fragmentActive, childFragmentManager)
                    seatListView.updateRoomInfo(chatExtraData)
                    updateSeatsListView(mutableListOf(), null, 0)
                    // 申请上麦列表
                    applyMicAdapter = ApplyMicAvatarAdapter(fragmentActive)
                    val applyMicLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    rvApplyMicAvatar.layoutManager = applyMicLayoutManager
                    rvApplyMicAvatar.adapter = applyMicAdapter

                    // Ownership is decided by comparing strings, because room_owner is numeric and
                    // the login uid is a string. The result is fixed into the message adapter when
                    // it is created.
                    isRoomOwner = TextUtils.equals(model.room_owner.toString(), UserInfo.getInstance().loginUserInfo.uid)
                    mMsgContentAdapter = VoiceRoomMsgContentAdapter(fragmentActive, isRoomOwner, mutableListOf())
                    layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    // Item animations are turned off, likely to keep frequent message inserts from
                    // flickering.
                    rvMsg.itemAnimator = null
                    rvMsg.layoutManager = layoutManager
                    rvMsg.adapter = mMsgContentAdapter
                    rvMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            // Every scroll state change refreshes the new-message indicator.
                            updateNewMsgView(false, true)
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
                    })

                    rvMsg.layoutParams = rvMsg.layoutParams.apply {
                        // The message list width is the portrait screen width minus 125dp. For
                        // example, on a 1080px screen at 3x density that is 1080 − 375 = 705px.
                        width = AppInfo.screenWidthForPortrait - UiUtils.dip2px(AppInfo.getAppContext(), 125f)
                    }
                }
            }

            presenter?.giftAnimManager?.initGiftBannerView(context, null, binding.giftBannerRecyclerView)

            binding.inputMsg.etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })

            binding.voiceHatTimeRoot.setOnClickListener { view -> onHatKingEntranceClick(this@VoiceChatRoomFragment, view) }

            binding.roomHeaderView.setBackVoicePartyBtn(enterFrom, VoiceChatRoomInfoManager.getInstance().partyInfo)

            postDelayedRefresh()
        }

        // Listeners are attached after the binding block because the adapter exists only when
        // chatExtraData was present. Without it, these calls do nothing.
        mMsgContentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onMsgItemChildClick(this@VoiceChatRoomFragment, adapter, view, position)
        }

        mMsgContentAdapter?.setOnItemChildLongClickListener(object : BaseQuickAdapter.OnItemChildLongClickListener {
            override fun onItemChildLongClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Boolean {
                val audioMsgContent = mMsgContentAdapter?.getItem(position) as? AudioMsgContent
                // A long press on an item with no model is not consumed, so it returns false.
                audioMsgContent?.model ?: return false

                if (view == null) {
                    return false
                }
                when (view.id) {
                    R.id.live_msg_avatar_avatar, R.id.iv_avatar -> {
                        // Long-pressing your own avatar is not handled, so it does not insert a
                        // self-mention.
                        if (TextUtils.equals(audioMsgContent.model?.fromId?.toString(), UserInfo.getInstance().userId)) {
                            return false
                        }
                        val fromNickName = audioMsgContent.model?.fromNickName
                        if (fromNickName != null) {
                            chatExtraData?.apply {
                                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_SCREEN_MSG_CLICK, room_id.toString(), audioMsgContent.model?.fromId ?: 0)
                            }
                            mViewBinding?.run {
                                inputMsg?.let {
                                    it.etInput.apply {
                                        // The nickname is mapped to the hashids-encoded sender id.
                                        // A later nickname that is the same overwrites the earlier
                                        // entry in mAtMap.
                                        VoiceChatRoomInfoManager.getInstance().mAtMap[fromNickName] =
                                            EncryptTool.hashidsEncode(audioMsgContent.model?.fromId.toString())
                                        // "@nickname " is appended after the existing text, and
                                        // the cursor is moved to the end before the keyboard
                                        // opens.
                                        stringBuilder = StringBuilder(text)
                                            .append("@").append(fromNickName).append(" ")
                                        setText(stringBuilder?.toString())
                                        setSelection(stringBuilder?.length ?: 0)
                                        KeyboardUtils.openKeyboard(activity)
                                        showInputLayout()
                                    }
                                }
                            }
                        }
                    }
                }
                // Any view id that was not handled above still consumes the long press.
                return true
            }
        })
    }
}
