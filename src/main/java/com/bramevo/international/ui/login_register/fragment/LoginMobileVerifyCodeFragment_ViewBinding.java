/*
 * Fills eight view fields of LoginMobileVerifyCodeFragment from the source view. Taps on the back
 * icon, the countdown text and the OK button are routed to its onViewClicked through debouncing
 * listeners. Those three views are also kept here so that unbind can detach their listeners after
 * it nulls the fragment's fields. Binding happens once in the constructor and unbind may run once;
 * a second unbind throws IllegalStateException.
 */
package com.bramevo.international.ui.login_register.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.view.VerificationCodeInput;

public class LoginMobileVerifyCodeFragment_ViewBinding implements Unbinder {
  private LoginMobileVerifyCodeFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View iconBackView;

  private View countdownView;

  private View okView;

  @UiThread
  public LoginMobileVerifyCodeFragment_ViewBinding(final LoginMobileVerifyCodeFragment target,
      View source) {
    this.target = target;

    // For each clickable view, findRequiredView first checks that it exists, and castView then
    // checks its type. The same object becomes both the fragment field and the view whose listener
    // is removed later.
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three clickable views share onViewClicked, which receives the tapped view to tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_ver_code, "field 'etVerCode'", VerificationCodeInput.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountdown' and method 'onViewClicked'");
    target.tvCountdown = Utils.castView(view, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    countdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that do not react to clicks are bound by type only and get no listener.
    target.viewScrollRoot = Utils.findRequiredViewAsType(source, R.id.view_scroll_root, "field 'viewScrollRoot'", ScrollView.class);
    target.keyboardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'keyboardRelativeLayout'", KeyboardListenLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMobileVerifyCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail fast.
    this.target = null;

    target.iconBack = null;
    target.tvTip = null;
    target.etVerCode = null;
    target.tvErrorTip = null;
    target.tvCountdown = null;
    target.tvOk = null;
    target.viewScrollRoot = null;
    target.keyboardRelativeLayout = null;

    // Removing the listeners means these views no longer keep the fragment reachable through their
    // click handlers.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    countdownView.setOnClickListener(null);
    countdownView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
