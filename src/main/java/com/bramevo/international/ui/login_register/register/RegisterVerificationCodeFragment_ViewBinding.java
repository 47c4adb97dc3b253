/*
 * Binds the layout's views to the fields of RegisterVerificationCodeFragment and wires them to its
 * handlers. Five clickable views all forward to onViewClicked, which tells them apart by view id,
 * and the captcha field forwards afterTextChanged to etInputVerCodeAfterTextChanged. The
 * listener-carrying views are also kept in this object's own fields, so unbind can detach each
 * listener and null every reference.
 */
package com.bramevo.international.ui.login_register.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.view.VerificationCodeInput;

public class RegisterVerificationCodeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * released.
     */
    public RegisterVerificationCodeFragment target;

    /**
     * These references exist only so unbind can remove the listeners that were attached to these
     * views.
     */
    public View tvCountdownView;
    public View ivVerCodeView;
    public View etInputVerCodeView;
    public TextWatcher etInputVerCodeTextWatcher;
    public View tvToNextView;
    public View loginBackView;
    public View ivCustomerView;

    @UiThread
    public RegisterVerificationCodeFragment_ViewBinding(final RegisterVerificationCodeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted text is used in that error message.
        target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_ver_code, "field 'etVerCode'", VerificationCodeInput.class);
        // Views that carry a handler are looked up first as plain Views, so the same reference can
        // both be cast into the field and receive the listener.
        View view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountdown' and method 'onViewClicked'");
        target.tvCountdown = Utils.castView(view, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        tvCountdownView = view;
        // A ButterKnife debouncing listener forwards the click to onViewClicked, which also
        // applies its own fast-double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ver_code, "field 'ivVerCode' and method 'onViewClicked'");
        target.ivVerCode = Utils.castView(view, R.id.iv_ver_code, "field 'ivVerCode'", ImageView.class);
        ivVerCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.codeProgress = Utils.findRequiredViewAsType(source, R.id.code_progress, "field 'codeProgress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.et_input_ver_code, "field 'etInputVerCode' and method 'etInputVerCodeAfterTextChanged'");
        target.etInputVerCode = Utils.castView(view, R.id.et_input_ver_code, "field 'etInputVerCode'", ClearEditText.class);
        etInputVerCodeView = view;
        // Only afterTextChanged forwards to the fragment, so the captcha flag is recomputed once
        // per edit from the final text.
        etInputVerCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.etInputVerCodeAfterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(etInputVerCodeTextWatcher);
        target.llVerCode = Utils.findRequiredViewAsType(source, R.id.ll_ver_code, "field 'llVerCode'", RelativeLayout.class);
        target.regErrorCode = Utils.findRequiredViewAsType(source, R.id.reg_error_code, "field 'regErrorCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_next, "field 'tvToRegister' and method 'onViewClicked'");
        target.tvToRegister = Utils.castView(view, R.id.tv_to_next, "field 'tvToRegister'", TextView.class);
        tvToNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.keyboardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'keyboardRelativeLayout'", KeyboardListenLinearLayout.class);
        // Kept as a plain View with no cast, since the fragment only toggles its visibility.
        target.keyboardView = Utils.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
        view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'");
        target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
        loginBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //btnClick
        view = Utils.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer' and method 'onViewClicked'");
        target.ivCustomer = Utils.castView(view, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
        ivCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Calling unbind twice throws, because the first call clears target. Fields are nulled first,
     * then each stored view has its listener removed, so the views no longer point back to the
     * fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        RegisterVerificationCodeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvLogo = null;
        target.tvTip = null;
        target.etVerCode = null;
        target.tvCountdown = null;
        target.ivVerCode = null;
        target.codeProgress = null;
        target.etInputVerCode = null;
        target.llVerCode = null;
        target.regErrorCode = null;
        target.tvToRegister = null;
        target.keyboardRelativeLayout = null;
        target.keyboardView = null;
        target.loginBack = null;
        target.ivCustomer = null;

        tvCountdownView.setOnClickListener(null);
        tvCountdownView = null;
        ivVerCodeView.setOnClickListener(null);
        ivVerCodeView = null;
        ((TextView) etInputVerCodeView).removeTextChangedListener(etInputVerCodeTextWatcher);
        // The watcher is removed with the same instance that was added in the constructor; this is
        // why that instance is kept in a field.
        etInputVerCodeTextWatcher = null;
        etInputVerCodeView = null;
        tvToNextView.setOnClickListener(null);
        tvToNextView = null;
        loginBackView.setOnClickListener(null);
        loginBackView = null;
        ivCustomerView.setOnClickListener(null);
        ivCustomerView = null;
    }
}
