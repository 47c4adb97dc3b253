package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.permission.PermissionCallbacks
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.module.base.user.UserProxy
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.ApplyMicListDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceUserCard
import com.bramevo.international.ui.voice.dialogfragment.tools.VoiceRoomSettingDialog
import com.bramevo.international.ui.voice.modle.AudioUserCardModel
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.pk.model.VoicePkRankUser
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DeviceUtils
import com.bramevo.international.utils.ResourceUtils
import java.lang.ref.WeakReference
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(), IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener, PAGImageView.PAGImageViewListener {
    private var roomId: Long = 0

    var applyMicDialogRef: WeakReference<ApplyMicListDialogFragment>? = null

    var stringBuilder: StringBuilder? = null

    private var chatExtraData: AudioRoomChatExtraData? = null

    var fullScreenAnimPlaying: Boolean = false

    /**
     * 显示boxGuide
     */
    fun showBoxGuideIfNeed() {
        // Shown at most once per local day; the stored time is checked before anything else so a
        // repeat call that day does nothing.
        if (MsgControllerUtils.getInstance().isLocalDay(AudioPreferencesUtils.getShowBoxGuideTime())) {
            return
        }
        // While the "liontiger" game is running the guide is skipped, and the daily time is left
        // unset so it can still show later that day.
        if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame != null) {
            if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame == 1 && VoiceChatRoomInfoManager.instance.extraRoomData.gameNameBaiShun == "liontiger") {
                return
            }
        }
        // The time is recorded before playback, so a failed or interrupted animation still counts
        // as today's showing.
        AudioPreferencesUtils.setShowBoxGuideTime(System.currentTimeMillis())
        mViewBinding?.run {
            boxGuidePag.addListener(VoiceChatRoomFragmentBoxGuideListener(this))
            // Plays exactly once; the listener added above handles the end of the single run.
            boxGuidePag.setRepeatCount(1)
            boxGuidePag.playAsset("pag/voice_box_guide.pag")
        }
    }

    fun showPkRankUserCard(userInfo: VoicePkRankUser?, isOtherRoom: Boolean) {
        VoiceUserCard.show(childFragmentManager, AudioUserCardModel(ChatRoomProtos.Source.CROSS_PK_PAGE, null, roomId, userInfo?.uid, isOtherRoom))
    }

    fun showDailyTaskGuideDialogIfNeed() {
        // Guards against showing a dialog from a detached or inactive fragment, since
        // childFragmentManager needs a live host.
        if (host == null || !isViewActive) return
        val dailyTaskModel = VoiceChatRoomInfoManager.instance.extraRoomData.daily_task_model
        dailyTaskModel ?: return
        // The shown flag is set as soon as a task model exists, before the dialog is shown, so it
        // counts even if the user dismisses it.
        AudioPreferencesUtils.setVoiceRoomDailyTaskGuideShow(true)
        val model = CommonTipsDialogModel()
        model.topIconUrl = dailyTaskModel.goods_img
        model.topIconBgResId = R.drawable.skin_voice_dialy_task_bg
        model.titleString = dailyTaskModel.goods_desc
        model.contentString = String.format(ResourceUtils.getString(R.string.bd_voice_usertask_pupup1_copy1), dailyTaskModel.task_time)
        model.yesString = ResourceUtils.getString(R.string.bd_voice_usertask_pupup1_button1)
        model.noString = ResourceUtils.getString(R.string.bd_voice_usertask_pupup1_button2)
        model.buttonType = 2
        model.buttonCount = 2
        CommonTipsDialog.showTipsDialog(childFragmentManager, VoiceChatRoomFragmentDailyTaskListener(dailyTaskModel), model)

        //埋点
        ProtoAudioRoomUtils.pushEventWithRoomIdAndId(ChatRoomProtos.Event.VOICE_CHAT_FREE_GIFT_GUIDE_POP_SHOW, VoiceChatRoomInfoManager.instance.roomId, dailyTaskModel.goods_id)
    }

    fun notifyManagerChange(changeManager: RoomMember?) {
        changeManager ?: return
        // Only the member whose uid matches the current user gets the dialog; uid is compared as a
        // string because userId is a string.
        if (TextUtils.equals(UserInfo.getInstance().userId, changeManager.uid.toString())) {
            postSafeRunOnUiThread { showManagerSetDialog(changeManager, this@VoiceChatRoomFragment) }
        }
    }

    override fun notifyPlayGif() {
        // While a full-screen animation is playing, new requests are dropped rather than queued.
        if (!fullScreenAnimPlaying) {
            if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame != null) {
                // No full-screen animation plays while a BaiShun game is running (isInBaiShunGame
                // == 1); null means no game state is known and playback goes ahead.
                if (VoiceChatRoomInfoManager.instance.extraRoomData.isInBaiShunGame == 1) {
                    return
                }
            }

            // Posted to the UI handler because this observer callback may arrive off the main
            // thread.
            AppInfo.getUIHandler().post { playFullScreenAnimation(this@VoiceChatRoomFragment) }
        }
    }

    fun notifySuperManagerChange(changeManager: RoomMember?) {
        changeManager ?: return
        if (TextUtils.equals(UserInfo.getInstance().userId, changeManager.uid.toString())) {
            postSafeRunOnUiThread { showSuperManagerSetDialog(changeManager, this@VoiceChatRoomFragment) }
        }
    }

    /**
     * The PAG view and the settings icon take turns: the icon is hidden only while the animation
     * runs and comes back when it ends.
     */
    override fun onAnimationEnd(pagImageView: PAGImageView?) {
        mViewBinding?.run {
            moreViewPag.toGone()
            ivSetting.toVisible()
        }
    }

    override fun onAnimationStart(pagImageView: PAGImageView?) {
        mViewBinding?.run {
            moreViewPag.toVisible()
            // INVISIBLE rather than GONE keeps the settings icon's space so the layout does not
            // shift under the animation.
            ivSetting.toInVisible()
        }
    }

    /**
     * Back is always consumed; the room is not closed here, it goes to the float window only when
     * overlay permission is already granted.
     */
    override fun onBackPressed(): Boolean {
        ProtoFlashAudioRoomUtils.roomWindowClick("$roomId")
        VoiceChatRoomManager.instance.apply {
            if (checkOverlayPermission()) {
                showFloatWindow(true)
            }
        }
        return true
    }

    override fun onClick(view: View?) {
        view ?: return
        // Clicks on the same view within 600 ms are ignored to stop double sends and duplicate
        // dialogs.
        if (ClickUtils.isFastDoubleClick(view.id, 600)) {
            return
        }
        when (view.id) {
            R.id.audio_fragment_v_bg -> {
                //隐藏软键盘
                mViewBinding?.inputMsg ?: return
                if (activity != null) {
                    KeyboardUtils.closeKeyboard(activity, mViewBinding!!.inputMsg!!.etInput)
                }
                hideInputLayout()
            }

            R.id.apply_mic_click_v -> {
                val bundle = Bundle()
                // Missing extra data falls back to 0 for both ids.
                bundle.putLong("room_id", chatExtraData?.room_id ?: 0)
                bundle.putLong("owner_id", chatExtraData?.room_owner ?: 0)
                val fragment = ApplyMicListDialogFragment.show(childFragmentManager, bundle)
                // Held weakly so this fragment does not keep the dialog alive after it is
                // dismissed.
                applyMicDialogRef = WeakReference(fragment)
            }

            R.id.user_apply_view -> {
                onApplyMicClick()
            }

            R.id.iv_gift, R.id.iv_gift_2 -> {
                hideGiftGuide()
                chatExtraData?.run {
                    val partyId = VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.party_id ?: 0L
                    var isMainRoom =
                        VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.cur_room_id ?: 0L == VoiceChatRoomInfoManager.instance.roomId
                    ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_GIFT_ENTER_CLICK, room_id.toString(), room_owner, isMainRoom, partyId.toString())
                }
                showRoomMemberDialog()
            }

            R.id.img_send -> {
                if (chatExtraData == null) return
                mViewBinding ?: return
                mViewBinding?.inputMsg ?: return

                // Empty input sends nothing and leaves the keyboard and comment-task state
                // untouched.
                if (!mViewBinding!!.inputMsg!!.etInput.text.toString().isNullOrEmpty()) {
                    val room_id = chatExtraData!!.room_id
                    VoiceChatRoomManager.instance.sendMsg(room_id, mViewBinding!!.inputMsg!!.etInput.text.toString())

                    mViewBinding!!.inputMsg!!.etInput.setText("")
                    // Reset together with the text field so no leftover draft survives a send.
                    stringBuilder = null
                    if (activity != null) {
                        KeyboardUtils.closeKeyboard(activity, mViewBinding!!.inputMsg!!.etInput)
                    }
                    if (VoiceChatRoomInfoManager.instance.extraRoomData.comment_task_model != null) {
                        val commentTaskModel = VoiceChatRoomInfoManager.instance.extraRoomData.comment_task_model
                        // A status of 2 skips the report request, yet mIsComment is still set for
                        // any sent message while a comment task exists.
                        if (commentTaskModel!!.task_status != 2) {
                            //请求接口
                            presenter.reportComment()
                        }
                        VoiceChatRoomInfoManager.instance.mIsComment = true
                    }
                }
            }

            R.id.iv_msg -> {
                chatExtraData?.apply {
                    val partyId = VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.party_id ?: 0L
                    // Same precedence as the gift branch: ?: binds looser than ==, so the
                    // comparison only applies when cur_room_id is null.
                    val isMainRoom = VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.cur_room_id
                            ?: 0L == VoiceChatRoomInfoManager.instance.roomId
                    ProtoFlashAudioRoomUtils.roomActionClick(ChatRoomProtos.Event.VOICE_CHAT_ROOM_COMMENT_CLICK, room_id.toString(), isMainRoom, partyId.toString())
                }
                KeyboardUtils.openKeyboard(activity)
                showInputLayout()
                //自动弹起输入框
                mViewBinding?.inputMsg ?: return
                if (mViewBinding!!.inputMsg!!.etInput != null) {
                    mViewBinding!!.inputMsg!!.etInput.requestFocus()
                }
            }

            R.id.skip_new_msg -> {
                scrollMsgToBottom()
                mViewBinding?.skipNewMsg?.visibility = View.GONE
                VoiceChatRoomInfoManager.instance.ownerData?.let {
                    ProtoAudioRoomUtils.roomNewMsgBtnClick(VoiceChatRoomInfoManager.instance.roomId, it.uid)
                }
            }

            R.id.iv_mic -> {
                // A value of 1 means the mic was muted by someone else, so the user cannot unmute
                // locally and no permission check happens.
                if (VoiceChatRoomInfoManager.instance.isMicMuteBy == 1) {
                    ToastManager.showToast(R.string.bd_voice_micoff_toast6)
                    return
                }
                chatExtraData?.let { ProtoFlashAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_MICRO_CLICK, it.room_id.toString()) }
                if (chatExtraData != null) {
                    PermissionHelperUtils.checkMicroPhone(object : PermissionCallbacks {
                        override fun onPermissionsGranted() {
                            // The local mute toggles only with network present, so the seat view
                            // and the server call stay consistent with local state.
                            if (DeviceUtils.isNet()) {
                                changeMicMuteLocal(VoiceChatRoomManager.instance.switchMuteLocal())
                                mViewBinding?.seatListView?.onUserMicStateChanged(UserProxy.getInstance().uid, !VoiceChatRoomManager.instance.isMuteLocal)
                                // Sends 1 for muted and 0 for unmuted, read after the toggle so it
                                // reflects the new state.
                                _mvpPresenter?.changeMicMute(if (VoiceChatRoomManager.instance.isMuteLocal) 1 else 0, UserInfo.getInstance().userId)
                            } else {
                                ToastManager.showToast(com.bramevo.android.module.flashvideo.R.string.flash_network_timeout)
                            }
                        }

                        // Denial leaves the mic state unchanged.
                        override fun onPermissionsDenied(permissions: Array<String>) {}
                    })

                }
            }
            R.id.iv_ar -> {
                chatExtraData?.let { ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_AR_EMOJI_ENTER_CLICK, it.room_id.toString(), it.room_owner) }
                showArEmojiPanel()
            }

            R.id.iv_setting -> {
                VoiceRoomSettingDialog.show(childFragmentManager, chatExtraData?.is_mic_mute_all ?: 0, false)
                chatExtraData?.let { ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_OPERATION_PANEL_CLICK, it.room_id.toString(), VoiceChatRoomInfoManager.instance.protoRole) }
            }

            R.id.more_view_pag -> {
                // Same settings dialog as iv_setting; the final true marks it as opened from the
                // animated entry.
                VoiceRoomSettingDialog.show(childFragmentManager, chatExtraData?.is_mic_mute_all ?: 0, true)
                chatExtraData?.let { ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_OPERATION_PANEL_CLICK, it.room_id.toString(), VoiceChatRoomInfoManager.instance.protoRole) }
            }
            R.id.iv_close -> {
                chatExtraData?.let { ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.CHAT_ROOM_TITLE_POP_CLOSE, it.room_id) }
                KeyboardUtils.closeKeyboard(activity)
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(extraData: AudioRoomChatExtraData?, from: String, openType: Int, partyInfo: VoiceListExtraPartyInfo? = null) {
            // Opens only with a positive party id or a positive room id; otherwise the call does
            // nothing and no permission is requested.
            if ((partyInfo != null && partyInfo.party_id > 0) || (extraData != null && extraData.room_id > 0))
                PermissionHelperUtils.checkMicroPhone(ShowChatRoomMicPermissionCallback(extraData, partyInfo, from, openType))
        }
    }
}
