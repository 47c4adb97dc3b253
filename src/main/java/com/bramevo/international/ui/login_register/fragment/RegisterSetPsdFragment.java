/*
 * Runs the password step of registration, reading the flow, type, tokens and account from the
 * fragment arguments. A password status view checks the input and enables the register button only
 * while the password passes. Text edits drive a show/hide toggle and an "n/20" length counter. On
 * register, the password is checked with LoginRegisterTools.isFitPassword and, for flow 0 or 1,
 * the user info screen opens with the trimmed password. Keyboard changes run a translate animation
 * that keeps password focus, and a "reg_view_close" event closes the host activity.
 */
package com.bramevo.international.ui.login_register.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentRegisterSetPsdBinding;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.LoginV2Fragment;
import com.bramevo.international.ui.login_register.TrackEventTool;
import com.bramevo.international.ui.login_register.model.FragmentCloseEntity;
import com.bramevo.international.ui.login_register.password.PasswordCheckUtils;
import com.bramevo.international.ui.login_register.password.PasswordStatusView;
import com.bramevo.international.ui.login_register.presenter.IdRegisterPresenter;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.sign.fragment.RegisterUserInfoFragment;
import com.bramevo.international.utils.CommonAnimationUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class RegisterSetPsdFragment extends MvpKeyBoardFragment<IdRegisterPresenter> implements View.OnClickListener {

    /**
     * Read from "re_flow"; Bundle.getInt gives 0 when the key is missing, so a bundle without it
     * is treated as flow 0.
     */
    public int flow = 0;
    public int type;
    public String token;
    public String account;
    /**
     * 三方登录的token
     */
    public String thirdPartyToken;

    public FragmentRegisterSetPsdBinding binding;
    public Context context;
    /**
     * Only ever set to etPassword and never cleared, so once recorded, every later animation end
     * asks for focus on the password field again.
     */
    public View focusedView; //记录之前输入框是否获得焦点
    public int passwordVisibility; // 是否可见; 0 可见，1 不可见，默认是0

    /**
     * Registered with observeForever, so it outlives the view unless onReleaseView removes it.
     */
    public Observer closeObserver;

    public int isAvatar = 0;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_register_set_psd;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterSetPsdBinding.inflate(inflater, container, false);
        if (presenter != null) {
            presenter.registerMvpView(getActivity(), this);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        // Kept for submitRegistration, which passes it to RegisterUserInfoFragment.show.
        context = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(LoginRegisterTools.RE_TYPE);
            token = bundle.getString(LoginRegisterTools.RE_TOKEN);
            thirdPartyToken = bundle.getString(LoginRegisterTools.RE_3RD_TOKEN);
            account = bundle.getString(LoginRegisterTools.RE_ACCOUNT);
            flow = bundle.getInt("re_flow");
            isAvatar = bundle.getInt("is_avatar");
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        // Stays disabled until the status view's callback reports a passing password.
        binding.tvToRegister.setEnabled(false);
        super.initAllView(binding.keyboardRelativeLayout);
        // Starts with the text visible, matching passwordVisibility's initial value of 0.
        binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        // Uses the fast identity type, and the check result alone decides whether the register
        // button is enabled.
        binding.pwdCheckViewReg.setEdittextViewForRegister(binding.etPassword, account, token, PasswordCheckUtils.PWD_CHECK_PAGE.REGISTER,
                LoginRegisterHttpUtils.PassportIdentityTypeFast,
                getFragmentActive(), new PasswordStatusView.OnCheckResult() {
                    @Override
                    public void onResult(boolean isInvalid) {
                        if (isInvalid) {
                            binding.tvToRegister.setEnabled(false);
                        } else {
                            binding.tvToRegister.setEnabled(true);
                        }
                    }
                }, new PasswordStatusView.OnPWTextChangedListener() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Any change shows the visibility toggle and counter; afterTextChanged
                        // hides them again when the trimmed text is empty.
                        binding.passwordStatus.setVisibility(View.VISIBLE);
                        binding.tvPasswordCounter.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String pwdStr = editable.toString().trim();

                        if (TextUtils.isEmpty(pwdStr)) {
                            binding.passwordStatus.setVisibility(View.GONE);
                            binding.tvPasswordCounter.setVisibility(View.GONE);
                        }

                        // The count uses the trimmed text, e.g. "  ab " shows "2/20"; the 20 is
                        // only displayed here and no limit is applied.
                        binding.tvPasswordCounter.setText(pwdStr.length() + "/20");
                    }
                });

        initData();
        bindClickListeners();
    }

    @Override
    public void onKeyboardChanged(int keyVisibilityState) {
        // Exceptions from the animation or focus handling are printed and swallowed, so a failed
        // animation leaves the layout where it was.
        try {
            switch (keyVisibilityState) {
                case -3:
                    //键盘展示
                    rememberPasswordFocus();
                    CommonAnimationUtils.animationTranslateForLR(binding.viewEmailRoot, binding.tvLogo, 123, 55,
                            -68, 133, 28, 0, new LoginV2Fragment.AniInterface() {
                                @Override
                                public void aniFinish() {
                                    restorePasswordFocus();
                                }
                            });
                    break;
                case -2:
                    //键盘隐藏
                    rememberPasswordFocus();
                    CommonAnimationUtils.animationTranslateForLR(binding.viewEmailRoot, binding.tvLogo, 123, 55,
                            68, 133, 28, 1, new LoginV2Fragment.AniInterface() {
                                @Override
                                public void aniFinish() {
                                    restorePasswordFocus();
                                }
                            });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rememberPasswordFocus() {
        if (binding.etPassword.isFocused()) {
            focusedView = binding.etPassword;
        }
    }

    /**
     * The guard skips wiring when the binding was never inflated.
     */
    private void bindClickListeners() {
        if (binding == null) {
            return;
        }
        binding.iconBack.setOnClickListener(this);
        binding.tvToRegister.setOnClickListener(this);
        binding.passwordStatus.setOnClickListener(this);
    }

    // 恢复focus
    private void restorePasswordFocus() {
        // 确认当前焦点状态
        if (focusedView != null && focusedView.equals(binding.etPassword)) {
            binding.etPassword.requestFocus();
        }
    }

    @Override
    public void onReleaseView() {
        // Unlike PasswordSetFragment, the base class is released before the check view and the bus
        // observer.
        super.onReleaseView();
        if (binding.pwdCheckViewReg != null) {
            binding.pwdCheckViewReg.onReleaseView();
        } else {
            PasswordCheckUtils.getInstance().onReleaseView();
        }
        if (closeObserver != null) {
            // Removing the observer here is the only thing that stops the observeForever
            // registration from firing after the view is gone.
            LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).removeObserver(closeObserver);
        }
    }

    private void initData() {
        closeObserver = entity -> {
            // The whole host activity is finished, and only while the view is still active.
            if (isViewActive()) {
                getActivity().finish();
            }
        };
        LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).observeForever(closeObserver);
    }

    /**
     * 跳转
     */
    public static void show(Context context, Bundle bundle) {
        // The same bundle goes through TerminalActivity.addWithoutFituiArgs and then to
        // showFragment.
        TerminalActivity.addWithoutFituiArgs(bundle);
        TerminalActivity.showFragment(context, RegisterSetPsdFragment.class, bundle);
    }

    public final void submitRegistration() {
        if (getArguments() != null) {
            getArguments().getString(LoginRegisterTools.RE_ALIAS_USER_NAME);
        }

        // Any other flow value skips navigation, yet the "create_id_fast" track is still recorded.
        if (flow == 0 || flow == 1) {
            RegisterUserInfoFragment.show(context, type, token, account, binding.etPassword.getText().toString().trim(), flow);
        }
        TrackEventTool.getInstance().regTrack("create_id_fast");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.icon_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.tv_to_register) {
            //点击创建如果密码不符合注册规范则不能点击
            ProtoLRUtils.lrClickTrack(8);
            String password = binding.etPassword.getText().toString();
            // The untrimmed text is validated here, while submitRegistration forwards the trimmed
            // text.
            if (LoginRegisterTools.isFitPassword(password)) {
                submitRegistration();
            }
        } else if (v.getId() == R.id.password_status) {
            // 0 switches to masked input with the closed icon; 1 switches back to plain text with
            // the open icon.
            if (passwordVisibility == 0) {
                passwordVisibility = 1;
                binding.passwordStatus.setImageResource(R.drawable.lr_password_icon_close);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                passwordVisibility = 0;
                binding.passwordStatus.setImageResource(R.drawable.lr_password_icon_open);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        }
    }
}
