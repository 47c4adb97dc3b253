/*
 * Binds the include_mobile_password_layout layout, a ShapeRelativeLayout root with a
 * ClearEditText, two text views and a divider view, to typed fields. inflate leads to bind, which
 * looks up et_phone, tv_abbr, tv_areacode and view_dividing_line in that order and throws naming
 * the first that is missing. The root is stored twice, as rootView and registerLlPhone.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.international.R;

public final class IncludeMobilePasswordLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Not a child: bind casts the root into this field, so it is the same object as rootView.
   */
  @NonNull
  public final ShapeRelativeLayout registerLlPhone;

  @NonNull
  public final TextView tvAbbr;

  @NonNull
  public final TextView tvAreacode;

  @NonNull
  public final View viewDividingLine;

  public IncludeMobilePasswordLayoutBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ClearEditText etPhone, @NonNull ShapeRelativeLayout registerLlPhone,
      @NonNull TextView tvAbbr, @NonNull TextView tvAreacode, @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.registerLlPhone = registerLlPhone;
    this.tvAbbr = tvAbbr;
    this.tvAreacode = tvAreacode;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMobilePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMobilePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ShapeRelativeLayout root rather than
    // parent; attaching is left to addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.include_mobile_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMobilePasswordLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The cast comes after the et_phone lookup, so a missing et_phone is reported as
      // NullPointerException before a root of the wrong type would raise ClassCastException here.
      ShapeRelativeLayout registerLlPhone = (ShapeRelativeLayout) rootView;

      id = R.id.tv_abbr;
      TextView tvAbbr = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbr == null) {
        break missingId;
      }

      id = R.id.tv_areacode;
      TextView tvAreacode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreacode == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      return new IncludeMobilePasswordLayoutBinding((ShapeRelativeLayout) rootView, etPhone,
          registerLlPhone, tvAbbr, tvAreacode, viewDividingLine);
    }
    // id holds the lookup that failed; if et_phone and tv_abbr are present but tv_areacode is
    // missing, the message ends with the tv_areacode resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
