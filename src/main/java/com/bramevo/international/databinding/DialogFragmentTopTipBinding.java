/*
 * Binds the dialog_fragment_top_tip layout, which exposes only its ShapeLinearLayout root and no
 * child views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class DialogFragmentTopTipBinding implements ViewBinding {
  public final ShapeLinearLayout rootView;

  public DialogFragmentTopTipBinding(ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent afterward, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTopTipBinding bind(@NonNull View rootView) {
    // No children are looked up here, so the only checks are this explicit null test and the cast
    // below. The cast throws ClassCastException if the root is not a ShapeLinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFragmentTopTipBinding((ShapeLinearLayout) rootView);
  }
}
