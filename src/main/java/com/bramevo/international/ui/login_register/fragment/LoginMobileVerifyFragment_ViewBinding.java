/*
 * Binds LoginMobileVerifyFragment's close icon, phone text, OK button and tvPhoneH5 text from the
 * source view. Taps on the close icon, OK button and tvPhoneH5 go to its onViewClicked through
 * debouncing listeners. unbind nulls the four fields, then detaches the three listeners, and
 * throws if called a second time.
 */
package com.bramevo.international.ui.login_register.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class LoginMobileVerifyFragment_ViewBinding implements Unbinder {
  private LoginMobileVerifyFragment target;

  /**
   * Held only so unbind can clear this view's click listener; the same applies to okView and
   * phoneH5View.
   */
  private View iconVerifyCloseView;

  private View okView;

  private View phoneH5View;

  @UiThread
  public LoginMobileVerifyFragment_ViewBinding(final LoginMobileVerifyFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_verify_close, "field 'iconVerifyClose' and method 'onViewClicked'");
    target.iconVerifyClose = Utils.castView(view, R.id.icon_verify_close, "field 'iconVerifyClose'", ImageView.class);
    iconVerifyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The close icon, OK button and tvPhoneH5 share onViewClicked, which gets the tapped view
        // to tell them apart.
        target.onViewClicked(p0);
      }
    });
    // lrTvPhone is display-only, so it is bound by type with no listener or saved view.
    target.lrTvPhone = Utils.findRequiredViewAsType(source, R.id.lr_tv_phone, "field 'lrTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_h5, "field 'tvPhoneH5' and method 'onViewClicked'");
    target.tvPhoneH5 = Utils.castView(view, R.id.tv_phone_h5, "field 'tvPhoneH5'", TextView.class);
    phoneH5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMobileVerifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.iconVerifyClose = null;
    target.lrTvPhone = null;
    target.tvOk = null;
    target.tvPhoneH5 = null;

    // Listeners are removed after the fields are cleared, using the views saved during
    // construction.
    iconVerifyCloseView.setOnClickListener(null);
    iconVerifyCloseView = null;
    okView.setOnClickListener(null);
    okView = null;
    phoneH5View.setOnClickListener(null);
    phoneH5View = null;
  }
}
