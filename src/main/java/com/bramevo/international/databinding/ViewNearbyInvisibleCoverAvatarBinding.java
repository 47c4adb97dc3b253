/*
 * Binds a square avatar cell: a user avatar image, an invisible-mark image and a shape-backed
 * cover view, all found beneath a SquareFrameLayout root. Both inflate overloads load
 * R.layout.view_nearby_invisible_cover_avatar and end in bind, which resolves each child by id and
 * builds the holder. Callers then read the public fields directly. bind needs the root to be a
 * SquareFrameLayout and all three children to be present.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.SquareFrameLayout;

public final class ViewNearbyInvisibleCoverAvatarBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final ImageView imgInvisibleMark;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final ShapeBackgroundView viewInvisibleCover;

  /**
   * Stores the views as passed, with no lookup or check, so code that skips bind must supply
   * matching views itself.
   */
  public ViewNearbyInvisibleCoverAvatarBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView imgInvisibleMark, @NonNull ImageView imgUserAvatar,
      @NonNull ShapeBackgroundView viewInvisibleCover) {
    this.rootView = rootView;
    this.imgInvisibleMark = imgInvisibleMark;
    this.imgUserAvatar = imgUserAvatar;
    this.viewInvisibleCover = viewInvisibleCover;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyInvisibleCoverAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearbyInvisibleCoverAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. Attaching then happens only on request. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_nearby_invisible_cover_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearbyInvisibleCoverAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so breaking out reports the first missing view in
    // lookup order: mark, then avatar, then cover.
    missingId: {
      id = R.id.img_invisible_mark;
      ImageView imgInvisibleMark = ViewBindings.findChildViewById(rootView, id);
      if (imgInvisibleMark == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.view_invisible_cover;
      ShapeBackgroundView viewInvisibleCover = ViewBindings.findChildViewById(rootView, id);
      if (viewInvisibleCover == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a SquareFrameLayout, even when
      // every child was found.
      return new ViewNearbyInvisibleCoverAvatarBinding((SquareFrameLayout) rootView,
          imgInvisibleMark, imgUserAvatar, viewInvisibleCover);
    }
    // Converts the numeric id into its resource name for the message. For example, a missing
    // avatar reports the img_user_avatar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
