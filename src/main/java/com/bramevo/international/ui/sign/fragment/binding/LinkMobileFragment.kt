/*
 * Runs the first step of linking a phone number: the user picks an area code, types a number and
 * sometimes a password, then the screen sends one request and opens LinkMobile2Fragment. The
 * arguments read in onInitView choose the mode. In registration bind-relation mode an SMS is sent
 * with the token. In change-mobile mode the number is prefilled and locked. Otherwise a plain or
 * pay bind identify request is sent. The mode fields set by readArguments and initView steer
 * initData, onClick, submitPhone and gotoNextStep, and one shared responseHandler handles every
 * request's result.
 */
package com.bramevo.international.ui.sign.fragment.binding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.http.BluedHttpUtils
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLinkmobileV1Step1Binding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.model.AreaCode
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.login_register.bindingaccount.LinkMobile2Fragment
import com.bramevo.international.ui.login_register.fragment.AreaCodeFragment
import com.bramevo.international.ui.login_register.model.ThreeAccount
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AreaUtils
import com.jaeger.library.StatusBarUtil

class LinkMobileFragment : CommonMvpFragment<FragmentLinkmobileV1Step1Binding>(), View.OnClickListener {
    private val tag = LinkMobileFragment::class.java.simpleName

    /**
     * Read from the arguments and sent only by the sendSms call in bind-relation mode.
     */
    private var token: String? = null
    private var linkMobileType: String? = null
    private var bindRelationMobile: String? = null
    private var threeAccountType: String? = null
    private var rePhone: String? = null
    private var reAreaCode: String? = null
    /**
     * Stays 0 in bind-relation mode, because initView reads it from UserInfo only in its other
     * branch; the value 2 is treated here as a third-party login.
     */
    private var loginType = 0
    /**
     * Built in gotoNextStep and handed to LinkMobile2Fragment.
     */
    var bundle: Bundle? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(
            activity, BluedSkinUtils.getSkinColor(
                context, R.color.skin_bg_3
            ), 0
        )
        StatusBarHelper.fit15StatusBarColor(activity)
        // Must run before initView and initData, since both branch on the fields it fills.
        readArguments()
        initView()
        initData()
    }

    fun readArguments() {
        arguments?.let {
            linkMobileType = it.getString(LoginRegisterTools.LINK_MOBILE_TYPE)
            reAreaCode = it.getString(LoginRegisterTools.RE_PHONE_AREACODE)
            rePhone = it.getString(LoginRegisterTools.RE_PHONE)
            bindRelationMobile = it.getString(REG_BIND_RELATION_MOBILE)
            token = it.getString(LoginRegisterTools.RE_TOKEN)
        }
    }

    private fun initView() {
        mViewBinding?.let {
            it.iconBack.setOnClickListener { finish() }
            it.tvToRegister.setOnClickListener(this)
            it.tvAreacode.setOnClickListener(this)

            // Bind-relation mode only shows the tip and never reads loginType or the third-party
            // notice.
            if (REG_BIND_RELATION_MOBILE == bindRelationMobile) {
                it.tvBindMobileTips.toVisible()
            } else {
                loginType = UserInfo.getInstance().loginType
                if (loginType == 2) {
                    UserInfo.getInstance().accountName?.let { accountName ->
                        if (!TextUtils.isEmpty(accountName)) {
                            // accountName holds JSON parsed as ThreeAccount; only the three_type
                            // values facebook, twitter and google set the notice and show
                            // llThrRoot, and any other value leaves both as the layout has them.
                            val accountType =
                                AppInfo.getGson().fromJson(accountName, ThreeAccount::class.java)
                            threeAccountType = accountType.three_type
                            if ("facebook" == threeAccountType) {
                                it.tvThrNotice.text = getString(R.string.lr_v1_thr_bind_notice_facebook)
                                it.llThrRoot.toVisible()
                            } else if ("twitter" == threeAccountType) {
                                it.tvThrNotice.text = getString(R.string.lr_v1_thr_bind_notice_twitter)
                                it.llThrRoot.toVisible()
                            } else if ("google" == threeAccountType) {
                                it.tvThrNotice.text = getString(R.string.lr_v1_thr_bind_notice_google)
                                it.llThrRoot.toVisible()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initData() {
        mViewBinding?.let {
            //区分修改手机号
            if (TextUtils.isEmpty(bindRelationMobile)) {
                // Change-mobile handling applies only when bindRelationMobile is empty, so
                // bind-relation mode never locks the phone field.
                if (!StringUtils.isEmpty(linkMobileType) && linkMobileType == LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE) {
                    it.changePhoneNotice.text = getString(R.string.lr_v1_link_mobile_change_mobile_notice)
                    it.tvLogo.text = getString(R.string.lr_v1_link_mobile_change_mobile)
                    it.etPhone.setText(rePhone)
                    it.etPhone.isEnabled = false
                    it.etPhone.setCompoundDrawables(null, null, null, null)

                    //第三方登录在基本信息修改手机号界面 重置密码框不显示
                    if (loginType == 2) {
                        // Runs after initView, so it hides the third-party row even when initView
                        // has just shown it.
                        it.llThrRoot.visibility = View.GONE
                    }
                }
            }

            // A passed area code is shown and locked; otherwise the stored area entity's code is
            // used, and "+1" is the fallback when there is none or its code is empty.
            if (!StringUtils.isEmpty(reAreaCode)) {
                it.tvAreacode.text = reAreaCode
                it.tvAreacode.isEnabled = false
            } else {
                val entity = AreaUtils.getAreaEntity()
                if (entity != null && !TextUtils.isEmpty(entity.code)) {
                    it.tvAreacode.text = entity.code
                } else {
                    it.tvAreacode.text = "+1"
                }
            }
        }
    }

    override fun onClick(v: View) {
        val vId = v.id
        if (vId == R.id.ctt_left) {
            finish()
        } else if (vId == R.id.tv_to_register) {
            mViewBinding?.let {
                if (TextUtils.isEmpty(it.etPhone.text.toString())) {
                    ToastManager.showToast(R.string.biao_input_finish_ok)
                    return
                }

                // Because && binds tighter than ||, this submits in every case except one:
                // loginType is 2, the mode is neither bind-relation nor change-mobile, isThreeAcc
                // is true for threeAccountType, and isFitPassword rejects the password. In that
                // case the click does nothing and shows no toast.
                if (REG_BIND_RELATION_MOBILE == bindRelationMobile
                    || !StringUtils.isEmpty(linkMobileType)
                    && linkMobileType == LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE
                    || loginType != 2
                    || !LoginRegisterTools.isThreeAcc(threeAccountType)
                    || LoginRegisterTools.isFitPassword(it.lrEtSecret.text.toString())
                ) {
                    ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.TELEPHONE_BIND_PAGE_NEXT_CLICK)
                    submitPhone()
                }
            }
        } else if (vId == R.id.tv_areacode) {
            // The chosen code comes back through onActivityResult under request code 100.
            AreaCodeFragment.show(
                this,
                LinkMobileFragment::class.java.simpleName
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, null data, a null entity or an empty code all leave the area code
        // text unchanged.
        if (requestCode == 100) {
            if (data != null) {
                val entity =
                    data.getSerializableExtra(AreaCodeFragment.SELECT_AREA_CODE_ENTITY) as AreaCode?
                if (entity != null) {
                    val areaCode = entity.code
                    if (!StringUtils.isEmpty(areaCode)) {
                        val tvAreacode = mViewBinding?.tvAreacode
                        tvAreacode?.let {
                            tvAreacode.text = areaCode
                        }
                    }
                }
            }
        }
    }

    fun submitPhone() {
        mViewBinding?.let {
            if (REG_BIND_RELATION_MOBILE == bindRelationMobile) {
                // Joins area code and number with a dash, so "+1" and "5551234" become
                // "+1-5551234"; this branch returns before the empty-number check below, so it
                // relies on onClick having checked it.
                val phone = it.tvAreacode.text.toString() + "-" + it.etPhone.text.toString()
                LoginRegisterHttpUtils.sendSms(
                    responseHandler, token, phone, REG_BIND_RELATION_MOBILE, "send", ""
                )
                return
            }
            if (!StringUtils.isEmpty(it.etPhone.text.toString())) { //验证手机号
                // The change-mobile branch passes 1 as the last argument. The pay-bind branch and
                // the plain-bind branch pass 0 and send the same arguments.
                if (!StringUtils.isEmpty(linkMobileType) && linkMobileType == LoginRegisterTools.LINK_MOBILE_CHANGE_MOBILE) {//手机身份认证，修改手机号
                    LoginRegisterHttpUtils.passportIdentityBindingIdentify(
                        responseHandler, it.tvAreacode.text.toString() + "-" + it.etPhone.text.toString(),
                        LoginRegisterHttpUtils.PassportIdentityTypeMobile,
                        "",
                        it.lrEtSecret.text.toString(),
                        1
                    )
                } else if (!StringUtils.isEmpty(linkMobileType) && linkMobileType == LoginRegisterTools.LINK_MOBILE_CHANGE_PAY_BIND) {//验证手机号
                    LoginRegisterHttpUtils.passportIdentityBindingIdentify(
                        responseHandler, it.tvAreacode.text.toString() + "-" + it.etPhone.text.toString(),
                        LoginRegisterHttpUtils.PassportIdentityTypeMobile,
                        "", it.lrEtSecret.text.toString(),
                        0
                    )
                } else {//绑定手机号
                    LoginRegisterHttpUtils.passportIdentityBindingIdentify(
                        responseHandler, it.tvAreacode.text.toString() + "-" + it.etPhone.text.toString(),
                        LoginRegisterHttpUtils.PassportIdentityTypeMobile,
                        "",
                        it.lrEtSecret.text.toString(),
                        0
                    )
                }
            } else {
                ToastManager.showToast(R.string.biao_input_finish_ok)
            }
        }
    }

    /**
     * A single handler serves sendSms and all three identify calls, so its success path cannot
     * tell which request finished.
     */
    private var responseHandler: StringHttpResponseHandler = object : BluedUIHttpResponse<BluedEntityA<Any>?>(fragmentActive) {

        override fun onUIStart() {
            super.onUIStart()
            // Loading starts here and is dismissed in onUIFinish.
            showDefaultLoading()
        }

        override fun onUIFinish() {
            dismissDefaultLoading()
            super.onUIFinish()
        }

        // Any successful response shows the code-sent toast and moves on, whichever request was
        // made.
        override fun onUIUpdate(parseData: BluedEntityA<Any>?) {
            ToastManager.showToast(R.string.biao_v1_lr_vercode_sent)
            gotoNextStep()
        }

        // Failures are only passed to judgeResponse; the user stays on this step with the entered
        // values kept.
        override fun onFailure(t: Throwable, responseCode: Int, json: String?) {
            BluedHttpUtils.judgeResponse(t, responseCode, json)
        }
    }

    fun gotoNextStep() {
        mViewBinding?.let {
            // Bind-relation mode reuses the incoming arguments, so the token and other passed keys
            // reach the next step; the other modes start from an empty Bundle.
            if (REG_BIND_RELATION_MOBILE == bindRelationMobile && arguments != null) {
                bundle = arguments
            } else {
                bundle = Bundle()
            }

            val bd = bundle
            if (bd != null) {
                bd.putString(LoginRegisterTools.RE_PHONE_AREACODE, it.tvAreacode.text.toString())
                bd.putString(LoginRegisterTools.RE_PHONE, it.etPhone.text.toString())
                bd.putString(LoginRegisterTools.LINK_MOBILE_TYPE, linkMobileType)
                // The password is put even when empty, for example in bind-relation mode where no
                // password check ran.
                bd.putString(LoginRegisterTools.LINK_MOBILE_THR_PASSWORD, it.lrEtSecret.text.toString())
                TerminalActivity.showFragment(activity, LinkMobile2Fragment::class.java, bd)
                // In bind-relation mode this fragment stays open under the next step, and every
                // other mode finishes it.
                if (REG_BIND_RELATION_MOBILE == bindRelationMobile) {
                    return
                }
                finish()
            }
        }
    }

    companion object {
        /**
         * Used both as an argument key and as the value that key must hold for bind-relation mode.
         */
        const val REG_BIND_RELATION_MOBILE = "reg_bind_relation_mobile"

        @JvmStatic
        fun show(context: Context?, bundle: Bundle?) {
            TerminalActivity.showFragment(context, LinkMobileFragment::class.java, bundle)
        }
    }
}
