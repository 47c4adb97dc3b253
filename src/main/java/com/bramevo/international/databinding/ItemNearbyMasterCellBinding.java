/*
 * Gives typed access to the views of the item_nearby_master_cell layout: a LinearLayout root, nine
 * directly typed descendants and one included layout exposed through its own binding. inflate
 * builds the tree and forwards it to bind, which looks each id up in a fixed order, stops at the
 * first one not found and reports it, and otherwise casts the root and passes every view to the
 * constructor. The returned object holds only these final references and keeps no other state.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;
import skin.support.widget.SkinCompatProgressBar;

/**
 * Binds R.layout.item_nearby_master_cell; every field is non-null once bind returns.
 */
public final class ItemNearbyMasterCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the binding of the view found under R.id.bottom_cover_view, not the raw View, so that
   * view's children are reached through this field's own fields.
   */
  @NonNull
  public final IncludeCommonBottomShadowBinding bottomCoverView;

  @NonNull
  public final ShapeTextView tvCompleteRate;

  @NonNull
  public final TextView tvGoInvisible;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final View userAvatarAuditMark;

  @NonNull
  public final SkinCompatProgressBar userCompleteRate;

  @NonNull
  public final View userInvisibleCover;

  @NonNull
  public final ImageView userInvisibleMark;

  @NonNull
  public final View userInvisibleShapeCover;

  public ItemNearbyMasterCellBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCommonBottomShadowBinding bottomCoverView,
      @NonNull ShapeTextView tvCompleteRate, @NonNull TextView tvGoInvisible,
      @NonNull TextView tvName, @NonNull ShapeableImageView userAvatar,
      @NonNull View userAvatarAuditMark, @NonNull SkinCompatProgressBar userCompleteRate,
      @NonNull View userInvisibleCover, @NonNull ImageView userInvisibleMark,
      @NonNull View userInvisibleShapeCover) {
    this.rootView = rootView;
    this.bottomCoverView = bottomCoverView;
    this.tvCompleteRate = tvCompleteRate;
    this.tvGoInvisible = tvGoInvisible;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
    this.userAvatarAuditMark = userAvatarAuditMark;
    this.userCompleteRate = userCompleteRate;
    this.userInvisibleCover = userInvisibleCover;
    this.userInvisibleMark = userInvisibleMark;
    this.userInvisibleShapeCover = userInvisibleShapeCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyMasterCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout root's own layout params, so a caller that
    // needs them should use the three-argument overload with the target parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyMasterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params; attachToRoot stays false so inflate returns
    // the cell root, and adding it below keeps one path for both cases. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_nearby_master_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyMasterCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, after a break, id names exactly the view that
      // was missing; for example, if tv_name and user_avatar are both absent, the error reports
      // tv_name because it is checked first.
      id = R.id.bottom_cover_view;
      View bottomCoverViewView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCoverViewView == null) {
        break missingId;
      }
      // The view found under bottom_cover_view is bound with
      // IncludeCommonBottomShadowBinding.bind, and that result, not the view, is what the
      // constructor receives.
      IncludeCommonBottomShadowBinding bottomCoverView = IncludeCommonBottomShadowBinding.bind(bottomCoverViewView);

      id = R.id.tv_complete_rate;
      ShapeTextView tvCompleteRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteRate == null) {
        break missingId;
      }

      id = R.id.tv_go_invisible;
      TextView tvGoInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInvisible == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_audit_mark;
      View userAvatarAuditMark = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarAuditMark == null) {
        break missingId;
      }

      id = R.id.user_complete_rate;
      // findChildViewById is generic, so the declared type fixes the expected class; a view of
      // another class under this id throws ClassCastException here rather than returning null and
      // breaking out.
      SkinCompatProgressBar userCompleteRate = ViewBindings.findChildViewById(rootView, id);
      if (userCompleteRate == null) {
        break missingId;
      }

      id = R.id.user_invisible_cover;
      View userInvisibleCover = ViewBindings.findChildViewById(rootView, id);
      if (userInvisibleCover == null) {
        break missingId;
      }

      id = R.id.user_invisible_mark;
      ImageView userInvisibleMark = ViewBindings.findChildViewById(rootView, id);
      if (userInvisibleMark == null) {
        break missingId;
      }

      id = R.id.user_invisible_shape_cover;
      View userInvisibleShapeCover = ViewBindings.findChildViewById(rootView, id);
      if (userInvisibleShapeCover == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ItemNearbyMasterCellBinding((LinearLayout) rootView, bottomCoverView,
          tvCompleteRate, tvGoInvisible, tvName, userAvatar, userAvatarAuditMark, userCompleteRate,
          userInvisibleCover, userInvisibleMark, userInvisibleShapeCover);
    }
    // getResourceName yields the full name in the form package:id/entry, so the message names the
    // missing view by its XML id rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
