/*
 * Runs a four-step sign-up in a ViewPager2 that cannot be swiped. Steps move it through
 * SwitchViewPagerCallback, and the back arrow and back button take the same path. Before the steps
 * are built, fillEntity copies the launch arguments into the presenter's registerUserInfoEntity,
 * which the steps then fill in. currentPage follows the selected page and decides what next and
 * back do, while the counter and step bars redraw on each page change. The show overloads pack
 * values under the keys fillEntity reads and open the page through TerminalActivity.
 */
package com.bramevo.international.ui.sign.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRegisterUserinfoLayoutBinding
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.login_register.adapter.RegisterEditInfoPagerAdapter
import com.bramevo.international.ui.login_register.register.SwitchViewPagerCallback
import com.bramevo.international.ui.sign.fragment.register.RegisterUserAgeFragment
import com.bramevo.international.ui.sign.fragment.register.RegisterUserAvatarFragment
import com.bramevo.international.ui.sign.fragment.register.RegisterUserNameFragment
import com.bramevo.international.ui.sign.fragment.register.RegisterUserNationFragment
import com.bramevo.international.ui.sign.presenter.MobileOrEmailRegisterPresenter

/**
 * Hosts the sign-up steps (name, birthday, nation, avatar) in a pager that only moves through the
 * steps' SwitchViewPagerCallback; the steps share this page's presenter (register_id), whose
 * registerUserInfoEntity starts from this page's arguments.
 */
class RegisterUserInfoFragment : MvpFragment<MobileOrEmailRegisterPresenter, FragmentRegisterUserinfoLayoutBinding>(),
    SwitchViewPagerCallback {

    /**
     * Set only from onPageSelected; next and back both work from it.
     */
    private var currentPage = 0

    override fun getRegisterIdKey(): String = "register_id"

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Without a binding nothing is set up, not even the entity copy.
        val binding = mViewBinding ?: return
        // Runs first, so the entity holds the launch values before any step is created.
        fillEntity()
        val fragments = arrayListOf<Fragment>(
            RegisterUserNameFragment().also { it.setSwitchViewPagerCallback(this) },
            RegisterUserAgeFragment().also { it.setSwitchViewPagerCallback(this) },
            RegisterUserNationFragment().also { it.setSwitchViewPagerCallback(this) },
            RegisterUserAvatarFragment().also { it.setSwitchViewPagerCallback(this) }
        )
        val pageIndex = binding.root.findViewById<TextView>(R.id.tv_page_index)
        binding.root.findViewById<View>(R.id.login_back).setOnClickListener { onSwitchPreCallback() }
        // Swipes are off, so the page moves only through onSwitchNextCallback and
        // onSwitchPreCallback.
        binding.viewpager2RegEditUserinfo.isUserInputEnabled = false
        // A limit of size - 1, which is 3 for four steps, keeps every step's fragment around while
        // moving between them.
        binding.viewpager2RegEditUserinfo.offscreenPageLimit = fragments.size - 1
        binding.viewpager2RegEditUserinfo.adapter = RegisterEditInfoPagerAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewpager2RegEditUserinfo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // Position 1 shows "2/4".
                pageIndex.text = "${position + 1}/${fragments.size}"
                // A bar is selected when its index is at or below the position: on the second step
                // (position 1) bars 0 and 1 are selected and the later bars cleared.
                listOf(binding.viewStep1, binding.viewStep2, binding.viewStep3, binding.viewStep4, binding.viewStep5)
                    .forEachIndexed { index, step -> step.isSelected = index <= position }
            }
        })
    }

    private fun fillEntity() {
        // Without arguments the entity keeps whatever it already holds.
        val args = arguments ?: return
        presenter.registerUserInfoEntity.apply {
            reg_type = args.getInt(LoginRegisterTools.RE_TYPE)
            reg_token = args.getString(LoginRegisterTools.RE_TOKEN)
            reg_account = args.getString(LoginRegisterTools.RE_ACCOUNT)
            reg_password = args.getString(LoginRegisterTools.RE_PASSWORD)
            // "re_flow" is a literal key, the same one show writes.
            reg_flow = args.getInt("re_flow")
            reg_aliasUid = args.getString(LoginRegisterTools.RE_ALIAS_USER_NAME)
            reg_type_three = args.getString(LoginRegisterTools.RE_TYPE_THREE)
            reg_nickname = args.getString(LoginRegisterTools.RE_NICKNAME)
            reg_avatar = args.getString(LoginRegisterTools.RE_AVATAR)
            reg_default_avatar = args.getBoolean(LoginRegisterTools.RE_DEFAULT_AVATAR)
        }
    }

    override fun onSwitchNextCallback() {
        val binding = mViewBinding ?: return
        val count = binding.viewpager2RegEditUserinfo.adapter?.itemCount ?: 0
        // Next on the last step (position 3 of 4) does nothing; with no adapter the count is 0 and
        // nothing moves.
        if (currentPage < count - 1) {
            binding.viewpager2RegEditUserinfo.currentItem = currentPage + 1
        }
    }

    override fun onSwitchPreCallback() {
        // Back on the first step closes the flow; later steps go back one step.
        if (currentPage == 0) {
            activity?.finish()
        } else {
            // Animates back one step; currentPage changes when onPageSelected fires.
            mViewBinding?.viewpager2RegEditUserinfo?.setCurrentItem(currentPage - 1, true)
        }
    }

    override fun onBackPressed(): Boolean {
        onSwitchPreCallback()
        // Always true: back is consumed here and closes the activity only from the first step.
        return true
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, type: Int, token: String?, account: String?, password: String?, regFlow: Int) {
            // The short form passes empty alias, third-party type, nickname and avatar, and false
            // for the default avatar.
            show(context, type, token, account, password, regFlow, "", "", "", "", false)
        }

        @JvmStatic
        fun show(
            context: Context?, type: Int, token: String?, account: String?, password: String?, regFlow: Int,
            aliasName: String?, typeThree: String?, nickName: String?, avatarPath: String?, defaultAvatar: Boolean
        ) {
            // Each key written here is read back by fillEntity into the matching reg_ field of the
            // entity.
            val bundle = Bundle()
            bundle.putInt(LoginRegisterTools.RE_TYPE, type)
            bundle.putString(LoginRegisterTools.RE_TOKEN, token)
            bundle.putString(LoginRegisterTools.RE_ACCOUNT, account)
            bundle.putString(LoginRegisterTools.RE_PASSWORD, password)
            bundle.putInt("re_flow", regFlow)
            bundle.putString(LoginRegisterTools.RE_ALIAS_USER_NAME, aliasName)
            bundle.putString(LoginRegisterTools.RE_TYPE_THREE, typeThree)
            bundle.putString(LoginRegisterTools.RE_NICKNAME, nickName)
            bundle.putString(LoginRegisterTools.RE_AVATAR, avatarPath)
            bundle.putBoolean(LoginRegisterTools.RE_DEFAULT_AVATAR, defaultAvatar)
            show(context, bundle)
        }

        @JvmStatic
        fun show(context: Context?, bundle: Bundle?) {
            // Opens this page through TerminalActivity with this bundle.
            TerminalActivity.showFragment(context, RegisterUserInfoFragment::class.java, bundle)
        }
    }
}
