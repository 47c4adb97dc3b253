/*
 * Wraps the stv_loading_layout view tree, whose root is a RelativeLayout, and exposes no child
 * references. inflate creates the tree and hands it to bind, which only checks the view for null
 * and casts it.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.shortvideo.R;

public final class StvLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public StvLoadingLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StvLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StvLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stv_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StvLoadingLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps rootView non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a RelativeLayout.
    return new StvLoadingLayoutBinding((RelativeLayout) rootView);
  }
}
