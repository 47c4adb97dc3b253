/*
 * Binds the resend dialog's views to ResendVerificationCodeDialogFragment and forwards their
 * events to it. The captcha image, continue button and close icon all call onViewClicked, and text
 * changes in the captcha field call the dialog's etInputVerCode method. unbind releases these in
 * the reverse way, detaching each listener before clearing the stored view.
 */
package com.bramevo.international.ui.login_register.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.international.R;

public class ResendVerificationCodeDialogFragment_ViewBinding implements Unbinder {
    public ResendVerificationCodeDialogFragment target;

    /**
     * Stored only so unbind can detach the listener or text watcher attached to each view.
     */
    public View ivVerCodeView;
    public View etInputVerCodeView;
    public TextWatcher etInputVerCodeTextWatcher;
    public View tvContinueView;
    public View imgCloseDialogView;

    @UiThread
    public ResendVerificationCodeDialogFragment_ViewBinding(final ResendVerificationCodeDialogFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, naming the field and method in its message.
        View view = Utils.findRequiredView(source, R.id.iv_ver_code, "field 'ivVerCode' and method 'onViewClicked'");
        target.ivVerCode = Utils.castView(view, R.id.iv_ver_code, "field 'ivVerCode'", ImageView.class);
        ivVerCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.codeProgress = Utils.findRequiredViewAsType(source, R.id.code_progress, "field 'codeProgress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.et_input_ver_code, "field 'etInputVerCode' and method 'etInputVerCode'");
        target.etInputVerCode = Utils.castView(view, R.id.et_input_ver_code, "field 'etInputVerCode'", ClearEditText.class);
        etInputVerCodeView = view;
        etInputVerCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Only the after-change callback reaches the dialog; the other two watcher methods
                // are left empty.
                target.etInputVerCode(p0);
            }
        };
        ((TextView) view).addTextChangedListener(etInputVerCodeTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        tvContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close icon gets a click listener but no field on the dialog, so only this binding
        // keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.img_close_dialog, "method 'onViewClicked'");
        imgCloseDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws on a second call because target is already null. The close icon has no dialog field
     * to clear, so only its listener and stored view are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        ResendVerificationCodeDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivVerCode = null;
        target.codeProgress = null;
        target.etInputVerCode = null;
        target.tvContinue = null;

        ivVerCodeView.setOnClickListener(null);
        ivVerCodeView = null;
        ((TextView) etInputVerCodeView).removeTextChangedListener(etInputVerCodeTextWatcher);
        etInputVerCodeTextWatcher = null;
        etInputVerCodeView = null;
        tvContinueView.setOnClickListener(null);
        tvContinueView = null;
        imgCloseDialogView.setOnClickListener(null);
        imgCloseDialogView = null;
    }
}
