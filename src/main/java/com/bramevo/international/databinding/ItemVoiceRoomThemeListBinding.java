/*
 * Binds the item_voice_room_theme_list layout to typed fields: a ShapeFrameLayout root, two
 * ImageViews, a TextView and two ShapeTextViews. llRoot refers to the root view itself. inflate
 * produces the root and calls bind, which can also be applied to an existing root. bind resolves
 * five children by id and aborts with a NullPointerException naming the first missing one.
 * rootView and llRoot always hold the same object, so using either has the same effect.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemVoiceRoomThemeListBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ShapeFrameLayout llRoot;

  @NonNull
  public final ShapeTextView tvLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvTime;

  public ItemVoiceRoomThemeListBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLock, @NonNull ShapeFrameLayout llRoot,
      @NonNull ShapeTextView tvLock, @NonNull TextView tvName, @NonNull ShapeTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLock = ivLock;
    this.llRoot = llRoot;
    this.tvLock = tvLock;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back here even when a parent is given. The
    // parent only provides layout params for it.
    View root = inflater.inflate(R.layout.item_voice_room_theme_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomThemeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches only the descendants of rootView. A view that is not a ViewGroup
      // yields null here, and iv_avatar is reported as missing.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // llRoot is taken from the root by a cast instead of a lookup, because findChildViewById
      // never matches rootView itself. A root that is not a ShapeFrameLayout throws
      // ClassCastException here, before the remaining ids are checked.
      ShapeFrameLayout llRoot = (ShapeFrameLayout) rootView;

      id = R.id.tv_lock;
      ShapeTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llRoot. Changes made
      // through either field affect the same view.
      return new ItemVoiceRoomThemeListBinding((ShapeFrameLayout) rootView, ivAvatar, ivLock, llRoot,
          tvLock, tvName, tvTime);
    }
    // id keeps the value of the last lookup attempted, so the message names the first missing
    // child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
