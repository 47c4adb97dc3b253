/*
 * Second step of a password change: it takes the old password from its arguments, lets the user
 * type a new password twice, and sends the old password with the confirmation text to
 * ModifyPwdPresenter. Each edit of the new password shows a strength panel and, 500 ms later, asks
 * the presenter for a server rating. The CheckCallBackListener callbacks draw that rating as an
 * icon and a message. A confirm-check view is given both fields and reports a flag back, and that
 * flag, together with both fields being non-empty, decides whether the submit button is enabled.
 */
package com.bramevo.international.ui.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.ui.custom.MvpKeyBoardFragment;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentModifyNewpwdBinding;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.login_register.password.PasswordCheckUtils;
import com.bramevo.international.ui.mine.presenter.ModifyPwdPresenter;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jaeger.library.StatusBarUtil;

public class ModifyNewPwdFragment extends MvpKeyBoardFragment<ModifyPwdPresenter> {

    /**
     * Inflated in onCreateView; onInitView, the callbacks and onReleaseView all read views from
     * it.
     */
    public FragmentModifyNewpwdBinding binding;
    /**
     * Read from the "old_pwd" argument that show writes, and sent unchanged with the new password
     * on submit.
     */
    public String oldPwd;
    /**
     * Set in onInitView and used only to load the rotation animation; while it is null the
     * checking icon stays still.
     */
    public Context context;
    /**
     * Written only by the confirm view's callback in pwdCheckIsSame; updateSubmitState will not
     * enable the button while it is false.
     */
    public boolean pwdConfirmed = false;

    /**
     * The argument key must match the one read in onCreateConfigured, or oldPwd ends up null.
     */
    public static void show(Context context, String oldPwd) {
        Bundle bundle = new Bundle();
        bundle.putString("old_pwd", oldPwd);
        TerminalActivity.showFragment(context, ModifyNewPwdFragment.class, bundle);
    }

    @Override
    public void onCreateConfigured() {
        super.onCreateConfigured();
        Bundle bundle = getArguments();
        // Without arguments there is no old password to submit, so the hosting activity is closed
        // instead of showing the form.
        if (bundle == null) {
            getActivity().finish();
            return;
        }
        oldPwd = bundle.getString("old_pwd");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentModifyNewpwdBinding.inflate(inflater, container, false);
        // Registers this fragment as the presenter's view, so that presenter calls made later can
        // reach it.
        if (p != null) {
            p.registerMvpView(getActivity(), this);
        }
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_newpwd;
    }

    @Override
    public void onInitView(Bundle bundle) {
        StatusBarUtil.setColor(getActivity(), BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_3), 0);
        StatusBarHelper.fit15StatusBarColor(getActivity());
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.SETTINGS_ACCOUNT_NEW_PWD_SHOW);
        binding.title.setLeftClickListener(v -> getActivity().finish());
        context = getActivity();
        // HideReturnsTransformationMethod shows the typed characters instead of masking them.
        binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // Wires the confirm field and its check view before any text watcher runs, so the first
        // edit already updates the submit state.
        pwdCheckIsSame();
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so for text that becomes empty the
                // panel is shown first and then hidden again below.
                if (binding.flPwdCheck != null) {
                    binding.flPwdCheck.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String strPassword = s.toString();
                if (TextUtils.isEmpty(strPassword)) {
                    binding.flPwdCheck.setVisibility(View.GONE);
                    return;
                }
                // Each keystroke schedules its own check 500 ms later with the text captured at
                // that moment; PasswordCheckUtils replaces a check still waiting and drops the
                // answer to a replaced one, so fast typing sends one request for the final text.
                postDelaySafeRunOnUiThread(() -> {
                    pwdCheck(strPassword);
                }, 500L);
            }
        });
        binding.tvChangePwd.setOnClickListener(v -> {
            if (!isViewActive()) {
                return;
            }
            // The value sent is the confirmation field, not etPassword; if it is empty the button
            // is disabled and nothing is sent.
            String strPassword = binding.etNewPwdConfirm.getText().toString();
            if (TextUtils.isEmpty(strPassword)) {
                binding.tvChangePwd.setEnabled(false);
                return;
            }
            getPresenter().modifyPWD(oldPwd, strPassword);
        });
    }

    @Override
    public void onReleaseView() {
        super.onReleaseView();
        // Releases the check helper through the confirm view when it exists, otherwise directly
        // through the PasswordCheckUtils singleton.
        if (binding.pwdConfirmCheckView != null) {
            binding.pwdConfirmCheckView.onReleaseView();
        } else {
            PasswordCheckUtils.getInstance().onReleaseView();
        }
    }

    /**
     * Nothing happens when there is no presenter. Otherwise onCheckStart shows a spinning
     * "checking" icon, and onCheckResult stops the spin and replaces the text and icon.
     */
    public void pwdCheck(String pwd) {
        if (getPresenter() != null) {
            getPresenter().requestServerPWDLvlForModify(pwd, new CheckCallBackListener() {
                @Override
                public void onCheckStart() {
                    if (binding.viewCheck.imgPwdStatus != null && binding.viewCheck.tvPwdStr != null) {
                        LogUtils.e("onCheckStart ********** ");
                        binding.viewCheck.imgPwdStatus.setImageResource(R.drawable.icon_pwd_checking);
                        binding.viewCheck.tvPwdStr.setText(ResourceUtils.getString(R.string.pwd_checking));
                        if (context != null) {
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate);
                            if (animation != null) {
                                binding.viewCheck.imgPwdStatus.setAnimation(animation);
                                binding.viewCheck.imgPwdStatus.startAnimation(animation);
                            }
                        }
                    }
                }

                @Override
                public void onCheckResult(int status, String forbiddenWording) {
                    if (binding.viewCheck.tvPwdStr != null && binding.viewCheck.imgPwdStatus != null) {
                        LogUtils.e("ping", "reason = " + forbiddenWording + " result = " + status);
                        // The server wording is shown for every status, not only for rejected
                        // passwords.
                        binding.viewCheck.tvPwdStr.setText(forbiddenWording);
                        binding.viewCheck.imgPwdStatus.clearAnimation();
                        // Status 0 shows the forbidden icon, 10 or 15 show the regular icon, and
                        // any other value (for example 5) shows the ok icon.
                        if (status == 0) {
                            binding.viewCheck.imgPwdStatus.setImageResource(R.drawable.icon_pwd_forbidden);
                        } else {
                            if (status == 15 || status == 10) {
                                binding.viewCheck.imgPwdStatus.setImageResource(R.drawable.icon_pwd_regular);
                            } else {
                                binding.viewCheck.imgPwdStatus.setImageResource(R.drawable.icon_pwd_ok);
                            }
                        }
                    }
                }
            });
        }
    }

    public void pwdCheckIsSame() {
        binding.etNewPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // The account name is passed in both name slots, so the confirm view checks the password
        // against that one name.
        binding.pwdConfirmCheckView.setEditTextViewForModify(binding.etPassword, binding.etNewPwdConfirm,
                UserInfo.getInstance().getAccountName(), UserInfo.getInstance().getAccountName(),
                PasswordCheckUtils.PWD_CHECK_PAGE.MODIFY_PWD, getFragmentActive(), same -> {
                    // Every report from the confirm view updates the flag and recomputes the
                    // button state right away.
                    pwdConfirmed = !same;
                    updateSubmitState();
                });
    }

    private void updateSubmitState() {
        // A report that arrives after the view has gone finishes the fragment instead of touching
        // released views.
        if (!isViewActive()) {
            finish();
            return;
        }
        // The button is disabled first and enabled again only when every condition holds. For
        // example, pwdConfirmed is true, etPassword holds "abc12345" and the confirm field is
        // empty, so the button stays disabled.
        binding.tvChangePwd.setEnabled(false);
        if (pwdConfirmed) {
            String password = binding.etPassword.getText().toString();
            String newPwdConfirm = binding.etNewPwdConfirm.getText().toString();
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(newPwdConfirm)) {
                binding.tvChangePwd.setEnabled(true);
            }
        }
    }

    /**
     * The presenter calls onCheckStart when a rating request begins and onCheckResult with the
     * server status and message when it ends.
     */
    public interface CheckCallBackListener {
        void onCheckStart();

        void onCheckResult(int status, String forbiddenWording);
    }
}
