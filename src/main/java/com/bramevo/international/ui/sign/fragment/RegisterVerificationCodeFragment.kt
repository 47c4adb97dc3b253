/*
 * Runs the screen where a user enters a code sent to their email or phone, either while
 * registering or while recovering a password, with an optional image captcha. `show()` packs the
 * arguments, and `onInitView` reads them into fields, starts the resend countdown and wires the
 * inputs. `verify()` hands the typed code to the presenter, which answers through `showDataToUI`
 * with a type string that opens the next screen or resets the inputs. LiveEventBus events link the
 * parts: "start_countDown" restarts the timer and clears the inputs, while "token_invalid" and
 * "key_event_register_finish" close the screen.
 */
package com.bramevo.international.ui.sign.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoFromPage
import com.bramevo.international.databinding.FragmentRegisterVerificationcodeBinding
import com.bramevo.international.log.protoTrack.ProtoLRUtils
import com.bramevo.international.log.protoTrack.ProtoLoginAndRegisterUtils
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.login_register.fragment.PasswordSetFragment
import com.bramevo.international.ui.login_register.model.CaptchaForNewEntity
import com.bramevo.international.ui.login_register.register.ResendVerificationCodeDialogFragment
import com.bramevo.international.ui.login_register.util.CountDownUtils
import com.bramevo.international.ui.login_register.util.GoogleV2CaptchaManager
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils
import com.bramevo.international.ui.sign.fragment.register.RegisterUserAgreementFragment
import com.bramevo.international.ui.sign.presenter.MobileOrEmailRegisterPresenter
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ResourceUtils
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class RegisterVerificationCodeFragment : MvpFragment<MobileOrEmailRegisterPresenter, FragmentRegisterVerificationcodeBinding>(), View.OnClickListener {
    /**
     * Session token from the arguments, sent with every verify and identity request made here.
     */
    private var token: String? = null
    private var hasInputText = false
    private var logoHeight = 0
    /**
     * Set from `captchaType` in `onInitView`. When true, resends go through reCAPTCHA and
     * `showCaptcha` never shows the image captcha.
     */
    private var isGoogleCaptcha = false
    private var captchaType = ""
    /**
     * Built in `onInitView`, then shown and closed by each callback that `createHttpResponse`
     * returns.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Selects the password-recovery flow. It picks `passwordVerify` over `registerVerify`,
     * `passwordIdentity` over `passportIdentityIdentify`, the captcha report type and the logo
     * text.
     */
    private var isPasswordBack = false

    private var account: String? = null
    private var password: String? = null
    /**
     * Image captcha address. `showCaptcha` overwrites it with the newest URL, so tapping the image
     * or a refresh reloads that one.
     */
    private var captchaUrl: String? = null

    /**
     * The branches below treat 0 as email and 1 as phone. Until arguments are read it stays 0, so
     * any tracking before then counts as email.
     */
    @JvmField
    var regType //注册方式-邮箱注册，手机注册
            = 0

    /**
     * Routes four views to `onClick`. `tvToNext` gets its own listener in `onInitView` that calls
     * `verify()` directly.
     */
    private fun bindClickListeners() {
        val binding = mViewBinding
        if (binding != null) {
            binding.tvCountdown.setOnClickListener(this)
            binding.verCodeView.ivVerCode.setOnClickListener(this)
            binding.loginBack.setOnClickListener(this)
            binding.tvSignCustomerService.setOnClickListener(this)
        }
    }

    /**
     * The three observers use this fragment as lifecycle owner, so their callbacks are tied to its
     * lifecycle.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()

        // token失效
        LiveEventBus.get("token_invalid", Boolean::class.java).observe(this) { isInvalid ->
            if (isInvalid != null && isInvalid) {
                finish()
            }
        }

        // 重新开始倒计时
        LiveEventBus.get("start_countDown", Boolean::class.java).observe(this) { isCountDown ->
            if (isCountDown != null && isCountDown) {
                // "start_countDown" is posted by `createHttpResponse` after a successful resend.
                // Clearing both inputs keeps the old code from being submitted against the new
                // one.
                val binding = mViewBinding
                if (binding != null) {
                    startCountDown()
                    binding.verCodeView.etInputVerCode.setText("")
                    binding.verCodeView.etInputVerCode.requestFocus()
                    binding.etVerCode.cleanContent()
                }
            }
        }

        // Lets the screen that completes registration close this one as well.
        LiveEventBus.get("key_event_register_finish", Boolean::class.java).observe(this) { isRegister ->
            if (isRegister != null && isRegister) {
                finish()
            }
        }
    }

    /**
     * If `arguments` is null, the fields keep their defaults and the countdown never starts,
     * leaving the resend control in its layout state.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(
            context, R.color.skin_bg_3), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
        loadingDialog = DialogUtils.getLoadingDialog(activity)
        // 获取数据
        val bundle = arguments
        if (bundle != null) {
            // `regType` is read here, before the tracking branch below uses it.
            regType = bundle.getInt(LoginRegisterTools.RE_TYPE) //注册方式-邮箱注册，手机注册
            token = bundle.getString(LoginRegisterTools.RE_TOKEN)
            captchaType = bundle.getString(LoginRegisterTools.RE_CAPTCHA_TYPE, "")
            captchaUrl = bundle.getString(LoginRegisterTools.RE_CAPTCHA_URL)
            isGoogleCaptcha = LoginRegisterTools.isGoogleCaptcha(captchaType)
            account = bundle.getString(LoginRegisterTools.RE_ACCOUNT)
            password = bundle.getString(LoginRegisterTools.LINK_MOBILE_THR_PASSWORD)
            isPasswordBack = bundle.getBoolean("password_back_is")
            // Starts the countdown on entry, so the resend control stays disabled until the
            // remaining seconds reach 0.
            startCountDown()
        }
        // All later setup needs the binding, so without a view the method ends here.
        val binding = mViewBinding ?: return
        // Each soft-keyboard height change shows or hides the placeholder view through
        // `updateKeyboardVisibility`.
        setSoftInputChangedListener { height: Int -> updateKeyboardVisibility(binding, height) }
        binding.etVerCode.cleanContent()
        //设置tip
        if (regType == 0) {
            // 邮箱注册
            ProtoLRUtils.lrShowViewForm(LoginAndRegisterProtos.Event.UNIFY_REGISTER_EMAIL_CODE_PAGE_SHOW, account)
            binding.tvTip.text = ResourceUtils.getString(R.string.bd_register_email_verfication_desc)
        } else if (regType == 1) {
            // 手机号注册-客户端-获取验证码页面-浏览
            ProtoLRUtils.lrShowViewForm(LoginAndRegisterProtos.Event.UNIFY_REGISTER_PHONE_CODE_PAGE_SHOW, account)
            binding.tvTip.text = ResourceUtils.getString(R.string.bd_register_mobile_verfication_desc)
        }
        val tvSignCustomerService = binding.tvSignCustomerService
        tvSignCustomerService.addUnderLine()
        // `post` defers this until after layout so that `height` is measured. In recovery, the
        // logo text is also swapped for the forgot-password title.
        binding.tvLogo.post {
            logoHeight = binding.tvLogo.height
            if (isPasswordBack) {
                binding.tvLogo.text = requireContext().resources.getText(
                    R.string.biao_v2_login_forget_secret1)
            }
        }

        // Fires when code entry completes. Phone registration logs click event 31 first, and then
        // both flows verify right away.
        binding.etVerCode.setOnCompleteListener { input: String? ->
            if (regType == 1) {
                ProtoLRUtils.lrClickTrack(31)
            }
            verify()
        }
        // Manual submit button. `showCaptcha` makes it visible once an image captcha is needed.
        binding.tvToNext.setOnClickListener(View.OnClickListener {
                view: View -> verify() })
        addCodeTextWatcher()
        bindClickListeners()
    }

    private fun addCodeTextWatcher() {
        val binding = mViewBinding
        if (binding != null) {
            binding.verCodeView.etInputVerCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    etInputVerCodeAfterTextChanged(s)
                }
            })
        }
    }

    /**
     * Records whether the image captcha field holds any non-blank text. An input of only spaces
     * counts as empty.
     */
    fun etInputVerCodeAfterTextChanged(s: Editable) {
        val binding = mViewBinding
        if (binding != null) {
            hasInputText = s.toString().trim { it <= ' ' }.isNotEmpty()
        }
    }

    /**
     * Checks the inputs, then sends the code to the presenter. For example, with code "1234",
     * `tvToNext` hidden and an empty image field, `registerVerify` still runs with an empty
     * `imageVCode`. The image field is only required while `tvToNext` is visible.
     */
    fun verify() {
        val binding = mViewBinding
        if (binding != null) {
            // This trim removes leading and trailing characters up to and including the space,
            // which covers control characters too.
            val value = binding.etVerCode.inputText.trim { it <= ' ' }.toString()
            if (TextUtils.isEmpty(value)) {
                ToastManager.showToast(resources.getString(R.string.biao_input_finish_ok))
                return
            }
            //图片验证码填写
            val imageVCode = binding.verCodeView.etInputVerCode.text.toString().trim { it <= ' ' }
            // The visibility of `tvToNext` stands in for "image captcha shown", because
            // `showCaptcha` reveals both together.
            if (binding.tvToNext.visibility == View.VISIBLE && TextUtils.isEmpty(imageVCode)) {
                ToastManager.showToast(resources.getString(R.string.biao_input_finish_ok))
                return
            }
            // Recovery sends only the token and the code. Registration also sends the image code,
            // account, password and captcha type.
            if (isPasswordBack) {
                _mvpPresenter?.passwordVerify(token, value)
            } else {
                Logger.d("注册登录秘密-HttpManager", "去验证收到的验证码：verify")
                _mvpPresenter?.registerVerify(
                        value,
                        token,
                        imageVCode,
                        account,
                        password,
                        captchaType)
            }
        }
    }

    /**
     * Posts the same empty `CaptchaForNewEntity` as the `login_back` button, so both ways of
     * leaving send the same notice.
     */
    override fun onBackPressed(): Boolean {
        LiveEventBus.get("captch_for_new_code")
            .post(CaptchaForNewEntity())
        return super.onBackPressed()
    }

    /**
     * `ClickUtils.isFastDoubleClick` drops a repeated tap on the same view id. After that, the
     * view id picks the action.
     */
    override fun onClick(view: View) {
        if (ClickUtils.isFastDoubleClick(view.id)) {
            return
        }
        val id = view.id
        if (id == R.id.tv_countdown) {
            val binding = mViewBinding
            if (binding != null) {
                // Greys the resend text right away. `updateCountDownText` restores the main color
                // only when a later countdown reaches 0.
                binding.tvCountdown.setTextColor(
                    BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3))
                // A reCAPTCHA flow goes straight to a new token and identity request. Other flows
                // open the resend dialog, passing the recovery flag and the presenter's reg type.
                if (isGoogleCaptcha) {
                    identifyWithNewReCaptcha()
                } else {
                    ResendVerificationCodeDialogFragment.show(parentFragmentManager,
                            account,
                            token,
                            captchaType,
                            _mvpPresenter?.getRegType(),
                            captchaUrl,
                            isPasswordBack)
                }
                // Email and phone each log their own resend-click event. Any other `regType` logs
                // nothing.
                if (regType == 0) {
                    // 邮箱注册-客户端-获取验证页面-再次获取(点击来源)-点击
                    ProtoLoginAndRegisterUtils.pushMessage(
                        LoginAndRegisterProtos.Event.REGISTER_EMAIL_CODE_PAGE_AGAIN_OBTAIN_CLICK
                    )
                } else {
                    if (regType == 1) {
                        //手机号注册-客户端-获取验证码页面-再次获取(点击来源)-点击
                        ProtoLoginAndRegisterUtils.pushMessage(
                            LoginAndRegisterProtos.Event.REGISTER_PHONE_CODE_PAGE_AGAIN_OBTAIN_CLICK
                        )
                    }
                }
            }
        } else {
            // Tapping the image reloads the captcha from the stored URL. Nothing happens if no URL
            // is known.
            if (id == R.id.iv_ver_code) {
                if (!StringUtils.isEmpty(captchaUrl)) {
                    val binding = mViewBinding
                    if (binding != null) {
                        LoginRegisterTools.showCaptchaForNew(fragmentActive,
                                binding.verCodeView.ivVerCode,
                                binding.verCodeView.codeProgress,
                                captchaUrl,
                                0,
                                if (isPasswordBack) LoginRegisterTools.LR_REPORT_TYPE_PASSWORD_BACK else LoginRegisterTools.LR_REPORT_TYPE_REG)
                    }
                }
            } else {
                // Notifies on "captch_for_new_code", then closes the screen, just as
                // `onBackPressed` does.
                if (id == R.id.login_back) {
                    LiveEventBus.get("captch_for_new_code")
                            .post(CaptchaForNewEntity())
                    finish()
                } else {
                    // Only `regType` 0 or 1 logs a customer-service event and opens the help page,
                    // each with its own from-page value.
                    if (id == R.id.tv_sign_customer_service) {
                        if (regType == 0) {
                            //邮箱注册-客户端-获取验证码页面-帮助-点击
                            ProtoLRUtils.customerService(
                                    LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK,
                                    LoginAndRegisterProtos.CSType.APP_OUT_CS,
                                    LoginAndRegisterProtos.FromPage.EMAIL_REGISTER_VERIFY)
                            AppUtils.customerServiceEmail(activity, H5ProtoFromPage.EMAIL_REGISTER_VERIFY)
                        } else if (regType == 1) {
                            //手机号注册-客户端-获取验证码页面-帮助-点击
                            ProtoLRUtils.customerService(
                                    LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK,
                                    LoginAndRegisterProtos.CSType.APP_OUT_CS,
                                    LoginAndRegisterProtos.FromPage.PHONE_REGISTER_VERIFY)
                            AppUtils.customerServiceEmail(activity, H5ProtoFromPage.PHONE_REGISTER_VERIFY)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every resume, after a 200 ms delay, focuses the code field and opens the keyboard.
     */
    override fun onResume() {
        super.onResume()
        val binding = mViewBinding
        if (binding != null) {
            postDelayViewTask({
                binding.etVerCode.requestFocus()
                KeyboardUtils.openKeyboard(activity)
            }, 200)
        }
    }

    /**
     * Uses the shared `CountDownUtils` instance. Each tick passes the remaining seconds to
     * `updateCountDownText`, which does nothing once the view is inactive.
     */
    private fun startCountDown() {
        //发送成功后启动倒计时
        CountDownUtils.getInstance().startCountDownTime { remainSeconds -> updateCountDownText(this, remainSeconds) }
    }

    override fun enableKeyBoardListener(): Boolean {
        return true
    }

    /**
     * Builds a fresh callback for each identity request. The loading dialog shows on start and
     * closes on finish, whatever the outcome.
     */
    private fun createHttpResponse(): BluedUIHttpResponse<BluedEntityA<Any>> {
        return object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
            override fun onUIStart() {
                super.onUIStart()
                DialogUtils.showDialog(loadingDialog)
            }

            override fun onUIFinish() {
                DialogUtils.closeDialog(loadingDialog)
                super.onUIFinish()
            }

            override fun onUIUpdate(bluedBaseEntity: BluedEntityA<Any>?) {
                // Success posts "start_countDown", which the observer in `onCreateConfigured`
                // turns into a timer restart and cleared inputs.
                LiveEventBus.get("start_countDown").post(true)
            }

            override fun onUIFailure(code: Int, msg: String, data: String): Boolean {
                when (code) {
                    // A token failure posts "token_invalid", which closes the screen. The code
                    // then falls through to the default failure handling.
                    4036001 -> //token失效
                        LiveEventBus.get("token_invalid").post(true)
                    // Code 4036016 returns true, so the default failure handling is skipped. The
                    // presenter then routes back to showDataToUI with
                    // "data_google_captcha_resend", which asks for a new reCAPTCHA and repeats the
                    // identity request with its token.
                    4036016 -> { //谷歌验证码错误，前端重新弹谷歌验证码
                        _mvpPresenter?.setDataToUI("data_google_captcha_resend")
                        return true
                    }
                }
                return super.onUIFailure(code, msg, data)
            }
        }
    }

    /** Asks for a new reCAPTCHA, whose token goes with the identity request that sends the code again. */
    private fun identifyWithNewReCaptcha() {
        // If reCAPTCHA fails, `OnFailureListener` does nothing, so no request is sent and the
        // countdown is not restarted.
        GoogleV2CaptchaManager.getInstance().googleReCaptcha(requireActivity(), object : GoogleV2CaptchaManager.GoogleCaptchaListener {
            override fun OnSuccessListener(googleCaptcha: String) {
                if (isPasswordBack) {
                    // Recovery sends "mobile" when `regType` is 1 and "email" for any other value.
                    LoginRegisterHttpUtils.passwordIdentity(
                            createHttpResponse(),
                            account,
                            token,
                            googleCaptcha,
                            "recaptcha",
                            if (regType == 1) "mobile" else "email")
                } else {
                    // Registration takes its reg type from the presenter. If the presenter is
                    // null, null is sent.
                    LoginRegisterHttpUtils.passportIdentityIdentify(
                            createHttpResponse(),
                            account,
                            token,
                            googleCaptcha,
                            _mvpPresenter?.getRegType(),
                            "recaptcha", "identify")
                }
            }

            override fun OnFailureListener() {}
        })
    }

    /**
     * The presenter reports results here, and the type string chooses the reaction. Any unknown
     * type only clears both inputs.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "data_google_captcha_resend" -> {
                // Clears the code field before asking for a new reCAPTCHA, so the user types the
                // next code from scratch.
                val binding = mViewBinding
                if (binding != null) {
                    binding.etVerCode.cleanContent()
                    binding.etVerCode.requestFocus()
                    identifyWithNewReCaptcha()
                }
            }
            "data_set_captcha" -> {
                // Only a non-empty list whose first element is a String shows a captcha. Anything
                // else is ignored.
                if (dataList.isNotEmpty()) {
                    val o = dataList.first()
                    if (o is String) {
                        showCaptcha(o)
                    }
                }
            }
            "password_verify" -> PasswordSetFragment.show(requireActivity(), token, account)
            "register_improve_info" ->
                if (AppUtils.isARLanguageSys()) {
                    // When `AppUtils.isARLanguageSys()` is true, the user agreement screen opens
                    // instead of the user info screen. Both get the same arguments.
                    RegisterUserAgreementFragment.show(
                            requireActivity(),
                            regType,
                            token,
                            account,
                            password,
                            0
                    )
                } else {
                    RegisterUserInfoFragment.show(
                            requireActivity(),
                            regType,
                            token,
                            account,
                            password,
                            0
                    )
                }
            "data_set_captcha_refresh" -> {
                // Clears both inputs and, unless reCAPTCHA is in use, reloads the image from the
                // stored `captchaUrl`.
                val binding = mViewBinding
                if (binding != null) {
                    binding.etVerCode.cleanContent()
                    binding.etVerCode.requestFocus()
                    binding.verCodeView.etInputVerCode.setText("")
                    if (!isGoogleCaptcha && !StringUtils.isEmpty(captchaUrl)) {
                        LoginRegisterTools.showCaptchaForNew(fragmentActive,
                                binding.verCodeView.ivVerCode,
                                binding.verCodeView.codeProgress,
                                captchaUrl,
                                0,
                                if (isPasswordBack) LoginRegisterTools.LR_REPORT_TYPE_PASSWORD_BACK else LoginRegisterTools.LR_REPORT_TYPE_REG)
                    }
                }
            }
            else -> {
                // Any type not matched above clears both inputs, so the user retries from empty
                // fields.
                val binding = mViewBinding
                if (binding != null) {
                    binding.verCodeView.etInputVerCode.setText("")
                    binding.etVerCode.cleanContent()
                }
            }
        }
    }

    /**
     * 刷新和展示图形验证码
     *
     * @param captcha 图片url
     */
    fun showCaptcha(captcha: String?) {
        // Acts only when reCAPTCHA is off, the URL is non-empty and the view is active. Revealing
        // `tvToNext` here is what makes `verify()` require the image code.
        val binding = mViewBinding
        if (binding != null) {
            if (!isGoogleCaptcha && !StringUtils.isEmpty(captcha) && isViewActive) {
                binding.verCodeView.root.toVisible()
                binding.tvToNext.toVisible()
                captchaUrl = captcha
                LoginRegisterTools.showCaptchaForNew(fragmentActive,
                        binding.verCodeView.ivVerCode,
                        binding.verCodeView.codeProgress,
                        captcha,
                        0,
                        if (isPasswordBack) LoginRegisterTools.LR_REPORT_TYPE_PASSWORD_BACK else LoginRegisterTools.LR_REPORT_TYPE_REG)
            }
        }
    }

    /**
     * These helpers take the binding or fragment as a parameter and hold no fragment reference of
     * their own.
     */
    companion object {
        /**
         * 根据键盘高度显示或隐藏键盘占位视图
         */
        private fun updateKeyboardVisibility(binding: FragmentRegisterVerificationcodeBinding, softKeyboardHeight: Int) {
            // A keyboard height above 0 shows the placeholder. A height of 0 or less hides it.
            if (softKeyboardHeight > 0) {
                val lp = binding.keyboardView
                lp.toVisible()
            } else {
                binding.keyboardView.toGone()
            }
        }

        /**
         * At 0, the control is enabled and shows the resend text in the main color. Otherwise it
         * is disabled and shows the format string filled with the seconds; for example, 42 fills
         * it with 42.
         */
        private fun updateCountDownText(fragment: RegisterVerificationCodeFragment, remainSeconds: Int) {
            val binding = fragment.mViewBinding
            if (binding != null && fragment.isViewActive()) {
                if (remainSeconds == 0) {
                    binding.tvCountdown.isEnabled = true
                    binding.tvCountdown.setTextColor(
                        BluedSkinUtils.getSkinColor(fragment.context, R.color.skin_normal_main)
                    )
                    binding.tvCountdown.text = fragment.resources.getString(R.string.bd_register_email_verfication_resend)
                } else {
                    binding.tvCountdown.isEnabled = false
                    binding.tvCountdown.text = String.format(
                            fragment.resources.getString(R.string.retrieve_vercode), remainSeconds)
                }
            }
        }

        @JvmStatic
        fun show(
            context: Context?,
            account: String?,
            password: String?,
            token: String?,
            captchaType: String?,
            verCode: String?,
            captchaUrl: String?,
            type: Int,
            isPassWordBack: Boolean
        ) {
            // The keys must match those `onInitView` reads. In particular, the literal
            // "password_back_is" appears in both places.
            val bundle = Bundle()
            bundle.putString(LoginRegisterTools.RE_ACCOUNT, account)
            bundle.putString(LoginRegisterTools.LINK_MOBILE_THR_PASSWORD, password)
            bundle.putString(LoginRegisterTools.RE_TOKEN, token)
            bundle.putString(LoginRegisterTools.RE_CAPTCHA_TYPE, captchaType)
            bundle.putString(LoginRegisterTools.RE_CAPTCHA, verCode)
            bundle.putString(LoginRegisterTools.RE_CAPTCHA_URL, captchaUrl)
            bundle.putInt(LoginRegisterTools.RE_TYPE, type)
            bundle.putBoolean("password_back_is", isPassWordBack)
            // Opens this fragment in a `TerminalActivity` with the bundle as its arguments.
            TerminalActivity.showFragment(context, RegisterVerificationCodeFragment::class.java, bundle)
        }
    }
}
