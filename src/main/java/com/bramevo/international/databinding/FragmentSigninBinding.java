/*
 * Connects the fragment_signin layout to typed fields. The inflate overloads build the view tree
 * and pass it to bind. bind fetches seventeen child views by id, one after another, before calling
 * the constructor with the root cast to ConstraintLayout. The first id that yields no view ends
 * the search and is named in the thrown exception, so no instance is ever returned with a view
 * missing. Fields are public and final and are assigned only in the constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Holds references only; the object adds no behaviour beyond exposing the inflated views and their
 * root.
 */
public final class FragmentSigninBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object that was passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyBottomView;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imgFacebookBubbleDown;

  @NonNull
  public final ImageView imgGoogleBubbleDown;

  @NonNull
  public final ImageView imgIconBlued;

  @NonNull
  public final ImageView imgSignUpFacebook;

  @NonNull
  public final ImageView imgSignUpGoogle;

  @NonNull
  public final ImageView imgSignUpTwitter;

  @NonNull
  public final ImageView imgTwitterBubbleDown;

  @NonNull
  public final TextView signinSettingServer;

  @NonNull
  public final TextView termsPolicies;

  /**
   * The four ShapeTextView fields are fetched under that class, so a view of another class with
   * the same id would fail the cast in bind rather than come back as null.
   */
  @NonNull
  public final ShapeTextView tvFacebookBubble;

  @NonNull
  public final ShapeTextView tvGoogleBubble;

  @NonNull
  public final TextView tvLogIn;

  @NonNull
  public final TextView tvSignCustomerService;

  @NonNull
  public final ShapeTextView tvSignUp;

  @NonNull
  public final ShapeTextView tvTwitterBubble;

  /**
   * Argument order must match bind's constructor call; most parameters share the type ImageView or
   * TextView, so swapping two would still compile and would silently attach views to the wrong
   * fields.
   */
  public FragmentSigninBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyBottomView, @NonNull ImageView imBg,
      @NonNull ImageView imgFacebookBubbleDown, @NonNull ImageView imgGoogleBubbleDown,
      @NonNull ImageView imgIconBlued, @NonNull ImageView imgSignUpFacebook,
      @NonNull ImageView imgSignUpGoogle, @NonNull ImageView imgSignUpTwitter,
      @NonNull ImageView imgTwitterBubbleDown,
      @NonNull TextView signinSettingServer, @NonNull TextView termsPolicies,
      @NonNull ShapeTextView tvFacebookBubble, @NonNull ShapeTextView tvGoogleBubble,
      @NonNull TextView tvLogIn, @NonNull TextView tvSignCustomerService,
      @NonNull ShapeTextView tvSignUp, @NonNull ShapeTextView tvTwitterBubble) {
    this.rootView = rootView;
    this.bodyBottomView = bodyBottomView;
    this.imBg = imBg;
    this.imgFacebookBubbleDown = imgFacebookBubbleDown;
    this.imgGoogleBubbleDown = imgGoogleBubbleDown;
    this.imgIconBlued = imgIconBlued;
    this.imgSignUpFacebook = imgSignUpFacebook;
    this.imgSignUpGoogle = imgSignUpGoogle;
    this.imgSignUpTwitter = imgSignUpTwitter;
    this.imgTwitterBubbleDown = imgTwitterBubbleDown;
    this.signinSettingServer = signinSettingServer;
    this.termsPolicies = termsPolicies;
    this.tvFacebookBubble = tvFacebookBubble;
    this.tvGoogleBubble = tvGoogleBubble;
    this.tvLogIn = tvLogIn;
    this.tvSignCustomerService = tvSignCustomerService;
    this.tvSignUp = tvSignUp;
    this.tvTwitterBubble = tvTwitterBubble;
  }

  /**
   * Returns the narrowed ConstraintLayout type rather than View, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater would return the parent instead of
    // the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_signin, parent, false);
    // When attachToParent is true the root is added to parent here, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View rootView) {
    // Holds the id under examination, so the throw after the block can report it.
    int id;
    missingId: {
      id = R.id.body_bottom_view;
      ConstraintLayout bodyBottomView = ViewBindings.findChildViewById(rootView, id);
      if (bodyBottomView == null) {
        break missingId;
      }

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      // Example: if img_facebook_bubble_down is absent, the lookups for body_bottom_view and im_bg
      // succeed, this one returns null, and the break skips the other fourteen lookups so the
      // exception names this id.
      id = R.id.img_facebook_bubble_down;
      ImageView imgFacebookBubbleDown = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebookBubbleDown == null) {
        break missingId;
      }

      id = R.id.img_google_bubble_down;
      ImageView imgGoogleBubbleDown = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogleBubbleDown == null) {
        break missingId;
      }

      id = R.id.img_icon_blued;
      ImageView imgIconBlued = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBlued == null) {
        break missingId;
      }

      id = R.id.img_sign_up_facebook;
      ImageView imgSignUpFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgSignUpFacebook == null) {
        break missingId;
      }

      id = R.id.img_sign_up_google;
      ImageView imgSignUpGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgSignUpGoogle == null) {
        break missingId;
      }

      id = R.id.img_sign_up_twitter;
      ImageView imgSignUpTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgSignUpTwitter == null) {
        break missingId;
      }

      id = R.id.img_twitter_bubble_down;
      ImageView imgTwitterBubbleDown = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitterBubbleDown == null) {
        break missingId;
      }

      id = R.id.signin_setting_server;
      TextView signinSettingServer = ViewBindings.findChildViewById(rootView, id);
      if (signinSettingServer == null) {
        break missingId;
      }

      id = R.id.terms_policies;
      TextView termsPolicies = ViewBindings.findChildViewById(rootView, id);
      if (termsPolicies == null) {
        break missingId;
      }

      id = R.id.tv_facebook_bubble;
      ShapeTextView tvFacebookBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookBubble == null) {
        break missingId;
      }

      id = R.id.tv_google_bubble;
      ShapeTextView tvGoogleBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleBubble == null) {
        break missingId;
      }

      id = R.id.tv_log_in;
      TextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_customer_service;
      TextView tvSignCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      ShapeTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_twitter_bubble;
      ShapeTextView tvTwitterBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterBubble == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast assumes the layout's top
      // view is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSigninBinding((ConstraintLayout) rootView, bodyBottomView, imBg,
          imgFacebookBubbleDown, imgGoogleBubbleDown, imgIconBlued, imgSignUpFacebook,
          imgSignUpGoogle, imgSignUpTwitter, imgTwitterBubbleDown, signinSettingServer,
          termsPolicies, tvFacebookBubble, tvGoogleBubble, tvLogIn, tvSignCustomerService, tvSignUp,
          tvTwitterBubble);
    }
    // getResourceName gives the id's full resource name, which makes the failure readable in a
    // stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
