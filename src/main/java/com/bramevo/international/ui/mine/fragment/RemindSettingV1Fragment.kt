/*
 * Shows the notification settings screen. It loads the server-side notification settings, mirrors
 * them into switches, range labels and local preferences, and writes each user change back as a
 * single key/value request. Start-up runs onInitView, then initTitle, initView and initData, which
 * calls loadNotificationSetting. Switch changes go through onCheckedChanged, which may ask for
 * confirmation before calling updateNotificationSetting; each update reloads the settings when it
 * finishes. Range rows record pushTag in onClick, and the picked value returns on the
 * "KEY_EVENT_NOTIFY_RANG" event, which handleNotifyRange and updateRangeForTag turn into a server
 * key. Sound and vibrate live only in local preferences.
 */
package com.bramevo.international.ui.mine.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import cn.shuzilm.core.DUHelper

import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.StableSessionListListener
import com.bramevo.android.chat.listener.SingleSessionListener
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.i1v1.presenter.CommonMvpPresenter
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog.TipsDialogListener
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.das.client.profile.PersonalProfileProtos.BtnName
import com.bramevo.das.client.profile.PersonalProfileProtos.Event
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRemindSettingV1Binding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils
import com.bramevo.international.ui.chat.controller.tools.MsgControllerUtils
import com.bramevo.international.ui.chat.util.ChatHttpUtils
import com.bramevo.international.ui.mine.model.SettingRemind
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.JvmStatic

/**
 * The fragment is its own click and checked-change listener, so every row and server-backed switch
 * dispatches into onClick or onCheckedChanged, which branch on the view id.
 */
class RemindSettingV1Fragment : MvpFragment<CommonMvpPresenter, FragmentRemindSettingV1Binding>(), SingleSessionListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the session list from MsgSessionListener after stranger filtering; it is written only
     * while the listener is registered between onStart and onStop.
     */
    private var sessionList: List<SessionModel>? = null
    private var loadingDialog: Dialog? = null
    /**
     * Last settings loaded from the server. onClick uses it to preselect the current range; while
     * it is still null each range defaults to 0, i.e. "FROM_RANGE_ALL".
     */
    private var settingRemind: SettingRemind? = null
    /**
     * Names the range row whose dialog is open, as one of the "FROM_TAG_*" values. It is set in
     * onClick, read by updateRangeForTag and cleared to "" after each update finishes, so a later
     * range result with no fresh row tap matches no branch and is ignored.
     */
    private var pushTag: String? = null
    /**
     * Kept as one instance so that onStop unregisters the same object that onStart registered.
     */
    private val msgSessionListener = MsgSessionListener()

    /**
     * Fetches the full settings object and pushes each field into both the matching view and
     * MinePreferencesUtils, so local preferences follow the server after every load.
     */
    private fun loadNotificationSetting() {
        ChatHttpUtils.getNotificationSetting(object : BluedUIHttpResponse<BluedEntityA<SettingRemind>>(getFragmentActive()) {
            override fun onUIStart() {
                DialogUtils.showDialog(loadingDialog)
            }

            override fun onUIUpdate(bluedEntityA: BluedEntityA<SettingRemind>) {
                if (bluedEntityA.hasData()) {
                    // Nothing is updated when the response has no data or its single item is null,
                    // so the switches keep whatever they showed before.
                    bluedEntityA.getSingleData()?.let {
                        settingRemind = it
                        // The settings are stored before this check, so a response that arrives
                        // after the view is gone still updates settingRemind but returns from
                        // onUIUpdate without touching views or preferences.
                        val binding = mViewBinding ?: return
                        settingRemind?.let {
                            // Private-message push is off only for 0; any other value, such as 2,
                            // counts as on. The detail flag below is on only for exactly 1, and
                            // the stranger flag is off only for 0.
                            if (it.is_private_msg_push == 0) {
                                MinePreferencesUtils.setMSG_PUSH_PRIVATE_MSG_PUSH(false)
                                // Setting isChecked from code fires onCheckedChanged, but that
                                // handler ignores it because the button is not pressed, so a
                                // reload never triggers another write.
                                binding.notifyNewTbPrivate.isChecked = false
                            } else {
                                MinePreferencesUtils.setMSG_PUSH_PRIVATE_MSG_PUSH(true)
                                binding.notifyNewTbPrivate.isChecked = true
                            }
                            if (it.is_show_msg_txt == 1) {
                                binding.notifyNewTbDetail.isChecked = true
                                MinePreferencesUtils.setPUSHMESSAGE(true)
                            } else {
                                binding.notifyNewTbDetail.isChecked = false
                                MinePreferencesUtils.setPUSHMESSAGE(false)
                            }
                            if (it.is_strangers_msg == 0) {
                                binding.notifyNewTbMsgBox.isChecked = false
                                MinePreferencesUtils.setStrangerSwitch(false)
                            } else {
                                binding.notifyNewTbMsgBox.isChecked = true
                                MinePreferencesUtils.setStrangerSwitch(true)
                            }
                            // Each row shows its range as text; for example visit_push_type 3
                            // shows the turn-off label.
                            setRangeText(it.visit_push_type, binding.notifyNewRangeVisitor)
                            setRangeText(it.follow_push_type, binding.notifyNewRangeFollow)
                            setRangeText(it.feed_push_type, binding.notifyNewRangeFeed)
                            setRangeText(it.hee_push_type, binding.notifyNewRangeHee)
                            // The block flags are inverted: 0 means not blocked, so the switch
                            // shows on; any non-zero value shows it off.
                            binding.notifyNewTbVoice.isChecked = it.block_chatlive_push == 0
                            binding.notifyNewTbLive.isChecked = it.block_live_push == 0
                        }
                    }
                }
            }

            override fun onUIFinish() {
                DialogUtils.closeDialog(loadingDialog)
            }
        }, fragmentActive)
    }

    /**
     * Converts a stored range number into the token the range dialog expects, the reverse of
     * handleNotifyRange; for example 2 gives "FROM_RANGE_FRIEND", and an unknown value such as 7
     * gives "".
     */
    private fun getRangeFlag(rangeFlag: Int): String =
            when (rangeFlag) {
                0 -> "FROM_RANGE_ALL"
                1 -> "FROM_RANGE_FOLLOW"
                2 -> "FROM_RANGE_FRIEND"
                3 -> "FROM_RANGE_CLOSE"
                else -> ""
            }

    /**
     * Sends one setting key with its integer value. The response body is ignored; the screen is
     * refreshed by the reload in onUIFinish instead.
     */
    private fun updateNotificationSetting(key: String, value: Int) {
        ChatHttpUtils.setNotificationSetting(object : BluedUIHttpResponse<BluedEntityA<SettingRemind>>(fragmentActive) {
            override fun onUIStart() {
                DialogUtils.showDialog(loadingDialog)
            }

            override fun onUIUpdate(bluedEntityA: BluedEntityA<SettingRemind>) {}
            override fun onUIFinish() {
                DialogUtils.closeDialog(loadingDialog)
                // Clearing the tag before reloading stops a stale row tag from being reused for a
                // later range result.
                pushTag = ""
                loadNotificationSetting()
            }
        }, key, value)
    }

    // Range 3 means the notification is turned off
    private fun updateRangeForTag(rangeFlag: Int) {
        // A null tag does nothing, and so does "" or any tag without a branch below, so no request
        // is sent.
        pushTag?.let {
            when (it) {
                "FROM_TAG_VISITOR" -> {
                    // For example, picking "FROM_RANGE_FOLLOW" after tapping the visitor row sends
                    // visit_push_type = 1 and tracks the button as open, since 1 is not 3.
                    updateNotificationSetting("visit_push_type", rangeFlag)
                    ProtoProfileUtils.pushMessage(
                            event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                            btnName = BtnName.NEW_VISITOR,
                            isOpen = rangeFlag != 3,
                    )
                }

                "FROM_TAG_FOLLOWED" -> {
                    updateNotificationSetting("follow_push_type", rangeFlag)
                    ProtoProfileUtils.pushMessage(
                            event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                            btnName = BtnName.NEW_FANS,
                            isOpen = rangeFlag != 3,
                    )
                }

                "FROM_TAG_HEE" -> {
                    updateNotificationSetting("hee_push_type", rangeFlag)
                    ProtoProfileUtils.pushMessage(
                            event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                            btnName = BtnName.RECEIVED_HEE,
                            isOpen = rangeFlag != 3,
                    )
                }

                "FROM_TAG_FEED" -> {
                    updateNotificationSetting("feed_push_type", rangeFlag)
                    ProtoProfileUtils.pushMessage(
                            event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                            btnName = BtnName.FEED_INTERACTION,
                            isOpen = rangeFlag != 3,
                    )
                }
            }
        }
    }

    /**
     * Maps range numbers 0 to 3 onto their labels; any other value falls back to the "all" label,
     * the same as 0.
     */
    private fun setRangeText(rangeFlag: Int, tvRange: TextView) {
        if (mViewBinding == null) {
            return
        }
        when (rangeFlag) {
            0 -> tvRange.text = getString(R.string.bd_me_settings_notification_all)
            1 -> tvRange.text = getString(R.string.bd_me_settings_notification_following)
            2 -> tvRange.text = getString(R.string.bd_me_settings_notification_friend)
            3 -> tvRange.text = getString(R.string.bd_me_settings_notification_turnoff)
            else -> tvRange.text = getString(R.string.bd_me_settings_notification_all)
        }
    }

    /**
     * Loads the settings once at start-up; later loads come only from updateNotificationSetting.
     */
    private fun initData() {
        loadNotificationSetting()
    }

    private fun initView() {
        // The loading dialog must exist before initData, because the first request shows it in
        // onUIStart.
        loadingDialog = DialogUtils.getLoadingDialog(DUHelper.mContext)
        mViewBinding?.apply {
            // These rows open range or sound dialogs through onClick; the system-notification
            // banner gets its listener in onResume.
            notifyNewPrivateRoot.setOnClickListener(this@RemindSettingV1Fragment)
            notifyNewRootVisitor.setOnClickListener(this@RemindSettingV1Fragment)
            notifyNewRootFollowed.setOnClickListener(this@RemindSettingV1Fragment)
            notifyNewRootFeed.setOnClickListener(this@RemindSettingV1Fragment)
            notifyNewRootHee.setOnClickListener(this@RemindSettingV1Fragment)
            notifySoundRoot.setOnClickListener(this@RemindSettingV1Fragment)
            // The five server-backed switches share onCheckedChanged, while sound and vibrate
            // below get their own lambdas because they change only local preferences.
            notifyNewTbDetail.setOnCheckedChangeListener(this@RemindSettingV1Fragment)
            notifyNewTbMsgBox.setOnCheckedChangeListener(this@RemindSettingV1Fragment)
            notifyNewTbVoice.setOnCheckedChangeListener(this@RemindSettingV1Fragment)
            notifyNewTbLive.setOnCheckedChangeListener(this@RemindSettingV1Fragment)
            notifyNewTbPrivate.setOnCheckedChangeListener(this@RemindSettingV1Fragment)

            // The initial state is set before the listener is attached, so restoring it does not
            // write the preference or send tracking.
            notifyNewTbSound.isChecked = MinePreferencesUtils.getCHATVOICE()
            // The sound selection row is visible only while sound is enabled.
            if (MinePreferencesUtils.getCHATVOICE()) {
                notifySoundRoot.toVisible()
            } else {
                notifySoundRoot.toGone()
            }
            val soundSelectWhich = MinePreferencesUtils.getSOUND_SELECT_WHICH()
            // An unset or unknown value shows the app sound label, the same as "FROM_FOLLOW_APP".
            val soundText = when (soundSelectWhich) {
                "FROM_FOLLOW_SYS" -> getString(R.string.bd_push_SymSound)
                "FROM_FOLLOW_APP" -> getString(R.string.bd_push_HeeSound_android, getString(R.string.app_name_main))
                else -> getString(R.string.bd_push_HeeSound_android, getString(R.string.app_name_main))
            }
            notifySoundSelect.text = soundText
            notifyNewTbSound.setOnCheckedChangeListener { buttonView, isChecked ->
                onSoundSwitchChanged(binding = this, button = buttonView, z = isChecked)
            }

            notifyNewTbVibrate.isChecked = MinePreferencesUtils.getCHATSHAKE()
            notifyNewTbVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
                onVibrateSwitchChanged(button = buttonView, z = isChecked)
            }
        }
    }

    /**
     * Sets the title text and makes the left title button finish the hosting activity.
     */
    fun initTitle() {
        mViewBinding?.apply {
            remindV1Title.setCenterText(R.string.bd_settings_notification)
            remindV1Title.setLeftClickListener {
                closePage()
            }
        }
    }

    private fun closePage() {
        activity?.finish()
    }

    /**
     * Routes server-backed switch changes. Some changes are written at once; others first show a
     * tips dialog whose cancel path sets the switch back.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only react to changes made by the user
        if (buttonView != null && !buttonView.isPressed) {
            return
        }
        mViewBinding?.let { binding ->
            when (buttonView?.id ?: return) {
                R.id.notify_new_tb_detail -> {
                    ProtoProfileUtils.pushMessage(
                            event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                            btnName = BtnName.DISPLAY_MSG_DETAILS,
                            isOpen = isChecked,
                    )
                    // Turning message details off needs confirmation: cancel switches it back on,
                    // and yes writes 0. Turning it on writes 1 at once.
                    if (!isChecked) {
                        CommonAlertDialog.showTipsDialog(context,
                                TipsDialogModel().apply {
                                    buttonCount = 1
                                    titleString = ResourceUtils.getString(R.string.common_dialog_notice)
                                    contentString = ResourceUtils.getString(R.string.bd_me_settings_notification_detail_desc)
                                    isCancelable = true
                                    yesString = ResourceUtils.getString(R.string.common_ok_ok)
                                    setWeightButton(true)
                                },
                                object : TipsDialogListener() {
                                    override fun onCancel() {
                                        super.onCancel()
                                        // This revert runs from code, so the pressed guard keeps
                                        // it from calling this handler again.
                                        binding.notifyNewTbDetail.isChecked = true
                                    }

                                    override fun onClickYes() {
                                        MinePreferencesUtils.setPUSHMESSAGE(false)
                                        updateNotificationSetting("is_show_msg_txt", 0)
                                    }
                                }
                        )
                    } else {
                        MinePreferencesUtils.setPUSHMESSAGE(true)
                        updateNotificationSetting("is_show_msg_txt", 1)
                    }
                }

                R.id.notify_new_tb_msg_box -> {
                    ProtoProfileUtils.pushMessage(
                            event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                            btnName = BtnName.MSG_BOX,
                            isOpen = isChecked,
                    )
                    // For the message box, turning on needs a one-button confirmation, while
                    // turning off shows a yes/later dialog where both later and cancel switch it
                    // back on.
                    if (isChecked) {
                        CommonAlertDialog.showTipsDialog(context,
                                TipsDialogModel().apply {
                                    buttonCount = 1
                                    titleString = ResourceUtils.getString(R.string.common_dialog_notice)
                                    contentString = ResourceUtils.getString(R.string.bd_me_settings_notification_box_desc)
                                    isCancelable = true
                                    yesString = ResourceUtils.getString(R.string.common_ok_ok)
                                    setWeightButton(true)
                                },
                                object : TipsDialogListener() {
                                    override fun onCancel() {
                                        super.onCancel()
                                        binding.notifyNewTbMsgBox.isChecked = false
                                    }

                                    override fun onClickYes() {
                                        MinePreferencesUtils.setStrangerSwitch(true)
                                        updateNotificationSetting("is_strangers_msg", 1)
                                    }
                                }
                        )
                    } else {
                        CommonAlertDialog.showTipsDialog(context,
                                TipsDialogModel().apply {
                                    buttonCount = 2
                                    titleString = ResourceUtils.getString(R.string.msg_stranger_hi_close_dialog_title)
                                    contentString = ResourceUtils.getString(R.string.bd_msg_search_BoxBody)
                                    isCancelable = true
                                    yesString = ResourceUtils.getString(R.string.yes)
                                    noString = ResourceUtils.getString(R.string.me_appearance_alert_later)
                                    setWeightButton(true)
                                },
                                object : TipsDialogListener() {
                                    override fun onCancel() {
                                        super.onCancel()
                                        binding.notifyNewTbMsgBox.isChecked = true
                                    }

                                    override fun onClickNo() {
                                        super.onClickNo()
                                        binding.notifyNewTbMsgBox.isChecked = true
                                    }

                                    override fun onClickYes() {
                                        // Passes 0 to MsgControllerUtils before the local
                                        // preference and the server flag are turned off.
                                        MsgControllerUtils.getInstance().setMsgBoxNoReadSeeFor0(0)
                                        MinePreferencesUtils.setStrangerSwitch(false)
                                        updateNotificationSetting("is_strangers_msg", 0)
                                        // The switch is set to off explicitly once the user
                                        // confirms.
                                        binding.notifyNewTbMsgBox.isChecked = false
                                    }
                                }
                        )
                    }
                }

                R.id.notify_new_tb_voice -> {
                    ProtoProfileUtils.pushMessage(
                            event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                            btnName = BtnName.VOICE_MIKE_NOTICE,
                            isOpen = isChecked,
                    )
                    // Voice notices use the inverted block flag: enabling sends
                    // block_chatlive_push = 0 at once, and disabling sends 1 only after the user
                    // confirms.
                    if (isChecked) {
                        updateNotificationSetting("block_chatlive_push", 0)
                    } else {
                        CommonAlertDialog.showTipsDialog(context,
                                TipsDialogModel().apply {
                                    buttonCount = 1
                                    titleString = ResourceUtils.getString(R.string.common_dialog_notice)
                                    contentString = ResourceUtils.getString(R.string.bd_me_settings_notification_voice_desc)
                                    isCancelable = true
                                    yesString = ResourceUtils.getString(R.string.common_ok_ok)
                                    setWeightButton(true)
                                },
                                object : TipsDialogListener() {
                                    override fun onCancel() {
                                        super.onCancel()
                                        binding.notifyNewTbVoice.isChecked = true
                                    }

                                    override fun onClickYes() {
                                        updateNotificationSetting("block_chatlive_push", 1)
                                    }
                                }
                        )
                    }
                }

                R.id.notify_new_tb_live -> {
                    ProtoProfileUtils.pushMessage(
                            event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                            btnName = BtnName.FOLLOW_STAR_START_NOTICE,
                            isOpen = isChecked,
                    )
                    // Works the same way as the voice switch, using block_live_push.
                    if (isChecked) {
                        updateNotificationSetting("block_live_push", 0)
                    } else {
                        CommonAlertDialog.showTipsDialog(context,
                                TipsDialogModel().apply {
                                    buttonCount = 1
                                    titleString = ResourceUtils.getString(R.string.common_dialog_notice)
                                    contentString = ResourceUtils.getString(R.string.bd_me_settings_notification_live_desc)
                                    isCancelable = true
                                    yesString = ResourceUtils.getString(R.string.common_ok_ok)
                                    setWeightButton(true)
                                },
                                object : TipsDialogListener() {
                                    override fun onCancel() {
                                        super.onCancel()
                                        binding.notifyNewTbLive.isChecked = true
                                    }

                                    override fun onClickYes() {
                                        updateNotificationSetting("block_live_push", 1)
                                    }
                                }
                        )
                    }
                }

                R.id.notify_new_tb_private -> {
                    ProtoProfileUtils.pushMessage(
                            event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                            btnName = BtnName.NEW_MSG,
                            isOpen = isChecked,
                    )
                    // Private-message push is written at once in both directions. On enabling, a
                    // dialog also appears, but only when system notifications are disabled.
                    if (!isChecked) {
                        updateNotificationSetting("is_private_msg_push", 0)
                    } else {
                        updateNotificationSetting("is_private_msg_push", 1)
                        if (AppUtils.isNotificationEnable()) {
                            // This return leaves onCheckedChanged, so neither the prompt nor its
                            // show tracking is sent when notifications are already allowed.
                            return
                        }
                        CommonAlertDialog.showTipsDialog(context,
                                TipsDialogModel().apply {
                                    buttonCount = 2
                                    titleString = ResourceUtils.getString(R.string.common_dialog_notice)
                                    contentString = ResourceUtils.getString(R.string.bd_me_settings_notification_message_popup)
                                    isCancelable = true
                                    yesString = ResourceUtils.getString(R.string.common_ok_ok)
                                    noString = ResourceUtils.getString(R.string.bd_me_notification_btn_later)
                                },
                                object : TipsDialogListener() {
                                    override fun onClickYes() {
                                        // Asks the system to allow notifications for the hosting
                                        // activity, then tracks the confirming click.
                                        MsgCommonUtils.requestNotify(activity)
                                        ProtoProfileUtils.pushClickMessage(
                                                event = Event.SETTING_NOTICE_OPEN_PHONE_NOTICE_POP_OK_CLICK
                                        )
                                    }
                                }
                        )
                        // The show event is tracked as soon as the dialog is requested, whichever
                        // button the user picks later.
                        ProtoProfileUtils.pushClickMessage(
                                event = Event.SETTING_NOTICE_OPEN_PHONE_NOTICE_POP_SHOW
                        )
                    }
                }
            }
        }
    }

    /**
     * Fast repeated clicks on the same view id are dropped, so a range dialog is not opened twice.
     */
    override fun onClick(view: View) {
        if (ClickUtils.isFastDoubleClick(view.id)) {
            return
        }
        when (view.id) {
            // The system-notification banner, shown only while notifications are disabled, sends
            // the user to the notification permission request.
            R.id.notify_new_sys_root -> {
                ProtoProfileUtils.pushClickMessage(
                        event = Event.MINE_NOTICE_PAGE_SETTING_BANNER_CLICK
                )
                MsgCommonUtils.requestNotify(activity)
            }

            R.id.notify_new_root_visitor -> {
                // Opens the range dialog with the row tag and its current range token; the choice
                // comes back later on the event bus, where pushTag decides which server key it
                // updates.
                SettingRangeDialogFragment.show(
                    activity,
                    "FROM_TAG_VISITOR",
                    getRangeFlag(settingRemind?.visit_push_type ?: 0)
                )
                // The tag is stored on the fragment because the dialog's result carries only the
                // range token, not the row.
                pushTag = "FROM_TAG_VISITOR"
            }

            R.id.notify_new_root_followed -> {
                SettingRangeDialogFragment.show(
                    activity,
                    "FROM_TAG_FOLLOWED",
                    getRangeFlag(settingRemind?.follow_push_type ?: 0)
                )
                pushTag = "FROM_TAG_FOLLOWED"
            }

            R.id.notify_new_root_feed -> {
                SettingRangeDialogFragment.show(
                    activity,
                    "FROM_TAG_FEED",
                    getRangeFlag(settingRemind?.feed_push_type ?: 0)
                )
                pushTag = "FROM_TAG_FEED"
            }

            R.id.notify_new_root_hee -> {
                SettingRangeDialogFragment.show(
                    activity,
                    "FROM_TAG_HEE",
                    getRangeFlag(settingRemind?.hee_push_type ?: 0)
                )
                pushTag = "FROM_TAG_HEE"
            }

            // The sound dialog leaves pushTag alone; its result comes back as a "FROM_FOLLOW_*"
            // token that handleNotifyRange applies locally.
            R.id.notify_sound_root -> {
                SettingSoundDialogFragment.show(
                    activity,
                    "FROM_TAG_SOUND",
                    MinePreferencesUtils.getSOUND_SELECT_WHICH()
                )
            }
        }
    }

    /**
     * Order matters: initView creates the loading dialog that the request started by initData
     * shows.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initTitle()
        initView()
        initData()
    }

    /**
     * Checked on every resume, so coming back from the system settings hides or shows the banner
     * to match the current notification permission.
     */
    override fun onResume() {
        super.onResume()
        mViewBinding?.apply {
            notifyNewSysRoot.setOnClickListener(this@RemindSettingV1Fragment)
            if (AppUtils.isNotificationEnable()) {
                notifyNewSysRoot.toGone()
            } else {
                notifyNewSysRoot.toVisible()
            }
        }
    }

    /**
     * Saves the sound preference, shows the sound selection row only while sound is on, and tracks
     * the change; no server request is made.
     */
    private fun onSoundSwitchChanged(binding: FragmentRemindSettingV1Binding, button: CompoundButton?, z: Boolean) {
        MinePreferencesUtils.setCHATVOICE(z)
        binding.notifySoundRoot.apply {
            if (z) {
                toVisible()
            } else {
                toGone()
            }
        }
        ProtoProfileUtils.pushMessage(
                event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                btnName = BtnName.SOUND,
                isOpen = z,
        )
    }

    /**
     * Saves the vibrate preference and tracks it, again without any server request.
     */
    private fun onVibrateSwitchChanged(button: CompoundButton?, z: Boolean) {
        MinePreferencesUtils.setCHATSHAKE(z)
        ProtoProfileUtils.pushMessage(
                event = Event.MINE_NOTICE_PAGE_BTN_CLICK,
                btnName = BtnName.VIBRATE,
                isOpen = z,
        )
    }

    // Handles the result picked in the range or sound selection dialogs
    private fun handleNotifyRange(it: String?) {
        // Range tokens become numbers 0 to 3 for the row recorded in pushTag; for example
        // "FROM_RANGE_CLOSE" gives updateRangeForTag(3). Sound tokens update the label and
        // preference directly, and any other value is ignored.
        when (it) {
            "FROM_RANGE_ALL" -> {
                updateRangeForTag(0)
            }

            "FROM_RANGE_FOLLOW" -> {
                updateRangeForTag(1)
            }

            "FROM_RANGE_FRIEND" -> {
                updateRangeForTag(2)
            }

            "FROM_RANGE_CLOSE" -> {
                updateRangeForTag(3)
            }

            "FROM_FOLLOW_APP" -> {
                // The sound choice is saved only while the view exists, so a result that arrives
                // after the view is gone changes nothing.
                mViewBinding?.let {
                    it.notifySoundSelect.text =
                        getString(R.string.bd_push_HeeSound_android, getString(R.string.app_name_main))
                    MinePreferencesUtils.setSOUND_SELECT_WHICH("FROM_FOLLOW_APP")
                }
            }

            "FROM_FOLLOW_SYS" -> {
                mViewBinding?.let {
                    it.notifySoundSelect.text = getString(R.string.bd_push_SymSound)
                    MinePreferencesUtils.setSOUND_SELECT_WHICH("FROM_FOLLOW_SYS")
                }

            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The observer is bound to the fragment as its lifecycle owner, so dialog results are
        // handled only while this fragment is observing.
        LiveEventBus.get("KEY_EVENT_NOTIFY_RANG", String::class.java).observe(this) {
            handleNotifyRange(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // The session listener is registered while the fragment is started and removed again in
        // onStop.
        ChatManager.getInstance().registerSessionListener(msgSessionListener)
    }

    override fun onStop() {
        super.onStop()
        ChatManager.getInstance().unregisterSessionListener(msgSessionListener)
    }

    override fun onSessionDataChanged(sessionModel: SessionModel?) {

    }

    override fun onSessionRemoved(l: Short, l1: Long) {

    }

    /**
     * Keeps sessionList in step with chat session changes, filtered down by MsgControllerUtils.
     */
    inner class MsgSessionListener : StableSessionListListener() {
        override fun onUISessionDataChanged(copyList0: List<SessionModel>?) {
            // A null list becomes an empty list; otherwise the list is passed to
            // ChatHelperV4.filterMsgFragmentSession and that same list is then filtered for
            // strangers.
            val sessions = if (copyList0 == null) {
                ArrayList<SessionModel>()
            } else {
                ChatHelperV4.filterMsgFragmentSession(copyList0)
                copyList0
            }
            sessionList = MsgControllerUtils.getInstance().filterStrangerSessionList(sessions)
        }
    }
    companion object {
        @JvmStatic
        fun show(context: Context?) {
            // Opens this fragment inside TerminalActivity without arguments; all its state is
            // loaded from the server and preferences.
            TerminalActivity.showFragment(context, RemindSettingV1Fragment::class.java, null)
        }
    }
}
