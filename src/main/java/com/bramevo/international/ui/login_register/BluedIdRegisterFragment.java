/*
 * Registers an account by a typed ID. When the view is set up, the presenter is asked for an
 * identity token, and its reply arrives in showDataToUI. That method stores the token and shows
 * the captcha image the server returned, if there is one. A register tap sends the trimmed ID, the
 * token and the typed captcha answer to the presenter; when the server accepts the ID, that token,
 * the ID and the alias user name are handed to the password page. The token and the last captcha
 * address are the state shared by showDataToUI, showCaptcha and onClick.
 */
package com.bramevo.international.ui.login_register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.fragment.RegisterSetPsdFragment;
import com.bramevo.international.ui.login_register.model.BluedCheckResult;
import com.bramevo.international.ui.login_register.presenter.MobileOrEmailRegisterPresenter;
import com.bramevo.international.view.ReboundHScrollView;

import java.util.List;

/**
 * The HeeSay ID register (fast register, opened from the switch-account page with the account's
 * alias_user_name): the user types an ID, answers the image captcha when the server asks for one,
 * and once the server takes the ID goes on to set the password (RegisterSetPsdFragment).
 */
public class BluedIdRegisterFragment extends MvpFragment<MobileOrEmailRegisterPresenter> {

    /** The register type of a HeeSay ID (the presenter's and the next pages' RE_TYPE). */
    private static final int REG_TYPE_FAST = 3;

    /**
     * These views must be bound to the layout before onInitView runs, because onInitView uses them
     * directly.
     */
    public EditText mEtEmail;
    public ImageView btnEditClear;
    public TextView tvEditCounter;
    public ImageView mIvVerCode;
    public ClearEditText mEtInputVerCode;
    public TextView tvUserNameDes;
    public LinearLayout mLlVerCode;
    public ScrollView mViewEmailRoot;
    public KeyboardListenLinearLayout mKeyboardRelativeLayout;
    public TextView mRegErrorBluedId;
    public TextView mRegErrorCode;
    public View layoutRegDupError;
    public ReboundHScrollView hsvRegDuplicateId;
    public TextView tvRegDuplicateIdOne;
    public TextView tvRegDuplicateIdTwo;
    public TextView tvRegDuplicateIdThree;
    public View layoutDuplicateIdMaskLeft;
    public View layoutDuplicateIdMaskRight;
    public TextView mTvLogo;
    public ProgressBar mCodeProgress;
    public TextView tv_to_register;
    public TextView reg_customer_service;

    /**
     * Set by the first server reply, and null until it arrives. It is sent with the ID and passed
     * on unchanged to the password page.
     */
    private String token;
    /**
     * The last non-empty captcha address that was shown. It is reused for refreshes, for empty
     * captcha replies and when the image is tapped.
     */
    private String captchaUrl;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_blued_id_register;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // The presenter reads its register type from the arguments when it is made, next.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        args.putInt(LoginRegisterTools.RE_TYPE, REG_TYPE_FAST);
        setArguments(args);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Every optional row starts hidden. The captcha row only appears once showCaptcha gets a
        // non-empty address.
        layoutRegDupError.setVisibility(View.GONE);
        mLlVerCode.setVisibility(View.GONE);
        mRegErrorBluedId.setVisibility(View.GONE);
        mRegErrorCode.setVisibility(View.GONE);
        mEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text, and the counter shows the
                // length: typing "abc" shows 3.
                btnEditClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                tvEditCounter.setText(String.valueOf(s.length()));
                // Any edit hides the ID error left over from the last try.
                mRegErrorBluedId.setVisibility(View.GONE);
            }
        });
        // The reply comes back as "data_identity_token".
        getPresenter().identityToken();
    }

    @Override
    public void showDataToUI(String type, List dataList) {
        switch (type) {
            case "data_identity_token":
                // Expects the token result as the first element of the list.
                BluedCheckResult result = (BluedCheckResult) dataList.get(0);
                token = result.getToken();
                // A null or empty captcha means none is asked for, so the row stays hidden.
                showCaptcha(result.getCaptcha(), false);
                break;
            case "data_set_captcha":
                // An empty list falls back to the last address shown. If no address was ever
                // shown, showCaptcha does nothing.
                showCaptcha(dataList.isEmpty() ? captchaUrl : (String) dataList.get(0), false);
                break;
            case "data_set_captcha_refresh":
                // Clears the old answer. The same address is then reloaded without the cache,
                // because the image can change while the address stays the same.
                mEtInputVerCode.setText("");
                showCaptcha(captchaUrl, true);
                break;
            case "data_moblie_verification_code":
                // The server took the ID: the password is set next under the same token.
                Bundle bundle = new Bundle();
                bundle.putInt(LoginRegisterTools.RE_TYPE, REG_TYPE_FAST);
                bundle.putString(LoginRegisterTools.RE_TOKEN, token);
                bundle.putString(LoginRegisterTools.RE_ACCOUNT, mEtEmail.getText().toString().trim());
                // Null when the opener passed no alias user name.
                bundle.putString(LoginRegisterTools.RE_ALIAS_USER_NAME, getArguments().getString(LoginRegisterTools.RE_ALIAS_USER_NAME));
                RegisterSetPsdFragment.show(getActivity(), bundle);
                break;
            default:
                break;
        }
    }

    /** Shows the captcha field with the image at url (nothing while the server asks for none). */
    private void showCaptcha(String url, boolean noCache) {
        // Returns before storing anything, so an empty address never replaces the last good one.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        captchaUrl = url;
        mLlVerCode.setVisibility(View.VISIBLE);
        LoginRegisterTools.showCaptchaForNew(getFragmentActive(), mIvVerCode, mCodeProgress, url, 1,
                LoginRegisterTools.LR_REPORT_TYPE_REG, noCache);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.icon_back) {
            finish();
        } else if (id == R.id.edit_with_clear_btn) {
            mEtEmail.setText("");
        } else if (id == R.id.iv_ver_code) {
            // Loads a fresh image at the current address; nothing happens if no captcha has been
            // shown.
            showCaptcha(captchaUrl, true);
        } else if (id == R.id.tv_to_register) {
            String bluedId = mEtEmail.getText().toString().trim();
            // The check runs on the trimmed text, so "  " counts as empty.
            if (TextUtils.isEmpty(bluedId)) {
                ToastManager.showToast(R.string.register_blued_id_empty);
                return;
            }
            // The captcha answer is sent even when the captcha row is hidden.
            getPresenter().getVerCode(bluedId, token, mEtInputVerCode.getText().toString().trim(), "");
        }
    }
}
