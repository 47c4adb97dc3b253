/*
 * Shows which sign-in methods are linked to the current account on the profile editing page, and
 * opens the account screen when its row is tapped. The host calls updateUserAccount with the
 * latest login result. That sets a yes or no icon for email, phone, facebook, twitter and google,
 * and shows or hides the ID row. After onViewDestroy drops the binding, updateUserAccount does
 * nothing. Both constructors inflate the layout into this view and wire the row's click listener,
 * so the view can only be built with attributes, as from XML.
 */
package com.bramevo.international.ui.mine.modify_user_info.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentModifyUserinfoV2IncludeAccountLayoutBinding
import com.bramevo.international.db.model.UserAccountsModel
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.login_register.model.BluedLoginResult
import com.bramevo.international.ui.mine.fragment.MyAccountFragment

/**
 * 编辑资料页中的关联账号View
 */
class ModifyUserInfoAccountView : FrameLayout, View.OnClickListener {

    var viewClickListener: OnViewClickListener? = null

    private var binding: FragmentModifyUserinfoV2IncludeAccountLayoutBinding? = null


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // With attachToRoot true, the inflated layout becomes this FrameLayout's child. The
        // binding stays nullable so that onViewDestroy can release it.
        binding = FragmentModifyUserinfoV2IncludeAccountLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = FragmentModifyUserinfoV2IncludeAccountLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    fun initView() {
        binding?.run {
            // Only llMyAccount gets this listener, so every click that reaches onClick comes from
            // that row.
            llMyAccount.setOnClickListener(this@ModifyUserInfoAccountView)
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        // A click on the same view id within 1000 ms of the last accepted one is dropped, so a
        // double tap opens the account screen only once.
        if (ClickUtils.isFastDoubleClick(v.id, 1000)) {
            return
        }

        // 埋点，我的账户
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_LINKED_ACCOUNTS_CLICK)
        ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.LINKEDACCOUNTS_BTN)

        // Both tracking events are sent before navigation, on every click that passes the
        // double-click check.
        MyAccountFragment.show(context)
    }

    fun onViewDestroy() {
        // After this, the binding?.run blocks in initView and updateUserAccount skip their bodies,
        // so a late update from the host touches no views.
        binding = null
    }

    /**
     * 更新用户账号信息。
     */
    fun updateUserAccount(bluedLoginResult: BluedLoginResult?) {
        binding?.run {
            // Email and phone count as linked when the main bound account string for that login
            // type is non-empty. The social providers below count as linked whenever a binding
            // object is returned, whatever its content.
            if (!TextUtils.isEmpty(LoginRegisterTools.getBindingAccMain(UserAccountsModel.LOGIN_TYPE_EMAIL))) {
                imgIconEmail.setImageResource(R.drawable.account_icon_email_yes)
            } else {
                imgIconEmail.setImageResource(R.drawable.account_icon_email_no)
            }

            if (!TextUtils.isEmpty(LoginRegisterTools.getBindingAccMain(UserAccountsModel.LOGIN_TYPE_MOBILE))) {
                imgIconPhone.setImageResource(R.drawable.account_icon_phone_yes)
            } else {
                imgIconPhone.setImageResource(R.drawable.account_icon_phone_no)
            }

            if (LoginRegisterTools.getBindingThree("facebook") != null) {
                imgIconFacebook.setImageResource(R.drawable.account_icon_facebook_yes)
            } else {
                imgIconFacebook.setImageResource(R.drawable.account_icon_facebook_no)
            }

            if (LoginRegisterTools.getBindingThree("twitter") != null) {
                imgIconTwitter.setImageResource(R.drawable.account_icon_twitter_yes)
            } else {
                imgIconTwitter.setImageResource(R.drawable.account_icon_twitter_no)
            }

            if (LoginRegisterTools.getBindingThree("google") != null) {
                imgIconGoogle.setImageResource(R.drawable.account_icon_google_yes)
            } else {
                imgIconGoogle.setImageResource(R.drawable.account_icon_google_no)
            }

            // A null result leaves the ID row as it was. A result with no verified_bindings, or
            // with an empty blued_id, hides the row, and any other value is shown as text.
            if (bluedLoginResult != null) {
                val bluedId = bluedLoginResult.verified_bindings?.blued_id
                if (bluedId.isNullOrEmpty()) {
                    llBluedId.toGone()
                } else {
                    llBluedId.toVisible()
                    tvBluedId.text = bluedLoginResult.verified_bindings?.blued_id
                }
            }
        }
    }

    /**
     * 点击事件
     */
    interface OnViewClickListener {
        fun onViewClick(view: View)
    }

}
