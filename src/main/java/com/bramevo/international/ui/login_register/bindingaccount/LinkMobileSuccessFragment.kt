/*
 * Shows a transparent-dialog confirmation after a phone number is linked, displaying a masked form
 * of that number and offering a change action. The companion show method puts the scene code into
 * the bundle and launches the fragment in a TransparentActivity. On init, onInitView records the
 * host activity, initView sends the success-shown event and wires the buttons, and initData reads
 * the phone and area code from the arguments. Those two values are kept so that gotoChangeMobile
 * can pass them on to LinkMobileFragment.
 */
package com.bramevo.international.ui.login_register.bindingaccount

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLinkmobileSuccessBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimMvpFragment
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.mine.modify_user_info.presenter.CommonBaseEmptyPresenter
import com.bramevo.international.ui.sign.fragment.binding.LinkMobileFragment
import com.bramevo.international.utils.ResourceUtils

class LinkMobileSuccessFragment :BaseAnimMvpFragment<CommonBaseEmptyPresenter, FragmentLinkmobileSuccessBinding>() {

    /**
     * Raw number from RE_PHONE; only its masked form is displayed, while the raw value is what
     * gets forwarded on change.
     */
    var phone :String? =null
    /**
     * Read from RE_PHONE_AREACODE and passed through unchanged to the change flow.
     */
    var phoneAreaCode :String?= null
    var hostContext: Context? = null

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }

    val TAG: String = this.javaClass.simpleName

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        hostContext = getActivity()
        initView()
        initData()

    }

    private fun initData() {
        if (arguments!=null){
            phone = arguments?.getString(LoginRegisterTools.RE_PHONE)
            phoneAreaCode = arguments?.getString(LoginRegisterTools.RE_PHONE_AREACODE)
            mViewBinding?.apply {
                // LoginRegisterTools.getXPhoneNum formats the number before it is appended to the
                // notice after a space.
                lrTvPhone.text =
                        ResourceUtils.getString(R.string.biao_v1_lr_phone_ver_notice1) + " " + LoginRegisterTools.getXPhoneNum(phone)
            }
        }
    }

    private fun initView() {
    // Unlike the email screen, this event carries no page source; it fires on each view init.
    ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.TELEPHONE_BIND_PAGE_SUCCESS_SHOW)
        mViewBinding?.apply {
            iconBack.setOnClickListener { dismissDialog() }
            tvChangePhone.setOnClickListener { gotoChangeMobile() }
            outClose.setOnClickListener { dismissDialog() }
        }
    }

    /**
     * Opens LinkMobileFragment in change-mobile mode with the current phone and area code, then
     * closes this dialog.
     */
    fun gotoChangeMobile() {
        val bundle = Bundle()
        bundle.putString(LoginRegisterTools.LINK_MOBILE_TYPE, LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE)
        bundle.putString(LoginRegisterTools.RE_PHONE, phone)
        bundle.putString(LoginRegisterTools.RE_PHONE_AREACODE, phoneAreaCode)
        LinkMobileFragment.show(activity, bundle)
        dismissDialog()
    }

    override fun getAnimDuration(): Long = 300

    companion object {

        @JvmStatic
        fun show(context: Context?, from: Int, bundle: Bundle?) {
            // Uses the same "from_code" key as the email success screen; a null bundle leaves
            // nothing stored.
            bundle?.putInt("from_code", from)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, LinkMobileSuccessFragment::class.java, bundle)
        }
    }

}
