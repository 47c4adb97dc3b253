/*
 * Shows the registration welcome and terms screen and, when the user agrees, either forwards to
 * the user info page or commits the collected registration data. The two companion show overloads
 * open it inside TerminalActivity with different argument sets. One carries the avatar flag and
 * image paths under the "l_zhu" keys; the other carries account, token, password and related
 * fields under LoginRegisterTools keys. onInitView reads the second set into fields and builds the
 * localized texts and the privacy block for the system language. submitAgreement branches on an
 * Arabic system language: that path passes the stored fields to RegisterUserInfoFragment, while
 * the other copies the image arguments onto the presenter's registration entity and calls
 * registerInfoCommitForV2.
 */
package com.bramevo.international.ui.sign.fragment.register

import android.content.Context
import android.os.Bundle
import android.view.View

import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentRegisterUserAgreementBinding
import com.bramevo.international.log.protoTrack.ProtoLoginAndRegisterUtils
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.sign.fragment.RegisterUserInfoFragment
import com.bramevo.international.ui.sign.presenter.MobileOrEmailRegisterPresenter
import com.bramevo.international.utils.AppUtils
import com.jaeger.library.StatusBarUtil

/**
 * 注册 用户协议声明
 */

class RegisterUserAgreementFragment : MvpFragment<MobileOrEmailRegisterPresenter, FragmentRegisterUserAgreementBinding>() {

    /**
     * Filled from arguments in onInitView. Bundle.getInt returns 0 when the key is absent, as it
     * is when the fragment comes from the image-path overload of show.
     */
    private var reType = 0
    private var token: String? = null
    private var account: String? = null
    private var password: String? = null

    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(context, R.color.skin_bg_3), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
        mViewBinding?.apply {
            // Logged every time the view is initialised, before any click.
            ProtoLoginAndRegisterUtils.pushMessage(LoginAndRegisterProtos.Event.REGISTER_WELCOME_PAGE_SHOW)
            // Exactly one of the two privacy blocks is visible, chosen by whether the system
            // language is Arabic.
            if (AppUtils.isARLanguageSys()){
                llPrivacy.toGone()
                llPrivacyAr.toVisible()
            }else{
                llPrivacy.toVisible()
                llPrivacyAr.toGone()
            }
            tvToNext.setOnClickedListener {
                onAgreeClick(it)
            }

            regUserAgTitle.text = String.format(
                getString(R.string.bd_register_welcome_title),
                getString(R.string.app_name_main)
            )

            regUserAgAboutDes1.text = String.format(
                getString(R.string.bd_register_welcome_about_desc),
                getString(R.string.app_name_main)
            )

            // The placeholders are filled in order with the terms, the privacy policy and the app
            // name, so the string resource must keep that argument order.
            regUserAgAboutDes2.text = String.format(
                getString(R.string.bd_register_welcome_about_desc1),
                getString(R.string.bd_settings_terms),
                getString(R.string.bd_settings_policy_privacy),
                getString(R.string.app_name_main)
            )
            // The colour resource is chosen by dark mode and passed to LoginRegisterTools together
            // with the description view that holds the terms and policies text.
            val color = if (AppUtils.isDark()) {
                R.color.skin_color_no_support_text_1_dark1
            } else {
                R.color.skin_color_no_support_text_1_light1
            }
            LoginRegisterTools.toTermsPoliciesCusLickColor(
                context,
                regUserAgAboutDes2,
                color
            )
        }

        // Read after the view is set up. submitAgreement uses these fields only in the Arabic
        // branch.
        arguments?.let {
            reType = it.getInt(LoginRegisterTools.RE_TYPE)
            token = it.getString(LoginRegisterTools.RE_TOKEN)
            account = it.getString(LoginRegisterTools.RE_ACCOUNT)
            password = it.getString(LoginRegisterTools.RE_PASSWORD)
        }
    }

    /**
     * 同意条款，下一步
     */
    private fun onAgreeClick(view: View) {
        submitAgreement()
    }

    /**
     * 阿拉伯语，跳转到个人信息页
     */
    private fun submitAgreement() {
        ProtoLoginAndRegisterUtils.pushMessage(LoginAndRegisterProtos.Event.REGISTER_WELCOME_PAGE_AGREE_CLICK)
        if (AppUtils.isARLanguageSys()){
            // Forwards the values read in onInitView with a flow value of 0 and returns, so this
            // path makes no commit and never reads the image arguments.
            RegisterUserInfoFragment.show(requireActivity(),reType,token,account,password,0)
            return
        }

        // On the non-Arabic path, stops here if the view binding is gone, before the presenter is
        // touched.
        if (mViewBinding == null) {
            return
        }

        getMvpPresenter()?.registerUserInfoEntity?.apply {
            arguments?.let {
                // Bundle.getBoolean returns false when the key is missing, for example when the
                // fragment was opened through the account overload of show.
                reg_clickedUpload = it.getBoolean("l_zhu_is")

                // Each path is copied only when it is non-empty, so a value already on the entity
                // is kept rather than replaced by a blank one.
                if (!StringUtils.isEmpty(it.getString("l_zhu_url"))) {
                    reg_clipImagePath = it.getString("l_zhu_url")
                }
                if (!StringUtils.isEmpty(it.getString("l_zhu_url_v"))) {
                    reg_clipImagePathVertical = it.getString("l_zhu_url_v")
                }
                if (!StringUtils.isEmpty(it.getString("l_zhu_ori"))) {
                    reg_originalImagePath = it.getString("l_zhu_ori")
                }

                // Commits the entity itself (this@apply), not the bundle. If there are no
                // arguments or no entity, neither the commit nor the preference update below runs.
                getMvpPresenter()?.registerInfoCommitForV2(this@apply)

                // Cleared only after the commit call has been made on this path.
                NearbyPreferencesUtils.setShowAgreementDialog(false)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun getRegisterIdKey(): String {
        return "register_id";
    }

    companion object {
        @JvmOverloads
        fun show(
            context: Context?,
            mSettingUserAvatar: Boolean = false,
            clipImagePath: String?,
            mOriginalImagePath: String?,
            clipVerticalPath: String? = null
        ) {

            // Logs the avatar flag and all three paths before they are packed.
            Logger.d(
                "注册最后协议",
                "mSettingUserAvatar=" + mSettingUserAvatar +
                        ",  clipImagePath=" + clipImagePath +
                        ", clipVerticalPath=" + clipVerticalPath +
                        ", mOriginalImagePath=" + mOriginalImagePath
            );
            val bundle = Bundle()
            // These keys must match the ones submitAgreement reads back. A null clipVerticalPath
            // is stored as null.
            bundle.putBoolean(
                "l_zhu_is",
                mSettingUserAvatar
            )
            bundle.putString(
                "l_zhu_url",
                clipImagePath
            )
            bundle.putString(
                "l_zhu_url_v",
                clipVerticalPath
            )
            bundle.putString(
                "l_zhu_ori",
                mOriginalImagePath
            )
            TerminalActivity.showFragment(
                context, RegisterUserAgreementFragment::class.java, bundle
            )
        }

        /**
         * The core keys come from LoginRegisterTools so that onInitView can read reType, token,
         * account and password back. The other values are packed alongside them in the same
         * bundle.
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context?,
            reType: Int, tokenVer: String?,
            reAccount: String?,
            passWord: String?,
            reflow: Int,
            aliasUid: String? = "",
            reTypeThree: String? = "",
            tNickname: String? = "",
            tAvatar: String? = "",
            tDefaultAvatar: Boolean = false
        ) {
            val bundle = Bundle()
            bundle.putInt(LoginRegisterTools.RE_TYPE, reType)
            bundle.putString(LoginRegisterTools.RE_TOKEN, tokenVer)
            bundle.putString(LoginRegisterTools.RE_ACCOUNT, reAccount)
            bundle.putString(LoginRegisterTools.RE_PASSWORD, passWord)
            bundle.putInt("re_flow", reflow)
            bundle.putString(LoginRegisterTools.RE_ALIAS_USER_NAME, aliasUid)
            bundle.putString(LoginRegisterTools.RE_TYPE_THREE, reTypeThree)
            bundle.putString(LoginRegisterTools.RE_NICKNAME, tNickname)
            bundle.putString(LoginRegisterTools.RE_AVATAR, tAvatar)
            bundle.putBoolean(LoginRegisterTools.RE_DEFAULT_AVATAR, tDefaultAvatar)
            TerminalActivity.showFragment(
                context, RegisterUserAgreementFragment::class.java, bundle
            )
        }
    }
}
