/*
 * Inflates the layout_swipe_card_load_view layout, or wraps an existing view, and keeps two image
 * children and a LinearLayout child with the RelativeLayout root in final fields. Both inflate
 * overloads end in bind. bind looks up the three children by ID in a fixed order and throws on the
 * first one that is absent, so a returned binding never holds a null reference.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class LayoutSwipeCardLoadViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNextProfile;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final LinearLayout llItemUserInfo;

  public LayoutSwipeCardLoadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNextProfile, @NonNull ImageView imgUserAvatar,
      @NonNull LinearLayout llItemUserInfo) {
    this.rootView = rootView;
    this.imgNextProfile = imgNextProfile;
    this.imgUserAvatar = imgUserAvatar;
    this.llItemUserInfo = llItemUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeCardLoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeCardLoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not the root that bind casts. So
    // attaching is left to the addView below, and the parent is passed only so suitable layout
    // params are built.
    View root = inflater.inflate(R.layout.layout_swipe_card_load_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeCardLoadViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order is img_next_profile, img_user_avatar, ll_item_user_info, so when both images
    // are absent the error names img_next_profile.
    missingId: {
      id = R.id.img_next_profile;
      ImageView imgNextProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgNextProfile == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_item_user_info;
      LinearLayout llItemUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemUserInfo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new LayoutSwipeCardLoadViewBinding((RelativeLayout) rootView, imgNextProfile,
          imgUserAvatar, llItemUserInfo);
    }
    // For a missing ll_item_user_info, the message ends with a full name of the form
    // package:id/ll_item_user_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
