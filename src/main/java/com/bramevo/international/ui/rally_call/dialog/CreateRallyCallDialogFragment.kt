/*
 * Lets a family member start a paid rally call: the user picks a target member, writes a message,
 * chooses one of three cost modes and submits it through CreateRallyCallPresenter. The `from`
 * argument picks the flow. In a live room or voice room, the member picker, settings, preview and
 * web dialogs are opened through that room's dialog manager. Otherwise this fragment opens them
 * itself and keeps references so it can dismiss them later. Presenter results come back through
 * showDataToUI under string type tags. Those tags fill the mode cards, show the settings and help
 * controls, close the dialog on success, or start a recharge flow on error.
 */
package com.bramevo.international.ui.rally_call.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogCreateRallyCallBinding
import com.bramevo.international.databinding.DialogCreateRallyCallItemBinding
import com.bramevo.international.ui.beans.dialog.RoomsPayBeansDialog
import com.bramevo.international.ui.live.model.FamilyUserInfo
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.rally_call.constant.RallyCallMemberCallBack
import com.bramevo.international.ui.rally_call.model.RallyCallExtra
import com.bramevo.international.ui.rally_call.model.RallyCallFamilyMembersModel
import com.bramevo.international.ui.rally_call.model.RallyCallModel
import com.bramevo.international.ui.rally_call.presenter.CreateRallyCallPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.utils.H5UrlUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 创建家族召唤对话框
 */
class CreateRallyCallDialogFragment : MvpDialogFragment<CreateRallyCallPresenter, DialogCreateRallyCallBinding>(),
    View.OnClickListener, TextWatcher, RallyCallMemberCallBack {

    // 1：直播间；2：语音房间；其他：独立页面
    var from = 0
    /**
     * Read from the "family_id" argument in onCreateConfigured and forwarded unchanged to every
     * settings dialog this fragment opens.
     */
    var familyId = 0L
    /**
     * Set only in the standalone flow (`from` not 1 or 2); onReleaseView dismisses it if showing
     * and then clears it.
     */
    var userDialog: RallyCallToUserDialogFragment? = null
    var settingDialog: RallyCallSettingDialogFragment? = null
    var previewDialog: RallyCallPreviewDialogFragment? = null
    /**
     * Target of the call. The commit button does nothing while this is null, so a flow that starts
     * without a room owner needs the user to pick someone first.
     */
    var selectedMember: RallyCallFamilyMembersModel? = null
    /**
     * Level of the mode currently selected in updateModes; sent as the level argument of
     * createRallyCall on commit.
     */
    var level = 0

    companion object {

        /**
         * Builds the dialog with its arguments but leaves showing it to the caller, for example
         * one of the room dialog managers.
         */
        @JvmStatic
        fun show(from: Int = 0, familyId: Long = 0L): CreateRallyCallDialogFragment {
            val dialog = CreateRallyCallDialogFragment()
            val args = Bundle()
            args.putInt("from", from)
            args.putLong("family_id", familyId)
            dialog.arguments = args
            return dialog
        }

        /**
         * Same argument bundle as the other overload, but also shows the dialog on the activity's
         * support fragment manager under a fixed tag.
         */
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            from: Int = 0,
            familyId: Long = 0L
        ): CreateRallyCallDialogFragment {
            val dialog = CreateRallyCallDialogFragment()
            val args = Bundle()
            args.putInt("from", from)
            args.putLong("family_id", familyId)
            dialog.arguments = args
            dialog.show(activity.supportFragmentManager, "CreateRallyCallDialogFragment")
            return dialog
        }
    }

    /**
     * Height is 70% of the portrait screen height, truncated by toInt; a 2340 px screen gives 1638
     * px.
     */
    override fun getDialogHeight(): Int {
        return (AppInfo.screenHeightForPortrait * 0.7f).toInt()
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    /**
     * Clicks are wired through setOnClickedListener lambdas in onInitView and bindModeItem, so
     * this interface method has no body.
     */
    override fun onClick(v: View?) {
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Missing arguments fall back to 0, which sends the dialog down the standalone branches.
        from = arguments?.getInt("from", 0) ?: 0
        familyId = arguments?.getLong("family_id", 0L) ?: 0L
        // The settings dialog reports a new limit through this event bus key. Storing it in
        // presenter.extra lets the next tap on ivSetting open the settings with the updated value.
        // The observer is tied to this fragment's lifecycle.
        LiveEventBus
            .get("eventCreateRallyCallSetting", Int::class.java)
            .observe(this) { integer ->
                presenter?.extra?.rally_call_limit = integer
                // A limit of 1 shows tvTips, the same rule showDataToUI applies when the extra
                // payload first arrives.
                if (integer == 1) {
                    mViewBinding?.tvTips?.toVisible()
                } else {
                    mViewBinding?.tvTips?.toGone()
                }
            }
    }

    /**
     * Loads static artwork, sets up the three mode cards, pre-selects the room owner as the target
     * when there is one, and attaches all click handlers.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_dialog_setting).into(ivSetting)
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_dialog_helper).into(ivHelper)
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_dialog_back).into(ivBack)
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_create_bg).into(ivBg)
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_create_bg_2).into(ivBg2)
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_create_choose_bg).into(ivChooseModeBg)
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_create_choose_bell).into(ivBell)
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_dialog_default_avatar).into(ivAvatar)
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_dialog_btn).into(ivCommit)
            // Positions 0 to 2 fix each card's gift artwork and the index its preview button
            // passes on.
            bindModeItem(mode1Layout, 0)
            bindModeItem(mode2Layout, 1)
            bindModeItem(mode3Layout, 2)
            // Stays null when `from` is neither 1 nor 2, or when the room manager has no anchor or
            // owner data.
            var familyMember: RallyCallFamilyMembersModel? = null
            when (from) {
                1 -> {
                    LiveRoomInfoManager.getAnchorInfo()?.run {
                        val memberInfo = FamilyUserInfo(
                            this.uid,
                            this.name,
                            this.avatar
                        )
                        // The live room id from LiveRoomInfoManager goes in the third slot. The
                        // first and fourth fields are 0, so commit sends position 0 for this
                        // preset member.
                        familyMember = RallyCallFamilyMembersModel(
                            0,
                            from,
                            LiveRoomInfoManager.getInstance().lid,
                            0,
                            memberInfo,
                            null
                        )
                    }
                }

                2 -> {
                    // The voice room owner's numeric uid becomes a string, and a null name becomes
                    // an empty string, to fit FamilyUserInfo.
                    VoiceChatRoomInfoManager.getInstance().ownerData?.run {
                        val memberInfo = FamilyUserInfo(
                            this.uid.toString(),
                            this.name ?: "",
                            this.avatar
                        )
                        familyMember = RallyCallFamilyMembersModel(
                            0,
                            from,
                            VoiceChatRoomInfoManager.getInstance().roomId,
                            0,
                            memberInfo,
                            null
                        )
                    }
                }
            }
            // A null member still clears selectedMember. The avatar and name views keep their
            // defaults because callBack only fills them for a non-null item.
            callBack(familyMember)
            ivBack.setOnClickedListener {
                dismissAllowingStateLoss()
            }
            userLayout.setOnClickedListener {
                // Both room-type checks in the live branch run independently; if neither is true,
                // tapping does nothing.
                when (from) {
                    1 -> {
                        if (LiveRoomInfoManager.isPlayingRoom()) {
                            PlayingDialogManager.getInstance().showRallyCallToUserDialog(from, this@CreateRallyCallDialogFragment)
                        }
                        if (LiveRoomInfoManager.isRecordingRoom()) {
                            RecordingDialogManager.getInstance().showRallyCallToUserDialog(from, this@CreateRallyCallDialogFragment)
                        }
                    }
                    2 -> VoiceRoomDialogManager.getInstance().showRallyCallToUserDialog(from, this@CreateRallyCallDialogFragment)
                    else -> {
                        // In the standalone flow this fragment registers itself as the member
                        // callback, and the picker is a child fragment of this dialog.
                        userDialog = RallyCallToUserDialogFragment.showDialog()
                        userDialog?.setCallBack(this@CreateRallyCallDialogFragment)
                        userDialog?.show(childFragmentManager, "RallyCallToUserDialogFragment")
                    }
                }
            }
            // Only onTextChanged does anything; it keeps the "n/30" counter in sync with the
            // message.
            editText.addTextChangedListener(this@CreateRallyCallDialogFragment)
            tvCommit.setOnClickedListener {
                selectedMember?.run {
                    // Sends the chosen member's position and unique_id, the level of the currently
                    // selected mode, and the raw message text.
                    presenter?.createRallyCall(this.position, this.unique_id, level, editText.text.toString())
                }
            }
            // Each card reselects against the presenter's last settingData. Until that data
            // exists, updateModes finds no items and changes nothing.
            mode1Layout.root.setOnClickedListener {
                updateModes(presenter?.settingData, 0)
            }
            mode2Layout.root.setOnClickedListener {
                updateModes(presenter?.settingData, 1)
            }
            mode3Layout.root.setOnClickedListener {
                updateModes(presenter?.settingData, 2)
            }
            ivSetting.setOnClickedListener {
                // This local `level` is the rally_call_limit from presenter.extra, not the
                // selected mode's level field it shadows; it defaults to 0 before the extra
                // payload arrives.
                val level = presenter?.extra?.rally_call_limit ?: 0
                when (from) {
                    1 -> {
                        if (LiveRoomInfoManager.isPlayingRoom()) {
                            PlayingDialogManager.getInstance().showRallyCallSettingDialog(familyId, level)
                        }
                        if (LiveRoomInfoManager.isRecordingRoom()) {
                            RecordingDialogManager.getInstance().showRallyCallSettingDialog(familyId, level)
                        }
                    }
                    2 -> VoiceRoomDialogManager.getInstance().showRallyCallSettingDialog(familyId, level)
                    else -> {
                        // Only the standalone flow keeps the settings dialog reference, so
                        // onReleaseView can close it.
                        activity?.let {
                            settingDialog = RallyCallSettingDialogFragment.show(it, familyId, level)
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes any child dialog still showing before dropping the references, so they do not stay on
     * screen after this view goes away.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        if (userDialog?.dialog?.isShowing == true) {
            userDialog?.dismissAllowingStateLoss()
        }
        if (userDialog != null) {
            userDialog = null
        }
        if (settingDialog?.dialog?.isShowing == true) {
            settingDialog?.dismissAllowingStateLoss()
        }
        if (settingDialog != null) {
            settingDialog = null
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Counts characters, including whitespace; a null sequence shows "0/30".
        mViewBinding?.tvCount?.text = "${s?.length ?: 0}/30"
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Receives the chosen member from whichever picker was opened and also handles the owner
     * preset from onInitView. The avatar is drawn as a circle with the default avatar as
     * placeholder.
     */
    override fun callBack(item: RallyCallFamilyMembersModel?) {
        selectedMember = item
        mViewBinding?.run {
            item?.run {
                ImageLoader.url(fragmentActive, this.user_info?.avatar ?: "")
                    .circle().placeholder(R.drawable.icon_rally_call_dialog_default_avatar).into(ivAvatar)
                tvName.text = this.user_info?.name ?: ""
            }
        }
    }

    /**
     * The type tag decides how dataList is read: as the mode list, as a one-element extra payload,
     * or not at all.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "typeCreateRallyCallSetting" -> {
                // Pre-selects the highest unlocked mode, checking index 2 and then 1, and falls
                // back to 0 even when that mode is locked. For example, is_unlock values of 1, 1,
                // 0 select index 1.
                var selectedPosition = 0
                val list: List<RallyCallModel>? = TypeUtils.cast(dataList)
                if (list?.getOrNull(2)?.is_unlock == 1) {
                    selectedPosition = 2
                } else {
                    if (list?.getOrNull(1)?.is_unlock == 1) {
                        selectedPosition = 1
                    }
                }
                updateModes(list, selectedPosition)
            }

            "typeCreateRallyCallSettingExtra" -> {
                // Only the first element is read as the extra payload.
                val rallyCallSettingExtra: RallyCallExtra? = TypeUtils.cast(dataList[0])
                // Captured once here; the help click listener below builds its URL from this value
                // each time it is tapped.
                val helper = rallyCallSettingExtra?.help_link ?: ""
                rallyCallSettingExtra?.run {
                    mViewBinding?.run {
                        // ivSetting is shown only for family_role 1, so other roles never reach
                        // the settings dialog.
                        if (rallyCallSettingExtra.family_role == 1) {
                            ivSetting.toVisible()
                        } else {
                            ivSetting.toGone()
                        }
                        if (rallyCallSettingExtra.rally_call_limit == 1) {
                            tvTips.toVisible()
                        } else {
                            tvTips.toGone()
                        }
                    }
                }
                // ivHelper gets its click listener only here, so before the extra payload arrives
                // this class gives it none.
                mViewBinding?.ivHelper?.setOnClickedListener {
                    // Appends the dialog height and the two title offsets before H5UrlUtils
                    // processes the link. On a 2000 px portrait screen the height parameter is
                    // 1400.
                    val url = H5UrlUtils.addUrlParams(helper + "&height=" + (AppInfo.screenHeightForPortrait * 0.7f).toInt() + "&title_top_left=" + 16 + "&title_top_right=" + 16)
                    when (from) {
                        1 -> {
                            if (LiveRoomInfoManager.isPlayingRoom()) {
                                PlayingDialogManager.getInstance().showWebViewDialog(url)
                            }
                            if (LiveRoomInfoManager.isRecordingRoom()) {
                                RecordingDialogManager.getInstance().showWebViewDialog(url)
                            }
                        }
                        2 -> VoiceRoomDialogManager.getInstance().showWebDialogNoParams(url!!)
                        else -> {
                            WebViewShowInfoFragment.show(context, url)
                        }
                    }
                }
            }

            "typeCreateRallyCallCreate" -> {
                // Reached when the presenter reports a successful creation; nothing else is
                // cleaned up here beyond the dismissal.
                dismissAllowingStateLoss()
            }

            "typeCreateRallyCallCreateError" -> {
                // Each `from` value opens its own recharge path; any value other than 0, 1 or 2
                // does nothing here.
                when (from) {
                    0 -> {
                        PayUtils.toRecharge(AppInfo.getAppContext(), from)
                    }
                    1 -> {
                        RoomsPayBeansDialog.show(requireActivity(), 6)
                    }
                    2 -> {
                        RoomsPayBeansDialog.show(requireActivity(), 11, -1)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Refreshes all three mode cards from settingData and marks choosePosition as selected. Only
     * the selected card updates `level` and the cost text. If settingData has no item at
     * choosePosition, both keep their previous values.
     */
    fun updateModes(settingData: List<RallyCallModel>?, choosePosition: Int) {
        mViewBinding?.run {
            // A list shorter than three leaves the missing cards exactly as they were.
            settingData?.getOrNull(0)?.let {
                val selected = choosePosition == 0
                if (selected) {
                    level = it.level
                    // Null beans or count are formatted as empty strings rather than "null".
                    tvPayTips.text = String.format(getString(R.string.bd_group_family_call_cost), it.beans ?: "", it.count ?: "")
                }
                mode1Layout.tvBeans.text = it.beans
                updateSelected(mode1Layout, selected)
                updatePreview(mode1Layout, it.is_unlock == 1)
                // A card is locked exactly when is_unlock is not 1, so preview and lock overlays
                // are always opposites for the same item.
                updateLock(mode1Layout, it.is_unlock != 1, it.family_level)
            }
            settingData?.getOrNull(1)?.let {
                val selected = choosePosition == 1
                if (selected) {
                    level = it.level
                    tvPayTips.text = String.format(getString(R.string.bd_group_family_call_cost), it.beans ?: "", it.count ?: "")
                }
                mode2Layout.tvBeans.text = it.beans
                updateSelected(mode2Layout, selected)
                updatePreview(mode2Layout, it.is_unlock == 1)
                updateLock(mode2Layout, it.is_unlock != 1, it.family_level)
            }
            settingData?.getOrNull(2)?.let {
                val selected = choosePosition == 2
                if (selected) {
                    level = it.level
                    tvPayTips.text = String.format(getString(R.string.bd_group_family_call_cost), it.beans ?: "", it.count ?: "")
                }
                mode3Layout.tvBeans.text = it.beans
                updateSelected(mode3Layout, selected)
                updatePreview(mode3Layout, it.is_unlock == 1)
                updateLock(mode3Layout, it.is_unlock != 1, it.family_level)
            }
        }
    }

    /**
     * Sets the card's fixed artwork and its preview tap; pos is captured so the preview opens on
     * this card's mode.
     */
    fun bindModeItem(binding: DialogCreateRallyCallItemBinding?, pos: Int) {
        binding?.run {
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_choose_mode_bg).into(ivModeBg)
            ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_beans).into(ivModeBeans)
            val modeGift = when (pos) {
                0 -> {
                    R.drawable.icon_rally_wall_gift_1
                }
                1 -> {
                    R.drawable.icon_rally_wall_gift_2
                }
                2 -> {
                    R.drawable.icon_rally_wall_gift_3
                }
                else -> {
                    // Any pos outside 0 to 2 passes 0 as the resource id to ImageLoader.
                    0
                }
            }
            ImageLoader.res(fragmentActive, modeGift).into(ivModeGift)
            previewBg.setOnClickedListener {
                when (from) {
                    1 -> {
                        if (LiveRoomInfoManager.isPlayingRoom()) {
                            PlayingDialogManager.getInstance().showRallyCallPreviewDialog(presenter?.settingData, pos)
                        }
                        if (LiveRoomInfoManager.isRecordingRoom()) {
                            RecordingDialogManager.getInstance().showRallyCallPreviewDialog(presenter?.settingData, pos)
                        }
                    }
                    2 -> VoiceRoomDialogManager.getInstance().showRallyCallPreviewDialog(presenter?.settingData, pos)
                    else -> {
                        activity?.let {
                            // Closes any preview still showing before opening a new one, so at
                            // most one standalone preview is tracked at a time.
                            if (previewDialog != null && previewDialog?.dialog?.isShowing == true) {
                                previewDialog?.dismissAllowingStateLoss()
                            }
                            if (previewDialog != null) {
                                previewDialog = null
                            }
                            // The preview receives the whole settings list plus this card's index,
                            // not just this card's item.
                            previewDialog = RallyCallPreviewDialogFragment.show(it, presenter?.settingData, pos)
                        }
                    }
                }
            }
        }
    }

    /**
     * The selection badge image loads only when shown; a hidden badge is simply gone.
     */
    fun updateSelected(binding: DialogCreateRallyCallItemBinding?, selected: Boolean) {
        binding?.run {
            if (selected) {
                ivModeSelected.toVisible()
                ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_choose_mode_selected).into(ivModeSelected)
            } else {
                ivModeSelected.toGone()
            }
        }
    }

    /**
     * previewBg, which carries the preview click listener, is hidden together with its icon and
     * label, so locked modes cannot be previewed from here.
     */
    fun updatePreview(binding: DialogCreateRallyCallItemBinding?, show: Boolean) {
        binding?.run {
            if (show) {
                previewBg.toVisible()
                ivPreview.toVisible()
                tvPreview.toVisible()
                ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_preview).into(ivPreview)
            } else {
                previewBg.toGone()
                ivPreview.toGone()
                tvPreview.toGone()
            }
        }
    }

    /**
     * Shows or hides the lock overlay and, when locked, fills in the family level that unlocks the
     * mode.
     */
    fun updateLock(binding: DialogCreateRallyCallItemBinding?, lock: Boolean, unLockLevel: Int) {
        binding?.run {
            if (lock) {
                lockBg.toVisible()
                ivLock.toVisible()
                tvLock.toVisible()
                ImageLoader.res(fragmentActive, R.drawable.icon_rally_call_lock).into(ivLock)
                // unLockLevel is converted to a string before formatting into
                // bd_group_family_unlock.
                tvLock.text = String.format(getString(R.string.bd_group_family_unlock), unLockLevel.toString())
            } else {
                lockBg.toGone()
                ivLock.toGone()
                tvLock.toGone()
            }
        }
    }
}
