/*
 * Binds RegisterSetPsdFragment's password form views from the source view. Taps on the back icon,
 * the password status icon and the tv_to_register text are sent to its onClick through debouncing
 * listeners. Six other views are bound by type only. unbind nulls all nine fields, then removes
 * the three listeners, and throws IllegalStateException if called again.
 */
package com.bramevo.international.ui.login_register.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.password.PasswordStatusView;

public class RegisterSetPsdFragment_ViewBinding implements Unbinder {
  private RegisterSetPsdFragment target;

  /**
   * Held only so unbind can detach its listener, as with passwordStatusView and toRegisterView.
   */
  private View iconBackView;

  private View passwordStatusView;

  private View toRegisterView;

  @UiThread
  public RegisterSetPsdFragment_ViewBinding(final RegisterSetPsdFragment target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the onClick method, so a missing icon_back view
    // reports what needed it.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'mIconBack' and method 'onClick'");
    target.mIconBack = Utils.castView(view, R.id.icon_back, "field 'mIconBack'", ImageView.class);
    iconBackView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onClick, which must tell them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // password_status is bound as an ImageView and is also clickable, so it gets a listener like
    // the back icon.
    view = Utils.findRequiredView(source, R.id.password_status, "field 'mPasswordStatus' and method 'onClick'");
    target.mPasswordStatus = Utils.castView(view, R.id.password_status, "field 'mPasswordStatus'", ImageView.class);
    passwordStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next five views are not clickable, so only their types are checked and no view is kept
    // for unbind.
    target.mViewEmailRoot = Utils.findRequiredViewAsType(source, R.id.view_email_root, "field 'mViewEmailRoot'", ScrollView.class);
    target.mKeyboardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'mKeyboardRelativeLayout'", KeyboardListenLinearLayout.class);
    target.pwdCheckView = Utils.findRequiredViewAsType(source, R.id.pwd_check_view_reg, "field 'pwdCheckView'", PasswordStatusView.class);
    target.mPasswordCounter = Utils.findRequiredViewAsType(source, R.id.tv_password_counter, "field 'mPasswordCounter'", TextView.class);
    target.mTvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'mTvLogo'", TextView.class);
    // tv_to_register is bound under its field name as written, and gets the same onClick listener
    // as the other two clickable views.
    view = Utils.findRequiredView(source, R.id.tv_to_register, "field 'tv_to_register' and method 'onClick'");
    target.tv_to_register = Utils.castView(view, R.id.tv_to_register, "field 'tv_to_register'", TextView.class);
    toRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSetPsdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind clears target; any later call throws.
    this.target = null;

    target.mIconBack = null;
    target.mEtPassword = null;
    target.mPasswordStatus = null;
    target.mViewEmailRoot = null;
    target.mKeyboardRelativeLayout = null;
    target.pwdCheckView = null;
    target.mPasswordCounter = null;
    target.mTvLogo = null;
    target.tv_to_register = null;

    // Listeners are removed only after the fields are nulled; the saved views are then cleared as
    // well.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    passwordStatusView.setOnClickListener(null);
    passwordStatusView = null;
    toRegisterView.setOnClickListener(null);
    toRegisterView = null;
  }
}
