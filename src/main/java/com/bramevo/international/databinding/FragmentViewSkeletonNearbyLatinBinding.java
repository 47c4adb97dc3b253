/*
 * Binds the fragment_view_skeleton_nearby_latin layout, whose root view is the only view it
 * exposes. inflate builds the tree and bind wraps the root without looking up any child by id.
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

public final class FragmentViewSkeletonNearbyLatinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootSkeletonNearbyLatin;

  public FragmentViewSkeletonNearbyLatinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootSkeletonNearbyLatin) {
    this.rootView = rootView;
    this.rootSkeletonNearbyLatin = rootSkeletonNearbyLatin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewSkeletonNearbyLatinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewSkeletonNearbyLatinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_skeleton_nearby_latin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewSkeletonNearbyLatinBinding bind(@NonNull View rootView) {
    // This binder checks the argument explicitly, so a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is done here. rootSkeletonNearbyLatin and rootView hold the same object, and
    // a root that is not a LinearLayout throws ClassCastException at this cast.
    LinearLayout rootSkeletonNearbyLatin = (LinearLayout) rootView;

    return new FragmentViewSkeletonNearbyLatinBinding((LinearLayout) rootView,
        rootSkeletonNearbyLatin);
  }
}
