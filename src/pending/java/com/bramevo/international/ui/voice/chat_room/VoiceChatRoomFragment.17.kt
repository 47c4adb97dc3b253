package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.chat.controller.tools.MediaUtils
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.ui.mine.guide_view.VoiceRoomAllUserGuideFragment
import com.bramevo.international.ui.mine.guide_view.VoiceRoomManagerGuideDialog
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.voice.adapter.VoiceRoomMsgContentAdapter
import com.bramevo.international.ui.voice.controler.IDialogDismissListener
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.VoiceApplyMicDialogFragment
import com.bramevo.international.ui.voice.gift.VoiceGiftConstant
import com.bramevo.international.ui.voice.gift.fragment.VoiceGiftPanelFragment
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ResourceUtils
import java.lang.ref.WeakReference
import org.libpag.PAGImageView

// This file shows part 17 of 21 of the VoiceChatRoomFragment class. This part holds the
// gift panel handling, the countdown and PK display refreshes, and the guide and dialog triggers.
// Members used here and declared in other parts:
//   refreshPkSeatView2(fragment: VoiceChatRoomFragment)
//   startPkCountDownAnim()
//   postTargetViewAction(target: View?)
//   checkApplyViewState(): Boolean
//   hidePkTimeRoot()
//   updatePartyCountDownState(enable: Boolean)
//   updateApplyMicView()
@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    IShowDialog, PlayGifObserver.IPlayGifObserver,
    NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener, PAGImageView.PAGImageViewListener {

    var applyMicDialogRef: WeakReference<VoiceApplyMicDialogFragment>? = null
    var stringBuilder: StringBuilder? = null
    var giftBoardDialogKSFragment: VoiceGiftPanelFragment? = null
    var mMsgContentAdapter: VoiceRoomMsgContentAdapter? = null
    var chatExtraData: AudioRoomChatExtraData? = null
    lateinit var dialogDismissListener: IDialogDismissListener

    companion object {
        fun show(data: AudioRoomChatExtraData?, from: String, openType: Int, partyInfo: VoiceListExtraPartyInfo? = null) {
            // The room opens only with a positive party id or a positive room id, and the
            // microphone permission check runs before ShowCallback is reached. If both ids are
            // zero, missing or negative, nothing happens.
            if ((partyInfo != null && partyInfo.party_id > 0) ||
                (data != null && data.room_id > 0)) {
                PermissionHelperUtils.checkMicroPhone(ShowCallback(data, partyInfo, from, openType))
            }
        }
    }


    // Shows the gift panel, updating the one already visible if there is one.
    fun showGiftPanel(
            showTag: String?,
            defaultSelectUid: Long,
            defaultGoodId: Long,
            showRoomMembers: List<*>?,
            source: ChatRoomProtos.Source?
    ) {
        // The child fragment manager can only be used while this fragment is added, so calls made
        // after detach are dropped.
        if (!isAdded) {
            return
        }
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        giftBoardDialogKSFragment = fragmentManager.findFragmentByTag(VoiceGiftConstant.GIFT_FRAGMENT_TAG) as? VoiceGiftPanelFragment
        // A panel that is already attached and visible is only updated in place, and its tab is
        // moved to match showTag. No transaction is committed, so it is neither re-added nor shown
        // again.
        if (giftBoardDialogKSFragment != null && giftBoardDialogKSFragment!!.isAdded && giftBoardDialogKSFragment?.isHidden == false) {
            giftBoardDialogKSFragment?.apply {
                outSelectUid = defaultSelectUid
                outSelectGoodId = defaultGoodId
                outSelectTag = showTag
                this.source = source
                this.showMembers = showRoomMembers
                val tabPos = VoiceGiftConstant.mappingTabIndex(showTag)
                currentTab = tabPos
            }
            return
        }
        // Looking up the panel by tag first means a panel kept by the child fragment manager is
        // reused instead of a second one being added under the same tag.
        if (giftBoardDialogKSFragment == null) {
            giftBoardDialogKSFragment = VoiceGiftPanelFragment()
            giftBoardDialogKSFragment?.apply {
                outSelectUid = defaultSelectUid
                outSelectGoodId = defaultGoodId
                outSelectTag = showTag
                this.source = source
                this.arguments = Bundle()
                this.showMembers = showRoomMembers
            }
            fragmentTransaction.add(
                    R.id.voice_gift_container_layout_id,
                    giftBoardDialogKSFragment!!,
                    VoiceGiftConstant.GIFT_FRAGMENT_TAG
            )
        } else {
            // A hidden panel gets the new selection before it is shown, but its tab is not
            // remapped here, unlike the visible-panel case above.
            giftBoardDialogKSFragment?.apply {
                outSelectUid = defaultSelectUid
                outSelectGoodId = defaultGoodId
                outSelectTag = showTag
                this.source = source
                this.showMembers = showRoomMembers
            }
            fragmentTransaction.show(giftBoardDialogKSFragment!!)
        }
        // The commit runs synchronously and allows state loss, so the panel is attached before the
        // flag is set and resetKeyListener is called.
        fragmentTransaction.commitNowAllowingStateLoss()
        VoiceRoomDialogManager.instance.isGiftBoardShow = true
        giftBoardDialogKSFragment?.resetKeyListener()
    }

    fun refreshPartyCountDown() {

        val countDown = VoiceChatRoomInfoManager.instance.getExtraRoomData().getPartyCountDown()
        // Once the countdown reaches zero, the party countdown row is hidden and its state is
        // switched off. The text is left at its last value.
        if (countDown <= 0) {
            mViewBinding?.llPartyCountDown?.toGone()
            updatePartyCountDownState(false)
        } else {
            mViewBinding?.tvCountDownParty?.text = "${countDown}s"
        }
    }

    fun refreshPartyFollowCountDown() {
        val countDown = VoiceChatRoomInfoManager.instance.getExtraRoomData().getPartyCountDownFollow()
        // Zero is still shown as a number, and only a negative value hides the follow countdown
        // row.
        if (countDown >= 0) {
            mViewBinding?.tvFollowCountDown?.text = String.format(ResourceUtils.getString(R.string.bd_voice_party_channel_countdown_copy2), countDown.toString())
        } else {
            mViewBinding?.llFollowCountRoot?.toGone()
        }
    }


    @SuppressLint("SetTextI18n")
    fun refreshPkCountDownView() {
        mViewBinding?.seatListView?.pkRootBinding?.apply {
            val pkDataCache = VoiceChatRoomInfoManager.instance.getExtraRoomData().getPkDataCache()
            var text: String

            // State 5 swaps the "PK" label for the result string, and the remaining time is still
            // appended after two spaces.
            text = if (pkDataCache?.getStates() == 5) {
                ResourceUtils.getString(R.string.bd_voice_pk_result)
            } else {
                "PK"
            }

            // A countdown of zero or less shows as "00:00" instead of being handed to
            // DateUtils.formatMins.
            val time = if (VoiceChatRoomInfoManager.instance.getExtraRoomData().getVoicePkCountDown() <= 0L) {
                "00:00"
            } else {
                DateUtils.formatMins(VoiceChatRoomInfoManager.instance.getExtraRoomData().getVoicePkCountDown())
            }
            pkCountDown.text = "$text  $time"
        }
        // The last-ten-seconds animation and sound run only while the cached PK state is 4. A
        // countdown of 10 or less in any other state changes nothing here.
        if (VoiceChatRoomInfoManager.instance.getExtraRoomData().getVoicePkCountDown() <= 10L) {
            val pkData = VoiceChatRoomInfoManager.instance.getExtraRoomData().getPkDataCache()
            if (pkData?.getStates() == 4) {
                startPkCountDownAnim()
                val roomIsWiredHeadset = LiveUtils.checkIsWired()
                val userOnMic = VoiceChatRoomInfoManager.instance.isOnMic(UserInfo.instance.userId)
                val value = VoiceChatRoomInfoManager.instance.getExtraRoomData().getVoicePkCountDown()
                // The tick sound plays only while 1 to 4 seconds remain; at 0 it stays silent.
                // Callers on the mic hear it only with a wired headset, and listeners off the mic
                // always hear it.
                if (value in 1L..4L) {
                    if (userOnMic && roomIsWiredHeadset || !userOnMic) {
                        MediaUtils.getInstance().playSoundWithResId(R.raw.voice_pk_count_down)
                    }
                }
            }
        }
        hidePkTimeRoot()
    }

    fun refreshPkSeatView() {
        // refreshPkSeatView2 is run through postSafeRunOnUiThread, so this method can be called
        // from a thread other than the UI thread.
        postSafeRunOnUiThread(Runnable {
            refreshPkSeatView2(this)
        })
    }


    fun reloadWebUrl() {
        mViewBinding?.actionWebView?.reloadWebView()
    }

    fun refreshMicApplyView() {
        updateApplyMicView()
        // A null target is passed to postTargetViewAction after the apply-mic view has been
        // updated.
        postTargetViewAction(null)
    }

    // Queues the one-time guides for all users and for room managers.
    fun showRoomGuides() {
        // The flag is saved before the guide is queued, so each guide is offered once per install
        // even if its task never runs.
        if (!NearbyPreferencesUtils.getHasShowGuide("GUIDE_VOICE_ROOM_ALL_USER_ON_MIC")) {
            NearbyPreferencesUtils.setHasShowGuide("GUIDE_VOICE_ROOM_ALL_USER_ON_MIC", true)
            val model = TaskOrderManager.TaskSyncModel()
            // Both guides share the "VOICE" tag, and the all-user guide takes sort 0 while the
            // manager guide takes sort 1.
            model.sort = 0
            model.tag = "VOICE"
            model.taskSyncListener = object : TaskOrderManager.TaskSyncListener {
                override fun onRunTask() {
                    VoiceRoomAllUserGuideFragment.show(context)
                }
            }
            TaskOrderManager.instance.addTask(model)
            TaskOrderManager.instance.startTask()
        }

        // The manager guide is skipped for the room owner, even one who is also a manager.
        if (!VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner()) {
            if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager()) {
                if (!NearbyPreferencesUtils.getHasShowGuide("GUIDE_VOICE_ROOM_MANAGER")) {
                    NearbyPreferencesUtils.setHasShowGuide("GUIDE_VOICE_ROOM_MANAGER", true)
                    val model = TaskOrderManager.TaskSyncModel()
                    model.sort = 1
                    model.tag = "VOICE"
                    model.taskSyncListener = object : TaskOrderManager.TaskSyncListener {
                        override fun onRunTask() {
                            VoiceRoomManagerGuideDialog.show(childFragmentManager)
                        }
                    }
                    TaskOrderManager.instance.addTask(model)
                    TaskOrderManager.instance.startTask()
                }
            }
        }
    }

    override fun showApplyOnAnchor(roomId: Long, seatNum: Int) {
        // When checkApplyViewState returns true, no apply dialog is opened and the previous
        // reference is kept.
        if (checkApplyViewState()) {
            return
        }
        val applyMicDialogFragment =
                VoiceApplyMicDialogFragment.show(childFragmentManager, roomId, seatNum)
        // The dialog is held only through a weak reference, so the fragment does not keep it alive
        // after it is dismissed and released.
        applyMicDialogRef = WeakReference(applyMicDialogFragment)
        // dialogDismissListener is lateinit, so it must be assigned before this runs or the access
        // throws.
        applyMicDialogRef?.get()?.setOnDismissLister(dialogDismissListener)
    }

    override fun showAudienceList() {
        // The rank dialog opens only once chatExtraData has been set; the data itself is not
        // passed along.
        chatExtraData?.let {
            VoiceRoomDialogManager.instance.showRoomRankDialog(3, 3)
        }
    }


}
