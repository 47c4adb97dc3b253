/*
 * Couples a password field to the shared PasswordCheckUtils. Every edit reports the password as
 * not usable, then schedules a server check whose answer sets this row's icon and text and may
 * lift that report. The row starts hidden and appears only when a check actually fires; emptying
 * the field hides it again. The modify setup instead compares two fields locally, with no server
 * call. Pages call onReleaseView when their view goes, which stops the spinner and drops any
 * waiting or in-flight check.
 */
package com.bramevo.international.ui.login_register.password;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.databinding.LayoutPwdCheckResultViewBinding;

/**
 * Under a password field: shows the server's rating of the typed password (checking, forbidden,
 * regular, ok) and tells the page whether the password may not be used yet. For a confirm field
 * it tells whether the two entries differ.
 */
public class PasswordStatusView extends LinearLayout {

    /**
     * Called with true at each edit and again with the server's verdict, so a page can keep submit
     * disabled until a check allows it.
     */
    public interface OnCheckResult {
        /** isInvalid: the password may not be submitted (yet). */
        void onResult(boolean isInvalid);
    }

    /**
     * Lets a page follow the field's edits as well, since this view adds its own watcher to the
     * field.
     */
    public interface OnPWTextChangedListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    private final LayoutPwdCheckResultViewBinding binding;

    public PasswordStatusView(Context context) {
        this(context, null);
    }

    public PasswordStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the result row into this layout; it stays GONE until a check starts.
        binding = LayoutPwdCheckResultViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    public void setEdittextViewForRegister(EditText editText, String account, String token,
                                           PasswordCheckUtils.PWD_CHECK_PAGE page, String type, IRequestHost requestHost,
                                           OnCheckResult onCheckResult, OnPWTextChangedListener textChangedListener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textChangedListener != null) {
                    textChangedListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The page's listener runs first, before the check state changes.
                if (textChangedListener != null) {
                    textChangedListener.afterTextChanged(s);
                }
                String password = s.toString();
                // Reported invalid before any check, so submit stays off through the 500 ms wait
                // and the request.
                onCheckResult.onResult(true);
                if (TextUtils.isEmpty(password)) {
                    // onReleaseView moves the shared generation on, so a check already sent for
                    // the old text is ignored when it answers.
                    PasswordCheckUtils.getInstance().onReleaseView();
                    setVisibility(GONE);
                    return;
                }
                // Each edit replaces the check still waiting, so typing "a", "ab", "abc" quickly
                // sends only "abc".
                PasswordCheckUtils.getInstance().requestServerPWDLvl(account, token, password, type, requestHost,
                        new PasswordCheckUtils.OnServerCheckListener() {
                            @Override
                            public void onCheckStart() {
                                // Runs only when the delayed check fires, so the row appears with
                                // a spinning icon once typing pauses.
                                setVisibility(VISIBLE);
                                binding.imgPwdStatus.setImageResource(R.drawable.icon_pwd_checking);
                                binding.tvPwdStr.setText(R.string.pwd_checking);
                                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate);
                                binding.imgPwdStatus.startAnimation(animation);
                            }

                            @Override
                            public void onCheckResult(int status, String forbiddenWording) {
                                binding.imgPwdStatus.clearAnimation();
                                // The text comes from the server; a failed request arrives as
                                // status 0 with the error message, so it shows the forbidden icon
                                // with that message.
                                binding.tvPwdStr.setText(forbiddenWording);
                                if (status == 0) {
                                    binding.imgPwdStatus.setImageResource(R.drawable.icon_pwd_forbidden);
                                } else if (status == 10 || status == 15) {
                                    binding.imgPwdStatus.setImageResource(R.drawable.icon_pwd_regular);
                                } else {
                                    binding.imgPwdStatus.setImageResource(R.drawable.icon_pwd_ok);
                                }
                                // Only status 0 keeps the password reported invalid.
                                onCheckResult.onResult(status == 0);
                            }
                        });
            }
        });
    }

    /** Reports, whenever either field changes, whether the confirm entry differs from the password. */
    public void setEditTextViewForModify(EditText passwordText, EditText confirmText, String account, String name,
                                         PasswordCheckUtils.PWD_CHECK_PAGE page, IRequestHost requestHost,
                                         OnCheckResult onCheckResult) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the whole texts exactly, so "abc" and "abc " differ; one watcher sits
                // on both fields, so editing either reports again.
                onCheckResult.onResult(!passwordText.getText().toString().equals(confirmText.getText().toString()));
            }
        };
        passwordText.addTextChangedListener(watcher);
        confirmText.addTextChangedListener(watcher);
    }

    public void onReleaseView() {
        // Needed because, after release, onCheckResult is no longer called and would not clear the
        // spinning icon.
        binding.imgPwdStatus.clearAnimation();
        PasswordCheckUtils.getInstance().onReleaseView();
    }
}
