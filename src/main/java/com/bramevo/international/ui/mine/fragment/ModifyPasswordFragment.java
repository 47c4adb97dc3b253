/*
 * First step of a password change: the user types the current password, the fragment checks it
 * with the server, and only a password the server accepted enables the "next" button. Pressing
 * next opens ModifyNewPwdFragment with the trimmed password. Each edit updates a length counter;
 * text of 6 or more characters is sent through ModifyPwdPresenter.resetCheckOldPwd, and the
 * callback sets oldPwdValid and the error panel. A LiveEventBus observer on "reg_view_close"
 * closes the screen while its view is active, and onReleaseView removes that observer. A
 * visibility toggle switches the field between plain and masked text.
 */
package com.bramevo.international.ui.mine.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentModifyPwdBinding;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.login_register.LoginRegisterTools;
import com.bramevo.international.ui.login_register.model.FragmentCloseEntity;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.mine.presenter.ModifyPwdPresenter;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class ModifyPasswordFragment extends MvpKeyBoardFragment<ModifyPwdPresenter> implements View.OnClickListener {

    public FragmentModifyPwdBinding binding;
    /**
     * 0 means the text is shown in plain form, which is the start state set by psdCheck; 1 means
     * it is masked.
     */
    public int passwordVisible;
    /**
     * Only the server callbacks and the short-text reset change this flag, and refreshSubmitState
     * turns it directly into the next button's enabled state.
     */
    public boolean oldPwdValid = false;
    /**
     * Kept so that onReleaseView can remove exactly the observer that initData registered.
     */
    public Observer closeObserver;

    public static void show(Context context) {
        TerminalActivity.showFragment(context, ModifyPasswordFragment.class, null);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentModifyPwdBinding.inflate(inflater, container, false);
        if (p != null) {
            p.registerMvpView(getActivity(), this);
        }
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_pwd;
    }

    @Override
    public void onInitView(Bundle bundle) {
        StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_3), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
        initView();
        initData();
        bindClickListeners();
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
        if (closeObserver != null) {
            // observeForever is not tied to a lifecycle, so without this removal the observer
            // would keep running after the view is released.
            LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).removeObserver(closeObserver);
        }
    }

    private void initData() {
        closeObserver = (Observer<FragmentCloseEntity>) o -> {
            // Any FragmentCloseEntity posted on "reg_view_close" closes the whole activity, but
            // only while this fragment's view is still active.
            if (isViewActive()) {
                getActivity().finish();
            }
        };
        LiveEventBus.get("reg_view_close", FragmentCloseEntity.class).observeForever(closeObserver);
    }

    public void initView() {
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.SETTINGS_ACCOUNT_OLD_PWD_SHOW);
        binding.title.setLeftClickListener(v -> getActivity().finish());
        // Draws the "forgot password" text underlined and dimmed so that it looks like a link.
        binding.tvForgetSecret.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvForgetSecret.getPaint().setAntiAlias(true);
        binding.tvForgetSecret.setAlpha(0.7f);
        psdCheck();
    }

    private void bindClickListeners() {
        // Stops listeners from being attached when the view was never inflated.
        if (binding == null) return;
        binding.psdStatus.setOnClickListener(this);
        binding.tvForgetSecret.setOnClickListener(this);
        binding.tvToNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_forget_secret) {
            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.SETTINGS_ACCOUNT_FORGET_PWD_CLICK);
            LoginRegisterTools.forgetSecret(getActivity());
        } else if (id == R.id.psd_status) {
            // Each tap flips between plain and masked text and swaps the eye icon to match: from 0
            // the field becomes masked and shows the "off" icon.
            if (passwordVisible == 0) {
                passwordVisible = 1;
                ImageLoader.drawable(getFragmentActive(), BluedSkinUtils.getSkinDrawable(getContext(), R.drawable.skin_login_see_icon_off))
                        .into(binding.psdStatus);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                passwordVisible = 0;
                ImageLoader.drawable(getFragmentActive(), BluedSkinUtils.getSkinDrawable(getContext(), R.drawable.skin_login_see_icon_on))
                        .into(binding.psdStatus);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        } else if (id == R.id.tv_to_next) {
            // The trimmed text is passed on, so a password typed with spaces at either end reaches
            // the next step without them.
            String pwd = binding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                binding.tvToNext.setEnabled(false);
                return;
            }
            ModifyNewPwdFragment.show(getContext(), pwd);
        }
    }

    public void psdCheck() {
        binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (binding.psdStatus != null) {
                    binding.psdStatus.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Everything below works on the trimmed text, so the counter and the 6-character
                // limit ignore spaces at either end; for example, "  abc  " counts as 3.
                String password = editable.toString().trim();
                if (TextUtils.isEmpty(password)) {
                    // The method does not return here, so empty text still sets the counter to
                    // "0/20" and reaches the reset branch below.
                    binding.psdStatus.setVisibility(View.GONE);
                }
                int length = password.length();
                binding.tvPasswordCounter.setText(length + "/20");
                // Verify the old password with the server once it has at least 6 characters
                if (password.length() >= 6) {
                    // Every edit that leaves 6 or more characters sends a new request, and only a
                    // callback for the text currently in the field sets oldPwdValid.
                    if (getPresenter() != null) {
                        // The result comes back through OnResetCheckOldPwdListener; the error code
                        // given on failure is not used on this screen.
                        getPresenter().resetCheckOldPwd(password, LoginRegisterHttpUtils.PassportIdentityTypeCheckPassword, new OnResetCheckOldPwdListener() {
                            @Override
                            public void onCheckOldPwdSucess() {
                                if (!password.equals(binding.etPassword.getText().toString().trim())) return;
                                if (binding.flPwdCheck != null) {
                                    // An accepted password hides any error panel left by an
                                    // earlier failure.
                                    binding.flPwdCheck.setVisibility(View.GONE);
                                }
                                oldPwdValid = true;
                                refreshSubmitState();
                            }

                            @Override
                            public void onCheckOldPwdFail(int code, String result) {
                                if (!password.equals(binding.etPassword.getText().toString().trim())) return;
                                if (binding.flPwdCheck != null) {
                                    binding.flPwdCheck.setVisibility(View.VISIBLE);
                                }
                                oldPwdValid = false;
                                if (binding.item1.tvPwdStr != null) {
                                    // The server message and the forbidden icon are shown in the
                                    // item1 panel that was just made visible.
                                    binding.item1.tvPwdStr.setText(result);
                                }
                                if (binding.item1.imgPwdStatus != null) {
                                    binding.item1.imgPwdStatus.setImageResource(R.drawable.icon_pwd_forbidden);
                                }
                                refreshSubmitState();
                            }
                        });
                    }
                } else {
                    // Text under 6 characters clears any earlier result, so the button is disabled
                    // until a new check succeeds; for example, deleting one character from an
                    // accepted "abcdef" disables it.
                    binding.flPwdCheck.setVisibility(View.GONE);
                    oldPwdValid = false;
                    refreshSubmitState();
                }
            }
        });
    }

    private void refreshSubmitState() {
        if (binding.tvToNext == null) return;
        // Disabled first and enabled again only when the last server check for the current text
        // succeeded.
        binding.tvToNext.setEnabled(false);
        if (oldPwdValid) {
            binding.tvToNext.setEnabled(true);
        }
    }

    /**
     * The presenter calls exactly one of these methods for each old-password check.
     */
    public interface OnResetCheckOldPwdListener {
        void onCheckOldPwdSucess();

        void onCheckOldPwdFail(int errorCode, String message);
    }
}
