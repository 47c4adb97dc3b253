package com.bramevo.international.ui.voice.chat_room

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.data.RoomMember
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.adapter.ApplyMicAvatarAdapter
import com.bramevo.international.ui.voice.adapter.VoiceRoomMsgContentAdapter
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.AudioBeInviteAnchorDialogFragment
import com.bramevo.international.ui.voice.dialogfragment.VoiceApplyMicDialogFragment
import com.bramevo.international.ui.voice.gift.fragment.VoiceGiftPanelFragment
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.ui.voice.modle.VoicePartyPrograms
import com.bramevo.international.utils.ResourceUtils
import java.lang.ref.WeakReference
import org.libpag.PAGImageView

/**
 * Fragment for a voice chat room screen. Much of its state is read from
 * VoiceChatRoomInfoManager.instance rather than held here, so most update methods re-read that
 * shared state each time they run.
 */
@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter?, FragmentAudioRoomBinding?>(), IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener, View.OnClickListener,
    PAGImageView.PAGImageViewListener {
    private var roomId = 0L
    var mMsgContentAdapter: VoiceRoomMsgContentAdapter? = null
        private set
    private var applyMicAdapter: ApplyMicAvatarAdapter? = null
    private var beInviteAnchorDialogRef: WeakReference<*>? = null
    private var applyMicDialogRef2: WeakReference<*>? = null
    var stringBuilder: StringBuilder? = null
        private set
    private var giftPanelFragment: VoiceGiftPanelFragment? = null

    private var beInviteAllowed = true
    private var tipsDialog2: CommonTipsDialog? = null

    companion object {
        /**
         * Opens the room only if either a party id or a room id is positive; otherwise nothing
         * happens, not even the microphone permission check. A valid party id takes precedence
         * over room data when both are present.
         */
        fun show(data: AudioRoomChatExtraData?, from: String, openType: Int, partyInfoExtra: VoiceListExtraPartyInfo? = null) {
            if ((partyInfoExtra != null && partyInfoExtra.party_id > 0) || (data != null && data.room_id > 0)
            ) {
                // The fragment is built and shown only inside the microphone permission callback,
                // so the room page never opens before that check completes.
                PermissionHelperUtils.checkMicroPhone {
                    val topFragment: MvpFragment<*, *>?
                    topFragment = if (partyInfoExtra != null && partyInfoExtra.party_id > 0) {
                        VoiceChatRoomFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable(VoiceRoomConstant.PARTY_INFO, partyInfoExtra)
                                putString(VoiceRoomConstant.FROM, from)
                                putInt(VoiceRoomConstant.OPEN_TYPE, openType)
                            }
                        }
                    } else {
                        // Only reached when data is non-null with a positive room_id, given the
                        // guard above; topFragment stays null otherwise and no jump happens.
                        data?.let {
                            VoiceChatRoomFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable(VoiceRoomConstant.ROOM_DATA, data)
                                    putString(VoiceRoomConstant.FROM, from)
                                    putInt(VoiceRoomConstant.OPEN_TYPE, openType)
                                }
                            }
                        }
                    }
                    topFragment?.let {
                        PageJumper.jumpToFragment(it, true)
                    }
                }
            }
        }
    }

    val binding: FragmentAudioRoomBinding? get() = mViewBinding

    /**
     * Runs the script in the first child of frGameRoot, and only if that child is a WebView. With
     * no child, or a different view type, the call does nothing.
     */
    fun callJs(method: String?) {
        val pageParent = mViewBinding?.frGameRoot
        if (pageParent != null && pageParent.childCount > 0) {
            val childAt = pageParent.getChildAt(0)
            (childAt as? WebView)?.loadUrl("javascript:$method")
        }
    }

    /**
     * Synchronized with showBeInviteAnchorDialog so that showing and closing this dialog never
     * interleave on the shared reference.
     */
    @Synchronized
    fun closeBeInviteAnchorDialog() {
        try {
            (beInviteAnchorDialogRef?.get() as? AudioBeInviteAnchorDialogFragment)?.let { dialog ->
                if (dialog.dialog?.isShowing == true && isViewActive()) {
                    (beInviteAnchorDialogRef?.get() as? AudioBeInviteAnchorDialogFragment)?.dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closePkSeatView() {
        mViewBinding?.run {
            // Rebuilds the seats with the current anchor members before deciding whether the PK
            // binding can be dropped.
            updateSeatsListView(VoiceChatRoomInfoManager.instance.mCurrentAnchorMembers, null, 4)
            // The PK binding is kept while the room is still in PK, so closing the view mid-PK
            // does not detach it.
            if (!VoiceChatRoomInfoManager.instance.extraRoomData.isInPk) {
                seatListView.setPkRootBinding(null)
            }
            tipsDialog2?.dismiss()
        }
    }

    fun closeVoicePKEnterView() {
        mViewBinding?.run {
            voicePkEnterView.closeTips()
            voicePkEnterView.updateStatus(4)
        }
    }

    fun updateApplyMicView() {
        mViewBinding?.run {
            // The apply-to-mic entry is shown, and its show event pushed, only to users whose
            // roleType is not 1 and who are not owner, manager or super manager.
            if ((VoiceChatRoomInfoManager.instance.roleType != 1
                        && VoiceChatRoomInfoManager.instance.isOneSelfRoomOwner.not()
                        && VoiceChatRoomInfoManager.instance.isOneSelfRoomManager.not()
                        && !VoiceChatRoomInfoManager.instance.isRoomSuperManager())
            ) {
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_APPLY_MIKE_SHOW, roomId)
                userApplyView.toVisible()
            } else {
                userApplyView.toGone()
            }
            // apply_view_state 0 selects the idle apply images and label; any other value selects
            // the applying variants.
            imApplyBg.setImageResource(
                if (VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state == 0) {
                    R.drawable.icon_voice_apply_bg
                } else {
                    R.drawable.icon_voice_applying_bg
                }
            )
            imApply.setImageResource(
                if (VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state == 0) {
                    R.drawable.icon_voice_apply
                } else {
                    R.drawable.icon_voice_applying
                }
            )
            tvApply.setText(
                if (VoiceChatRoomInfoManager.instance.extraRoomData.apply_view_state == 0) {
                    R.string.bd_voice_enterinvite_button
                } else {
                    R.string.bd_voice_micapply_button
                }
            )
        }
    }

    fun dealFamilyAssembleIcon() {
        // The family rally entry is hidden when family_assemble_show is 0 or no view state exists;
        // the early return skips the click listener and the show event.
        if (VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_show == 0
            || null == VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state
        ) {
            mViewBinding?.familyAssembleView?.toGone()
            return
        }

        mViewBinding?.familyAssembleView?.toVisible()
        mViewBinding?.run {
            tvFamilyTitle?.text = VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state?.custom_name
            tvFamilyTips?.text =
                when (VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state?.status) {
                    1L -> ResourceUtils.getString(R.string.bd_group_family_summoning)
                    2L -> String.format(
                        ResourceUtils.getString(R.string.bd_group_family_arrived_count),
                        VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state?.response_count.toString()
                    )

                    3L -> String.format(
                        ResourceUtils.getString(R.string.bd_group_family_summon_count),
                        VoiceChatRoomInfoManager.instance.extraRoomData.family_assemble_view_state?.count.toString()
                    )

                    else -> ResourceUtils.getString(R.string.bd_group_family_summoning)
                }
            familyAssembleView.setOnClickedListener(View.OnClickListener { view: View? -> onFamilyAssembleClick(this@VoiceChatRoomFragment, view) })
        }
        pushFamilyRallyEntranceShow()
    }

    fun refreshRoomMembers(extraRoomData: AudioRoomChatExtraData?) {
        extraRoomData?.run {
            // Adds an empty RoomMember to the end of the passed list itself before handing it to
            // the adapter, so the caller's list grows by one on every call.
            extraRoomData.room_members?.add(RoomMember())
            applyMicAdapter?.setNewData(extraRoomData.room_members)
            if (isCurrentUser(extraRoomData.room_owner) || VoiceChatRoomInfoManager.instance.isRoomSuperManager() || VoiceChatRoomInfoManager.instance.isOneSelfRoomManager) {
                // The apply count is refreshed after 500 ms, and only for the room owner, a
                // manager or a super manager.
                postDelayViewTask({ updateApplyCount(extraRoomData, this@VoiceChatRoomFragment) }, 500)
            }
        } ?: hideApplyMicLayout()
    }

    fun delayApplyMicTask() {
        mViewBinding?.applyMicLayout?.let {
            if (it.isVisible) {
                // The apply list is refreshed after 200 ms, and only while the apply-mic layout is
                // visible.
                postDelayViewTask({ refreshApplyMicList(this@VoiceChatRoomFragment) }, 200)
            }
        }
    }

    fun getAllRoomMembersFromNet(getBoolean: Boolean) {
        VoiceChatRoomInfoManager.instance.roomData?.run {
            // Does nothing when no room data exists. Otherwise it fetches the members, then the
            // apply list for managers.
            this@VoiceChatRoomFragment.s()?.getRoomMembers(this.room_id, getBoolean)
            getApplyListIfNeed()
        }
    }

    fun getApplyListIfNeed() {
        VoiceChatRoomInfoManager.instance.roomData?.run {
            // The apply list is requested only by managers or super managers.
            if (VoiceChatRoomInfoManager.instance.isOneSelfRoomManager || VoiceChatRoomInfoManager.instance.isRoomSuperManager()) {
                this@VoiceChatRoomFragment.s()?.getApplyList(this.room_id)
            }
        }
    }

    fun hideActionView() {
        mViewBinding?.run {
            actionWebView.toGone()
        }
    }

    fun hideApplyOnAnchorDialog() {
        try {
            (applyMicDialogRef2?.get() as? VoiceApplyMicDialogFragment)?.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }

    fun hideNewGiftFragment() {
        // Marks the gift board as hidden before showDelayDialog runs, so queued dialogs can now
        // appear.
        VoiceRoomDialogManager.instance.setGiftBoardShow(false)
        VoiceRoomDialogManager.instance.showDelayDialog()
        childFragmentManager.beginTransaction().apply {
            giftPanelFragment?.run {
                // The panel is hidden, not removed, so it can be shown again without being
                // rebuilt. If no panel exists, the transaction is never committed.
                hide(this).commitAllowingStateLoss()
            }
        }
        resetKeyListener()
    }

    fun scrollMsgToBottom() {
        mMsgContentAdapter?.let {
            if (it.itemCount > 0) {
                // An empty adapter is skipped because position itemCount - 1 would be -1.
                mViewBinding?.rvMsg?.smoothScrollToPosition(it.itemCount - 1)
            }
        }
    }

    fun showApplyMicLayout() {
        mViewBinding?.run {
            applyMicLayout.toVisible()
        }
        postTargetViewAction(null)
    }

    fun initVoicePartyListData() {
        val listData: MutableList<VoicePartyPrograms> = ArrayList()
        val programs = VoiceChatRoomInfoManager.instance.partyInfoOfRoom?.programs
        val followedList = VoiceChatRoomInfoManager.instance.partyExtraOfRoom?.followed_rooms
        if (!programs.isNullOrEmpty()) {
            for (item in programs) {
                // The followed flag is reset to 0 on each program before matching, so rooms no
                // longer followed are cleared. Items are changed in place in the shared party
                // info.
                item._followed = 0
                if (!followedList.isNullOrEmpty()) {
                    for (followId in followedList) {
                        if (item.room_id == followId) {
                            item._followed = 1
                        }
                    }
                }
                listData.add(item)
            }
        }
        // The same list is given to both the off and on party list views.
        mViewBinding?.offPartyListView?.refreshData(listData)
        mViewBinding?.onPartyListView?.refreshData(listData)
    }

    fun emptyHook() {

    }

    fun hideInputLayout() {
        mViewBinding?.run {
            if (inputMsg.llInput.isVisible) {
                inputMsg.llInput.visibility = View.GONE
            }
        }
    }

    @Synchronized
    fun showBeInviteAnchorDialog() {
        // The invite dialog opens only when beInviteAllowed is false, and only if no reference has
        // been stored yet. Because the reference is never cleared here, the dialog opens at most
        // once per fragment.
        if (beInviteAllowed.not()) {
            if (beInviteAnchorDialogRef == null) {
                val dialog = AudioBeInviteAnchorDialogFragment.show(childFragmentManager)
                beInviteAnchorDialogRef = WeakReference(dialog)
                (beInviteAnchorDialogRef?.get() as? AudioBeInviteAnchorDialogFragment)?.setOnDismissLister {
                    // When the dialog is dismissed, control goes to runOnUiThreadSafely with this
                    // fragment.
                    runOnUiThreadSafely(this@VoiceChatRoomFragment)
                }
            }
        }
    }

    fun showInputLayout() {
        mViewBinding?.run {
            inputMsg.llInput.visibility = View.VISIBLE
        }
    }

}
