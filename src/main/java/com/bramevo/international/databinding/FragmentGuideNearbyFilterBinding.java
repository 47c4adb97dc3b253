/*
 * Binds the fragment_guide_nearby_filter layout to typed fields for its root FrameLayout and three
 * children, found by the ids fr_guide1, icon_1 and step1_root. Callers get an instance from
 * inflate, which inflates and then calls bind, or from bind on a root they already hold. bind
 * either returns a complete instance or throws before constructing one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;

public final class FragmentGuideNearbyFilterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SupperBubbleLayout frGuide1;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ConstraintLayout step1Root;

  public FragmentGuideNearbyFilterBinding(@NonNull FrameLayout rootView,
      @NonNull SupperBubbleLayout frGuide1, @NonNull ImageView icon1,
      @NonNull ConstraintLayout step1Root) {
    this.rootView = rootView;
    this.frGuide1 = frGuide1;
    this.icon1 = icon1;
    this.step1Root = step1Root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideNearbyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params be generated from it without
    // attaching. If attachToParent is true and parent is null, addView fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guide_nearby_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideNearbyFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block is the only way out on failure. Each null result breaks to the throw with
    // id still set to the id that was not found. For example, a layout lacking icon_1 reports that
    // name, not step1_root.
    missingId: {
      id = R.id.fr_guide1;
      SupperBubbleLayout frGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide1 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.step1_root;
      ConstraintLayout step1Root = ViewBindings.findChildViewById(rootView, id);
      if (step1Root == null) {
        break missingId;
      }

      return new FragmentGuideNearbyFilterBinding((FrameLayout) rootView, frGuide1, icon1,
          step1Root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
