/*
 * Binds a layout whose root is a single ShapeTextView, so rootView and tvButton are the same
 * object. inflate loads R.layout.view_profile_edit_button, and bind wraps the root directly
 * without looking up children.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewProfileEditButtonBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  /**
   * Same instance as rootView; both are assigned from the root in bind.
   */
  @NonNull
  public final ShapeTextView tvButton;

  public ViewProfileEditButtonBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvButton) {
    this.rootView = rootView;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileEditButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileEditButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_edit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileEditButtonBinding bind(@NonNull View rootView) {
    // This is the only null guard, because no child lookup runs that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a ShapeTextView.
    ShapeTextView tvButton = (ShapeTextView) rootView;

    return new ViewProfileEditButtonBinding((ShapeTextView) rootView, tvButton);
  }
}
