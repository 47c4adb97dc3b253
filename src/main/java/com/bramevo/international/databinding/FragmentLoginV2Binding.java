/*
 * Binds an inflated login screen to typed references for its views, with a
 * KeyboardListenLinearLayout as the root. Two included sub-layouts are exposed as their own
 * binding objects, and one of them is the phone-login binding, whose bind also runs here. inflate
 * inflates without attaching, optionally adds the root to the parent, and delegates to bind. bind
 * checks eighteen ids in a fixed order, binds the included layouts as it reaches them, and takes
 * one field straight from the root by cast. Construction happens only after every check has
 * passed.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class FragmentLoginV2Binding implements ViewBinding {
  /**
   * The inflated layout root; keyboardRelativeLayout refers to this same object.
   */
  public final KeyboardListenLinearLayout rootView;

  @NonNull
  public final ProgressBar codeProgress;

  @NonNull
  public final ClearEditText etInputVerCode;

  @NonNull
  public final ShapeFrameLayout flVerificationCode;

  /**
   * A nested binding for an included layout, bound during bind, so the included layout's own
   * children have been resolved as well.
   */
  @NonNull
  public final IncludeSignThreeIconBinding item3;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivVerCode;

  /**
   * The same instance as rootView. bind takes it by casting the root, not by lookup, so no lookup
   * for it can fail.
   */
  @NonNull
  public final KeyboardListenLinearLayout keyboardRelativeLayout;

  @NonNull
  public final ShapeRelativeLayout llVerCode;

  @NonNull
  public final RtlImageView loginBack;

  @NonNull
  public final FragmentLoginV1EmailBinding loginV2EmailLayout;

  /**
   * The phone-login sub-binding. Its bind requires that view to be a LinearLayout containing all
   * seven of that binding's children.
   */
  @NonNull
  public final FragmentLoginV1MobileBinding loginV2MobileLayout;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioGroup rgRoot;

  @NonNull
  public final TextView tvForgetSecret;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final ShapeTextView tvToLogin;

  @NonNull
  public final ScrollView viewPagerRoot;

  @NonNull
  public final ViewFlipper viewflipperLoginPhoneEmail;

  /**
   * Assigns every reference as given without validation; bind is the path that checks the views
   * exist.
   */
  public FragmentLoginV2Binding(@NonNull KeyboardListenLinearLayout rootView,
      @NonNull ProgressBar codeProgress, @NonNull ClearEditText etInputVerCode,
      @NonNull ShapeFrameLayout flVerificationCode, @NonNull IncludeSignThreeIconBinding item3,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivVerCode,
      @NonNull KeyboardListenLinearLayout keyboardRelativeLayout,
      @NonNull ShapeRelativeLayout llVerCode, @NonNull RtlImageView loginBack,
      @NonNull FragmentLoginV1EmailBinding loginV2EmailLayout,
      @NonNull FragmentLoginV1MobileBinding loginV2MobileLayout, @NonNull RadioButton rbEmail,
      @NonNull RadioButton rbPhone, @NonNull RadioGroup rgRoot,
      @NonNull TextView tvForgetSecret, @NonNull TextView tvLogo,
      @NonNull ShapeTextView tvToLogin, @NonNull ScrollView viewPagerRoot,
      @NonNull ViewFlipper viewflipperLoginPhoneEmail) {
    this.rootView = rootView;
    this.codeProgress = codeProgress;
    this.etInputVerCode = etInputVerCode;
    this.flVerificationCode = flVerificationCode;
    this.item3 = item3;
    this.ivCustomer = ivCustomer;
    this.ivVerCode = ivVerCode;
    this.keyboardRelativeLayout = keyboardRelativeLayout;
    this.llVerCode = llVerCode;
    this.loginBack = loginBack;
    this.loginV2EmailLayout = loginV2EmailLayout;
    this.loginV2MobileLayout = loginV2MobileLayout;
    this.rbEmail = rbEmail;
    this.rbPhone = rbPhone;
    this.rgRoot = rgRoot;
    this.tvForgetSecret = tvForgetSecret;
    this.tvLogo = tvLogo;
    this.tvToLogin = tvToLogin;
    this.viewPagerRoot = viewPagerRoot;
    this.viewflipperLoginPhoneEmail = viewflipperLoginPhoneEmail;
  }

  @Override
  @NonNull
  public KeyboardListenLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent to build layout params from, and the view is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root itself, which the cast in bind needs;
    // attaching, when requested, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_login_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below. id
    // keeps the last id that was assigned, which is the id that failed. Example: if rb_email and
    // tv_logo are both missing, rb_email is checked earlier, so rb_email is named.
    missingId: {
      id = R.id.code_progress;
      ProgressBar codeProgress = ViewBindings.findChildViewById(rootView, id);
      if (codeProgress == null) {
        break missingId;
      }

      id = R.id.et_input_ver_code;
      ClearEditText etInputVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerCode == null) {
        break missingId;
      }

      id = R.id.fl_verification_code;
      ShapeFrameLayout flVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (flVerificationCode == null) {
        break missingId;
      }

      id = R.id.item_3;
      // The include is fetched as a plain View first, so that its presence can be checked before
      // its own binding is built.
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      // The included layout is bound at this point in the order, so a failure inside it is raised
      // before any later top-level id is checked.
      IncludeSignThreeIconBinding binding_item3 = IncludeSignThreeIconBinding.bind(item3);

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_ver_code;
      ImageView ivVerCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerCode == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own reference is taken by
      // cast. A root of another type throws ClassCastException here.
      KeyboardListenLinearLayout keyboardRelativeLayout = (KeyboardListenLinearLayout) rootView;

      id = R.id.ll_ver_code;
      ShapeRelativeLayout llVerCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerCode == null) {
        break missingId;
      }

      id = R.id.login_back;
      RtlImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_v2_email_layout;
      View loginV2EmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginV2EmailLayout == null) {
        break missingId;
      }
      FragmentLoginV1EmailBinding binding_loginV2EmailLayout = FragmentLoginV1EmailBinding.bind(loginV2EmailLayout);

      id = R.id.login_v2_mobile_layout;
      View loginV2MobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginV2MobileLayout == null) {
        break missingId;
      }
      // FragmentLoginV1MobileBinding.bind throws its own NullPointerException naming the inner
      // missing id, and it bypasses this method's label and message.
      FragmentLoginV1MobileBinding binding_loginV2MobileLayout = FragmentLoginV1MobileBinding.bind(loginV2MobileLayout);

      id = R.id.rb_email;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rg_root;
      RadioGroup rgRoot = ViewBindings.findChildViewById(rootView, id);
      if (rgRoot == null) {
        break missingId;
      }

      id = R.id.tv_forget_secret;
      TextView tvForgetSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetSecret == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      ShapeTextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.view_pager_root;
      ScrollView viewPagerRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRoot == null) {
        break missingId;
      }

      id = R.id.viewflipper_login_phone_email;
      ViewFlipper viewflipperLoginPhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewflipperLoginPhoneEmail == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups and both nested binds succeed. The same root
      // reference fills both rootView and keyboardRelativeLayout.
      return new FragmentLoginV2Binding((KeyboardListenLinearLayout) rootView, codeProgress,
          etInputVerCode, flVerificationCode, binding_item3, ivCustomer, ivVerCode,
          keyboardRelativeLayout, llVerCode, loginBack, binding_loginV2EmailLayout,
          binding_loginV2MobileLayout, rbEmail, rbPhone, rgRoot, tvForgetSecret, tvLogo, tvToLogin,
          viewPagerRoot, viewflipperLoginPhoneEmail);
    }
    // Resolves the failing numeric id to its resource name for the message. This runs only when a
    // top-level lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
