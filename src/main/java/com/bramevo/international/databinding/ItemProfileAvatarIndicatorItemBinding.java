/*
 * Wraps one indicator slot, the item_profile_avatar_indicator_item layout: a FrameLayout root with
 * a single dot view. ItemProfileAvatarIndicatorBinding.bind calls bind here once per slot, so each
 * of its six slots holds its own instance.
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

public final class ItemProfileAvatarIndicatorItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed only as View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View dotView;

  public ItemProfileAvatarIndicatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull View dotView) {
    this.rootView = rootView;
    this.dotView = dotView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAvatarIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAvatarIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_avatar_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAvatarIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so a dot_view id placed on the root itself
      // is not matched and counts as missing.
      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; when an indicator slot is passed in from the parent
      // binding, that slot's view must be a FrameLayout too.
      return new ItemProfileAvatarIndicatorItemBinding((FrameLayout) rootView, dotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
