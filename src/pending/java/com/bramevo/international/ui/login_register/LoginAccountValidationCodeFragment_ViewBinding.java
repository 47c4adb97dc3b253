/*
 * Links LoginAccountValidationCodeFragment's view fields to its inflated layout and sends taps on
 * four views to its onViewClick. The constructor looks up each id in source and casts it to the
 * field's type. It wraps the back button, customer-service icon, countdown text and continue
 * button in debouncing listeners. Those four views are also stored locally so that unbind can
 * detach the listeners. unbind clears target first, nulls the fragment fields and then removes the
 * listeners, and calling it again throws.
 */
package com.bramevo.international.ui.login_register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.view.VerificationCodeInput;

@SuppressWarnings("UncheckedCast")
public class LoginAccountValidationCodeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; set to null by unbind and checked there to refuse a second
   * unbind.
   */
  public LoginAccountValidationCodeFragment target;

  /**
   * References kept only so unbind can reach the clickable views after the fragment's fields are
   * nulled.
   */
  public View viewTitleBack;

  public View viewCustomerService;

  public View viewCountdown;

  public View viewContinue;

  /**
   * Runs on the UI thread with the fragment's inflated root as source; a missing id or a widget of
   * the wrong type makes the lookup helpers throw with the quoted field name.
   */
  @UiThread
  public LoginAccountValidationCodeFragment_ViewBinding(
      final LoginAccountValidationCodeFragment target, View source) {
    this.target = target;

    View view;
    target.keyboardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'keyboardRelativeLayout'", KeyboardListenLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_title_back, "field 'imgTitleBack' and method 'onViewClick'");
    target.imgTitleBack = Utils.castView(view, R.id.img_title_back, "field 'imgTitleBack'", ImageView.class);
    viewTitleBack = view;
    // Each of the four clickable views calls the same onViewClick, which must branch on v's id;
    // the debouncing wrapper ignores quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_customer_service, "field 'imgCustomerService' and method 'onViewClick'");
    target.imgCustomerService = Utils.castView(view, R.id.img_customer_service, "field 'imgCustomerService'", ImageView.class);
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvlogoTitle = Utils.findRequiredViewAsType(source, R.id.tv_logo_title, "field 'tvlogoTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The code entry is cast to the custom VerificationCodeInput widget, so the layout must use
    // that type at this id.
    target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_ver_code, "field 'etVerCode'", VerificationCodeInput.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
    // The countdown text is also clickable, so it gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountdown' and method 'onViewClick'");
    target.tvCountdown = Utils.castView(view, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    viewCountdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_continue, "field 'shapeContinue' and method 'onViewClick'");
    target.shapeContinue = Utils.castView(view, R.id.shape_continue, "field 'shapeContinue'", TextView.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Found as a plain View with no cast.
    target.keyboardView = Utils.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target locally and clearing the field at once makes a repeated unbind throw rather
    // than null fields twice.
    LoginAccountValidationCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboardRelativeLayout = null;
    target.imgTitleBack = null;
    target.imgCustomerService = null;
    target.tvlogoTitle = null;
    target.tvTip = null;
    target.etVerCode = null;
    target.tvErrorTip = null;
    target.tvCountdown = null;
    target.shapeContinue = null;
    target.keyboardView = null;

    // Listeners are removed last; each captures target, so clearing them stops the views from
    // keeping the fragment reachable.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewCountdown.setOnClickListener(null);
    viewCountdown = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
