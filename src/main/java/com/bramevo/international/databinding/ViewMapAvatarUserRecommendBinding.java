/*
 * Binds the recommend variant of the map-avatar layout. It looks up the same two ids, img_avatar
 * and img_avatar_bg, as the plain avatar binding, but against its own layout resource. Inflation
 * goes through bind, which builds the binding only when both image views are found and otherwise
 * throws naming the missing one.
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

public final class ViewMapAvatarUserRecommendBinding implements ViewBinding {
  /**
   * ConstraintLayout root, exposed through getRoot as that type rather than a plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarBg;

  public ViewMapAvatarUserRecommendBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewMapAvatarUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapAvatarUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the recommend layout rather than the plain avatar one. A binding from bind still
    // only requires a root holding both ids.
    View root = inflater.inflate(R.layout.view_map_avatar_user_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapAvatarUserRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // The search runs beneath rootView for the avatar image first. A null here skips the
      // background lookup and reports img_avatar.
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_bg;
      ImageView imgAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBg == null) {
        break missingId;
      }

      // Every required view was found, so the binding is built with all fields non-null.
      return new ViewMapAvatarUserRecommendBinding((ConstraintLayout) rootView, imgAvatar,
          imgAvatarBg);
    }
    // Looks up the resource name of the failing id so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
