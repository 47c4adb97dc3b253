/*
 * Builds the whole settings page from one view binding in onCreateView. Each section header flips
 * its own panel between shown and hidden. Rows open other pages through their show helpers.
 * Toggles are seeded from preference helpers and write back when changed. Some settings also go to
 * the server: the two live playing toggles through bindPlaySetting, the traceless switch through
 * VipConfigManager, and the two room invisible toggles as one request carrying both states. The
 * unit and theme rows are redrawn by showUnitAndTheme after each change, and the cache row by a
 * local lambda. show() puts fromCode into the arguments that onCreateView reads.
 */
package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.android.core.ui.ActivityStack
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.device_identity.library.BluedDeviceIdentity
import com.bramevo.android.similarity_operation_provider.BluedURIRouterAdapter
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.international.R
import com.bramevo.international.app.BluedAppHandoverListener
import com.bramevo.international.databinding.SettingGeneralViewBinding
import com.bramevo.international.databinding.SettingLayoutBinding
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.feed.utils.FeedPreferencesUtils
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.vip.fragment.UserInvisibleSettingFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.utils.AudioHttpUtilKt
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DeviceUtils
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.ResourceUtils

/**
 * All settings, one folding section each (general, account, privacy, feed, live, voice, help,
 * about); a section's title opens or closes it. fromCode tells where the page was opened from:
 * the privacy manager (6) opens the privacy section at once. The layout leaves out what nothing
 * here reaches: the empty about section, account deletion, the map search and share toggles.
 */
class SettingAllFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingLayoutBinding.inflate(inflater, container, false)
        // The click lambdas below capture this inflater context and pass it to each page's show
        // helper.
        val context = inflater.context
        binding.title.setLeftClickListener { activity?.finish() }
        // The version row is filled once from AppInfo and sits outside the folding sections.
        binding.meSetVersion.text = AppInfo.versionName
        // Each pair is a header and the panel it folds; adding a section means adding a pair here
        // so it is closed at start and gets its toggle listener.
        val sections = listOf(
            binding.llClickSettingGeneral to binding.settingGeneral.root,
            binding.llClickSettingAccount to binding.settingAccount.root,
            binding.llClickSettingPrivacy to binding.settingPrivacy.root,
            binding.llClickSettingFeed to binding.settingFeed.root,
            binding.llClickSettingLive to binding.settingLive.root,
            binding.llClickSettingVoice to binding.settingVoice.root,
            binding.llClickSettingHelp to binding.settingHelp.root,
            binding.llClickSettingAbout to binding.settingAbout.root
        )
        // Every panel starts closed. A header then flips its panel on each tap, so two taps on
        // General open it and close it again.
        sections.forEach { (header, panel) ->
            panel.visibility = View.GONE
            header.setOnClickListener { panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
        // This runs after the loop so it overrides the closed state set there. With no arguments
        // the left side is null, and a missing key reads as 0; neither equals 6, so the privacy
        // panel stays closed.
        if (arguments?.getInt(FROM_CODE) == FROM_PRIVACY_MANAGER) {
            binding.settingPrivacy.root.visibility = View.VISIBLE
        }
        binding.accountSwitchLayout.setOnClickListener { SwitchAccountFragment.show(context) }
        binding.settingAccount.accountRestLayout.setOnClickListener { ModifyPasswordFragment.show(context) }
        // This page needs the activity's fragment manager rather than a context, so the tap does
        // nothing once the fragment has no activity.
        binding.settingPrivacy.meSetInvisibleTarget.setOnClickListener {
            activity?.let { UserInvisibleSettingFragment.show(it.supportFragmentManager, 0) }
        }
        binding.settingPrivacy.meSetSnsAccount.setOnClickListener { MyAccountFragment.show(context) }
        binding.llClickSettingBindUser.setOnClickListener { MyAccountFragment.show(context) }
        binding.llClickSettingNotification.setOnClickListener { RemindSettingV1Fragment.show(context) }
        binding.settingPrivacy.meSetChangeIcon.setOnClickListener { ChangeBluedIconFragment.show(context, 0) }
        binding.settingHelp.meSetCustomerService.setOnClickListener { H5UrlUtils.showServiceExpress(context, 0) }
        binding.settingHelp.meSetReportBug.setOnClickListener { FeedbackFragment.show(context) }
        binding.settingHelp.meSetGiftCode.setOnClickListener { GiftCodeFragment.show(context) }
        binding.settingHelp.meSetHelpFaq.setOnClickListener { AppUtils.toHelpFAQ(context) }
        binding.settingHelp.meSetUserGuide.setOnClickListener { H5UrlUtils.showUserGuide(context) }
        binding.settingHelp.meSetHealth.setOnClickListener { H5UrlUtils.showHealthTips(context) }
        val general = binding.settingGeneral
        general.meSetLanguage.setOnClickListener { LanguageSelectFragment.show(context) }
        // The language is named in its own locale, so a German app locale shows "Deutsch" whatever
        // the system language is.
        general.meSetLanguageText.text = LocaleUtils.getAppInnerLocale().let { it.getDisplayLanguage(it) }
        general.meSetClearChatHistory.setOnClickListener { ChatHelperV4.getInstance().deleteAllSessions() }
        showUnitAndTheme(general)
        // The switch goes by the resolved unit, not the raw preference, so the first tap moves
        // away from whatever the row shows: while it shows KG_CM, LBS_INCH is stored, and then the
        // rows are redrawn from the new value.
        general.meSetUnitSystem.setOnClickListener {
            MinePreferencesUtils.setUNIT_SETTING(if (unit() == ResourceUtils.UNIT.KG_CM) ResourceUtils.UNIT.LBS_INCH else ResourceUtils.UNIT.KG_CM)
            showUnitAndTheme(general)
        }
        // The new theme is picked from the current dark state, then the row text is redrawn to
        // match.
        general.meSetTheme.setOnClickListener {
            if (AppUtils.isDark()) BluedAppHandoverListener.applyLightTheme() else BluedAppHandoverListener.applyDarkTheme()
            showUnitAndTheme(general)
        }
        // listOfNotNull drops the external cache directory when it is null, for example when
        // external storage is not available, so only existing roots are measured and cleared.
        val caches = listOfNotNull(context.cacheDir, context.externalCacheDir)
        // The size is the sum of the lengths of the regular files found by a recursive walk of
        // both roots, formatted for display by Formatter.
        val showCacheSize = { general.meSetClearCacheSize.text =
            Formatter.formatFileSize(context, caches.sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }) }
        showCacheSize()
        general.meSetClearCache.setOnClickListener {
            // Each child of a cache root is deleted but the roots themselves stay, so the size
            // walk that follows still has directories to read. A root whose listFiles returns null
            // is skipped.
            caches.forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
            showCacheSize()
        }
        // The state is set before the listener is attached, so seeding does not write the
        // preference back; the same order holds for every toggle below.
        general.meSetMganTb.isChecked = MinePreferencesUtils.getSensitiveContent()
        general.meSetMganTb.setOnCheckedChangeListener { _, on -> MinePreferencesUtils.setSensitiveContent(on) }
        val uid = UserInfo.getInstance().userId
        // The quit reminder flag is stored per user id, with 2 meaning on and 1 meaning off. Any
        // other stored value shows the toggle unchecked.
        binding.settingAccount.meSetQuitRemindTb.isChecked = MinePreferencesUtils.getQuitRemindFlag(uid) == 2
        binding.settingAccount.meSetQuitRemindTb.setOnCheckedChangeListener { _, on ->
            MinePreferencesUtils.setQuitRemindFlag(uid, if (on) 2 else 1)
        }
        val privacy = binding.settingPrivacy
        privacy.toggleButtonNoTrance.isChecked = VipPreferencesUtils.isTracelessAccess()
        // This is a click listener, not a checked-change one, so seeding does not fire it. On a
        // tap, the toggle's new checked state and the toggle itself are handed to changeSwitch.
        privacy.toggleButtonNoTrance.setOnClickListener {
            VipConfigManager.get().changeSwitch("is_traceless_access", privacy.toggleButtonNoTrance.isChecked, null,
                fragmentActive, privacy.toggleButtonNoTrance)
        }
        // Both invisible toggles share this listener and send the pair. For example, voice checked
        // and live unchecked posts 1 for voice and 0 for live, whichever of the two was tapped.
        val joinInvisible = View.OnClickListener {
            AudioHttpUtilKt.postRichInvisible(object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {},
                if (privacy.toggleJoinVoiceRoomInvisible.isChecked) 1 else 0,
                if (privacy.toggleJoinLiveRoomInvisible.isChecked) 1 else 0, fragmentActive)
        }
        privacy.toggleJoinVoiceRoomInvisible.setOnClickListener(joinInvisible)
        privacy.toggleJoinLiveRoomInvisible.setOnClickListener(joinInvisible)
        binding.settingFeed.togglePlayAuto.isChecked = FeedPreferencesUtils.getFeedAutoPlay()
        binding.settingFeed.togglePlayAuto.setOnCheckedChangeListener { _, on -> FeedPreferencesUtils.setFeedAutoPlay(on) }
        binding.settingFeed.togglePlayAutoNowifi.isChecked = FeedPreferencesUtils.getFeedAutoPlayNoWifi()
        binding.settingFeed.togglePlayAutoNowifi.setOnCheckedChangeListener { _, on -> FeedPreferencesUtils.setFeedAutoPlayNoWifi(on) }
        // The live playing toggles are seeded from their preferences. PLAY_BACKGROUND and
        // PLAY_LOCKED tell the server which of the two changed.
        bindPlaySetting(binding.settingLive.meSetLiveByHomeTb, PLAY_BACKGROUND, LivePreferencesUtils.getLiveHomePlay()) {
            LivePreferencesUtils.setLiveHomePlay(it)
        }
        bindPlaySetting(binding.settingLive.meSetLiveScreenOnTb, PLAY_LOCKED, LivePreferencesUtils.getLiveScreenOnPlay()) {
            LivePreferencesUtils.setLiveScreenOnPlay(it)
        }
        binding.settingLive.meSetLiveGiftVoice.isChecked = LivePreferencesUtils.getLiveGiftVoicePlayAll()
        binding.settingLive.meSetLiveGiftVoice.setOnCheckedChangeListener { _, on -> LivePreferencesUtils.setLiveGiftVoicePlayAll(on) }
        binding.settingVoice.meSetVoiceByGiftTb.isChecked = AudioPreferencesUtils.getGiftVoicePlay()
        // The gift voice preference is stored as 1 or 0 but read back as a boolean.
        binding.settingVoice.meSetVoiceByGiftTb.setOnCheckedChangeListener { _, on -> AudioPreferencesUtils.setGiftVoicePlay(if (on) 1 else 0) }
        binding.settingVoice.meSetVoiceScreenOnTb.isChecked = AudioPreferencesUtils.getVoiceRoomSound()
        binding.settingVoice.meSetVoiceScreenOnTb.setOnCheckedChangeListener { _, on -> AudioPreferencesUtils.setVoiceRoomSound(on) }
        binding.meSetLogOut.setOnClickListener { logOut() }
        return binding.root
    }

    /** A live playing toggle: its preference, and the server's copy of it (type 1 in the background, 2 when locked). */
    private fun bindPlaySetting(toggle: CompoundButton, type: Int, checked: Boolean, save: (Int) -> Unit) {
        // The toggle is seeded before its listener is attached, so the initial state triggers
        // neither a save nor a request.
        toggle.isChecked = checked
        // On a change the status is saved locally first and then sent with its type; the response
        // handler overrides no callback, so the local value stays whatever the server answers.
        toggle.setOnCheckedChangeListener { _, on ->
            val status = if (on) 1 else 0
            save(status)
            LiveHttpUtils.setPlayingSetting(fragmentActive, type, status, object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {})
        }
    }

    /**
     * The unit in effect is the stored setting resolved against the app locale; the unit row and
     * the unit toggle both read it through here.
     */
    private fun unit() = ResourceUtils.getUnit(MinePreferencesUtils.getUNIT_SETTING(), LocaleUtils.getAppInnerLocale())

    /** The unit system and the theme that other pages read (MinePreferencesUtils), as their rows show them. */
    private fun showUnitAndTheme(general: SettingGeneralViewBinding) {
        general.meSetUnitSystemText.text =
            if (unit() == ResourceUtils.UNIT.KG_CM) ResourceUtils.UNIT.unitString_kg_cm else ResourceUtils.UNIT.unitString_lbs_inch
        general.meSetThemeText.setText(if (AppUtils.isDark()) R.string.bd_settings_appearance_dark else R.string.bd_settings_appearance_light)
    }

    /** Logs out as the switch account page does, then opens the login page, also when the logout request fails. */
    private fun logOut() {
        // With no attached activity there is nothing to finish or open, so no logout step runs.
        val activity = activity ?: return
        // Leaving the voice room and the device identity logout happen before the request, so they
        // take effect whatever the request's outcome.
        VoiceChatRoomManager.getInstance().leaveRoomAndCloseTrtc()
        BluedDeviceIdentity.getInstance().userLogout()
        // Only onFinish is overridden, so the cleanup runs once the request ends, whether it
        // succeeded or failed. runOnUiThread moves the activity work onto the main thread.
        LoginRegisterHttpUtils.UserLoginOut(object : StringHttpResponseHandler() {
            override fun onFinish() {
                activity.runOnUiThread {
                    // Every other activity is closed and app state is reset before the login page
                    // opens; this activity finishes last, which leaves the login page in the
                    // stack.
                    ActivityStack.getInstance().finishAllActivityExcept(activity)
                    DeviceUtils.resetAppState()
                    BluedURIRouterAdapter.openLoginMain(activity, 0)
                    activity.finish()
                }
            }
        }, null)
    }

    /**
     * FROM_CODE is the argument key that show and onCreateView share. PLAY_BACKGROUND and
     * PLAY_LOCKED are the type values sent to the server.
     */
    companion object {
        private const val FROM_CODE = "from_code"
        private const val FROM_PRIVACY_MANAGER = 6
        private const val PLAY_BACKGROUND = 1
        private const val PLAY_LOCKED = 2

        @JvmStatic
        fun show(context: Context?, fromCode: Int) {
            // fromCode is stored as given; onCreateView only acts on FROM_PRIVACY_MANAGER.
            val bundle = Bundle()
            bundle.putInt(FROM_CODE, fromCode)
            TerminalActivity.showFragment(context, SettingAllFragment::class.java, bundle)
        }
    }
}
