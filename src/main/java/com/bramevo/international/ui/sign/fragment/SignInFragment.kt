/*
 * Shows the landing screen of the sign-in and sign-up flow. It offers Facebook, Google and Twitter
 * sign-up buttons, a log-in link, a sign-up link, a customer-service link and a terms line. On
 * creation it updates the app language, starts an update check and may start ad setup. View setup
 * asks the presenter for the install referrer, styles the screen, starts the logo and bottom-panel
 * animations and marks the last-used login method. The presenter sends data back through
 * showDataToUI, which saves the passport config and refreshes the bubbles. All clicks go through
 * onClick, and most branches push a tracking event before they navigate.
 */
package com.bramevo.international.ui.sign.fragment

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ads.manager.AdInitManager
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoFromPage
import com.bramevo.international.databinding.FragmentSigninBinding
import com.bramevo.international.log.protoTrack.ProtoLRUtils
import com.bramevo.international.log.protoTrack.ProtoLoginAndRegisterUtils
import com.bramevo.international.service.CommonIntentService
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.login_register.LoginMultiAccountFragment
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.login_register.LoginV1ForThreeFragment
import com.bramevo.international.ui.login_register.TrackEventTool
import com.bramevo.international.ui.login_register.model.PassportConfig
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils
import com.bramevo.international.ui.mine.fragment.ServerAddressSettingFragment
import com.bramevo.international.ui.sign.presenter.SignInPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AppUtils
import skin.support.content.res.SkinCompatResources

class SignInFragment : MvpFragment<SignInPresenter?, FragmentSigninBinding?>(), View.OnClickListener {

    
    /**
     * Public flag checked in onResume. When a caller has set it, the next resume opens the
     * multi-account login screen once. It is cleared before navigating, so coming back to this
     * screen does not open it again.
     */
    var autoToLogin = false

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        AppUtils.updateAppLanguage(requireActivity())
        // 检查是否更新
        CommonIntentService.startUpdateCheck(requireActivity())
        // 非SVIP且需要时初始化广告
        if (!VipConfigManager.isSVIP() && BluedConfigPreferencesUtils.isInitAd()) {
            // Runs only for non-SVIP users when the preference flag allows ads. The second
            // argument is read from the flex config getter and passed through unchanged.
            AdInitManager.get().adInit(
                AppUtils.getApplication(),
                FlexConfigModelGetter.isPangleFirstInit()
            )
        }
    }

    
    override fun onInitView(savedInstanceState: Bundle?) {
        // 初始化 InstallReferrer 获取渠道来源
        (getPresenter() as SignInPresenter?)?.installReferrer()

        // The default skin gets a light navigation bar and every other skin gets a non-light one.
        if (SkinCompatResources.getInstance().isDefaultSkin) {
            StatusBarHelper.setLightNavigationBar(requireActivity(), true)
        } else {
            StatusBarHelper.setLightNavigationBar(requireActivity(), false)
        }
        // The server-address entry is hidden here every time, so its branch in onClick can only
        // fire if other code shows the view again.
        hideSettingServer()
        TrackEventTool.getInstance().regTrack("applaunch>landing")
        LoginRegisterTools.uploadDeviceToken(fragmentActive)
        // The bottom panel is animated 500 ms after this call, while the logo animation starts at
        // once on the next line.
        postBodyAnimation()
        startIconAnimation()
        mViewBinding?.apply {
            // The template takes two arguments, the terms title and the privacy-policy title, and
            // the helper below styles the result with skin_text_color5.
            termsPolicies.text = getString(
                R.string.bd_settings_terms_login,
                getString(R.string.bd_settings_terms),
                getString(R.string.bd_settings_policy_privacy)
            )
            LoginRegisterTools.toTermsPoliciesCusLickColor(
                requireActivity(),
                termsPolicies,
                R.color.skin_text_color5
            )
            tvSignCustomerService.addUnderLine()
            tvLogIn.addUnderLine()
            // When isInAppQy is true, the Facebook and Twitter buttons are hidden.
            // updateLastLoginBubbles checks the same condition, so no bubble points at a hidden
            // button.
            if (AppUtils.isInAppQy()) {
                imgSignUpFacebook.toGone()
                imgSignUpTwitter.toGone()
            }
            // Bubbles are first drawn from the stored last login type and drawn again when the
            // presenter delivers a passport config.
            updateLastLoginBubbles()
            setClickListeners()
        }

        mViewBinding?.run {
            // An Arabic system language uses the _ar background, and startIconAnimation makes the
            // same choice for the logo image.
            if (AppUtils.isARLanguageSys()) {
                ImageLoader.res(fragmentActive, R.drawable.skin_register_bg_ar)
                    .into(imBg);
            } else {
                ImageLoader.res(fragmentActive, R.drawable.skin_register_bg)
                    .into(imBg);
            }
        }
        // track
        ProtoLoginAndRegisterUtils.pushMessage(
            LoginAndRegisterProtos.Event.UNIFY_REGISTER_HOME_PAGE_SHOW,
        )
    }

    /**
     * All seven views share this fragment as their listener, so onClick tells them apart by view
     * id.
     */
    private fun setClickListeners() {
        mViewBinding?.run {
            signinSettingServer.setOnClickListener(this@SignInFragment)
            imgSignUpFacebook.setOnClickListener(this@SignInFragment)
            imgSignUpGoogle.setOnClickListener(this@SignInFragment)
            imgSignUpTwitter.setOnClickListener(this@SignInFragment)
            tvLogIn.setOnClickListener(this@SignInFragment)
            tvSignUp.setOnClickListener(this@SignInFragment)
            tvSignCustomerService.setOnClickListener(this@SignInFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        if (autoToLogin) {
            autoToLogin = false
            TerminalActivity.showFragment(
                requireActivity(),
                LoginMultiAccountFragment::class.java,
                null
            )
        }
    }

    /**
     * 按上次登录方式显示气泡
     */
    fun updateLastLoginBubbles() {
        mViewBinding?.run {
            // All six bubble views are hidden first, so at most one pair is visible afterwards,
            // and a missing or unknown type leaves none shown. For example, a stored "x" shows
            // only the Twitter pair, unless isInAppQy is true, in which case nothing is shown.
            tvFacebookBubble.toGone()
            imgFacebookBubbleDown.toGone()
            tvGoogleBubble.toGone()
            imgGoogleBubbleDown.toGone()
            tvTwitterBubble.toGone()
            imgTwitterBubbleDown.toGone()

            val lastType = LoginRegisterPreferencesUtils.getLastLoginType()
            when (lastType) {
                "facebook" -> if (!AppUtils.isInAppQy()) {
                    tvFacebookBubble.toVisible()
                    imgFacebookBubbleDown.toVisible()
                }

                "x" -> if (!AppUtils.isInAppQy()) {
                    tvTwitterBubble.toVisible()
                    imgTwitterBubbleDown.toVisible()
                }

                "google" -> {
                    tvGoogleBubble.toVisible()
                    imgGoogleBubbleDown.toVisible()
                }
                else -> {}
            }
        }
    }

    /**
     * Only the "code_list_data" type with a non-empty list is handled, and only when its first
     * element is a PassportConfig. Any other type, an empty list or a different first element does
     * nothing beyond the super call. The config is saved before the bubbles are recomputed.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // 保存通行证配置并刷新气泡
        if ("code_list_data" == type && dataList.isNotEmpty()) {
            (dataList[0] as? PassportConfig)?.apply {
                LoginRegisterPreferencesUtils.setPassportConfig(this)
                updateLastLoginBubbles()
            }
        }
    }

    fun postBodyAnimation() {
        // The lambda hands this fragment to the companion function, which reads the binding when
        // the task runs, not when it is posted.
        postDelayViewTask({ startBodyBottomAnimation(this) }, 500)
    }

    fun hideSettingServer() {
        mViewBinding?.signinSettingServer?.toGone()
    }

    /**
     * The logo image is picked by language before the animator runs. The listener makes the view
     * visible when the animator starts. If loading or starting the animator throws, the catch
     * shows the logo without animation.
     */
    fun startIconAnimation() {
        mViewBinding?.run {
            if (AppUtils.isARLanguageSys()) {
                imgIconBlued.setImageResource(R.drawable.skin_logo_slogan_ar)
            } else {
                imgIconBlued.setImageResource(R.drawable.skin_logo_slogan)
            }
        }
        try {
            val animator = AnimatorInflater
                .loadAnimator(requireContext(), R.animator.ani_lr_icon_blued)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    mViewBinding?.imgIconBlued?.toVisible()
                }
            })
            mViewBinding?.apply {
                // If the binding is null, the animator is built but never given a target or
                // started.
                animator.setTarget(imgIconBlued)
                animator.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mViewBinding?.imgIconBlued?.toVisible()
        }
    }

    /**
     * Every branch except the server-address one pushes its tracking event before navigating. The
     * Facebook and Google branches forward this fragment's arguments, while Twitter passes null.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.signin_setting_server -> TerminalActivity.showFragment(
                requireActivity(),
                ServerAddressSettingFragment::class.java,
                null
            )
            R.id.img_sign_up_facebook -> {
                // track
                ProtoLoginAndRegisterUtils.pushMessage(
                    LoginAndRegisterProtos.Event.UNIFY_REGISTER_HOME_PAGE_FACEBOOK_CLICK,
                )
                LoginRegisterTools.toFacebook(
                    requireActivity(),
                    LoginV1ForThreeFragment.FROM_PAGE_REG,
                    arguments
                )
            }
            R.id.img_sign_up_google -> {
                // track
                ProtoLoginAndRegisterUtils.pushMessage(
                    LoginAndRegisterProtos.Event.UNIFY_REGISTER_HOME_PAGE_GOOGLE_CLICK,
                )
                LoginRegisterTools.toGoogle(
                    requireActivity(),
                    LoginV1ForThreeFragment.FROM_PAGE_REG,
                    arguments
                )
            }
            R.id.img_sign_up_twitter -> {
                // track
                ProtoLoginAndRegisterUtils.pushMessage(
                    LoginAndRegisterProtos.Event.UNIFY_REGISTER_HOME_PAGE_TWITTER_CLICK,
                )
                LoginRegisterTools.toTwitter(
                    requireActivity(),
                    LoginV1ForThreeFragment.FROM_PAGE_REG,
                    null
                )
            }
            R.id.tv_log_in -> {
                // track
                ProtoLoginAndRegisterUtils.pushMessage(
                    LoginAndRegisterProtos.Event.UNIFY_REGISTER_HOME_PAGE_LOGIN_CLICK,
                )
                // An empty Bundle is passed here, while the auto-login path in onResume passes
                // null for the same fragment.
                val bundle = Bundle()
                TerminalActivity.showFragment(
                    requireActivity(),
                    LoginMultiAccountFragment::class.java,
                    bundle
                )
            }
            R.id.tv_sign_up -> {
                // track
                ProtoLoginAndRegisterUtils.pushMessage(
                    LoginAndRegisterProtos.Event.HOME_RIGHT_SIGN_UP_CLICK,
                )
                // Opens the registration screen with this fragment's host activity, which may be
                // null if the fragment is detached.
                BluedRegisterFragment.show(activity, 0)
            }
            R.id.tv_sign_customer_service -> {
                // The customer-service click is tracked as an out-of-app request from the
                // register-init page. The mail action is then opened with the matching H5
                // from-page value.
                ProtoLRUtils.customerService(
                    LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK,
                    LoginAndRegisterProtos.CSType.APP_OUT_CS,
                    LoginAndRegisterProtos.FromPage.REGISTER_INIT,
                )

                AppUtils.customerServiceEmail(
                    activity,
                    H5ProtoFromPage.REGISTER_INIT
                )
            }

            else -> {}
        }
    }

    /**
     * Always returns true, so the base fragment is told this screen needs navigation-bar fitting.
     */
    override fun needFitNavigationBar(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun show(context: Context?) {
            // The new bundle is marked by addWithoutFituiArgs before being handed to
            // TerminalActivity together with this fragment class. A null context is passed through
            // unchanged.
            Bundle().apply {
                TerminalActivity.addWithoutFituiArgs(this)
                TerminalActivity.showFragment(
                    context,
                    SignInFragment::class.java,
                    this
                )
            }
        }

        /**
         * This lives in the companion, so the fragment is passed in explicitly. It loads
         * lr_bottom_in with the overshoot interpolator and starts it on bodyBottomView. If loading
         * throws, the panel is simply made visible, and a null binding at run time makes both
         * paths do nothing.
         */
        private fun startBodyBottomAnimation(signInFragment: SignInFragment) {
            try {
                val logoAlphaAnimation: Animation = AnimationUtils.loadAnimation(
                    signInFragment.requireActivity(),
                    R.anim.lr_bottom_in
                )
                logoAlphaAnimation.setInterpolator(
                    signInFragment.requireActivity(),
                    R.anim.interpolator_overshoot_lr_bottom
                )
                signInFragment.mViewBinding?.bodyBottomView?.startAnimation(logoAlphaAnimation)
            } catch (e: Exception) {
                e.printStackTrace()
                signInFragment.mViewBinding?.bodyBottomView?.toVisible()
            }
        }
    }
}
