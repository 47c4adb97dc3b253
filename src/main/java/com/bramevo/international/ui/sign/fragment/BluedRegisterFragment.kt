/*
 * Drives the email-or-phone sign-up screen. The regType argument picks the email (0) or phone (1)
 * layout. The fragment gathers the account, password and captcha text and passes them to
 * MobileOrEmailRegisterPresenter. Results come back through showDataToUI, keyed by type strings,
 * which lead to identity-token setup, captcha refresh, the phone-mismatch dialog, the
 * verification-code page or the user-agreement page. The fields tokenVer, captcha, passwordValid
 * and accountStr carry state between these callbacks, and the password checker and captcha are
 * only wired up once an identity result arrives. Two LiveEventBus channels reload the captcha
 * image and close the screen when registration finishes.
 */
package com.bramevo.international.ui.sign.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.LogUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoFromPage
import com.bramevo.international.databinding.FragmentRegisterLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLRUtils
import com.bramevo.international.model.AreaCode
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.login_register.LoginV1ForThreeFragment
import com.bramevo.international.ui.login_register.fragment.AreaCodeFragment
import com.bramevo.international.ui.login_register.model.BluedCheckResult
import com.bramevo.international.ui.login_register.model.CaptchaForNewEntity
import com.bramevo.international.ui.login_register.password.PasswordCheckUtils
import com.bramevo.international.ui.login_register.password.PasswordStatusView
import com.bramevo.international.ui.login_register.util.CountDownUtils
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils
import com.bramevo.international.ui.sign.fragment.register.RegisterUserAgreementFragment
import com.bramevo.international.ui.sign.presenter.MobileOrEmailRegisterPresenter
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.AreaUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 邮箱或手机号注册页面
 */
class BluedRegisterFragment : MvpFragment<MobileOrEmailRegisterPresenter, FragmentRegisterLayoutBinding>(), View.OnClickListener {

    /**
     * Holds the dialog from showPhoneMismatchDialog, so a second mismatch result does not stack
     * another dialog while one is still showing.
     */
    var mDialog: AlertDialog? = null

    /**
     * Token from the identity result, stored by psdCheck and sent with the verification-code,
     * verify and agreement requests; it is null until an identity result arrives.
     */
    private var tokenVer: String? = null
    /**
     * Captcha value from the identity result; while it is empty, image reloads from a tap, the
     * event bus or data_set_captcha are skipped.
     */
    private var captcha: String? = null
    /**
     * True when the password checker reports a passing password. It is the inverse of the Boolean
     * the checker's callback passes, and it gates the next button.
     */
    private var passwordValid: Boolean = false
    /**
     * Set once an identity result has been handled, so onResume knows the password checker can be
     * rebound with the stored tokenVer.
     */
    private var hasIdentityToken: Boolean = false
    /**
     * Toggled by the psd_status click, which applies the matching transformation method to
     * etPassword at the same time.
     */
    private var passwordVisibility = 0 // 0 表示可见 1 表示不可见

    /**
     * 0 selects email sign-up and 1 selects phone; any other value skips both layout branches in
     * onInitView and makes updateNextButton ignore the account field.
     */
    private var regType = 1 // 默认是手机注册
    /**
     * Sent with each code and verify request; the shown code only ever sets it to captcha.
     */
    private var captchaType: String = "captcha"

    companion object {
        /**
         * Opens this fragment in a TerminalActivity with regType stored under RE_TYPE; the email
         * screen's switch link calls it with 1 to open the phone screen.
         */
        fun show(context: Context?, regType: Int) {
            val args = Bundle()
            args.putInt(LoginRegisterTools.RE_TYPE, regType)
            TerminalActivity.showFragment(context, BluedRegisterFragment::class.java, args)
        }
    }

    /**
     * Builds the layout for the chosen regType and starts the identity request and event
     * observers. It then attaches the text watchers and click listeners.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarHelper.fit15StatusBarColor(activity)
        // Bundle.getInt returns 0 when RE_TYPE is absent, so arguments without the key turn the
        // default phone mode into email mode.
        arguments?.let {
            regType = it.getInt(LoginRegisterTools.RE_TYPE)
        }
        mViewBinding?.apply {
            // Touching keyboardView closes the soft keyboard; that view is only visible while the
            // keyboard is up, as set in onSoftInputChanged.
            keyboardView.setOnTouchListener { v, event -> onKeyboardTouch(v, event) }
            setSoftInputChangedListener { onSoftInputChanged(this, it) }

            // The captcha row stays hidden until identityToken receives a result and reveals it.
            item3.captchaRoot.visibility = View.GONE

            when (regType) {
                0 -> {
                    // On the email screen, the link for switching to phone sign-up is shown only
                    // when the stored REG_PHONE_ENTER flag equals 1.
                    if (LoginRegisterPreferencesUtils.getREG_PHONE_ENTER() == 1) {
                        tvSignUpWith.visibility = View.VISIBLE
                        tvSignUpWith.text = ResourceUtils.setTextUnderline(getString(R.string.bd_r_phone))
                    } else {
                        tvSignUpWith.visibility = View.GONE
                    }
                    tvRegisterTips.setText(R.string.bd_register_email_title)
                    flMobileRegister.visibility = View.GONE
                    flEmailRegister.visibility = View.VISIBLE
                    // On Arabic-language systems the email-messages checkbox is swapped for
                    // arTvRecord; the same condition makes email sign-up skip the code page in
                    // sendVerificationCode.
                    if (AppUtils.isARLanguageSys()) {
                        checkboxSendmeEmailmsg.toGone()
                        arTvRecord.toVisible()
                    } else {
                        checkboxSendmeEmailmsg.toVisible()
                        arTvRecord.toGone()
                    }
                }
                1 -> {
                    tvSignUpWith.visibility = View.VISIBLE
                    tvSignUpWith.text = ResourceUtils.setTextUnderline(getString(R.string.bd_r_email))
                    tvRegisterTips.setText(R.string.bd_r_phone)
                    flMobileRegister.visibility = View.VISIBLE
                    flEmailRegister.visibility = View.GONE
                    checkboxSendmeEmailmsg.visibility = View.GONE
                    arTvRecord.visibility = View.GONE

                    // Prefills the saved area. If the entity is missing, or its abbreviation or
                    // code is empty, both fields fall back together to US and +1, so the pair
                    // always comes from one source.
                    val code = AreaUtils.getAreaEntity()
                    if (code != null && !TextUtils.isEmpty(code.getAbbr()) && !TextUtils.isEmpty(code.code)) {
                        item1.tvAbbr.text = code.getAbbr()
                        item1.tvAreacode.text = code.code
                    } else {
                        item1.tvAbbr.text = "US"
                        item1.tvAreacode.text = "+1"
                    }
                }
            }

            // Runs after the layout branch, so the presenter request and the observers start with
            // the views already configured.
            initData()
            checkboxSendmeEmailmsg.setOnCheckedChangeListener { buttonView, isChecked -> onEmailMsgCheckChanged(buttonView, isChecked) }
            // When isInAppQy is true, the Facebook and Twitter buttons are hidden and Google stays
            // visible.
            if (AppUtils.isInAppQy()) {
                imgSignUpFacebook.visibility = View.GONE
                imgSignUpTwitter.visibility = View.GONE
            }
        }

        addInputWatchers()
        bindClickListeners()
    }

    /**
     * All of these views share onClick, which dispatches on the view id.
     */
    private fun bindClickListeners() {
        mViewBinding?.apply {
            loginBack.setOnClickListener(this@BluedRegisterFragment)
            ivCustomer.setOnClickListener(this@BluedRegisterFragment)
            tvToNext.setOnClickListener(this@BluedRegisterFragment)
            psdStatus.setOnClickListener(this@BluedRegisterFragment)
            item3.ivVerCode.setOnClickListener(this@BluedRegisterFragment)
            item1.tvAreacode.setOnClickListener(this@BluedRegisterFragment)
            item1.tvAbbr.setOnClickListener(this@BluedRegisterFragment)
            tvSignUpWith.setOnClickListener(this@BluedRegisterFragment)
            imgSignUpFacebook.setOnClickListener(this@BluedRegisterFragment)
            imgSignUpTwitter.setOnClickListener(this@BluedRegisterFragment)
            imgSignUpGoogle.setOnClickListener(this@BluedRegisterFragment)
        }
    }

    /**
     * Called from the captch_for_new_code event. The entity is not read: the stored captcha is
     * reloaded into the image and the typed code is cleared, so an old answer is not sent against
     * a new image.
     */
    private fun onCaptchaForNewEntity(entity: CaptchaForNewEntity?) {
        // Does nothing when the view is gone or no identity captcha has arrived yet.
        if (!isViewActive() || StringUtils.isEmpty(captcha)) {
            return
        }
        mViewBinding?.apply {
            LoginRegisterTools.showCaptchaForNew(fragmentActive, item3.ivVerCode, item3.codeProgress, captcha, 0, LoginRegisterTools.LR_REPORT_TYPE_REG)
            item3.etInputVerCode.setText("")
        }
    }

    /**
     * Closes the screen only on an explicit true from key_event_register_finish; null or false
     * leave it open.
     */
    private fun onRegisterFinish(b: Boolean?) {
        if (b != null && b) {
            finish()
        }
    }

    /**
     * Asks the presenter for an identity token; showDataToUI routes a data_identity_token result
     * on to identityToken.
     */
    private fun initData() {
        (presenter as MobileOrEmailRegisterPresenter?)?.identityToken()

        // Both observers are tied to this fragment's lifecycle through observe(this).
        LiveEventBus.get("captch_for_new_code", CaptchaForNewEntity::class.java).observe(this)
        { entity -> onCaptchaForNewEntity(entity) }
        LiveEventBus.get("key_event_register_finish", Boolean::class.java).observe(this) { b -> onRegisterFinish(b) }
    }

    /**
     * 身份验证
     */
    private fun identityToken(bluedCheckResult: BluedCheckResult?) {
        // A null result changes nothing: the captcha row stays hidden, hasIdentityToken stays
        // false and the password checker is not bound, so passwordValid keeps the next button
        // disabled.
        if (bluedCheckResult != null) {
            // Binds the password checker with the result's token first, then records that a token
            // exists so onResume can rebind it.
            psdCheck(bluedCheckResult.token)
            hasIdentityToken = true
            captcha = bluedCheckResult.getCaptcha()
            mViewBinding?.apply {
                captchaType = "captcha"
                // Reveals the captcha row hidden in onInitView and loads the image for the new
                // captcha.
                item3.captchaRoot.visibility = View.VISIBLE
                LoginRegisterTools.showCaptchaForNew(fragmentActive, item3.ivVerCode, item3.codeProgress, captcha, 0, LoginRegisterTools.LR_REPORT_TYPE_REG)
            }
        }
    }

    /**
     * Stores the token and binds the password checker to etPassword; it is called from
     * identityToken and again from every onResume after a token exists.
     */
    private fun psdCheck(tokenVer: String?) {
        this.tokenVer = tokenVer
        mViewBinding?.apply {
            // Starts with the password shown as plain text, matching passwordVisibility 0.
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            // The checker receives the trimmed email text as it is at bind time. Its Boolean
            // callback feeds onPasswordCheckChanged, and its text listener shows or hides
            // psdStatus.
            pwdCheckViewReg.setEdittextViewForRegister(etPassword, item2.etEmail.text.toString().trim(), tokenVer, PasswordCheckUtils.PWD_CHECK_PAGE.REGISTER, LoginRegisterHttpUtils.PassportIdentityTypeFast, fragmentActive, { bool: Boolean -> onPasswordCheckChanged(bool) }, object : PasswordStatusView.OnPWTextChangedListener {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(editable: Editable) {
                    // Hides the visibility toggle once the password is cleared; onTextChanged
                    // shows it again on any edit.
                    val verCode = editable.toString().trim()
                    if (TextUtils.isEmpty(verCode)) {
                        psdStatus.visibility = View.GONE
                    }
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    psdStatus.visibility = View.VISIBLE
                }

            })
        }
    }

    private fun onPasswordCheckChanged(isChecked: Boolean) {
        // Example: the checker passing false sets passwordValid to true, so the button can enable
        // once every field is filled.
        passwordValid = !isChecked
        updateNextButton()
    }

    /**
     * Re-evaluates the next button; the checkbox state itself is not part of that check.
     */
    private fun onEmailMsgCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        updateNextButton()
    }

    /**
     * 发送验证码成功
     */
    private fun sendVerificationCode() {
        // Reached from data_moblie_verification_code, and from a valid-mobile result while a
        // countdown is still running.
        mViewBinding?.apply {
            // Builds its own untrimmed account text instead of using the accountStr field. A phone
            // account becomes areacode-number: +1 and 5551234 give +1-5551234.
            val accountStr =
                    if (regType == 0) {
                        item2.etEmail.text.toString()
                    } else {
                        "${item1.tvAreacode.text}-${item1.etPhone.text}"
                    }

            // Arabic-language email sign-up calls registerVerify at once, with an empty first
            // argument and the typed captcha, instead of opening the code page.
            if (AppUtils.isARLanguageSys() && regType == 0) {
                Logger.d("注册登录秘密-HttpManager", "中东邮箱注册，不发验证码，走identify逻辑，然后立马走verify逻辑")
                (presenter as MobileOrEmailRegisterPresenter?)?.registerVerify("", tokenVer, item3.etInputVerCode.text.toString().trim(), accountStr, etPassword.text.toString(), captchaType)
            } else {
                Logger.d("注册登录秘密-HttpManager", "发送验证码成功，跳到输入验证码页面-非中东邮箱注册")

                // Every other case opens the code-entry page, passing the account, password,
                // token, captcha type, typed captcha text, captcha value and regType.
                RegisterVerificationCodeFragment.show(activity, accountStr, etPassword.text.toString(), tokenVer, captchaType, item3.etInputVerCode.text.toString().trim(), captcha, regType, false)
            }

        }
    }

    /**
     * Applies an area picked under request code 100. The fields change only when both the code and
     * the abbreviation are non-empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (data != null) {
                // A missing extra yields null, which makes both values null, so nothing changes.
                val mAreaCode = data.getSerializableExtra(AreaCodeFragment.SELECT_AREA_CODE_ENTITY) as AreaCode?
                val mCode = mAreaCode?.getCode()
                val mAbbr = mAreaCode?.getAbbr()
                if (!TextUtils.isEmpty(mCode) && !TextUtils.isEmpty(mAbbr)) {
                    mViewBinding?.apply {
                        item1.tvAbbr.text = mAbbr
                        item1.tvAreacode.text = mCode
                    }
                }
            }
        }
    }

    /**
     * Dispatches every listener bound in bindClickListeners by view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.login_back -> finish()
            // Logs the customer-service click with the page that matches regType and opens
            // customer service for that page; any other regType does nothing.
            R.id.iv_customer -> {
                if (regType == 0) {
                    ProtoLRUtils.customerService(
                            LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK,
                            LoginAndRegisterProtos.CSType.APP_OUT_CS,
                            LoginAndRegisterProtos.FromPage.EMAIL_REGISTER_WRITE
                    )

                    AppUtils.customerServiceEmail(activity, H5ProtoFromPage.EMAIL_REGISTER_WRITE)
                } else if (regType == 1) {
                    ProtoLRUtils.customerService(
                            LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK,
                            LoginAndRegisterProtos.CSType.APP_OUT_CS,
                            LoginAndRegisterProtos.FromPage.PHONE_REGISTER_WRITE
                    )

                    AppUtils.customerServiceEmail(activity, H5ProtoFromPage.PHONE_REGISTER_WRITE)
                }
            }
            // Tapping the captcha image reloads it, but only when an identity captcha exists.
            R.id.iv_ver_code -> {
                if (StringUtils.isEmpty(captcha)) {
                    return
                }
                mViewBinding?.apply {
                    LoginRegisterTools.showCaptchaForNew(fragmentActive, item3.ivVerCode, item3.codeProgress, captcha, 0, LoginRegisterTools.LR_REPORT_TYPE_REG)
                }
            }
            R.id.psd_status -> {
                mViewBinding?.apply {
                    // 0 switches to hidden, with the icon off and a password transformation; 1
                    // switches back to visible. Either way the cursor is then moved to the end of
                    // the text.
                    if (passwordVisibility == 0) {
                        passwordVisibility = 1
                        ImageLoader.drawable(fragmentActive, BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_login_see_icon_off))
                                .into(psdStatus)
                        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    } else {
                        passwordVisibility = 0
                        ImageLoader.drawable(fragmentActive, BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_login_see_icon_on))
                                .into(psdStatus)
                        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    }
                    etPassword.setSelection(etPassword.text?.length ?: 0)
                }
            }
            // Opens the area picker; the picked area is read back in onActivityResult.
            R.id.tv_areacode, R.id.tv_abbr ->
                AreaCodeFragment.show(this, BluedRegisterFragment::class.java.simpleName)

            R.id.tv_to_next -> {
                mViewBinding?.apply {
                    // Checks the same three fields as updateNextButton, but trims only the captcha
                    // and ignores passwordValid. If any field is empty it shows a toast and stops.
                    ProtoLRUtils.lrClickTrack(30)
                    // 手机或者邮箱输入框没有输入那么显示提示
                    if (TextUtils.isEmpty((if (regType == 1) item1.etPhone else item2.etEmail).text.toString())
                            // 必须输入密码
                            || TextUtils.isEmpty(etPassword.text.toString())
                            // 必须输入验证码
                            || TextUtils.isEmpty(item3.etInputVerCode.text.toString().trim())) {
                        ToastManager.showToast(resources.getString(R.string.biao_input_finish_ok))
                        return
                    }

                    // Email requests a code right away. Phone first validates the number, and the
                    // follow-up step happens in showDataToUI.
                    when (regType) {
                        // Email
                        0 -> {
                            item2.etEmail.text.toString().trim().apply {
                                // Stores the trimmed email in the accountStr field, so later
                                // resends use the same account.
                                accountStr = this
                            }
                            (presenter as MobileOrEmailRegisterPresenter?)?.getVerCode(accountStr, tokenVer, item3.etInputVerCode.text.toString().trim(), captchaType)
                            Logger.d("注册登录秘密-HttpManager", "发送邮箱验证码")
                        }

                        // Phone
                        1 -> {
                            // Joins the trimmed area code and number, so +44 and 7700900 give
                            // +44-7700900. The abbreviation is sent along for the validity check.
                            accountStr = "${item1.tvAreacode.text.toString().trim()}-${item1.etPhone.text.toString().trim()}"
                            LogUtils.e("pLog", "手机号注册：$accountStr -- ${LocaleUtils.getAppInnerLocale().country} --- ${item1.tvAbbr.text}")
                            (presenter as MobileOrEmailRegisterPresenter?)?.regValidMobile(accountStr, item1.tvAbbr.text.toString())
                            Logger.d("注册登录秘密-HttpManager", "手机号发起手机号格式验证")
                        }

                    }
                }
            }
            // The email screen opens a new phone screen on top of itself; the phone screen
            // finishes its own activity.
            R.id.tv_sign_up_with -> {
                if (regType == 0) {
                    ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.REG_PHONE_NUMBER_CLICK)
                    show(activity, 1)
                } else if (regType == 1) {
                    ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.REG_EMAIL_CLICK)
                    activity?.finish()
                }
            }
            // Tracking passes 1 for phone and 2 for email. The social sign-in call that follows
            // does not depend on regType, and the same holds for the Twitter and Google branches.
            R.id.img_sign_up_facebook -> {
                if (regType == 1) {
                    ProtoLRUtils.clickThreeFrom(LoginAndRegisterProtos.Event.REG_FACEBOOK_CLICK, 1)
                } else if (regType == 0) {
                    ProtoLRUtils.clickThreeFrom(LoginAndRegisterProtos.Event.REG_FACEBOOK_CLICK, 2)
                }
                // Forwards the fragment arguments, including RE_TYPE, to the social sign-in.
                LoginRegisterTools.toFacebook(activity, LoginV1ForThreeFragment.FROM_PAGE_REG, arguments)
            }
            R.id.img_sign_up_twitter -> {
                if (regType == 1) {
                    ProtoLRUtils.clickThreeFrom(LoginAndRegisterProtos.Event.REG_TWITTER_CLICK, 1)
                } else if (regType == 0) {
                    ProtoLRUtils.clickThreeFrom(LoginAndRegisterProtos.Event.REG_TWITTER_CLICK, 2)
                }
                LoginRegisterTools.toTwitter(activity, LoginV1ForThreeFragment.FROM_PAGE_REG, arguments)

            }
            R.id.img_sign_up_google -> {
                if (regType == 1) {
                    ProtoLRUtils.clickThreeFrom(LoginAndRegisterProtos.Event.REG_GOOGLE_CLICK, 1)
                } else if (regType == 0) {
                    ProtoLRUtils.clickThreeFrom(LoginAndRegisterProtos.Event.REG_GOOGLE_CLICK, 2)
                }
                LoginRegisterTools.toGoogle(activity, LoginV1ForThreeFragment.FROM_PAGE_REG, arguments)
            }
        }
    }

    /**
     * Returns false so the touch is not consumed and still reaches the view's normal handling.
     */
    private fun onKeyboardTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.closeKeyboard(activity)
        }
        return false
    }

    /**
     * Returns true to opt in to the base fragment's soft-keyboard listening.
     */
    override fun enableKeyBoardListener(): Boolean {
        return true
    }

    /**
     * Shows keyboardView only while the reported keyboard height is positive; zero or a negative
     * height hides it.
     */
    private fun onSoftInputChanged(binding: FragmentRegisterLayoutBinding, keyboardHeight: Int) {
        if (keyboardHeight > 0) {
            binding.keyboardView.toVisible()
        } else {
            binding.keyboardView.toGone()
        }
    }

    /**
     * Each of the four inputs re-runs updateNextButton after every edit, so the button follows the
     * current text.
     */
    private fun addInputWatchers() {
        mViewBinding?.apply {
            // 监听手机触发
            item1.etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    updateNextButton()
                }
            })

            // 监听邮箱触发
            item2.etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    updateNextButton()
                }
            })

            // 秘密
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    updateNextButton()
                }
            })

            item3.etInputVerCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    updateNextButton()
                }
            })
        }
    }

    /**
     * Disables the button first. It is enabled only when the account for the current regType, the
     * password and the captcha are all non-empty and passwordValid is true. Example: in phone mode
     * with every field filled but passwordValid false, the button stays disabled.
     */
    private fun updateNextButton() {
        // When the view is no longer active the screen is finished; the binding block below still
        // runs afterwards.
        if (!isViewActive()) {
            finish()
        }
        mViewBinding?.apply {
            tvToNext.isEnabled = false
            val allow = when (regType) {
                0 -> !TextUtils.isEmpty(item2.etEmail.text.toString())
                1 -> !TextUtils.isEmpty(item1.etPhone.text.toString())
                else -> true
            }
            if (allow
                    && !TextUtils.isEmpty(etPassword.text.toString())
                    && !TextUtils.isEmpty(item3.etInputVerCode.text.toString())
                    && passwordValid) {
                tvToNext.isEnabled = true
            }
        }
    }

    /**
     * Shown for data_login_valid_mobile_error. It returns early when the view is inactive or an
     * earlier dialog is still showing.
     */
    fun showPhoneMismatchDialog() {
        if (isViewActive()) {
            if (mDialog != null && mDialog!!.isShowing) {
                return
            }
            ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.REGISTER_PHONE_MISMATCH_SHOW)
            // Confirm resends the code request for the stored account. Cancel only logs, leaving
            // the user on the form to edit the number.
            mDialog = CommonAlertDialog.showDialogWithTwo(context, "",
                    ResourceUtils.getString(R.string.bd_r_aboutme_pop),
                    ResourceUtils.getString(R.string.bd_r_aboutme_check),
                    ResourceUtils.getString(R.string.bd_r_aboutme_concern),
                    { dialog, which -> onPhoneMismatchConfirm(dialog, which) },
                    { dialog, which -> onPhoneMismatchCancel(dialog, which) },
                    null,
                    true)

        }
    }

    /**
     * Uses the accountStr stored by the next-button click, together with tokenVer and the current
     * captcha text.
     */
    private fun onPhoneMismatchConfirm(dialog: DialogInterface, which: Int) {
        ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.REGISTER_PHONE_MISMATCH_TRUE_CLICK)
        mViewBinding?.apply {
            (presenter as MobileOrEmailRegisterPresenter?)?.getVerCode(accountStr, tokenVer, item3.etInputVerCode.text.toString().trim(), captchaType)
        }
    }

    /**
     * Only logs the click; the dialog closes and the form stays as it was.
     */
    private fun onPhoneMismatchCancel(dialog: DialogInterface, which: Int) {
        ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.REGISTER_PHONE_MISMATCH_CHECK_CLICK)

    }

    /**
     * Handles register_improve_info. Only Arabic-language systems open the agreement page;
     * elsewhere the result is ignored.
     */
    fun showUserAgreement() {
        if (AppUtils.isARLanguageSys()) {
            mViewBinding?.apply {
                // Uses the same untrimmed account format as sendVerificationCode.
                val accountStr =
                        if (regType == 0) {
                            item2.etEmail.text.toString()
                        } else {
                            "${item1.tvAreacode.text}-${item1.etPhone.text}"
                        }
                RegisterUserAgreementFragment.show(
                        requireActivity(),
                        regType, tokenVer, accountStr, etPassword.text.toString(), 0
                )
            }
        }
    }

    /**
     * Routes presenter results by type string after the base class has handled them; unknown types
     * are ignored.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {

            // 发送验证码成功  跳转输入验证码页面
            "data_moblie_verification_code" -> sendVerificationCode()

            "data_set_captcha" -> {
                mViewBinding?.apply {
                    item3.etInputVerCode.setText("")
                    item3.etInputVerCode.requestFocus()
                    if (!StringUtils.isEmpty(captcha)) {
                        LoginRegisterTools.showCaptchaForNew(fragmentActive, item3.ivVerCode, item3.codeProgress, captcha, 0, LoginRegisterTools.LR_REPORT_TYPE_REG)
                    }
                }
            }

            "data_identity_token" -> {
                // Only a non-empty list whose first element is a BluedCheckResult is handled;
                // anything else is ignored.
                if (dataList.isNotEmpty()) {
                    dataList.first().let {
                        if (it is BluedCheckResult)
                            identityToken(it)
                    }
                }
            }
            // 验证手机号后，如果是完成,那么调用发送验证码接口
            "data_login_valid_mobile_success" -> {
                // While a countdown from an earlier send is still running, the code page opens
                // without a new request; otherwise a fresh code is requested for accountStr.
                if (CountDownUtils.getInstance().isThreadRun) {
                    sendVerificationCode()
                } else {
                    mViewBinding?.apply {
                        (presenter as MobileOrEmailRegisterPresenter?)?.getVerCode(accountStr, tokenVer, item3.etInputVerCode.text.toString().trim(), captchaType)
                    }
                }
            }
            // 显示手机不匹配
            "data_login_valid_mobile_error" -> showPhoneMismatchDialog()

            // 跳到邮箱注册 的改进页面
            "register_improve_info" -> showUserAgreement()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the password checker with the stored token each time the screen resumes.
        if (hasIdentityToken) {
            psdCheck(tokenVer)
        }
        // 页面可见埋点
        when (regType) {
            // Page-view tracking passes 81 for email and 77 for phone; other regType values log
            // nothing.
            0 -> {
                ProtoLRUtils.lrClickTrack(81)
            }
            1 -> {
                ProtoLRUtils.lrClickTrack(77)
            }
        }
    }

    override fun onReleaseView() {
        // Ends the shared countdown and releases the password checker before the base release
        // runs.
        CountDownUtils.getInstance().endCountDownTime()
        mViewBinding?.apply {
            pwdCheckViewReg?.onReleaseView()
        }
        super.onReleaseView()
    }

    /**
     * Account last built by the next-button click, trimmed. It is empty until then and is reused
     * by the mismatch dialog and the valid-mobile result.
     */
    var accountStr: String = ""
}
