/*
 * Wraps the fragment_box_open layout, whose only bound view is its root LinearLayout, so bind does
 * no id lookups and just checks and casts the given view.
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

/**
 * Binds R.layout.fragment_box_open; every field is non-null once bind returns.
 */
public final class FragmentBoxOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentBoxOpenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_box_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxOpenBinding bind(@NonNull View rootView) {
    // This check is needed because casting null does not throw. Without it, a null root would be
    // stored and only surface later, when a caller uses getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a LinearLayout.
    return new FragmentBoxOpenBinding((LinearLayout) rootView);
  }
}
