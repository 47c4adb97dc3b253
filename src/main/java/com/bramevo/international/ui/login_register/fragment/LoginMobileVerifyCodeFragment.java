/*
 * Confirms a login with a code sent to the account's mobile. The token, login type, username and
 * mobile come from the arguments, the mobile is shown, and a code is requested at once. Sending
 * and verifying both go through LoginRegisterHttpUtils.sendSms with the same token, mobile and
 * source; a send uses action "send" with an empty code, and a verify uses "verify" with the typed
 * code. A successful send starts the shared CountDownUtils countdown, which drives tvCountdown;
 * resends are refused while it runs, and the countdown ends with the view. A verified code saves
 * the login and starts login init, while a refused code shows the server's message and clears the
 * input.
 */
package com.bramevo.international.ui.login_register.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentLoginMobileVerifyCodeBinding;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.login_register.presenter.LoginOrRegisterBasePresenter;
import com.bramevo.international.ui.login_register.util.CountDownUtils;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.login_register.view.VerificationCodeInput;
import com.bramevo.international.user.UserInfo;

/**
 * The code sent to the account's mobile (LoginMobileVerifyFragment): the code goes to the server
 * under the login's token; the answer is the login, which is saved and finished as a login.
 * The code may be sent again once the minute's countdown is over.
 */
public class LoginMobileVerifyCodeFragment extends BaseFragment {

    /**
     * Source value sent with every SMS request made from this page.
     */
    private static final String SMS_FROM = "login_mobile_verify";

    public ImageView iconBack;
    public TextView tvTip;
    public VerificationCodeInput etVerCode;
    public TextView tvErrorTip;
    public TextView tvCountdown;
    public TextView tvOk;
    public ScrollView viewScrollRoot;
    public KeyboardListenLinearLayout keyboardRelativeLayout;

    private String token;
    private String loginType;
    private String username;
    private String mobile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginMobileVerifyCodeBinding binding = FragmentLoginMobileVerifyCodeBinding.inflate(inflater, container, false);
        iconBack = binding.iconBack;
        tvTip = binding.tvTip;
        etVerCode = binding.etVerCode;
        tvErrorTip = binding.tvErrorTip;
        tvCountdown = binding.tvCountdown;
        tvOk = binding.tvOk;
        viewScrollRoot = binding.viewScrollRoot;
        keyboardRelativeLayout = binding.keyboardRelativeLayout;
        iconBack.setOnClickListener(this::onViewClicked);
        tvCountdown.setOnClickListener(this::onViewClicked);
        tvOk.setOnClickListener(this::onViewClicked);
        // Missing arguments give an empty bundle, so the four fields become null instead of
        // failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        token = args.getString(LoginMobileVerifyFragment.ARG_TOKEN);
        loginType = args.getString(LoginMobileVerifyFragment.ARG_LOGIN_TYPE);
        username = args.getString(LoginMobileVerifyFragment.ARG_USERNAME);
        mobile = args.getString(LoginMobileVerifyFragment.ARG_MOBILE);
        tvTip.setText(mobile);
        tvErrorTip.setVisibility(View.GONE);
        // Verification starts on its own once the code input is complete, as well as on the ok
        // button.
        etVerCode.setOnCompleteListener(content -> verify());
        // The first code is requested as soon as the view is created, with no tap needed.
        sendCode();
        return binding.getRoot();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.icon_back) {
            getLifecycleActivity().finish();
        } else if (id == R.id.tv_countdown) {
            // A tap during a running countdown is ignored, so no second code is sent before it
            // ends.
            if (!CountDownUtils.getInstance().isThreadRun()) {
                sendCode();
            }
        } else if (id == R.id.tv_ok) {
            verify();
        }
    }

    private void sendCode() {
        LoginRegisterHttpUtils.sendSms(new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                CountDownUtils.getInstance().startCountDownTime(remainSeconds -> {
                    // Ticks are skipped while the label is not set.
                    if (tvCountdown == null) {
                        return;
                    }
                    // For example, 42 seconds left shows retrieve_vercode filled with "42"; at 0
                    // the label offers a resend.
                    tvCountdown.setText(remainSeconds > 0
                            ? getString(R.string.retrieve_vercode, String.valueOf(remainSeconds))
                            : getString(R.string.biao_v1_lr_resend_vercode));
                });
            }
        }, token, mobile, SMS_FROM, "send", "");
    }

    private void verify() {
        String code = etVerCode.getInputText();
        LoginRegisterHttpUtils.sendSms(new BluedUIHttpResponse<BluedEntityA<BluedLoginResult>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<BluedLoginResult> entity) {
                // An answer without data leaves the page unchanged.
                if (entity == null || !entity.hasData()) {
                    return;
                }
                // Email maps to 0 and mobile to 1; any other type, null included, maps to 3.
                int saveLoginType = UserAccountsModel.LOGIN_TYPE_EMAIL.equals(loginType) ? 0
                        : UserAccountsModel.LOGIN_TYPE_MOBILE.equals(loginType) ? 1 : 3;
                // The login result is saved under the username with the mapped type before login
                // init reads it.
                UserInfo.getInstance().saveUserUidOrToken(username, saveLoginType, "", entity.getSingleData());
                LoginOrRegisterBasePresenter.loginInit(getLifecycleActivity(), username, saveLoginType, "", "login");
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage, String rawResponse) {
                // The server's message is shown, and the input is cleared for a new try; returning
                // true marks the failure as handled here.
                tvErrorTip.setVisibility(View.VISIBLE);
                tvErrorTip.setText(errorMessage);
                etVerCode.cleanContent();
                return true;
            }
        }, token, mobile, SMS_FROM, "verify", code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown is a shared singleton, so it is stopped here; otherwise it would keep
        // ticking after the page is gone.
        CountDownUtils.getInstance().endCountDownTime();
    }
}
