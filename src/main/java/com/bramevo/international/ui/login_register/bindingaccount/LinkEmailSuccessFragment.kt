/*
 * Shows a transparent-dialog confirmation after an email is linked, with the linked email and a
 * way to change it. The companion show method stores the caller's scene code under "from_code" in
 * the bundle and opens the fragment in a TransparentActivity. On init, onInitView maps that code
 * to a tracking page source and pushes a bind-success event before wiring the views. The email
 * comes from the arguments in initData and is then reused when the change-email flow is opened, so
 * initData must run before any click can reach gotoChangeEmail.
 */
package com.bramevo.international.ui.login_register.bindingaccount

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLinkemailSuccessBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimMvpFragment
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.mine.modify_user_info.presenter.CommonBaseEmptyPresenter
import com.bramevo.international.utils.ResourceUtils

/**
 * 绑定成功界面
 */
class LinkEmailSuccessFragment :BaseAnimMvpFragment<CommonBaseEmptyPresenter, FragmentLinkemailSuccessBinding>(){
    /**
     * Filled by initData from the RE_EMAIL argument and forwarded to the input screen on change;
     * stays null until then or if the key is absent.
     */
    var email :String? = null

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }

    val TAG: String = this.javaClass.simpleName

    /**
     * Starts as UNKNOWN_PAGE_FROM and is always reassigned in onInitView before the tracking event
     * is sent.
     */
    var pageFrom: PersonalProfileProtos.PageFrom = PersonalProfileProtos.PageFrom.UNKNOWN_PAGE_FROM

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        var bundle = requireArguments()
        // getInt yields 0 when "from_code" is missing, and 0 matches no branch, so such a launch
        // is tracked as UNKNOWN_PAGE_FROM.
        val from = bundle.getInt("from_code")
        // Map the caller's scene code to the tracking page source
        when (from) {
            21->{
                pageFrom = PersonalProfileProtos.PageFrom.EMAIL_MSG_POP
            }
            147->{
                pageFrom = PersonalProfileProtos.PageFrom.EMAIL_PUSH
            }
            115->{
                pageFrom = PersonalProfileProtos.PageFrom.EMAIL_PROFILE
            }
            69->{
                pageFrom = PersonalProfileProtos.PageFrom.EMAIL_SETTINGS_POP
            }
            else->{
                pageFrom  = PersonalProfileProtos.PageFrom.UNKNOWN_PAGE_FROM
            }
        }
        // Sent after the mapping so the event carries the resolved source, for example from_code
        // 115 sends EMAIL_PROFILE.
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.EMAIL_BIND_PAGE_SUCCESS, pageFrom)
        initView()
        initData()
    }


    override fun getAnimDuration(): Long = 300

    private fun initView() {
        mViewBinding?.apply {

            iconBack.setOnClickListener { dismissDialog() }

            tvChangeEmail.setOnClickListener { gotoChangeEmail() }

            outClose.setOnClickListener { dismissDialog() }
        }

    }

    /**
     * Opens LinkEmailInputFragment in change-email mode, prefilled with the current email, and
     * then dismisses this dialog so it does not stay underneath.
     */
    private fun gotoChangeEmail() {
        val bundle = Bundle()
        bundle.putString(LoginRegisterTools.LINK_EMAIL_TYPE, LoginRegisterTools.LINK_EMAIL_CHANGE_EMAIL)
        bundle.putString(LoginRegisterTools.RE_EMAIL, email)
        TerminalActivity.showFragment(activity, LinkEmailInputFragment::class.java, bundle)
        dismissDialog()
    }

    private fun initData() {

        if (arguments!=null){
            email = requireArguments().getString(LoginRegisterTools.RE_EMAIL)
            mViewBinding?.apply {
                // The notice text and the email are joined with a single space.
                lrTvEmail.text = ResourceUtils.getString(R.string.biao_v1_lr_email_ver_notice1) + " " + email
            }
        }
    }

    companion object {

        @JvmStatic
        fun show(context: Context?, from: Int, bundle: Bundle?) {
            // The code goes under the same "from_code" key that onInitView reads; with a null
            // bundle nothing is stored.
            bundle?.putInt("from_code", from)
            TerminalActivity.addWithoutFituiArgs(bundle)

            TransparentActivity.showFragment(context, LinkEmailSuccessFragment::class.java, bundle)

        }
    }

}
