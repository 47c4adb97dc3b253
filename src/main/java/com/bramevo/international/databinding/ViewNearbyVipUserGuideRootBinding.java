/*
 * Binds a FrameLayout root that holds two included sub-layouts, each wrapped in its own binding
 * class. inflate loads R.layout.view_nearby_vip_user_guide_root and hands the root to bind. bind
 * finds each include container by id and passes it to that class's bind before moving on to the
 * next one. Callers reach the inner views through guideLineLayout and rightLineLayout rather than
 * through this class.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ViewNearbyVipUserGuideRootBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ItemNearbyVipUserGuideLineBinding guideLineLayout;

  @NonNull
  public final ItemNearbyVipUserRightLineBinding rightLineLayout;

  /**
   * Holds the same FrameLayout instance as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final FrameLayout rootItemView;

  public ViewNearbyVipUserGuideRootBinding(@NonNull FrameLayout rootView,
      @NonNull ItemNearbyVipUserGuideLineBinding guideLineLayout,
      @NonNull ItemNearbyVipUserRightLineBinding rightLineLayout,
      @NonNull FrameLayout rootItemView) {
    this.rootView = rootView;
    this.guideLineLayout = guideLineLayout;
    this.rightLineLayout = rightLineLayout;
    this.rootItemView = rootItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyVipUserGuideRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearbyVipUserGuideRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_nearby_vip_user_guide_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearbyVipUserGuideRootBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id under test, so the exception names whichever container is missing first:
    // guide line before right line.
    missingId: {
      id = R.id.guide_line_layout;
      View guideLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLayout == null) {
        break missingId;
      }
      // The guide-line binding is built before the right-line container is looked up, so anything
      // its bind throws comes before the right-line check.
      ItemNearbyVipUserGuideLineBinding binding_guideLineLayout = ItemNearbyVipUserGuideLineBinding.bind(guideLineLayout);

      id = R.id.right_line_layout;
      View rightLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLineLayout == null) {
        break missingId;
      }
      ItemNearbyVipUserRightLineBinding binding_rightLineLayout = ItemNearbyVipUserRightLineBinding.bind(rightLineLayout);

      // Throws ClassCastException if the root is not a FrameLayout. Both rootItemView and rootView
      // come from this one object.
      FrameLayout rootItemView = (FrameLayout) rootView;

      return new ViewNearbyVipUserGuideRootBinding((FrameLayout) rootView, binding_guideLineLayout,
          binding_rightLineLayout, rootItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
