/*
 * Binds the map-avatar layout to its two image views, with a ConstraintLayout root. inflate
 * creates the hierarchy and hands it to bind. bind looks up img_avatar and then img_avatar_bg, and
 * returns a binding only when both exist, otherwise throwing with the missing id's name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ViewMapAvatarUserBinding implements ViewBinding {
  /**
   * Holds the root view that bind received, after the cast to ConstraintLayout. getRoot returns
   * this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarBg;

  public ViewMapAvatarUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgAvatarBg) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarBg = imgAvatarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapAvatarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapAvatarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the inflater is told false in every
    // case while still receiving the parent for layout params.
    View root = inflater.inflate(R.layout.view_map_avatar_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapAvatarUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // If img_avatar is missing, img_avatar_bg is not searched and the reported id is img_avatar.
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_bg;
      ImageView imgAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBg == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a ConstraintLayout. A different root type
      // throws ClassCastException here.
      return new ViewMapAvatarUserBinding((ConstraintLayout) rootView, imgAvatar, imgAvatarBg);
    }
    // Only reachable through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
