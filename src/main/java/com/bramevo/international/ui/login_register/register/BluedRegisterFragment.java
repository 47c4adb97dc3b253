/*
 * Registration screen for either email (type 0) or phone (type 1), chosen by the `RE_TYPE`
 * argument that `show` puts in. `onInitView` sets up the layout for that type and calls
 * `initData`, which asks the presenter for a token and subscribes to captcha-refresh and finish
 * events. `identityToken` stores the token through `psdCheck`, keeps the captcha and loads its
 * image. The Next button in email mode asks for a code at once, while phone mode first calls
 * `regValidMobile`. For phone numbers, `showDataToUI` then either requests the code or opens the
 * mismatch dialog, and the dialog's confirm button also requests it. When the code has been sent,
 * `RegisterVerificationCodeFragment` opens with the account, password, token and captcha. The Next
 * button's enabled state is worked out again after every field edit, checkbox change and password
 * check result.
 */
package com.bramevo.international.ui.login_register.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.LogUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.model.AreaCode;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.fragment.AreaCodeFragment;
import com.bramevo.international.ui.login_register.model.BluedCheckResult;
import com.bramevo.international.ui.login_register.model.CaptchaForNewEntity;
import com.bramevo.international.ui.login_register.password.PasswordCheckUtils;
import com.bramevo.international.ui.login_register.password.PasswordStatusView;
import com.bramevo.international.ui.login_register.presenter.MobileOrEmailRegisterPresenter;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.login_register.util.ViewAnimationUtils;
import com.bramevo.international.utils.AppUtils;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class BluedRegisterFragment extends MvpKeyBoardFragment<MobileOrEmailRegisterPresenter> {
    /**
     * Key for the event bus that refreshes the captcha; showCaptcha ignores the entity it gets and
     * reloads from the stored captcha field.
     */
    private final static String CAPTCHA_KEY = "captch_for_new_code";
    /**
     * Key for a Boolean event, and only a non-null true finishes this fragment.
     */
    private final static String CHECK_EVENT_KEY = "key_event_register_finish";
    @BindView(R.id.code_progress)
    public ProgressBar codeProgress;
    /**
     * Assigned only in psdCheck, and passed on to getVerCode and the verification fragment; it
     * stays null until identityToken gets a result with a captcha.
     */
    public String token; //注册所需token
    /**
     * Assigned only in identityToken, and every image-reload path skips loading while it is empty.
     */
    public String captcha; //注册所需图形验证码
    @BindView(R.id.fl_mobile_register)
    public FrameLayout flMobileRegister;
    @BindView(R.id.fl_email_register)
    public FrameLayout flEmailRegister;
    @BindView(R.id.checkbox_sendme_emailmsg)
    public CheckBox checkboxSendmeEmailmsg;
    @BindView(R.id.register_ll_phone)
    public ShapeRelativeLayout registerLlPhone;
    @BindView(R.id.login_back)
    public ImageView loginBack;
    @BindView(R.id.tv_logo)
    public TextView tvLogo;
    @BindView(R.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R.id.tv_areacode)
    public TextView tvAreacode;
    @BindView(R.id.iv_customer)
    public ImageView ivCustomer;
    @BindView(R.id.psd_status)
    public ImageView psdStatus;
    @BindView(R.id.reg_error_code)
    public TextView regErrorCode;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.iv_ver_code)
    public ImageView ivVerCode;
    @BindView(R.id.tv_to_next)
    public TextView tvToNext;
    @BindView(R.id.et_input_ver_code)
    public ClearEditText etInputVerCode;
    @BindView(R.id.et_email)
    public ClearEditText etEmail;
    @BindView(R.id.keyboardRelativeLayout)
    public KeyboardListenLinearLayout keyboardRelativeLayout;
    @BindView(R.id.keyboard_view)
    public View keyboardView;
    @BindView(R.id.tv_register_tips)
    public TextView tv_register_tips;
    @BindView(R.id.tv_abbr)
    public TextView tvAbbr;
    @BindView(R.id.tv_captcha_code)
    public TextView tvCaptchaCode;
    @BindView(R.id.tv_password_counter)
    public TextView tvPasswordCounter;
    @BindView(R.id.pwd_check_view_reg)
    public PasswordStatusView pwdCheckViewReg;

    public String presetAreaCode; // 区号
    public String extraCode;

    /**
     * The default of 1 is overwritten in onInitView whenever arguments exist.
     */
    public int registerType = 1; //0:email 1:phone
    /**
     * Starts at 0, which matches the plain-text transformation that psdCheck applies, so the first
     * tap on psd_status hides the password.
     */
    public int passwordVisible; //0显示，1隐藏

    /**
     * Stays 0 until measureTitleHeight runs after layout; it is the distance the logo animations
     * move.
     */
    public int titleHeight = 0;
    /**
     * Kept so a second mismatch dialog is not opened while one is still showing.
     */
    public AlertDialog registerDialog;
    /**
     * Set when Next is tapped: the trimmed email, or in phone mode "areaCode-number", for example
     * "+1" and "5551234" give "+1-5551234"; the mismatch confirm and the valid-mobile success
     * branch reuse it.
     */
    public String account = "";

    /**
     * Assigned the inverse of each password check result and read only by updateNextButtonState.
     */
    public boolean passwordInvalid = false;

    @SuppressLint("SetTextI18n")
    private void showCaptcha(CaptchaForNewEntity captchForNewEntity) {
        if (isViewActive() && !StringUtils.isEmpty(captcha)) {
            LoginRegisterTools.showCaptchaForNew(getFragmentActive(),ivVerCode, codeProgress, captcha,1, LoginRegisterTools.LR_REPORT_TYPE_REG,true);
            etInputVerCode.setText("");
        }
    }

    private void measureTitleHeight() {
        if (tvLogo != null) {
            // getHeight() returns 0 before layout, which is why onInitView runs this through post.
            titleHeight = tvLogo.getHeight();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_register_layout;
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
        // When the status view exists it is released and dropped; if not, the PasswordCheckUtils
        // singleton is released directly.
        if (pwdCheckViewReg != null) {
            pwdCheckViewReg.onReleaseView();
            pwdCheckViewReg = null;
        } else {
            PasswordCheckUtils.getInstance().onReleaseView();
        }
    }

    /**
     * logo控件的显示/隐藏动画
     *
     * @param showFlag
     */
    public final void toggleLogo(boolean showFlag) {

        // Uses titleHeight as the distance, so a call before measurement animates by 0.
        if (showFlag) {
            ViewAnimationUtils.showViewAnimiton(tvLogo, titleHeight);
        } else {
            ViewAnimationUtils.hideViewAnimition(tvLogo, titleHeight);
        }

    }

    /**
     * 确认弹框
     */
    public final void showPhoneMismatchDialog() {
        if (!isViewActive()) {
            return;
        }
        // Stops a second dialog from stacking on top of a visible one, which also avoids a second
        // show event being tracked.
        if (registerDialog != null && registerDialog.isShowing()) {
            return;
        }
        ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.REGISTER_PHONE_MISMATCH_SHOW);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_dialog_vertical, null);
        TextView confirmTv = dialogView.findViewById(R.id.tv_cancel);
        confirmTv.setText(R.string.bd_r_aboutme_concern);
        // Confirm goes ahead and requests the code for the number as entered; check only closes
        // the dialog so the number can be edited.
        confirmTv.setOnClickListener(this::onMismatchConfirm);

        TextView cancelTv = dialogView.findViewById(R.id.tv_ok);
        cancelTv.setText(R.string.bd_r_aboutme_check);
        cancelTv.setOnClickListener(this::onMismatchCheck);

        TextView desTv = dialogView.findViewById(R.id.tv_des);
        desTv.setText(R.string.bd_r_aboutme_pop);
        registerDialog = CommonAlertDialog.showDialogContentView(getContext(), dialogView);
        registerDialog.show();
    }

    /**
     * 返回的token及captcha
     *
     * @param result
     */
    public void identityToken(BluedCheckResult result) {
        // A result without a captcha is dropped in full, token included, so the stored token keeps
        // its earlier value.
        if (result == null || TextUtils.isEmpty(result.getCaptcha())) {
            return;
        }
        // psdCheck stores the token and connects the password checker before the captcha image
        // loads.
        psdCheck(result.getToken());
        captcha = result.getCaptcha();
        LoginRegisterTools.showCaptchaForNew(getFragmentActive(), ivVerCode, codeProgress, captcha,1, LoginRegisterTools.LR_REPORT_TYPE_REG,true);
    }

    public final void initData() {
        // Both subscriptions take this fragment as lifecycle owner, so they stop delivering once
        // it is destroyed.
        getPresenter().identityToken();
        // 图形验证码回调
        LiveEventBus.get(CAPTCHA_KEY, CaptchaForNewEntity.class).observe(this, this::showCaptcha);
        // 注册完成，finish
        LiveEventBus.get(CHECK_EVENT_KEY, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    finish();
                }
            }
        });
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(getLifecycleActivity(), getResources().getColor(R.color.black), 0);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        // ADJUST_RESIZE shrinks the window when the keyboard opens, and ALWAYS_HIDDEN keeps the
        // keyboard closed when the screen opens.
        getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.initAllView(keyboardRelativeLayout);
        StatusBarUtil.setColor(getLifecycleActivity(), ResourceUtils.getColor(R.color.color_0A0A0F), 0);

        // 判断注册方式
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is missing, so arguments without RE_TYPE select
            // email mode.
            registerType = getArguments().getInt(LoginRegisterTools.RE_TYPE);
        }

        // Any value other than 0 or 1 leaves both containers as inflated and sends no tracking
        // call.
        if (registerType == 0) {
            tv_register_tips.setText(R.string.bd_r_email);
            flMobileRegister.setVisibility(View.GONE);
            flEmailRegister.setVisibility(View.VISIBLE);
            checkboxSendmeEmailmsg.setVisibility(View.VISIBLE);
            ProtoLRUtils.lrClickTrack(81);
        } else if (registerType == 1) {
            tv_register_tips.setText(R.string.bd_r_phone);
            flMobileRegister.setVisibility(View.VISIBLE);
            flEmailRegister.setVisibility(View.GONE);
            checkboxSendmeEmailmsg.setVisibility(View.GONE);

            ProtoLRUtils.lrClickTrack(77);

            // A preset area code is shown and tvAreacode is disabled so the picker cannot open;
            // tvAbbr is left as it is in this branch.
            if (!StringUtils.isEmpty(presetAreaCode)) {
                this.tvAreacode.setText(presetAreaCode);
                this.tvAreacode.setEnabled(false);
            } else {
                AreaCode areaCode = AreaUtils.getAreaEntity();
                // Falls back to "US" and "+1" when there is no stored area, or when either its
                // abbreviation or its code is empty.
                if (areaCode == null || TextUtils.isEmpty(areaCode.getAbbr())||TextUtils.isEmpty(areaCode.getCode())) {
                    tvAbbr.setText("US");
                    tvAreacode.setText("+1");
                }else{
                    tvAbbr.setText(areaCode.getAbbr());
                    tvAreacode.setText(areaCode.getCode());
                }
            }
        }

        // Posting delays the measurement until after layout, when tvLogo has a real height.
        tvLogo.post(this::measureTitleHeight);
        initData();
        // The checkbox listener is attached only here, so checkbox changes made earlier do not
        // update the button.
        checkboxSendmeEmailmsg.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    /**
     * registerType 0 opens email registration and 1 opens phone registration, inside
     * TerminalActivity.
     */
    public static void show(Context context, int registerType) {
        Bundle bundle = new Bundle();
        bundle.putInt(LoginRegisterTools.RE_TYPE, registerType);
        TerminalActivity.showFragment(context, BluedRegisterFragment.class, bundle);
    }

    @Override
    public void onKeyboardChanged(int state) {
        // Any state other than -3 or -2 changes nothing.
        switch (state) {
            case -3:
                // 键盘弹出
                keyboardView.setVisibility(View.VISIBLE);
                tvToNext.setVisibility(View.GONE);
                // The overlay closes the keyboard on ACTION_DOWN and returns false, so it does not
                // consume the touch.
                keyboardView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            //点击空白处关闭键盘
                            KeyboardUtils.closeKeyboard(getLifecycleActivity());
                        }
                        return false;
                    }
                });
                toggleLogo(false);
                break;
            // Reverses the -3 case: the overlay is hidden, its touch listener is removed, and the
            // logo and Next button come back.
            case -2:
                keyboardView.setVisibility(View.GONE);
                keyboardView.setOnTouchListener(null);
                toggleLogo(true);
                tvToNext.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void showDataToUI(String fetchDataType, final List data) {
        super.showDataToUI(fetchDataType, data);
        // Each branch matches a fixed type string, and types that match none reach only the base
        // class.
        if (fetchDataType.equals("data_moblie_verification_code")) {
            // email style
            String email;
            if (registerType == 0) {
                // email register
                email = etEmail.getText().toString();
            } else {
                // mobile register
                email = tvAreacode.getText().toString() + "-" + etPhone.getText().toString();
            }
            // The password is passed exactly as typed, untrimmed, while the captcha answer is
            // trimmed.
            RegisterVerificationCodeFragment.show(getLifecycleActivity(), email, etPassword.getText().toString(), token, extraCode, etInputVerCode.getText().toString().trim(), captcha, registerType);
        } else if (fetchDataType.equals("data_set_captcha")) {
            // A new captcha clears and focuses the code field, and the image is reloaded only when
            // a captcha is stored.
            etInputVerCode.setText("");
            etInputVerCode.requestFocus();
            if (!StringUtils.isEmpty(captcha)) {
                LoginRegisterTools.showCaptchaForNew(getFragmentActive(),ivVerCode, codeProgress, captcha,1, LoginRegisterTools.LR_REPORT_TYPE_REG,true);
            }
        } else if (fetchDataType.equals("data_login_valid_mobile_success")) {
            // For phone numbers the code is requested here, with the account that was built when
            // Next was tapped.
            getPresenter().getVerCode(account, token, etInputVerCode.getText().toString().trim(), extraCode);
        } else if (fetchDataType.equals("data_login_valid_mobile_error")) {
            showPhoneMismatchDialog();
        }
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateNextButtonState();
    }

    @OnClick({R.id.tv_to_next,R.id.login_back, R.id.iv_customer, R.id.psd_status, R.id.tv_areacode, R.id.iv_ver_code})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the captcha image reloads it from the stored captcha.
            case R.id.iv_ver_code:
                if (!StringUtils.isEmpty(captcha)) {
                    LoginRegisterTools.showCaptchaForNew(getFragmentActive(),ivVerCode, codeProgress, captcha,1, LoginRegisterTools.LR_REPORT_TYPE_REG,true);
                }
                break;
            case R.id.psd_status:
                if (passwordVisible == 0) {
                    // 隐藏密码
                    passwordVisible = 1;
                    psdStatus.setImageResource(R.drawable.lr_password_icon_close);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    // 显示密码
                    passwordVisible = 0;
                    psdStatus.setImageResource(R.drawable.lr_password_icon_open);

                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Moves the cursor to the end after the transformation changes, so typing goes on
                // from the end of the text.
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.login_back:
                // Finishes the host activity, not just this fragment.
                getLifecycleActivity().finish();
                break;
            case R.id.tv_areacode:
                AreaCodeFragment.show(this, BluedRegisterFragment.class.getSimpleName());
                break;
            case R.id.iv_customer:
                if (registerType == 0) {
                    ProtoLRUtils.clickButtonFromPage(LoginAndRegisterProtos.Event.REGISTER_AND_LOGIN_CUSTOMER_CLICK, LoginAndRegisterProtos.FromPage.REGISTER_EMAIL_PAGE_CUSTOMER);
                } else if (registerType == 1) {
                    ProtoLRUtils.clickButtonFromPage(LoginAndRegisterProtos.Event.REGISTER_AND_LOGIN_CUSTOMER_CLICK, LoginAndRegisterProtos.FromPage.REGISTER_PHONE_PAGE_CUSTOMER);
                }
                AppUtils.customerServiceEmail(getLifecycleActivity());
                break;
            case R.id.tv_to_next:
                ProtoLRUtils.lrClickTrack(30);
                // Only checks that fields are non-empty; in phone mode the area code text is not
                // checked.
                String emailOrPhoneOrMobile = registerType == 1 ? etPhone.getText().toString() : etEmail.getText().toString();
                String pwd = etPassword.getText().toString();
                String code = etInputVerCode.getText().toString().trim();
                if (!TextUtils.isEmpty(emailOrPhoneOrMobile) && !TextUtils.isEmpty(pwd)&&!TextUtils.isEmpty(code)) {
                    if (registerType == 1) {
                        account = tvAreacode.getText().toString().trim() + "-" + etPhone.getText().toString().trim();
                        LogUtils.e("pLog", "手机号注册：" + account + " -- " + BlueAppLocal.getCountry() + " --- " + tvAbbr.getText());
                        // In phone mode the number is checked against the tvAbbr region first, and
                        // the code is requested only from the valid-mobile success branch or from
                        // the mismatch confirm.
                        getPresenter().regValidMobile(account, tvAbbr.getText().toString());
                    } else if (registerType == 0) {
                        account = etEmail.getText().toString().trim();
                        // Email mode skips validation and requests the code straight away with the
                        // trimmed email.
                        getPresenter().getVerCode(account, token, etInputVerCode.getText().toString().trim(), extraCode);
                    }
                }else{
                    ToastManager.showToast(getResources().getString(R.string.biao_input_finish_ok));
                }
        }
    }

    /**
     * 更新下一步按钮状态
     */
    public final void updateNextButtonState() {
        if (!isViewActive()) {
            finish();
        }
        // Disabled first, and each failed check returns early, so the button is enabled only when
        // every check passes; a null view skips its check instead of blocking.
        tvToNext.setEnabled(false);
        if (registerType == 0 && etEmail != null && TextUtils.isEmpty(etEmail.getText().toString())) {
            return;
        } else if (registerType == 1 && etPhone != null && TextUtils.isEmpty(etPhone.getText().toString())) {
            return;
        }
        if (etPassword != null && TextUtils.isEmpty(etPassword.getText().toString())) {
            return;
        }
        if(etInputVerCode != null && TextUtils.isEmpty(etInputVerCode.getText().toString())){
            return;
        }

        // The checkbox must be ticked only in email mode; in phone mode it is hidden and not
        // checked.
        if (registerType == 0 && checkboxSendmeEmailmsg != null && !checkboxSendmeEmailmsg.isChecked()) {
            return;
        }
        if (!passwordInvalid) {
            return;
        }
        tvToNext.setEnabled(true);
    }

    /**
     * All four text watchers recompute the button state after each edit.
     */
    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPhoneAfterTextChanged(Editable editable) {
        updateNextButtonState();
    }

    @OnTextChanged(value = R.id.et_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onEmailAfterTextChanged(Editable editable) {
        updateNextButtonState();
    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPwswordAfterTextChanged(Editable editable) {
        updateNextButtonState();
    }

    @OnTextChanged(value = R.id.et_input_ver_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onVerCodeAfterTextChanged(Editable editable) {
        updateNextButtonState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 100 with data present, so a picker closed without data changes
        // nothing.
        if (requestCode == 100 && data != null) {
            AreaCode areaEntity = (AreaCode) data.getSerializableExtra(AreaCodeFragment.SELECT_AREA_CODE_ENTITY);
            String areaCode = areaEntity.getCode();
            String areaCodeEn = areaEntity.getAbbr();
            // Both labels are updated together, and only when code and abbreviation are both
            // non-empty, so they never fall out of step.
            if (!TextUtils.isEmpty(areaCode) && !TextUtils.isEmpty(areaCodeEn)) {
                tvAbbr.setText(areaCodeEn);
                tvAreacode.setText(areaCode);
            }
        }
    }

    /**
     * 确认框的确认按钮
     *
     * @param view
     */
    private void onMismatchConfirm(View view) {
        if (registerDialog != null) {
            registerDialog.cancel();
        }
        ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.REGISTER_PHONE_MISMATCH_TRUE_CLICK);
        // Keeps the number the server flagged and requests the code for it anyway, after
        // dismissing the dialog and tracking the click.
        getPresenter().getVerCode(account, token, etInputVerCode.getText().toString().trim(), extraCode);
    }

    /**
     * 确认框的去检查按钮
     *
     * @param view
     */
    private void onMismatchCheck(View view) {
        // Only dismisses the dialog, leaving the number for editing, and requests nothing.
        ProtoLRUtils.clickButton(LoginAndRegisterProtos.Event.REGISTER_PHONE_MISMATCH_CHECK_CLICK);
        if (registerDialog != null) {
            registerDialog.cancel();
        }
    }

    @SuppressLint("SetTextI18n")
    public void psdCheck(String registerToken) {
        // Each call replaces the stored token, which getVerCode and the verification fragment use
        // later.
        this.token = registerToken;

        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // The checker gets the trimmed email text as it is at this moment; Java strings are
        // immutable, so later edits to the email are not passed to it.
        pwdCheckViewReg.setEdittextViewForRegister(etPassword, etEmail.getText().toString().trim(), registerToken, PasswordCheckUtils.PWD_CHECK_PAGE.REGISTER, LoginRegisterHttpUtils.PassportIdentityTypeFast
                , getFragmentActive(), new PasswordStatusView.OnCheckResult() {
            @Override
            public void onResult(boolean pass) {
                // Each result updates the flag and recomputes the Next button at once.
                passwordInvalid = !pass;
                updateNextButtonState();
            }
        }, new PasswordStatusView.OnPWTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The eye icon appears on any edit and is hidden again in afterTextChanged once
                // the trimmed text is empty.
                psdStatus.setVisibility(View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    psdStatus.setVisibility(View.GONE);
                }
                // The counter shows the trimmed length, so "  abc " shows "3/20"; the 20 is only
                // displayed, and no limit is enforced here.
                tvPasswordCounter.setText(text.length() + "/20");
            }
        });
    }

}
