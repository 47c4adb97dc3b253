/*
 * Built only through show, which sets the account, step token, captcha type, reg type, captcha URL
 * and the password-back flag on the instance before showing it. The view loads the image captcha
 * at once; typing enables continue, and clicks reload the captcha, send the answer or close.
 * resend chooses the password-back or the register request but handles both answers alike, talking
 * to the code page through LiveEventBus events rather than callbacks.
 */
package com.bramevo.international.ui.login_register.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Before a verification code is sent again the user answers the image captcha: continue asks for
 * a new code with the answer (for a register step, or for getting a password back). Sent: the
 * code page restarts its countdown ("start_countDown"); an expired step token closes it
 * ("token_invalid"); a wrong answer loads a new captcha.
 */
public class ResendVerificationCodeDialogFragment extends BaseDialogFragment {

    public ImageView ivVerCode;
    public ProgressBar codeProgress;
    public ClearEditText etInputVerCode;
    public TextView tvContinue;

    private String account;
    private String token;
    private String captchaType;
    private String regType;
    private String captchaUrl;
    private boolean isPasswordBack;
    private Unbinder unbinder;

    /**
     * The register flow, with isPasswordBack false.
     */
    public static ResendVerificationCodeDialogFragment show(FragmentManager fm, String account, String token,
                                                            String captchaType, String regType, String captchaUrl) {
        return show(fm, account, token, captchaType, regType, captchaUrl, false);
    }

    public static ResendVerificationCodeDialogFragment show(FragmentManager fm, String account, String token,
                                                            String captchaType, String regType, String captchaUrl,
                                                            boolean isPasswordBack) {
        ResendVerificationCodeDialogFragment dialog = new ResendVerificationCodeDialogFragment();
        dialog.account = account;
        dialog.token = token;
        dialog.captchaType = captchaType;
        dialog.regType = regType;
        dialog.captchaUrl = captchaUrl;
        dialog.isPasswordBack = isPasswordBack;
        dialog.show(fm, "ResendVerificationCodeDialogFragment");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_resend_verification_code, container, false);
        // Binding comes before loadCaptcha, which draws into the bound image and progress views.
        unbinder = ButterKnife.bind(this, view);
        loadCaptcha();
        return view;
    }

    private void loadCaptcha() {
        // The report type follows the flow, so captcha reports of getting a password back and of
        // registering stay apart.
        LoginRegisterTools.showCaptchaForNew(getFragmentActive(), ivVerCode, codeProgress, captchaUrl, 0,
                isPasswordBack ? LoginRegisterTools.LR_REPORT_TYPE_PASSWORD_BACK : LoginRegisterTools.LR_REPORT_TYPE_REG, true);
    }

    public void etInputVerCode(Editable editable) {
        // Whitespace-only input such as "  " keeps continue disabled, matching the trimmed answer
        // resend sends.
        tvContinue.setEnabled(!TextUtils.isEmpty(editable.toString().trim()));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_ver_code) {
            // Tapping the captcha image loads a fresh one.
            loadCaptcha();
        } else if (id == R.id.tv_continue) {
            resend(etInputVerCode.getText().toString().trim());
        } else if (id == R.id.img_close_dialog) {
            dismissAllowingStateLoss();
        }
    }

    private void resend(String captcha) {
        BluedUIHttpResponse<BluedEntityA<Object>> handler = new BluedUIHttpResponse<BluedEntityA<Object>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                // The listening code page restarts its countdown; the dialog then closes.
                LiveEventBus.get("start_countDown").post(true);
                dismissAllowingStateLoss();
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage, String rawResponse) {
                // Error 4036001 posts "token_invalid" and closes; any other error clears the
                // answer and loads a new captcha so the user can try again. super.onUIFailure runs
                // in both cases.
                if (errorCode == 4036001) {
                    LiveEventBus.get("token_invalid").post(true);
                    dismissAllowingStateLoss();
                } else {
                    etInputVerCode.setText("");
                    loadCaptcha();
                }
                return super.onUIFailure(errorCode, errorMessage, rawResponse);
            }
        };
        if (isPasswordBack) {
            // For getting a password back, captchaType is sent as the captcha type and regType as
            // the account type.
            LoginRegisterHttpUtils.passwordIdentity(handler, account, token, captcha, captchaType, regType);
        } else {
            // For registering, regType is the identity type, the captcha type is empty and the
            // "identify" step sends the code.
            LoginRegisterHttpUtils.passportIdentityIdentify(handler, account, token, captcha, regType, "", "identify");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
