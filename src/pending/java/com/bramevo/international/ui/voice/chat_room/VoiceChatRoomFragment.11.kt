package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.chat.model.FastChatEntity
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.manager.AudioFamilyCallEffectManager
import com.bramevo.international.ui.voice.modle.FastMsgEntity
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt.postPKMsgStart
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.ui.voice.utils.VoiceBaiShunGameUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import kotlin.jvm.internal.Ref
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment:MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>() , IShowDialog,
    PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener, android.view.View.OnClickListener,
    PAGImageView.PAGImageViewListener{
    var msgChatHeyArray = ResourceUtils.getStringArray(R.array.msg_chat_hey_array)
    var chatExtraData: AudioRoomChatExtraData ?= null
    var fastMsgList: MutableList<FastMsgEntity> ?= null
    var callEffectManager: AudioFamilyCallEffectManager?= null
    var roomId = 0L
    public fun updatePartyListVisibility(
        show: Boolean?,
        hideTime: Long?,
        needRequestData: Boolean
    ) {
        // Treats a missing party info or a null program list the same as an empty one, so all
        // party list views are hidden.
        val hasListData =
            VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.programs?.isNotEmpty() ?: false
        mViewBinding?.apply {
            when {
                !hasListData -> {
                    offPartyListView.toGone().also {
                        offPartyListViewBlank.toGone()
                    }
                    onPartyListView.toGone()
                    // Returns from the whole method, so needRequestData is ignored and no list
                    // data is requested when there are no programs.
                    return
                }
                VoiceChatRoomInfoManager.instance.isVoicePartyStart() -> {
                    offPartyListView.toGone().also {
                        offPartyListViewBlank.toGone()
                    }
                    onPartyListView.toVisible()
                    toggleOnPartyList(show, hideTime)
                }
                else -> run {
                    onPartyListView.toGone()

                    // The off-party list yields to the lock-room, top mark and party countdown
                    // views, which take precedence over it.
                    val isFreeConditionVisible =
                        lookRoomRoot.visibility == android.view.View.VISIBLE ||
                                topMarkView.visibility == android.view.View.VISIBLE
                    val isTodayConditionVisible = llPartyCountDown.visibility == android.view.View.VISIBLE
                    if (isFreeConditionVisible || isTodayConditionVisible) {
                        offPartyListView.toGone()
                        offPartyListViewBlank.toGone()
                    } else {
                        offPartyListView.toVisible()
                        offPartyListViewBlank.toVisible()
                        // hideTime is dropped here, so the off-party list never auto-hides from
                        // this path.
                        toggleOffPartyList(show, null)
                    }
                }
            }
            if (needRequestData) {
                initVoicePartyListData()
            }
        }
    }

    fun toggleOffPartyList(show: Boolean?, hideTime: Long?) {
        // A null show leaves the list state untouched.
        show?.let {
            // The same lock-room and top mark check is repeated because this method can be called
            // directly, not only from updatePartyListVisibility.
            val free = mViewBinding?.lookRoomRoot?.visibility == android.view.View.VISIBLE
            val todayFree = mViewBinding?.topMarkView?.visibility == android.view.View.VISIBLE
            if (free || todayFree) {
                mViewBinding?.offPartyListView?.toGone()
                mViewBinding?.offPartyListViewBlank?.toGone()
            } else {
                if (it) {
                    when (hideTime) {
                        null -> {
                            mViewBinding?.offPartyListView?.showList()
                        }
                        else -> {
                            mViewBinding?.offPartyListView?.showListAndHide(hideTime)
                        }
                    }
                } else {
                    mViewBinding?.offPartyListView?.hideList()
                }
            }
        }
    }


    fun toggleOnPartyList(show: Boolean?, hideTime: Long?) {
        show?.let {
            if (it) {
                when (hideTime) {
                    null -> {
                        mViewBinding?.onPartyListView?.showList()
                    }
                    else -> {
                        mViewBinding?.onPartyListView?.showListAndHide(hideTime)
                    }
                }
                // The rank icon show event is reported each time the list is shown, including
                // repeated shows.
                ProtoAudioRoomUtils.pushWithRoomIdTargetUidId(ChatRoomProtos.Event.VOICE_PARTY_RANK_ICON_SHOW,VoiceChatRoomInfoManager.instance.roomId.toString(),VoiceChatRoomInfoManager.instance.roomOwnerId,"${VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.party_id}")
            } else {
                mViewBinding?.onPartyListView?.hideList()
            }
        }
    }
    fun initBaiShunGame(path: String, gameName: String) {
        // Game views are set up only when the status equals 1; other values leave the game area
        // untouched.
        val statue = VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame()
        if (statue == 1) {
            mViewBinding ?.let {
                VoiceBaiShunGameUtils.initGame(this, it.frGameRoot, it.frGameProgress, it.frGameTips,
                    path, gameName
                )
            }
        }
    }
    fun initDefaultFastMsgs() {
        setFastChatMessages(msgChatHeyArray.toMutableList())
    }

    public fun setLoadingVisible(isVisible: Boolean) {
        mViewBinding ?.loadingPb ?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    fun setFastMsgList(list: MutableList<FastMsgEntity>?) {
        this.fastMsgList = list
        var fastMsg: MutableList<String> = arrayListOf()
        // Each entry contributes its issues text; a null list yields an empty message list.
        this.fastMsgList?.forEach { it ->
            fastMsg.add(it.issues)
        }
        setFastChatMessages(fastMsg)
    }

    fun setFastChatMessages(arrayFastMsg: MutableList<String>?) {
        val mFastChatList: MutableList<FastChatEntity> = ArrayList()
        arrayFastMsg ?.forEach { it ->
            val fastChatEntity = FastChatEntity()
            fastChatEntity.fastMsg = it
            mFastChatList.add(fastChatEntity)
        }
    }

    fun getBoxCountdownStatus(): String? {
        // Maps countdown_type to a status label: 0 gives "schedule", 1 gives
        // "open_reward_countdown", and 2 splits on boxOpenState, where 2 means the reward was
        // received. A null progress or an unknown type gives null.
        return when(VoiceChatRoomInfoManager.instance.extraRoomData.box_progress_data ?. countdown_type){
            0 ->{
                "schedule"
            }
            1 ->{
                "open_reward_countdown"
            }
            2 ->{
                if(VoiceChatRoomInfoManager.instance.boxOpenState == 2){
                    "reward_received"
                }else{
                    "reveive_reward_countdown"
                }
            }
            else ->{
                null
            }
        }
    }

    fun releasePartyViews() {
        // Both party list views and the call effect manager are released together.
        mViewBinding?.offPartyListView ?.onRelease()
        mViewBinding?.onPartyListView ?.onRelease()
        callEffectManager?.onRelease()
    }


    fun checkApplyViewState(): Boolean {
        // An apply_view_state of 1 means an apply is already pending; the toast is shown and true
        // tells the caller to stop.
        if(VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state ==1){
            ToastManager.showToast( ResourceUtils.getString(R.string.bd_voice_againapply_popup_copy))
            return true
        }
        return false
    }

    fun refreshRoomDataIfAdded() {
        // Refreshing is skipped when the fragment is detached, since the room data would have no
        // views to update.
        if (isAdded) {
            refreshRoomData()
        }
    }

    // Narrows the game view width while the lock-room or top mark view is shown
    fun updateGameLayoutWidth() {
        val statue = VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame()
        if (statue == 1) {
            mViewBinding ?.let { binding ->
                val width = Ref.IntRef()
                width.element = AppInfo.screenWidthForPortrait
                if (binding.lookRoomRoot.visibility == View.VISIBLE || binding.topMarkView.visibility == View.VISIBLE) {
                    // For example, on a 1080 px wide screen at density 3, the width is 1080 − 345
                    // = 735 px.
                    width.element = AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, 115.0f)
                }
                // The 100 ms delay lets the visibility changes above finish before the seat line
                // view is measured against the new width.
                postDelaySafeRunOnUiThread({ updateSeatLineView(binding, width) }, 100L)
            }
        }
    }

    fun hideApplyMicLayout() {
        mViewBinding ?.applyMicLayout ?.toGone()
    }

    fun isSelf(uid: Long): Boolean {
        // The uid is compared as a string because the user proxy stores it as text.
        return UserProxy.getInstance().uid == "" + uid
    }

    fun leaveRoom() {
        VoiceChatRoomManager.instance.leaveRoomAndCloseTrtc()
        exitRoom()
    }

    fun closeRoom() {
        VoiceChatRoomManager.instance.leaveRoomAndCloseTrtc()
        exitRoom()
    }

    fun refreshFragmentDelayed() {
        // The refresh is posted after 100 ms as a view task rather than run inline.
        postDelayViewTask({ handleDelayedRefresh(this) }, 100L)
    }

    fun updateLockRoomView(show: Boolean?) {
        mViewBinding ?.let { binding ->
            if ("rich" == VoiceChatRoomInfoManager.instance.extraRoomData.lock_privilege_source) {
                binding.lookRoomRoot.toGone()
                return
            }
            if (binding.llPartyCountDown.visibility == View.VISIBLE || VoiceChatRoomInfoManager.instance.isVoicePartyStart()) {
                binding.lookRoomRoot.toGone()
            }
            // The earlier visibility is captured so that the width and top views are recomputed
            // only when the shown state actually changes.
            val wasVisible = binding.lookRoomRoot.visibility == View.VISIBLE
            // A null show hides the view, the same as false.
            binding.lookRoomRoot.visibility = if (show == true) View.VISIBLE else View.GONE
            binding.tvCountDown.text = DateUtils.getCountDownText(VoiceChatRoomInfoManager.instance.extraRoomData.lock_room_count_down)
            binding.lookRoomRoot.setOnClickListener { view -> onLockRoomClick(this, view) }
            if (show != wasVisible) {
                updateGameLayoutWidth()
                refreshTopViews()
            }
        }
    }

    fun sendPkMsgStart() {
        // Repeated taps within 1000 ms under this event key are dropped, so only one PK start
        // request goes out.
        if (AudioUtils.isFastClickEvent(5700, 1000L)) return
        postPKMsgStart(null,roomId.toString(),fragmentActive)
    }

    companion object {

        fun show(
            data: AudioRoomChatExtraData?,
            from: String,
            openType: Int,
            partyInfo: VoiceListExtraPartyInfo? = null
        ) {

            // The microphone check runs only when there is a party with a positive party_id or
            // room data with a positive room_id; with neither, nothing happens and no permission
            // prompt is shown.
            if (partyInfo != null && partyInfo.party_id > 0L || data != null && data.room_id > 0L) {
                PermissionHelperUtils.checkMicroPhone(object : PermissionHelperUtils.Callback {
                    override fun onGranted() {
                        // The previous party room is cleared on every grant, so a direct room open
                        // never inherits a party from an earlier entry.
                        VoiceChatRoomInfoManager.partyRoom = null
                        // A positive room_id takes priority over partyInfo: when both are given,
                        // the room branch runs and partyInfo is ignored.
                        if ((data ?.room_id ?: 0L) > 0L) {
                            VoiceChatRoomInfoManager.uniontId = ""
                            VoiceChatRoomInfoManager.isPrivate = true
                            VoiceChatRoomInfoManager.privatePassword = 0
                            if (openType == AudioOpenType.TYPE_OPEN_ROOM) {
                                // A view operation already in progress aborts the open after the
                                // union and private fields above have been reset.
                                if (AudioUtils.isInViewOperating()) return
                                VoiceChatRoomInfoManager.toImReport = data?.report_text
                                VoiceChatRoomInfoManager.imReportSubmitUrl = data?.report_submit_url
                            }
                        } else {
                            if (openType == AudioOpenType.TYPE_OPEN_ROOM) {
                                if (AudioUtils.isInViewOperating()) return
                                VoiceChatRoomInfoManager.partyRoom = partyInfo
                                // Union party rooms reuse the private-room flags and take group_id
                                // as the union id, falling back to an empty id when group_id is
                                // null.
                                if (VoiceChatRoomInfoManager.partyRoom?.type == VoiceListExtraPartyInfo.ROOM_TYPE_UNION) {
                                    VoiceChatRoomInfoManager.uniontId = VoiceChatRoomInfoManager.partyRoom?.group_id ?: ""
                                    VoiceChatRoomInfoManager.isPrivate = true
                                    VoiceChatRoomInfoManager.privatePassword = 0
                                }

                                // The avatar is appended only when the list already exists; a null
                                // partyInfo adds an empty entry.
                                VoiceChatRoomInfoManager.avatarList ?.let {
                                    it.add(partyInfo?.avatar ?: "")
                                }
                                VoiceChatRoomInfoManager.toImReport = partyInfo?.report_text
                                VoiceChatRoomInfoManager.imReportSubmitUrl = partyInfo?.report_submit_url
                                // A party opened without room data is always public, overriding
                                // the union case above that set isPrivate to true.
                                if (data == null) {
                                    VoiceChatRoomInfoManager.isPrivate = false
                                    VoiceChatRoomInfoManager.privatePassword = 0
                                }
                            }
                        }
                    }

                    override fun onDenied(isNoMoreAsk: Boolean) {
                        ToastManager.showToast(ResourceUtils.getString(R.string.permission_camera))
                    }
                })
            }
        }
    }

    fun resetPkRankIcons() {
        mViewBinding ?.apply {
            seatListView ?.pkRootBinding ?.apply {
                // All six PK rank slots return to the default red or blue icons, and their click
                // listeners are removed so that stale ranks cannot be opened.
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_red,
                ).into(rank11)
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_red,
                ).into(rank12)
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_red,
                ).into(rank13)
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_blue,
                ).into(rank21)
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_blue,
                ).into(rank22)
                ImageLoader.res(
                    fragmentActive,
                    R.drawable.voice_pk_rank_default_blue,
                ).into(rank23)
                rank11.setOnClickListener(null)
                rank12.setOnClickListener(null)
                rank13.setOnClickListener(null)
                rank21.setOnClickListener(null)
                rank22.setOnClickListener(null)
                rank23.setOnClickListener(null)
            }
        }
    }

    fun hidePkTimeRoot() {
        // The time view stays visible only while a PK is running, its countdown is above zero and
        // the cached PK state is 4; any other combination hides it.
        if (VoiceChatRoomInfoManager.instance.extraRoomData.isInPk() && VoiceChatRoomInfoManager.instance.extraRoomData.getVoicePkCountDown() > 0 && VoiceChatRoomInfoManager.instance.extraRoomData.getPkDataCache()?.states==4) {
            return
        }
        mViewBinding ?.imPkTimeRoot ?.toGone()
    }
}
