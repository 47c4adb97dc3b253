package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.international.databinding.SettingLayoutBinding
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.H5UrlUtils

/**
 * All settings, one folding section each (general, account, privacy, feed, live, voice, help,
 * about); a section's title opens or closes it. fromCode tells where the page was opened from:
 * the privacy manager (6) opens the privacy section at once.
 */
class SettingAllFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingLayoutBinding.inflate(inflater, container, false)
        val context = inflater.context
        binding.title.setLeftClickListener { activity?.finish() }
        binding.meSetVersion.text = AppInfo.versionName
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
        sections.forEach { (header, panel) ->
            panel.visibility = View.GONE
            header.setOnClickListener { panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
        if (arguments?.getInt(FROM_CODE) == FROM_PRIVACY_MANAGER) {
            binding.settingPrivacy.root.visibility = View.VISIBLE
        }
        binding.accountSwitchLayout.setOnClickListener { SwitchAccountFragment.show(context) }
        // quit remind on (2): when this account logs out, the login page lists it to log in again
        val uid = UserInfo.getInstance().userId
        binding.settingAccount.meSetQuitRemindTb.isChecked = MinePreferencesUtils.getQuitRemindFlag(uid) == 2
        binding.settingAccount.meSetQuitRemindTb.setOnCheckedChangeListener { _, checked ->
            MinePreferencesUtils.setQuitRemindFlag(uid, if (checked) 2 else 1)
        }
        binding.llClickSettingNotification.setOnClickListener { RemindSettingV1Fragment.show(context) }
        binding.settingPrivacy.meSetChangeIcon.setOnClickListener { ChangeBluedIconFragment.show(context, 0) }
        binding.settingHelp.meSetCustomerService.setOnClickListener { H5UrlUtils.showServiceExpress(context, 0) }
        binding.settingHelp.meSetReportBug.setOnClickListener { FeedbackFragment.show(context) }
        binding.settingHelp.meSetGiftCode.setOnClickListener { GiftCodeFragment.show(context) }
        return binding.root
    }

    companion object {
        private const val FROM_CODE = "from_code"
        private const val FROM_PRIVACY_MANAGER = 6

        @JvmStatic
        fun show(context: Context?, fromCode: Int) {
            val bundle = Bundle()
            bundle.putInt(FROM_CODE, fromCode)
            TerminalActivity.showFragment(context, SettingAllFragment::class.java, bundle)
        }
    }
}
