/*
 * Drives the registration step where the user types the code sent to an email address or phone
 * number, plus an image captcha whenever a captcha URL is known. Arguments packed by show() fill
 * the account, token and type fields in onInitView, which also starts a 60-second resend countdown
 * that countDownRunnable runs on the UI handler. Input callbacks set the two filled flags that
 * decide whether the next button is enabled. Tapping it sends the code and captcha to the
 * presenter, whose results come back through showDataToUI or setCaptcha. LiveEventBus events from
 * other screens can restart the countdown or close the page.
 */
package com.bramevo.international.ui.login_register.register;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.model.CaptchaForNewEntity;
import com.bramevo.international.ui.login_register.presenter.MobileOrEmailRegisterPresenter;
import com.bramevo.international.ui.login_register.util.ViewAnimationUtils;
import com.bramevo.international.ui.login_register.view.VerificationCodeInput;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * The presenter type parameter is what getPresenter() returns for submitting the code and for
 * reading the registration type used by the resend dialog.
 */
public class RegisterVerificationCodeFragment extends MvpKeyBoardFragment<MobileOrEmailRegisterPresenter> {
    @BindView(R.id.tv_logo)
    public TextView tvLogo;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.et_ver_code)
    public VerificationCodeInput etVerCode;
    @BindView(R.id.tv_countdown)
    public TextView tvCountdown;
    @BindView(R.id.iv_ver_code)
    public ImageView ivVerCode;
    @BindView(R.id.code_progress)
    public ProgressBar codeProgress;
    @BindView(R.id.et_input_ver_code)
    public ClearEditText etInputVerCode;
    @BindView(R.id.ll_ver_code)	//验证码框父布局
    public RelativeLayout llVerCode;
    @BindView(R.id.reg_error_code)
    public TextView regErrorCode;
    @BindView(R.id.tv_to_next)
    public TextView tvToRegister;
    @BindView(R.id.keyboardRelativeLayout)
    public KeyboardListenLinearLayout keyboardRelativeLayout;
    @BindView(R.id.keyboard_view)
    public View keyboardView;
    @BindView(R.id.login_back)
    public ImageView loginBack;
    @BindView(R.id.iv_customer)
    public ImageView ivCustomer;

    //邮箱：0，手机：1
    public int regType;
    public Context context;
    public String captchaUrl;
    public String token;
    public String thirdToken;
    /**
     * Set by the two input callbacks and read together to decide whether tvToRegister is enabled;
     * both start false, so the button only turns on after input.
     */
    public Boolean captchaFilled = false;
    public Boolean verCodeFilled = false;
    //邮箱、手机号
    public String account;
    public String password;
    /**
     * Measured once after the first layout pass and passed to the logo show and hide animations;
     * it stays 0 if the measurement has not run yet.
     */
    public int logoHeight = 0;
    /**
     * countDown holds the seconds still to show: startCountDown resets it to this total, and each
     * tick of countDownRunnable lowers it by one until it reaches 0.
     */
    public final int countDownTotal = 60;
    //秒
    public int countDown = countDownTotal;

    /**
     * Packs the values into a Bundle under LoginRegisterTools keys and opens this fragment through
     * TerminalActivity; onInitView reads them back using the same keys, so a key changed here must
     * change there too.
     */
    public static void show(Context context, String account, String password, String token, String thirdToken,
                            String captcha, String captchaUrl, int type) {
        Bundle bundle = new Bundle();
        bundle.putString(LoginRegisterTools.RE_ACCOUNT, account);
        bundle.putString(LoginRegisterTools.LINK_MOBILE_THR_PASSWORD, password);
        bundle.putString(LoginRegisterTools.RE_TOKEN, token);
        bundle.putString(LoginRegisterTools.RE_3RD_TOKEN, thirdToken);
        bundle.putString(LoginRegisterTools.RE_CAPTCHA, captcha);
        bundle.putString(LoginRegisterTools.RE_CAPTCHA_URL, captchaUrl);
        bundle.putInt(LoginRegisterTools.RE_TYPE, type);
        TerminalActivity.showFragment(context, RegisterVerificationCodeFragment.class, bundle);
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment, and the values
     * then come only from the arguments Bundle.
     */
    public RegisterVerificationCodeFragment() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_register_verificationcode;
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Kept so showDataToUI can later open the next registration screen from this activity.
        context = getLifecycleActivity();
        //设置状态栏属性
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.color_0A0A0F), 0);

        //销毁页面
        LiveEventBus
                .get("token_invalid", Boolean.class)
                .observe(this, (Observer<Boolean>) aBoolean -> onTokenInvalid(aBoolean));
        LiveEventBus
                .get("start_countDown", Boolean.class)
                .observe(this, (Observer<Boolean>) flag -> {
                    onStartCountDown(flag);
                });

        // Unlike token_invalid, which finishes the host activity directly, this event calls the
        // fragment's own finish().
        LiveEventBus.get("key_event_register_finish",Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean != null && aBoolean) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // The keyboard-aware root layout is given to the base class, and keyboard states later
        // arrive in onKeyboardChanged as -2 or -3.
        super.initAllView(keyboardRelativeLayout);
        // ADJUST_RESIZE shrinks the layout when the keyboard opens, and STATE_ALWAYS_HIDDEN keeps
        // the keyboard closed when the page first appears.
        getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Without arguments every field keeps its default: regType stays 0, so the page behaves as
        // the email flow, and the countdown is not started.
        if (getArguments() != null) {
            regType = getArguments().getInt(LoginRegisterTools.RE_TYPE);
            token = getArguments().getString(LoginRegisterTools.RE_TOKEN);
            thirdToken = getArguments().getString(LoginRegisterTools.RE_3RD_TOKEN);
            captchaUrl = getArguments().getString(LoginRegisterTools.RE_CAPTCHA_URL);
            account = getArguments().getString(LoginRegisterTools.RE_ACCOUNT);
            password = getArguments().getString(LoginRegisterTools.LINK_MOBILE_THR_PASSWORD);
            //开始倒计时
            startCountDown();
            // Clears the code boxes so a recreated view does not show stale digits when the
            // countdown starts again.
            etVerCode.cleanContent();
        }
        // Shows the captcha box once captchaUrl has been read from the arguments.
        if (!StringUtils.isEmpty(captchaUrl)) {
            llVerCode.setVisibility(View.VISIBLE);
        }

        // 0 selects the email tracking event and tip text; any other value takes the phone branch,
        // which keeps the tip text from the layout.
        if (regType == 0) {
            ProtoLRUtils.lrShowViewForm(LoginAndRegisterProtos.Event.UNIFY_REGISTER_EMAIL_CODE_PAGE_SHOW, account);
            tvTip.setText(ResourceUtils.getString(R.string.sign_email_receive_vercode));
        } else {
            ProtoLRUtils.lrShowViewForm(LoginAndRegisterProtos.Event.UNIFY_REGISTER_PHONE_CODE_PAGE_SHOW, account);
        }
        // The post defers the read until after layout; read directly here, getHeight() would still
        // be 0.
        tvLogo.post(() -> saveLogoHeight());
        etVerCode.setOnCompleteListener(code -> onVerCodeComplete(code));
    }

    /**
     * Resets the counter to 60 and posts the first tick. Each tick then schedules the next, so the
     * counter drops by one each second.
     */
    public final void startCountDown() {
        countDown = countDownTotal;
        postSafeRunOnUiThread(countDownRunnable);
    }

    /**
     * Finishes the whole host activity, not only this fragment, when the token is reported
     * invalid.
     */
    private void onTokenInvalid(Boolean aBoolean) {
        //token失效，销毁页面
        if (aBoolean != null && aBoolean) {
            getLifecycleActivity().finish();
        }
    }
    /**
     * Used after a new code is sent: the countdown restarts from 60 and both inputs are cleared,
     * with focus placed on the captcha field.
     */
    private void onStartCountDown(Boolean flag) {
        if (flag != null && flag) {
            //重新开始倒计时并清空输入
            startCountDown();
            etInputVerCode.setText("");
            etInputVerCode.requestFocus();
            etVerCode.cleanContent();
        }
    }
    /**
     * The null check covers the case where the posted call runs after the views have been unbound.
     */
    private void saveLogoHeight() {
        if (tvLogo != null) {
            logoHeight = tvLogo.getHeight();
        }
    }


    //验证码改变
    private void onVerCodeComplete(String code) {
        if (code.trim().length() > 5) {
            verCodeFilled = true;
        } else {
            verCodeFilled = false;
        }

        if (llVerCode.getVisibility() == View.GONE) {
            tvToRegister.setEnabled(verCodeFilled);
        } else {
            tvToRegister.setEnabled(verCodeFilled && captchaFilled);
        }
    }
    /**
     * Posts a fresh CaptchaForNewEntity on captch_for_new_code before the default back handling,
     * the same as the on-screen back button does.
     */
    @Override
    public boolean onBackPressed() {
        LiveEventBus.get("captch_for_new_code").post(new CaptchaForNewEntity());
        return super.onBackPressed();
    }


    /**
     * Values other than -2 and -3 are ignored. The logo animates using the height saved in
     * saveLogoHeight.
     */
    @Override
    public void onKeyboardChanged(int keyboardType) {
        switch (keyboardType) {
            case -2://键盘隐藏
                keyboardView.setVisibility(View.GONE);
                //显示logo
                ViewAnimationUtils.showViewAnimiton(tvLogo, logoHeight);
                break;
            case -3://键盘显示
                keyboardView.setVisibility(View.VISIBLE);
                //隐藏logo
                ViewAnimationUtils.hideViewAnimition(tvLogo, logoHeight);
                break;
        }
    }

    /**
     * Any non-blank captcha text sets captchaFilled. Unlike onVerCodeComplete, the button here
     * needs both flags whether or not the captcha box is shown.
     */
    @OnTextChanged(value = R.id.et_input_ver_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void etInputVerCodeAfterTextChanged(Editable s) {
        if (s.toString().trim().length() > 0) {
            captchaFilled = true;
        } else {
            captchaFilled = false;
        }

        if (verCodeFilled && captchaFilled) {
            tvToRegister.setEnabled(true);
        } else {
            tvToRegister.setEnabled(false);
        }
    }

    /**
     * Repeated fast taps on the same view id are dropped by ClickUtils before dispatch.
     */
    @OnClick({R.id.iv_customer, R.id.tv_to_next, R.id.iv_ver_code, R.id.login_back, R.id.tv_countdown})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_customer://客服入口
                // Only types 0 and 1 are tracked, but the customer-service email opens for any
                // type.
                if (regType == 0) {
                    ProtoLRUtils.clickButtonFromPage(LoginAndRegisterProtos.Event.REGISTER_AND_LOGIN_CUSTOMER_CLICK,
                            LoginAndRegisterProtos.FromPage.REGISTER_EMAIL_CODE_PAGE_CUSTOMER);
                }else if(regType == 1){
                    ProtoLRUtils.clickButtonFromPage(LoginAndRegisterProtos.Event.REGISTER_AND_LOGIN_CUSTOMER_CLICK,
                            LoginAndRegisterProtos.FromPage.REGISTER_PHONE_CODE_PAGE_CUSTOMER);
                }
                AppUtils.customerServiceEmail(getLifecycleActivity());
                break;
            case R.id.tv_to_next://下一步
                // The email flow skips this click-tracking call; any other type records it.
                if(regType != 0){
                    ProtoLRUtils.lrClickTrack(31);
                }
                //验证码
                String inputVerByVerCode = etVerCode.getInputText().trim();
                //captcha
                String inputVerByCaptcha = etInputVerCode.getText().toString().trim();
                // An empty verification code, or an empty captcha when one is required, blocks
                // submission here.
                int captchaLength = inputVerByCaptcha.length();
                // The verification code is only checked for emptiness here, not for length. The
                // captcha is required only when captchaUrl is non-empty; with captchaUrl "" and
                // code "123456", the request is sent even if the captcha field is empty.
                if (TextUtils.isEmpty(inputVerByVerCode) || (!StringUtils.isEmpty(captchaUrl) && captchaLength == 0)) {
                    ToastManager.showToast(getResources().getString(R.string.biao_input_finish_ok));
                } else {
                    // The presenter answers later through showDataToUI, for example
                    // "register_improve_info" on success or "data_set_captcha_refresh" when a new
                    // captcha is needed.
                    getPresenter().registerVerify(inputVerByVerCode, token, etInputVerCode.getText().toString().trim(), account, password, thirdToken);
                }
                break;
            case R.id.iv_ver_code:
                // Reloads the captcha image into ivVerCode, with codeProgress shown while it
                // loads; nothing happens while no captcha URL is known.
                if (!StringUtils.isEmpty(captchaUrl)) {
                    LoginRegisterTools.showCaptchaForNew(getFragmentActive(), ivVerCode, codeProgress, captchaUrl,
                            1, LoginRegisterTools.LR_REPORT_TYPE_REG, true);
                }
                break;
            case R.id.login_back:
                // Posts the same event as onBackPressed, then finishes the host activity.
                LiveEventBus.get("captch_for_new_code").post(new CaptchaForNewEntity());
                getLifecycleActivity().finish();
                break;
            case R.id.tv_countdown:
                // The countdown view only receives taps after countDownRunnable re-enables it at
                // 0; during the countdown it is disabled. The tap dims the text and opens the
                // resend dialog.
                tvCountdown.setTextColor(ResourceUtils.getColor(R.color.color_66F5F5F5));
                ResendVerificationCodeDialogFragment.show(getParentFragmentManager(), account, token, thirdToken, getPresenter().getRegType(), captchaUrl);
                break;
        }
    }

    /**
     * Three outcomes: a captcha refresh clears both inputs, focuses the code boxes and reloads the
     * image; "register_improve_info" opens the user-info step with the same account and tokens;
     * any other action just clears both inputs.
     */
    @Override
    public void showDataToUI(String action, List args) {
        super.showDataToUI(action, args);
        if (action.equals("data_set_captcha_refresh")) {
            etVerCode.cleanContent();
            etVerCode.requestFocus();
            etInputVerCode.setText("");
            if (!StringUtils.isEmpty(captchaUrl)) {
                LoginRegisterTools.showCaptchaForNew(getFragmentActive(), ivVerCode, codeProgress, captchaUrl,
                        1, LoginRegisterTools.LR_REPORT_TYPE_REG, true);
            }
        } else if (action.equals("register_improve_info")) {
            RegisterUserInfoFragment.show(context, regType, token, thirdToken, account, password, 0);
        } else {
            etInputVerCode.setText("");
            etVerCode.cleanContent();
        }
    }

    /**
     * Ignored when the URL is empty or the view is no longer active. Otherwise it shows the
     * captcha box and disables the next button, because the captcha is now required and still
     * empty. It also stores the URL, so later checks in the next-button click and showDataToUI
     * demand and reload it.
     */
    public void setCaptcha(String captcha) {
        if (!StringUtils.isEmpty(captcha) && isViewActive()) {
            llVerCode.setVisibility(View.VISIBLE);
            tvToRegister.setEnabled(false);
            this.captchaUrl = captcha;
            LoginRegisterTools.showCaptchaForNew(getFragmentActive(), ivVerCode, codeProgress, captcha,
                    1, LoginRegisterTools.LR_REPORT_TYPE_REG, true);
        }
    }

    /**
     * 倒计时效果
     */
    public Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (tvCountdown == null) {
                return;
            }
            if (countDown == 0) {
                tvCountdown.setEnabled(true);
                tvCountdown.setTextColor(ResourceUtils.getColor(R.color.color_78B4FF));
                tvCountdown.setText(getResources().getString(R.string.biao_v1_lr_resend_vercode));
            } else {
                tvCountdown.setEnabled(false);
                String value = String.format(getResources().getString(R.string.retrieve_vercode), countDown);
                tvCountdown.setText(value);
                countDown--;
                AppInfo.getUIHandler().postDelayed(this, 1000L);
            }

        }
    };
}
