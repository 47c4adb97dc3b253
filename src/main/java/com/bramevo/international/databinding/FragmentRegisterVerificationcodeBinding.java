/*
 * Binds the verification-code registration layout to typed, final references to its ten required
 * child views. Both inflate overloads inflate fragment_register_verificationcode and pass the root
 * to bind. bind looks up each child id in a fixed order and stops at the first one that is absent,
 * reporting it by resource name. Otherwise it wraps the included ver_code_view in its own binding
 * and builds the instance through the constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.view.VerificationCodeInput;

public final class FragmentRegisterVerificationcodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VerificationCodeInput etVerCode;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final RtlImageView loginBack;

  @NonNull
  public final TextView regErrorCode;

  @NonNull
  public final RtlTextView tvCountdown;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvSignCustomerService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ShapeTextView tvToNext;

  /**
   * Holds the nested binding for the included ver_code_view rather than the raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final IncludeVerCodeLaBinding verCodeView;

  /**
   * Only stores references and does no lookups or null checks. Callers that build an instance
   * directly skip the checks bind performs.
   */
  public FragmentRegisterVerificationcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCodeInput etVerCode, @NonNull View keyboardView,
      @NonNull RtlImageView loginBack, @NonNull TextView regErrorCode, @NonNull RtlTextView tvCountdown,
      @NonNull TextView tvLogo, @NonNull TextView tvSignCustomerService, @NonNull TextView tvTip,
      @NonNull ShapeTextView tvToNext, @NonNull IncludeVerCodeLaBinding verCodeView) {
    this.rootView = rootView;
    this.etVerCode = etVerCode;
    this.keyboardView = keyboardView;
    this.loginBack = loginBack;
    this.regErrorCode = regErrorCode;
    this.tvCountdown = tvCountdown;
    this.tvLogo = tvLogo;
    this.tvSignCustomerService = tvSignCustomerService;
    this.tvTip = tvTip;
    this.tvToNext = tvToNext;
    this.verCodeView = verCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterVerificationcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false delays
    // attaching until after inflation. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_register_verificationcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterVerificationcodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: every lookup stores its id first, so on break, id
    // still names the view that was not found. Example: if et_ver_code resolves but keyboard_view
    // does not, id equals R.id.keyboard_view when control reaches the throw.
    missingId: {
      id = R.id.et_ver_code;
      // findChildViewById searches the children of rootView and their descendants, and the generic
      // result is cast to the declared variable type.
      VerificationCodeInput etVerCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerCode == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      View keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.login_back;
      RtlImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.reg_error_code;
      TextView regErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (regErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      RtlTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_sign_customer_service;
      TextView tvSignCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_to_next;
      ShapeTextView tvToNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToNext == null) {
        break missingId;
      }

      id = R.id.ver_code_view;
      View verCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verCodeView == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which resolves that included
      // layout's own children from it.
      IncludeVerCodeLaBinding binding_verCodeView = IncludeVerCodeLaBinding.bind(verCodeView);

      return new FragmentRegisterVerificationcodeBinding((ConstraintLayout) rootView, etVerCode,
          keyboardView, loginBack, regErrorCode, tvCountdown, tvLogo, tvSignCustomerService, tvTip,
          tvToNext, binding_verCodeView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
