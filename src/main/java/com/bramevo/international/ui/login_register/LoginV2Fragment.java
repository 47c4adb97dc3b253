/*
 * Hosts two login forms, email and phone, in one view flipper and drives whichever one is shown.
 * The radio group picks the form, and each form's manager reports whether its inputs are complete
 * through loginBtnStatusUpdataCallback, which enables or dims the single login button. Both
 * managers share one captcha field, and the presenter shows or hides that field through
 * onRequestCaptch. The login tap, password-error results from showDataToUI, and area codes
 * returned by the picker all go to the manager of the form that is shown. The managers must be
 * built in onInitView before anything calls showForm.
 */
package com.bramevo.international.ui.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLoginV2Binding;
import com.bramevo.international.model.AreaCode;
import com.bramevo.international.ui.login_register.fragment.AreaCodeFragment;
import com.bramevo.international.ui.login_register.presenter.LoginPresenter;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.CommonAnimationUtils;

import java.util.List;

/**
 * The login page: log in by email (or HeeSay id) or by phone, each with its password, switched by
 * the tabs at the top; an image captcha when the server asks for one; third-party login below.
 * RE_TYPE 1 opens it on the phone form, any other on the email form; "user_name" fills the form of
 * its type.
 */
public class LoginV2Fragment extends MvpKeyBoardFragment<LoginPresenter> implements View.OnClickListener,
        OnLoginBtnStatusUpdataCallback, LoginPresenter.OnRequestCaptchCallback {

    /** Told when a login page animation (the form moving for the keyboard) has ended. */
    public interface AniInterface extends CommonAnimationUtils.AnimationEndListener {
        void aniFinish();
    }

    /**
     * Set in onInitView; every other method reads it, so none of them may run before the view is
     * initialised.
     */
    public FragmentLoginV2Binding binding;
    public LoginV2ForEmailManager emailManager;
    public LoginV2ForPhoneManager phoneManager;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_login_v2;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        binding = FragmentLoginV2Binding.bind(rootView);
        LoginPresenter presenter = getPresenter();
        // Both managers get the same captcha input, so a code typed there applies to whichever
        // form logs in.
        emailManager = new LoginV2ForEmailManager(this, binding.loginV2EmailLayout.getRoot(), binding.etInputVerCode, presenter);
        phoneManager = new LoginV2ForPhoneManager(this, binding.loginV2MobileLayout.getRoot(), binding.etInputVerCode, presenter);
        emailManager.setLoginBtnStatusUpdataCallback(this);
        phoneManager.setLoginBtnStatusUpdataCallback(this);
        if (presenter != null) {
            // With no presenter no captcha callback is registered, and the captcha row stays
            // hidden.
            presenter.setRequestCaptchCallback(this);
        }
        // The captcha row starts hidden until the presenter reports that the server wants one.
        binding.llVerCode.setVisibility(View.GONE);

        // Switching tabs flips the form and refreshes the button for the newly shown form.
        binding.rgRoot.setOnCheckedChangeListener((group, checkedId) -> showForm(checkedId == R.id.rb_phone));
        // No arguments, or RE_TYPE absent, reads as 0 and opens the email form; RE_TYPE 2 also
        // opens email, and only 1 opens phone.
        boolean phone = getArguments() != null && getArguments().getInt(LoginRegisterTools.RE_TYPE, 0) == 1;
        if (phone) {
            binding.rbPhone.setChecked(true);
        } else {
            binding.rbEmail.setChecked(true);
        }
        // Called directly because setChecked on a button that is already checked fires no change
        // listener, so the form and its button state would otherwise not be set up.
        showForm(phone);

        binding.loginBack.setOnClickListener(this);
        binding.tvToLogin.setOnClickListener(this);
        binding.tvForgetSecret.setOnClickListener(this);
        binding.ivCustomer.setOnClickListener(this);
        binding.ivVerCode.setOnClickListener(this);
        binding.item3.imgSignUpFacebook.setOnClickListener(this);
        binding.item3.imgSignUpGoogle.setOnClickListener(this);
        binding.item3.imgSignUpTwitter.setOnClickListener(this);
    }

    private boolean isPhoneShown() {
        // Child 1 is the phone form, matching the index chosen in showForm.
        return binding.viewflipperLoginPhoneEmail.getDisplayedChild() == 1;
    }

    /** Shows the phone form (the flipper's second child) or the email form, and its button state. */
    private void showForm(boolean phone) {
        binding.viewflipperLoginPhoneEmail.setDisplayedChild(phone ? 1 : 0);
        if (phone) {
            // Asks the shown form's manager for its current state, so the button does not keep the
            // other form's state.
            phoneManager.onLoginBtnStatus();
        } else {
            emailManager.onLoginBtnStatus();
        }
    }

    @Override
    public void loginBtnStatusUpdataCallback(boolean enable) {
        binding.tvToLogin.setEnabled(enable);
        // A disabled button stays visible at half opacity.
        binding.tvToLogin.setAlpha(enable ? 1f : 0.5f);
    }

    /** The server asked for an image captcha (show) or no longer does; a shown one is loaded anew. */
    @Override
    public void onRequestCaptch(boolean show) {
        if (show) {
            binding.llVerCode.setVisibility(View.VISIBLE);
            // Any earlier entry is cleared because the new image replaces the one it was typed
            // for.
            binding.etInputVerCode.setText("");
            // Loads the image for the presenter's captcha into ivVerCode, with codeProgress shown
            // while it loads.
            getPresenter().requestCaptcha(binding.ivVerCode, binding.codeProgress, getPresenter().getCaptcha());
        } else {
            binding.llVerCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_back) {
            finish();
        } else if (id == R.id.tv_to_login) {
            // Only the shown form is submitted; the hidden form's inputs are not used.
            if (isPhoneShown()) {
                phoneManager.phone_to_login();
            } else {
                emailManager.email_to_login();
            }
        } else if (id == R.id.tv_forget_secret) {
            LoginRegisterTools.forgetSecret(getActivity());
        } else if (id == R.id.iv_customer) {
            AppUtils.customerServiceEmail(getActivity());
        } else if (id == R.id.iv_ver_code) {
            // Tapping the image reloads it only while the presenter holds a captcha; otherwise the
            // tap does nothing.
            if (getPresenter() != null && !TextUtils.isEmpty(getPresenter().getCaptcha())) {
                getPresenter().requestCaptcha(binding.ivVerCode, binding.codeProgress, getPresenter().getCaptcha());
            }
        } else if (id == R.id.img_sign_up_facebook) {
            // Each third-party flow is told it started from the login page and receives this
            // page's arguments.
            LoginRegisterTools.toFacebook(getActivity(), LoginV1ForThreeFragment.FROM_PAGE_LOGIN, getArguments());
        } else if (id == R.id.img_sign_up_google) {
            LoginRegisterTools.toGoogle(getActivity(), LoginV1ForThreeFragment.FROM_PAGE_LOGIN, getArguments());
        } else if (id == R.id.img_sign_up_twitter) {
            LoginRegisterTools.toTwitter(getActivity(), LoginV1ForThreeFragment.FROM_PAGE_LOGIN, getArguments());
        }
    }

    @Override
    public void showDataToUI(String type, List dataList) {
        // Only the password-error type is handled here; any other type is ignored.
        if ("data_login_password_error_tips".equals(type)) {
            if (isPhoneShown()) {
                phoneManager.onLoginPasswordErrorTips();
            } else {
                emailManager.onLoginPasswordErrorTips();
            }
        }
    }

    /** The area code picked for the phone form (AreaCodeFragment answers under its request code). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, and resultCode is not checked.
        if (requestCode == AreaCodeFragment.REQUEST_CODE_SELECT_CODE && data != null) {
            AreaCode area = (AreaCode) data.getSerializableExtra(AreaCodeFragment.SELECT_AREA_CODE_ENTITY);
            // Both the code and the abbreviation must be present; a partial entry leaves the
            // labels as they were.
            if (area != null && !TextUtils.isEmpty(area.getCode()) && !TextUtils.isEmpty(area.getAbbr())) {
                phoneManager.tv_abbr.setText(area.getAbbr());
                phoneManager.tv_areacode.setText(area.getCode());
            }
        }
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
        if (getPresenter() != null) {
            // Releases the presenter's view-bound work together with this view.
            getPresenter().onReleseView();
        }
    }
}
