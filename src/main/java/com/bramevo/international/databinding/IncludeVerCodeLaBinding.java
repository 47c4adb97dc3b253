/*
 * Binds the include_ver_code_la layout: a LinearLayout root and seven descendants found by id.
 * inflate builds the tree and passes its root to bind, which fills the constructor. Unlike the
 * other children, captchaRoot is not searched for; it is the root view itself, so the binding
 * holds the same object in two fields. bind either returns an object with all nine fields set or
 * throws for the first child it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class IncludeVerCodeLaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds the same instance as rootView, so changing captchaRoot, for example its visibility,
   * changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout captchaRoot;

  @NonNull
  public final ProgressBar codeProgress;

  @NonNull
  public final ClearEditText etInputVerCode;

  @NonNull
  public final FrameLayout flMobileVercode;

  @NonNull
  public final ImageView ivVerCode;

  @NonNull
  public final ShapeRelativeLayout llVerCode;

  @NonNull
  public final RtlTextView regErrorCode;

  @NonNull
  public final RtlTextView tvCaptchaCode;

  public IncludeVerCodeLaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout captchaRoot, @NonNull ProgressBar codeProgress,
      @NonNull ClearEditText etInputVerCode, @NonNull FrameLayout flMobileVercode,
      @NonNull ImageView ivVerCode, @NonNull ShapeRelativeLayout llVerCode,
      @NonNull RtlTextView regErrorCode, @NonNull RtlTextView tvCaptchaCode) {
    this.rootView = rootView;
    this.captchaRoot = captchaRoot;
    this.codeProgress = codeProgress;
    this.etInputVerCode = etInputVerCode;
    this.flMobileVercode = flMobileVercode;
    this.ivVerCode = ivVerCode;
    this.llVerCode = llVerCode;
    this.regErrorCode = regErrorCode;
    this.tvCaptchaCode = tvCaptchaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVerCodeLaBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, which leaves the inflated root
    // free-standing for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVerCodeLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked to build layout params from the parent but never to attach. Attaching
    // there would make it return the parent, not the layout root that bind expects. attachToParent
    // true therefore requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.include_ver_code_la, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVerCodeLaBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException at once, not with the missing-view error. Because no id is searched for
      // captchaRoot, it can never be the one reported missing.
      LinearLayout captchaRoot = (LinearLayout) rootView;

      // Lookups run in this fixed order. If code_progress and reg_error_code are both absent, only
      // code_progress appears in the exception, because the block exits at the first null.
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

      id = R.id.fl_mobile_vercode;
      FrameLayout flMobileVercode = ViewBindings.findChildViewById(rootView, id);
      if (flMobileVercode == null) {
        break missingId;
      }

      id = R.id.iv_ver_code;
      ImageView ivVerCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerCode == null) {
        break missingId;
      }

      id = R.id.ll_ver_code;
      ShapeRelativeLayout llVerCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerCode == null) {
        break missingId;
      }

      id = R.id.reg_error_code;
      RtlTextView regErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (regErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_captcha_code;
      RtlTextView tvCaptchaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptchaCode == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the first two constructor arguments are always the
      // same object.
      return new IncludeVerCodeLaBinding((LinearLayout) rootView, captchaRoot, codeProgress,
          etInputVerCode, flMobileVercode, ivVerCode, llVerCode, regErrorCode, tvCaptchaCode);
    }
    // id still holds the lookup that failed, and getResourceName renders it as a full resource
    // name such as one ending in id/iv_ver_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
