/*
 * Lets the user choose how a VIP group notifies them: open, do-not-disturb or shield, sent as
 * is_disable_push values 0, 1 and 2. The radio buttons start from the presenter's model. The first
 * change of choice stores a group voice preference, returns the value under
 * "group_code_is_disable_push" with RESULT_OK, and closes the screen. VipGroupChatProfileFragment
 * opens this screen with request code 811 and applies the returned value in its onActivityResult.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipGroupChatReminderBinding
import com.bramevo.international.ui.group_vip.model.VipGroupSetting
import com.bramevo.international.ui.group_vip.presenter.VipGroupChatReminderPresenter
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.jaeger.library.StatusBarUtil

class VipGroupChatReminderFragment : MvpFragment<
        VipGroupChatReminderPresenter, FragmentVipGroupChatReminderBinding>() {
    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(
            context, R.color.skin_bg_msg), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
        mViewBinding?.run {
            title.setLeftClickListener {
                onBackClick()
            }
            // init
            presenter.getModel()?.run {
                // The checks are set before the listener is attached, so showing the saved state
                // does not itself return a result and close the screen. A value outside 0 to 2
                // leaves all three unchecked, and a null model leaves nothing checked and no
                // listener attached.
                when (is_disable_push) {
                    0 -> {
                        rbOpen.isChecked = true
                        rbShield.isChecked = false
                        rbDisturb.isChecked = false
                    }
                    1 -> {
                        rbOpen.isChecked = false
                        rbShield.isChecked = false
                        rbDisturb.isChecked = true
                    }
                    2 -> {
                        rbOpen.isChecked = false
                        rbShield.isChecked = true
                        rbDisturb.isChecked = false
                    }
                }
                // select
                radioGroup.setOnCheckedChangeListener { _, checkId ->
                    val disturb = when (checkId) {
                        // Only open turns the group voice preference on; shield and disturb both
                        // turn it off.
                        R.id.rb_open -> {
                            // open
                            MinePreferencesUtils.setGROUP_VOICE(presenter.getModel()?.getGroup_id(), true)
                            0
                        }
                        R.id.rb_shield -> {
                            // shield
                            MinePreferencesUtils.setGROUP_VOICE(presenter.getModel()?.getGroup_id(), false)
                            2
                        }
                        R.id.rb_disturb -> {
                            // disturb
                            MinePreferencesUtils.setGROUP_VOICE(presenter.getModel()?.getGroup_id(), false)
                            1
                        }
                        else -> {0}
                    }
                    // An unknown id falls back to 0 without writing a preference. The opener shows
                    // the value and passes it to updateMemberSetting.
                    val intent = Intent().apply {
                        putExtra("group_code_is_disable_push", disturb)
                    }
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }
    }

    override fun onReleaseView() {
        mViewBinding?.run {
        }
        super.onReleaseView()
    }

    private fun onBackClick() {
        // No result is set here, so the profile page's 811 branch, which needs RESULT_OK, does not
        // run on back.
        finish()
    }

    companion object {
        /**
         * The setting model travels as a Serializable under "setting_model". The result goes to
         * the given profile fragment.
         */
        @JvmStatic
        fun show(fragment: VipGroupChatProfileFragment?, model: VipGroupSetting) {
            val bundle = Bundle().apply {
                putSerializable("setting_model", model)
            }
            TerminalActivity.showFragmentForResult(
                fragment,
                VipGroupChatReminderFragment::class.java,
                bundle,
                811
            )
        }
    }
}
