/*
 * Inflates the layout_swipe_card_no_data_empty layout, or wraps an existing view, and keeps only
 * its LinearLayout root, because no child views are referenced. bind does no lookups, only a null
 * check and a cast.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class LayoutSwipeCardNoDataEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSwipeCardNoDataEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeCardNoDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeCardNoDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself, not the parent, reaches bind, and addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.layout_swipe_card_no_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeCardNoDataEmptyBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check bind could return a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless rootView is a LinearLayout.
    return new LayoutSwipeCardNoDataEmptyBinding((LinearLayout) rootView);
  }
}
