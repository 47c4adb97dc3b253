/*
 * Runs a screen where the user enters a new password for an account whose token and account name
 * come from the fragment arguments. A password status view checks the typed text and reports
 * validity through a callback. The next button is enabled only when the field is non-empty and the
 * last check passed. Tapping next sends the token and password to the presenter. A
 * "password_reset" result shows a toast and, one second later, posts a finish event on
 * LiveEventBus that this fragment's own observer reacts to.
 */
package com.bramevo.international.ui.login_register.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentPasswordSetBinding;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.password.PasswordCheckUtils;
import com.bramevo.international.ui.login_register.password.PasswordStatusView;
import com.bramevo.international.ui.login_register.presenter.PasswordBackPresenter;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.login_register.util.ViewAnimationUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class PasswordSetFragment extends MvpKeyBoardFragment<PasswordBackPresenter> implements View.OnClickListener {
    public FragmentPasswordSetBinding binding;
    /**
     * Both token and account stay null when the fragment has no arguments, and both are handed
     * as-is to the password check and the reset request.
     */
    public String token;
    public String account;

    /**
     * 是否可以注册的判断
     */
    public boolean isInvalidate = false;

    //logo的高度
    public int logoHeight = 0;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_password_set;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPasswordSetBinding.inflate(inflater, container, false);
        if (presenter != null) {
            // The presenter is given both the host activity and this fragment, so results such as
            // "password_reset" come back through showDataToUI.
            presenter.registerMvpView(getActivity(), this);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_3), 0);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        //软键盘弹出时调整布局大小，并始终隐藏软键盘
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.initAllView(binding.keyboardRelativeLayout);

        StatusBarUtil.setColor(getActivity(), ResourceUtils.getColor(R.color.color_0A0A0F), 0);

        // Posting defers the read until after layout, when getHeight returns the measured size
        // rather than 0.
        binding.tvLogo.post(() -> {
            if (binding.tvLogo != null) {
                logoHeight = binding.tvLogo.getHeight();
            }
        });
        // initData fills account and token from the arguments before the password check captures them.
        initData();
        // The check view and the plain watcher below both end in refreshNextButton, so the button
        // reacts both to new check results and to plain edits.
        psdCheck();
        addPasswordWatcher();
        bindClickListeners();
    }

    private void bindClickListeners() {
        if (binding == null) {
            return;
        }
        binding.loginBack.setOnClickListener(this);
        binding.tvToNext.setOnClickListener(this);
    }


    private void addPasswordWatcher() {
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit recomputes the button from the stored isInvalidate, which still holds
                // the previous check result until the check callback fires again.
                refreshNextButton();
            }
        });
    }

    @Override
    public void onKeyboardChanged(int keyVisibilityState) {
        switch (keyVisibilityState) {
            // The base class reports -2 when the keyboard hides and -3 when it shows, as the
            // inline notes say.
            case -2:
                //键盘隐藏
                binding.keyboardView.setVisibility(View.GONE);
                // Removing the listener with the overlay hidden keeps touches from closing an
                // already hidden keyboard.
                binding.keyboardView.setOnTouchListener(null);
                animateLogo(true);
                break;
            case -3:
                //键盘展示
                binding.keyboardView.setVisibility(View.VISIBLE);
                binding.keyboardView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            KeyboardUtils.closeKeyboard(getActivity());
                            // Returning false leaves the touch unconsumed; the listener only
                            // closes the keyboard on the first down event.
                            return false;
                        }
                        return false;
                    }
                });
                animateLogo(false);
                break;
        }
    }

    private void animateLogo(boolean isShow) {
        if (isShow) {
            // The logo is animated back in or out using its measured height, so with logoHeight
            // still 0 the animation gets no distance.
            ViewAnimationUtils.showViewAnimiton(binding.tvLogo, logoHeight);
        } else {
            ViewAnimationUtils.hideViewAnimition(binding.tvLogo, logoHeight);
        }
    }

    /**
     * The button is disabled first and enabled again only when both conditions hold, e.g. text
     * "abc" with isInvalidate false leaves it disabled.
     */
    private void refreshNextButton() {
        if (!isViewActive()) {
            finish();
        }
        if (binding.tvToNext != null) {
            binding.tvToNext.setEnabled(false);
        }
        // An empty field returns while the button is still disabled, whatever the last check
        // result was.
        if (binding.etPassword != null && TextUtils.isEmpty(binding.etPassword.getText().toString())) {
            return;
        }
        if (isInvalidate) {
            if (binding.tvToNext != null) {
                binding.tvToNext.setEnabled(true);
            }
        }
    }

    @Override
    public void onReleaseView() {
        // When the check view exists it releases itself; otherwise the shared PasswordCheckUtils
        // instance is released, and only after that does the base class release.
        if (binding.pwdCheckViewReg != null) {
            binding.pwdCheckViewReg.onReleaseView();
        } else {
            PasswordCheckUtils.getInstance().onReleaseView();
        }
        super.onReleaseView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void psdCheck() {
        // The status view watches etPassword with this account and token, the REGISTER page mode
        // and the check-password identity type, and reports each result through OnCheckResult.
        binding.pwdCheckViewReg.setEdittextViewForRegister(binding.etPassword, account, token,
                PasswordCheckUtils.PWD_CHECK_PAGE.REGISTER,
                LoginRegisterHttpUtils.PassportIdentityTypeCheckPassword,
                getFragmentActive(), new PasswordStatusView.OnCheckResult() {
                    @Override
                    public void onResult(boolean isInvalid) {
                        // Inverting isInvalid keeps isInvalidate true for a passing password
                        // before the button is refreshed.
                        isInvalidate = !isInvalid;
                        refreshNextButton();
                    }
                }, new PasswordStatusView.OnPWTextChangedListener() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
    }


    private void initData() {
        // Bound to this fragment's lifecycle, so the observer is dropped automatically; only a
        // posted true triggers finish, while null or false are ignored.
        LiveEventBus.get("key_event_register_finish", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    finish();
                }
            }
        });
        if (getArguments() != null) {
            token = getArguments().getString(LoginRegisterTools.RE_TOKEN);
            account = getArguments().getString(LoginRegisterTools.RE_ACCOUNT);
        }
    }

    /**
     * 跳转
     */
    public static void show(Context context, String tocken, String mail) {
        Bundle bundle = new Bundle();
        bundle.putString(LoginRegisterTools.RE_TOKEN, tocken);
        bundle.putString(LoginRegisterTools.RE_ACCOUNT, mail);
        // The token and the account are stored under the same keys that initData reads back, then
        // the fragment is opened inside TerminalActivity.
        TerminalActivity.showFragment(context, PasswordSetFragment.class, bundle);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_back) {
            requireActivity().finish();
        } else if (v.getId() == R.id.tv_to_next) {
            // Sends the token rather than the account, and passes the password exactly as typed,
            // without trimming.
            getPresenter().passwordRest(token, binding.etPassword.getText().toString());
        }
    }


    @Override
    public void showDataToUI(String field, List data) {
        super.showDataToUI(field, data);
        if ("password_reset".equals(field)) {
            ToastManager.showToast(R.string.modify_success);
            // The finish event goes out on the UI handler 1000 ms after the toast; any observer of
            // that key, including this fragment's, then receives true.
            AppInfo.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LiveEventBus.get("key_event_register_finish").post(true);
                }
            }, 1000);

        }
    }

}
