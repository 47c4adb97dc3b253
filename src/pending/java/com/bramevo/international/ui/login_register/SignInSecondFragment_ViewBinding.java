/*
 * Binds SignInSecondFragment's views with ButterKnife. The constructor finds each required view in
 * the source layout, casts it to the field's type, assigns it to the fragment and attaches
 * debouncing click listeners that forward to the fragment's onClick. The eight clickable views are
 * kept in fields so unbind can detach their listeners. unbind clears every fragment view field and
 * every listener, and a second call throws.
 */
package com.bramevo.international.ui.login_register;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public class SignInSecondFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null. The repeat-call check in unbind tests for that null.
   */
  public SignInSecondFragment target;
  public View viewSigninSettingServer;
  public View viewTvLogIn;
  public View viewImgRefreshArrow;
  public View viewSflLoading;
  public View viewImgSignupMobile;
  public View viewSflFacebookSign;
  public View viewSflGoogleSign;
  public View viewSflOtherSign;

  /**
   * Must run on the UI thread. Utils.findRequiredView throws if an id is missing from the source,
   * and the quoted description names the field or method in the message. A layout missing any of
   * these ids therefore fails at bind time rather than leaving a null field.
   */
  @UiThread
  public SignInSecondFragment_ViewBinding(SignInSecondFragment target, View source) {
    this.target = target;

    target.ivLoginStartBg = Utils.findRequiredViewAsType(source, R.id.iv_login_start_bg, "field 'ivLoginStartBg'", ImageView.class);
    // Reused for each view that is both a field and a click target. The same instance is cast into
    // the fragment field and also stored here for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.signin_setting_server, "field 'set_server' and method 'onClick'");
    target.set_server = Utils.castView(view, R.id.signin_setting_server, "field 'set_server'", Button.class);
    viewSigninSettingServer = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.termsPolicies = Utils.findRequiredViewAsType(source, R.id.terms_policies, "field 'termsPolicies'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_log_in, "field 'mTvLogIn' and method 'onClick'");
    target.mTvLogIn = Utils.castView(view, R.id.tv_log_in, "field 'mTvLogIn'", TextView.class);
    viewTvLogIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLrFirstBottomRoot = Utils.findRequiredViewAsType(source, R.id.lr_first_bottom_root, "field 'mLrFirstBottomRoot'", LinearLayout.class);
    target.mTvSignCustomerservice = Utils.findRequiredViewAsType(source, R.id.tv_sign_customer_service, "field 'mTvSignCustomerservice'", TextView.class);
    target.llMoreRegisterAction = Utils.findRequiredViewAsType(source, R.id.ll_more_register_action, "field 'llMoreRegisterAction'", LinearLayout.class);
    target.progressbarLoading = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'progressbarLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.img_refresh_arrow, "field 'imgRefreshArrow' and method 'onClick'");
    target.imgRefreshArrow = Utils.castView(view, R.id.img_refresh_arrow, "field 'imgRefreshArrow'", ImageView.class);
    viewImgRefreshArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfl_loading, "field 'sflLoading' and method 'onClick'");
    target.sflLoading = Utils.castView(view, R.id.sfl_loading, "field 'sflLoading'", ShapeFrameLayout.class);
    viewSflLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_signup_mobile, "field 'imgSignupMobile' and method 'onClick'");
    target.imgSignupMobile = Utils.castView(view, R.id.img_signup_mobile, "field 'imgSignupMobile'", ImageView.class);
    viewImgSignupMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flMobileReg = Utils.findRequiredViewAsType(source, R.id.fl_mobile_reg, "field 'flMobileReg'", FrameLayout.class);
    target.ll_login_logo = Utils.findRequiredViewAsType(source, R.id.ll_login_logo, "field 'll_login_logo'", LinearLayout.class);
    target.mLrIconBlued = Utils.findRequiredViewAsType(source, R.id.lr_icon_blued, "field 'mLrIconBlued'", ImageView.class);
    target.img_login_slogan = Utils.findRequiredViewAsType(source, R.id.img_login_slogan, "field 'img_login_slogan'", ImageView.class);
    // The three social sign-in buttons have no fragment field. They are looked up only to attach
    // the listener and are kept here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.sfl_facebook_sign, "method 'onClick'");
    viewSflFacebookSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfl_google_sign, "method 'onClick'");
    viewSflGoogleSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfl_other_sign, "method 'onClick'");
    viewSflOtherSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies target to a local and then nulls the field, so a second call throws
   * IllegalStateException instead of repeating the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignInSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference in the fragment so it no longer holds the old view tree.
    target.ivLoginStartBg = null;
    target.set_server = null;
    target.termsPolicies = null;
    target.mTvLogIn = null;
    target.mLrFirstBottomRoot = null;
    target.mTvSignCustomerservice = null;
    target.llMoreRegisterAction = null;
    target.progressbarLoading = null;
    target.imgRefreshArrow = null;
    target.sflLoading = null;
    target.imgSignupMobile = null;
    target.flMobileReg = null;
    target.ll_login_logo = null;
    target.mLrIconBlued = null;
    target.img_login_slogan = null;

    // Removes each click listener before dropping its view, so those views no longer call back
    // into the fragment.
    viewSigninSettingServer.setOnClickListener(null);
    viewSigninSettingServer = null;
    viewTvLogIn.setOnClickListener(null);
    viewTvLogIn = null;
    viewImgRefreshArrow.setOnClickListener(null);
    viewImgRefreshArrow = null;
    viewSflLoading.setOnClickListener(null);
    viewSflLoading = null;
    viewImgSignupMobile.setOnClickListener(null);
    viewImgSignupMobile = null;
    viewSflFacebookSign.setOnClickListener(null);
    viewSflFacebookSign = null;
    viewSflGoogleSign.setOnClickListener(null);
    viewSflGoogleSign = null;
    viewSflOtherSign.setOnClickListener(null);
    viewSflOtherSign = null;
  }
}
