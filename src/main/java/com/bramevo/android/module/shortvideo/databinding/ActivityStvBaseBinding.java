/*
 * Gives typed access to the activity_stv_base layout, whose root is a FrameLayout and which
 * exposes no child views. Both inflate overloads end in bind, so every instance wraps exactly the
 * root view it was built from.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.shortvideo.R;

public final class ActivityStvBaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityStvBaseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStvBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStvBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stv_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStvBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without a type check, so a root that is not a FrameLayout throws ClassCastException
    // here, while a null root was already rejected with an exception naming rootView.
    return new ActivityStvBaseBinding((FrameLayout) rootView);
  }
}
