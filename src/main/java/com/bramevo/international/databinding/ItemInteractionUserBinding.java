/*
 * Binds a user row: a LinearLayout root holding an RtlImageView, a Material ShapeableImageView, a
 * ShapeTextView and two plain TextViews. inflate creates the tree and calls bind, which looks up
 * the five ids in order and builds the binding only when all are present, otherwise throwing with
 * the first missing id. Each binding holds final references into one inflated row.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds R.layout.item_interaction_user; every field is non-null once bind returns.
 */
public final class ItemInteractionUserBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RtlImageView imgFollow;

  /**
   * Typed as ShapeableImageView, so the view with this id must be that Material class or a
   * subclass of it.
   */
  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views without checks; only bind ensures they were found.
   */
  public ItemInteractionUserBinding(@NonNull LinearLayout rootView,
      @NonNull RtlImageView imgFollow, @NonNull ShapeableImageView imgUserAvatar,
      @NonNull ShapeTextView tvAction, @NonNull TextView tvUserDesc, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgFollow = imgFollow;
    this.imgUserAvatar = imgUserAvatar;
    this.tvAction = tvAction;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params for that parent type; it is attached below
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interaction_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractionUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If img_follow is present but img_user_avatar is not, id is left at R.id.img_user_avatar,
      // the three text lookups are skipped, and the message names the avatar id.
      id = R.id.img_follow;
      RtlImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_action;
      ShapeTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all five views are found.
      return new ItemInteractionUserBinding((LinearLayout) rootView, imgFollow, imgUserAvatar,
          tvAction, tvUserDesc, tvUserName);
    }
    // Turns the id that was not found into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
