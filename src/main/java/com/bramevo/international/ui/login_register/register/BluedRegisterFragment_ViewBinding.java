/*
 * Binds the registration fragment's layout views to its fields and wires their events. Clicks on
 * back, customer, area code, password status, verification image and next all go to the fragment's
 * single onClick. The phone, email, password and verification-code fields each forward
 * afterTextChanged to their own fragment method. The constructor must run against an inflated root
 * that contains every required id, or binding fails. The binding keeps each listened-to view and
 * each TextWatcher, so unbind can detach exactly those listeners and null the fragment's view
 * fields; unbind succeeds only once.
 */
package com.bramevo.international.ui.login_register.register;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.password.PasswordStatusView;

public class BluedRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Target fragment. unbind sets it to null, and a null value is what marks the binding as already
   * cleared.
   */
  public BluedRegisterFragment fragment;
  
  /**
   * Views like this one are kept only so unbind can remove their click listeners; the fragment's
   * own fields are nulled separately.
   */
  public View loginBackView;
  
  public View ivCustomerView;
  
  public View tvAreacodeView;
  
  /**
   * Each TextWatcher is held in a field because removeTextChangedListener needs the same instance
   * that was added; a newly created watcher would not remove anything.
   */
  public TextWatcher phoneTextWatcher;
  
  public View etPhoneView;
  
  public TextWatcher emailTextWatcher;
  
  public View etEmailView;
  
  public TextWatcher passwordTextWatcher;
  
  public View etPasswordView;
  
  public View psdStatusView;
  
  public View ivVerCodeView;
  
  public TextWatcher verCodeTextWatcher;
  
  public View etInputVerCodeView;
  
  public View tvToNextView;
  
  @UiThread
  public BluedRegisterFragment_ViewBinding(final BluedRegisterFragment fragment, View source) {
    this.fragment = fragment;
    View view1 = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onClick'");
    fragment.loginBack = Utils.castView(view1, R.id.login_back, "field 'loginBack'", ImageView.class);
    this.loginBackView = view1;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, then calls doClick. Every clickable view here forwards to the same
    // fragment.onClick, which must branch on the view's id.
    view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
    View view2 = Utils.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer' and method 'onClick'");
    fragment.ivCustomer = Utils.castView(view2, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    this.ivCustomerView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
    // Fields bound without listeners use findRequiredViewAsType, which does the lookup and the
    // type check in one call.
    fragment.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    fragment.tvAbbr = Utils.findRequiredViewAsType(source, R.id.tv_abbr, "field 'tvAbbr'", TextView.class);
    View view3 = Utils.findRequiredView(source, R.id.tv_areacode, "field 'tvAreacode' and method 'onClick'");
    fragment.tvAreacode = Utils.castView(view3, R.id.tv_areacode, "field 'tvAreacode'", TextView.class);
    this.tvAreacodeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
    View view4 = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onPhoneAfterTextChanged'");
    fragment.etPhone = Utils.castView(view4, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    this.etPhoneView = view4;
    // Only afterTextChanged forwards; the before and on callbacks are empty. The fragment
    // therefore gets the whole edited text once per change, not the changed range.
    this.phoneTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          fragment.onPhoneAfterTextChanged(editable);
        }
        
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
      };
    ((TextView)view4).addTextChangedListener(this.phoneTextWatcher);
    // registerLlPhone, flMobileRegister and flEmailRegister are bound for the fragment's use only;
    // unbind nulls them but has no listener to remove from them.
    fragment.registerLlPhone = Utils.findRequiredViewAsType(source, R.id.register_ll_phone, "field 'registerLlPhone'", ShapeRelativeLayout.class);
    fragment.flMobileRegister = Utils.findRequiredViewAsType(source, R.id.fl_mobile_register, "field 'flMobileRegister'", FrameLayout.class);
    View view5 = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'onEmailAfterTextChanged'");
    fragment.etEmail = Utils.castView(view5, R.id.et_email, "field 'etEmail'", ClearEditText.class);
    this.etEmailView = view5;
    this.emailTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          fragment.onEmailAfterTextChanged(editable);
        }
        
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
      };
    ((TextView)view5).addTextChangedListener(this.emailTextWatcher);
    fragment.flEmailRegister = Utils.findRequiredViewAsType(source, R.id.fl_email_register, "field 'flEmailRegister'", FrameLayout.class);
    // The watcher below calls onPwswordAfterTextChanged by that exact name, so renaming the method
    // in the fragment must be matched here.
    View view6 = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onPwswordAfterTextChanged'");
    fragment.etPassword = Utils.castView(view6, R.id.et_password, "field 'etPassword'", EditText.class);
    this.etPasswordView = view6;
    this.passwordTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          fragment.onPwswordAfterTextChanged(editable);
        }
        
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
      };
    ((TextView)view6).addTextChangedListener(this.passwordTextWatcher);
    View view7 = Utils.findRequiredView(source, R.id.psd_status, "field 'psdStatus' and method 'onClick'");
    fragment.psdStatus = Utils.castView(view7, R.id.psd_status, "field 'psdStatus'", ImageView.class);
    this.psdStatusView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
    fragment.tvPasswordCounter = Utils.findRequiredViewAsType(source, R.id.tv_password_counter, "field 'tvPasswordCounter'", TextView.class);
    fragment.pwdCheckViewReg = Utils.findRequiredViewAsType(source, R.id.pwd_check_view_reg, "field 'pwdCheckViewReg'", PasswordStatusView.class);
    fragment.tvCaptchaCode = Utils.findRequiredViewAsType(source, R.id.tv_captcha_code, "field 'tvCaptchaCode'", TextView.class);
    View view8 = Utils.findRequiredView(source, R.id.iv_ver_code, "field 'ivVerCode' and method 'onClick'");
    fragment.ivVerCode = Utils.castView(view8, R.id.iv_ver_code, "field 'ivVerCode'", ImageView.class);
    this.ivVerCodeView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
    fragment.codeProgress = Utils.findRequiredViewAsType(source, R.id.code_progress, "field 'codeProgress'", ProgressBar.class);
    // The verification-code input follows the same pattern as the phone field: castView to
    // ClearEditText, then a watcher that forwards afterTextChanged to onVerCodeAfterTextChanged.
    View view9 = Utils.findRequiredView(source, R.id.et_input_ver_code, "field 'etInputVerCode' and method 'onVerCodeAfterTextChanged'");
    fragment.etInputVerCode = Utils.castView(view9, R.id.et_input_ver_code, "field 'etInputVerCode'", ClearEditText.class);
    this.etInputVerCodeView = view9;
    this.verCodeTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
          fragment.onVerCodeAfterTextChanged(editable);
        }
        
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
      };
    ((TextView)view9).addTextChangedListener(this.verCodeTextWatcher);
    fragment.regErrorCode = Utils.findRequiredViewAsType(source, R.id.reg_error_code, "field 'regErrorCode'", TextView.class);
    fragment.checkboxSendmeEmailmsg = Utils.findRequiredViewAsType(source, R.id.checkbox_sendme_emailmsg, "field 'checkboxSendmeEmailmsg'", CheckBox.class);
    View view10 = Utils.findRequiredView(source, R.id.tv_to_next, "field 'tvToNext' and method 'onClick'");
    fragment.tvToNext = Utils.castView(view10, R.id.tv_to_next, "field 'tvToNext'", TextView.class);
    this.tvToNextView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            fragment.onClick(view);
          }
        });
    fragment.tv_register_tips = Utils.findRequiredViewAsType(source, R.id.tv_register_tips, "field 'tv_register_tips'", TextView.class);
    fragment.keyboardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'keyboardRelativeLayout'", KeyboardListenLinearLayout.class);
    // keyboardView is bound as a plain View, with no type check.
    fragment.keyboardView = Utils.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
  }
  
  @Override
  @CallSuper
  public void unbind() {
    BluedRegisterFragment bluedRegisterFragment = this.fragment;
    // A null fragment means unbind already ran; the code then falls through to the exception
    // instead of returning silently.
    if (bluedRegisterFragment != null) {
      this.fragment = null;
      bluedRegisterFragment.loginBack = null;
      bluedRegisterFragment.ivCustomer = null;
      bluedRegisterFragment.tvLogo = null;
      bluedRegisterFragment.tvAbbr = null;
      bluedRegisterFragment.tvAreacode = null;
      bluedRegisterFragment.etPhone = null;
      bluedRegisterFragment.registerLlPhone = null;
      bluedRegisterFragment.flMobileRegister = null;
      bluedRegisterFragment.etEmail = null;
      bluedRegisterFragment.flEmailRegister = null;
      bluedRegisterFragment.etPassword = null;
      bluedRegisterFragment.psdStatus = null;
      bluedRegisterFragment.tvPasswordCounter = null;
      bluedRegisterFragment.pwdCheckViewReg = null;
      bluedRegisterFragment.tvCaptchaCode = null;
      bluedRegisterFragment.ivVerCode = null;
      bluedRegisterFragment.codeProgress = null;
      bluedRegisterFragment.etInputVerCode = null;
      bluedRegisterFragment.regErrorCode = null;
      bluedRegisterFragment.checkboxSendmeEmailmsg = null;
      bluedRegisterFragment.tvToNext = null;
      bluedRegisterFragment.tv_register_tips = null;
      bluedRegisterFragment.keyboardRelativeLayout = null;
      bluedRegisterFragment.keyboardView = null;
      // Each listener is removed before the held view reference is dropped, because afterwards
      // there would be nothing to remove it from.
      this.loginBackView.setOnClickListener(null);
      this.loginBackView = null;
      this.ivCustomerView.setOnClickListener(null);
      this.ivCustomerView = null;
      this.tvAreacodeView.setOnClickListener(null);
      this.tvAreacodeView = null;
      ((TextView)this.etPhoneView).removeTextChangedListener(this.phoneTextWatcher);
      this.phoneTextWatcher = null;
      this.etPhoneView = null;
      ((TextView)this.etEmailView).removeTextChangedListener(this.emailTextWatcher);
      this.emailTextWatcher = null;
      this.etEmailView = null;
      ((TextView)this.etPasswordView).removeTextChangedListener(this.passwordTextWatcher);
      this.passwordTextWatcher = null;
      this.etPasswordView = null;
      this.psdStatusView.setOnClickListener(null);
      this.psdStatusView = null;
      this.ivVerCodeView.setOnClickListener(null);
      this.ivVerCodeView = null;
      ((TextView)this.etInputVerCodeView).removeTextChangedListener(this.verCodeTextWatcher);
      this.verCodeTextWatcher = null;
      this.etInputVerCodeView = null;
      this.tvToNextView.setOnClickListener(null);
      this.tvToNextView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
