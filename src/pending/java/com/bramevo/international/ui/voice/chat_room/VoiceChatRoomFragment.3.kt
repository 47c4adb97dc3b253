package com.bramevo.international.ui.voice.chat_room

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.Observer
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.family.assemble.FamilyAssembleDetailFragment
import com.bramevo.international.ui.family.assemble.FamilyAssembleListFragment
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.live.util.setSupperBubbleLayoutArrEndMargin
import com.bramevo.international.ui.voice.controler.IDialogDismissListener
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.user.UserInfo
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    IShowDialog, PlayGifObserver.IPlayGifObserver,
    NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener, PAGImageView.PAGImageViewListener {

    private var roomId = 0L

    private var animatorSet: AnimatorSet? = null

    private val dialogDismissListener = IDialogDismissListener { resetRoomViewState(this) }
    private val dismissCallback = DialogInterface.OnDismissListener { di -> onRoomDialogDismiss(this, di) }
    private val addMsgObserver = Observer<ChattingModel> { chattingModel -> onChattingModelReceived(this, chattingModel) }

    companion object {
        fun show(
            data: AudioRoomChatExtraData?,
            from: String,
            openType: Int,
            partyInfo: VoiceListExtraPartyInfo? = null
        ) {
            // Opens only when a party id or a room id is positive; a null or zero id for both does
            // nothing.
            if ((partyInfo?.party_id ?: 0L) > 0 || (data?.room_id ?: 0L) > 0) {
                PermissionHelperUtils.checkMicroPhone(object : CheckMicroPhoneCallback {
                    override fun onUserTurnOn() {
                        VoiceChatRoomFragment()
                            .setVoiceRoomArgs(data, partyInfo, from, openType)
                            .show()
                    }

                    // Refusing the microphone opens the spectator dialog instead of the room.
                    override fun onUserTurnOff() {
                        VoiceChatSpectatorDialog.show(data, partyInfo, from, openType, true)
                    }

                    // A failed microphone check still opens the full room, the same as granting
                    // access.
                    override fun onError(message: String?) {
                        onUserTurnOn()
                    }
                })
            }
        }
    }

    private fun Int?.onBoxCountdownChanged(): Unit = run { updateBoxCountdown() }
    private fun String?.onBaiShunGameSelected(): Unit = run {
        // Returns without starting or ending a game when no game state is known.
        val inBaiShunGame = VoiceChatRoomInfoManager.getInstance().extraRoomData.isInBaiShunGame ?: return@run
        val oldGameId = inBaiShunGame.toInt()
        val newGameName = VoiceChatRoomInfoManager.getInstance().extraRoomData.gameNameBaiShun
        // A different game while one is running: end the running one, then start the selected one
        if (oldGameId == 1 && newGameName != null && newGameName.isNotEmpty() && this != newGameName) {
            this@VoiceChatRoomFragment.presenter.startOrEndLudoGame(roomId, 0, newGameName)
            this@VoiceChatRoomFragment.presenter.startOrEndLudoGame(roomId, oldGameId, this)
        } else {
            // Toggles the selected game: state 1 sends 0 to end it, any other state sends 1 to
            // start it.
            this@VoiceChatRoomFragment.presenter.startOrEndLudoGame(roomId, if (oldGameId == 1) 0 else 1, this)
        }
    }
    private fun Any?.onEventIgnored(): Unit = run {  }
    private fun Long?.onShowUserInfo(): Unit = run {
        val roomData = VoiceChatRoomInfoManager.getInstance().roomData ?: return@run
        // Throws if the receiver is null; the user id must be set whenever this event fires.
        showUserInfo(roomData.room_id, roomData.room_owner, this!!, false, -1, ChatRoomProtos.Source.UNKNOWN_SOURCE)
    }
    private fun Int?.onGameStateChanged(): Unit = run { refreshGameState() }
    /**
     * Throws if the tips status is null.
     */
    private fun Int?.onGameTipsStatusChanged(): Unit = run { updateGameTips(this!!) }

    private fun View.onFamilyAssembleClick() {
        // Resets the open source before choosing which screen to show.
        VoiceChatRoomInfoManager.getInstance().extraRoomData.family_assemble_view_state?.apply { openFrom = 0 }
        val count = VoiceChatRoomInfoManager.getInstance().extraRoomData.family_assemble_view_state?.count ?: 0L
        // More than one assemble opens the list; one, zero or a missing state opens the detail
        // screen.
        if (count > 1) {
            FamilyAssembleListFragment.show(childFragmentManager, VoiceChatRoomInfoManager.getInstance().extraRoomData.family_assemble_view_state)
        } else {
            VoiceChatRoomInfoManager.getInstance().extraRoomData.family_assemble_view_state?.apply { openFromDetail = 2 }
            FamilyAssembleDetailFragment.show(childFragmentManager,VoiceChatRoomInfoManager.getInstance().extraRoomData.family_assemble_view_state)
        }
    }

    private fun showGiftGuide(): Unit = run {
        val binding = mViewBinding ?: return@run
        // The guide flag is stored per user, so each account sees the gift guide at most once
        // until the flag is set.
        if (!AudioPreferencesUtils.getHasShowGuide(AudioPreferencesUtils.GUIDE_VOICE_ROOM_GIFT
                        + "_" + UserInfo.getInstance().userId)
        ) {
            val showGift = LiveUtil.canMoneyToBeansNeedShow()
            // Needs cached beans data as well as the show check; without it the guide text cannot
            // be built.
            if (showGift && LiveUtil.cacheBeansData != null) {
                binding.tvGiftGuide.text = LiveUtil.getMoneyToBeansGuideText(
                        StringUtils.StringToLong(
                                LiveUtil.cacheBeansData?.experience, 0
                        )
                )
                binding.giftGuideView.toVisible()
                binding.giftGuideView.setSupperBubbleLayoutArrEndMargin(24)
                // The animator is kept in a field so it can be reached after the guide is shown.
                animatorSet = LiveUtil.playGiftGuideBreathAnim(binding.giftGuideView)
                playGiftGuideSvga()
            }
        }
    }

    /**
     * Forwards to the progress view's own click handling rather than duplicating it.
     */
    private fun FragmentAudioRoomBinding.clickBoxProgress(): Unit = run {
        boxProgress.performClick()
    }

}
