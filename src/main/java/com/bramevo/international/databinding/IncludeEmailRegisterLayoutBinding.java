/*
 * Binds the include_email_register_layout layout, whose ShapeFrameLayout root holds one
 * ClearEditText under et_email, to typed fields. Callers inflate through either overload, both
 * ending in bind, or bind an existing root; bind finds the child by id and throws a
 * NullPointerException naming it when it is absent, before the root is ever cast.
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

public final class IncludeEmailRegisterLayoutBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ClearEditText etEmail;

  public IncludeEmailRegisterLayoutBinding(@NonNull ShapeFrameLayout rootView,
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
  public static IncludeEmailRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmailRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; attaching is
    // done by addView afterwards and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.include_email_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmailRegisterLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_email;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      return new IncludeEmailRegisterLayoutBinding((ShapeFrameLayout) rootView, etEmail);
    }
    // id can only be R.id.et_email at this point, since the block has a single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
