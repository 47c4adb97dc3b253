/*
 * Binds the view_vip_group_filter_button layout, whose root is itself the only bound view. bind
 * checks for null, casts the root to ShapeTextView and stores it twice, as rootView and as
 * tvButton.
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

public final class ViewVipGroupFilterButtonBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ShapeTextView tvButton;

  public ViewVipGroupFilterButtonBinding(@NonNull ShapeTextView rootView,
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
  public static ViewVipGroupFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipGroupFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attaching is done afterwards so the
    // returned root is this layout's view.
    View root = inflater.inflate(R.layout.view_vip_group_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipGroupFilterButtonBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException; a root of another type fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeTextView tvButton = (ShapeTextView) rootView;

    return new ViewVipGroupFilterButtonBinding((ShapeTextView) rootView, tvButton);
  }
}
