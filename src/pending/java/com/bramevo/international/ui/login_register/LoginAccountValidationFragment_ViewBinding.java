/*
 * Links LoginAccountValidationFragment's view fields to its inflated layout and sends taps on
 * seven views to its onViewClick. The constructor looks up each id in source and casts it to the
 * field's widget type. It wraps the close icon, the five sign-in option rows and the
 * customer-service shape in debouncing listeners, storing each of those views locally. unbind uses
 * these stored views to detach the listeners after clearing target and nulling every fragment
 * field; a second unbind throws.
 */
package com.bramevo.international.ui.login_register;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

@SuppressWarnings("UncheckedCast")
public class LoginAccountValidationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; null after unbind, which the null check there relies on.
   */
  public LoginAccountValidationFragment target;

  /**
   * The seven fields below exist only so unbind can remove listeners; viewCustomerService is the
   * only reference to its view because the fragment has no field for it.
   */
  public View viewClose;

  public View viewFacebook;

  public View viewGoogle;

  public View viewTwitter;

  public View viewPhone;

  public View viewEmail;

  public View viewCustomerService;

  /**
   * Must run on the UI thread with the inflated root as source; a missing id or a type mismatch
   * makes the lookup helpers throw, naming the field from the description string.
   */
  @UiThread
  public LoginAccountValidationFragment_ViewBinding(final LoginAccountValidationFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_accountvalidation_close, "field 'imgAccountValidationCLose' and method 'onViewClick'");
    target.imgAccountValidationCLose = Utils.castView(view, R.id.img_accountvalidation_close, "field 'imgAccountValidationCLose'", ImageView.class);
    viewClose = view;
    // Every listener in this binding forwards to the same onViewClick, so that method
    // distinguishes the close icon and option rows by v's id; debouncing ignores rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAccountvalidationTitle = Utils.findRequiredViewAsType(source, R.id.tv_accountvalidation_title, "field 'mAccountvalidationTitle'", TextView.class);
    // The selected and unselected panels are plain container lookups with no listeners.
    target.flSelVerified = Utils.findRequiredViewAsType(source, R.id.fl_sel_verified, "field 'flSelVerified'", FrameLayout.class);
    target.rlNoselVerified = Utils.findRequiredViewAsType(source, R.id.rl_nosel_verified, "field 'rlNoselVerified'", RelativeLayout.class);
    // The Facebook, Google, Twitter, phone and email rows follow the same steps: required lookup,
    // cast to ShapeLinearLayout, store for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.shape_ll_facebook, "field 'llFacebook' and method 'onViewClick'");
    target.llFacebook = Utils.castView(view, R.id.shape_ll_facebook, "field 'llFacebook'", ShapeLinearLayout.class);
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_ll_google, "field 'llGoogle' and method 'onViewClick'");
    target.llGoogle = Utils.castView(view, R.id.shape_ll_google, "field 'llGoogle'", ShapeLinearLayout.class);
    viewGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_ll_twitter, "field 'llTwitter' and method 'onViewClick'");
    target.llTwitter = Utils.castView(view, R.id.shape_ll_twitter, "field 'llTwitter'", ShapeLinearLayout.class);
    viewTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_ll_phone, "field 'llPhone' and method 'onViewClick'");
    target.llPhone = Utils.castView(view, R.id.shape_ll_phone, "field 'llPhone'", ShapeLinearLayout.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_ll_email, "field 'llEmail' and method 'onViewClick'");
    target.llEmail = Utils.castView(view, R.id.shape_ll_email, "field 'llEmail'", ShapeLinearLayout.class);
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This text view and the clickable shape below are different ids: the text gets a field, and
    // the shape only gets a listener.
    target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customerservice, "field 'tvCustomerService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shape_customerservice, "method 'onViewClick'");
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else means a second call hits the null check and throws.
    LoginAccountValidationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAccountValidationCLose = null;
    target.mAccountvalidationTitle = null;
    target.flSelVerified = null;
    target.rlNoselVerified = null;
    target.llFacebook = null;
    target.llGoogle = null;
    target.llTwitter = null;
    target.llPhone = null;
    target.llEmail = null;
    target.tvCustomerService = null;

    // Detaching the seven listeners releases the fragment reference each one captured.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewGoogle.setOnClickListener(null);
    viewGoogle = null;
    viewTwitter.setOnClickListener(null);
    viewTwitter = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
  }
}
