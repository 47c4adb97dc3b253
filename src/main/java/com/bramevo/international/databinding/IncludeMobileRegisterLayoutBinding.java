/*
 * Binds a phone-number entry row: a LinearLayout root with a ClearEditText and two TextViews.
 * inflate creates the tree and calls bind, which looks up the three ids in order and returns a
 * binding only when every one is found, throwing with the first missing id otherwise. Each binding
 * holds final references to one tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.international.R;

/**
 * Binds R.layout.include_mobile_register_layout; every field is non-null once bind returns.
 */
public final class IncludeMobileRegisterLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final TextView tvAbbr;

  @NonNull
  public final TextView tvAreacode;

  /**
   * Accepts the views as passed; only bind guarantees they were found.
   */
  public IncludeMobileRegisterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etPhone, @NonNull TextView tvAbbr, @NonNull TextView tvAreacode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.tvAbbr = tvAbbr;
    this.tvAreacode = tvAreacode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMobileRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMobileRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the add below happens only when attachToParent is true; in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.include_mobile_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMobileRegisterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If et_phone is missing, the break leaves id at R.id.et_phone and neither TextView is
      // searched.
      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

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

      return new IncludeMobileRegisterLayoutBinding((LinearLayout) rootView, etPhone, tvAbbr,
          tvAreacode);
    }
    // The full resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
