/*
 * Wraps the fragment_live_base_dialog layout, whose FrameLayout root is the only view exposed,
 * under two names. inflate builds the tree and passes its root to bind, which does no ID lookups
 * and only checks and casts the root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class FragmentLiveBaseDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout liveBaseDialogRootViewId;

  public FragmentLiveBaseDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout liveBaseDialogRootViewId) {
    this.rootView = rootView;
    this.liveBaseDialogRootViewId = liveBaseDialogRootViewId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBaseDialogBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message "rootView" instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: this field aliases the root itself, so both fields hold the same object, and the
    // cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout liveBaseDialogRootViewId = (FrameLayout) rootView;

    return new FragmentLiveBaseDialogBinding((FrameLayout) rootView, liveBaseDialogRootViewId);
  }
}
