/*
 * Binds the include_email_password_layout layout, a ShapeFrameLayout root with one ClearEditText
 * child under et_email. The inflate overloads inflate without attaching, optionally add the root
 * to the parent, and pass it to bind, which looks up the single child and fails with its resource
 * name if it is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.ClearEditText;
import com.bramevo.international.R;

public final class IncludeEmailPasswordLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ClearEditText etEmail;

  public IncludeEmailPasswordLayoutBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ClearEditText etEmail) {
    this.rootView = rootView;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmailPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmailPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of parent; the manual
    // addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_email_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmailPasswordLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_email;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      return new IncludeEmailPasswordLayoutBinding((ShapeFrameLayout) rootView, etEmail);
    }
    // With only one lookup in the block, id here can only be R.id.et_email, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
