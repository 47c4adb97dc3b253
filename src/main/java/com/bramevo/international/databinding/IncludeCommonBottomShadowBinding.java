/*
 * Wraps the include_common_bottom_shadow layout, whose root is a ShapeLinearLayout, and exposes it
 * through getRoot and bottomCoverView. Both inflate overloads finish in bind, which does no child
 * lookups and only casts the root, so any non-null ShapeLinearLayout root binds without error.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class IncludeCommonBottomShadowBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout bottomCoverView;

  public IncludeCommonBottomShadowBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout bottomCoverView) {
    this.rootView = rootView;
    this.bottomCoverView = bottomCoverView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonBottomShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonBottomShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; attaching happens afterwards by
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_common_bottom_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonBottomShadowBinding bind(@NonNull View rootView) {
    // Unlike the id-based bindings, a null root is rejected up front with a message naming the
    // parameter; a root that is not a ShapeLinearLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bottomCoverView is the root itself, not a child, so both fields refer to one ShapeLinearLayout.
    ShapeLinearLayout bottomCoverView = (ShapeLinearLayout) rootView;

    return new IncludeCommonBottomShadowBinding((ShapeLinearLayout) rootView, bottomCoverView);
  }
}
