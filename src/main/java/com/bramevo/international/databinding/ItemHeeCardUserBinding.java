/*
 * Gives typed access to the views of the item_hee_card_user layout, so callers need no id lookups
 * of their own. Both inflate overloads end in bind, which finds ten child views in a fixed order.
 * bind then wraps them, with the ConstraintLayout root, in one instance whose fields are all
 * final. If any child is absent, bind stops at the first one and throws a NullPointerException
 * naming that id, so an instance never carries a null view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHeeCardUserBinding implements ViewBinding {
  /**
   * Top-level view of the item. bind casts the view it receives to ConstraintLayout, so a root of
   * another type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView bottomCover;

  @NonNull
  public final ImageView imgLiveMark;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final ShapeBackgroundView onlineMark;

  @NonNull
  public final ShapeLinearLayout rootOnlineStatus;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final RtlTextView tvExtraInfo;

  @NonNull
  public final ShapeTextView tvLiveMark;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final ShapeTextView tvRewardGuide;

  /**
   * Stores each view as given and does no lookup or null check of its own. A caller other than
   * bind must therefore pass views that already belong to this layout.
   */
  public ItemHeeCardUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBackgroundView bottomCover, @NonNull ImageView imgLiveMark,
      @NonNull ShapeableImageView imgUserAvatar, @NonNull ShapeBackgroundView onlineMark,
      @NonNull ShapeLinearLayout rootOnlineStatus, @NonNull TextView tvBasicInfo,
      @NonNull RtlTextView tvExtraInfo, @NonNull ShapeTextView tvLiveMark,
      @NonNull TextView tvOnline, @NonNull ShapeTextView tvRewardGuide) {
    this.rootView = rootView;
    this.bottomCover = bottomCover;
    this.imgLiveMark = imgLiveMark;
    this.imgUserAvatar = imgUserAvatar;
    this.onlineMark = onlineMark;
    this.rootOnlineStatus = rootOnlineStatus;
    this.tvBasicInfo = tvBasicInfo;
    this.tvExtraInfo = tvExtraInfo;
    this.tvLiveMark = tvLiveMark;
    this.tvOnline = tvOnline;
    this.tvRewardGuide = tvRewardGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container turns the root's layout attributes into LayoutParams,
   * and the view is left detached for the caller to add.
   */
  @NonNull
  public static ItemHeeCardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeeCardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the item root and bind would search the wrong view. The parent is still passed so the root's
    // layout attributes yield LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.item_hee_card_user, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, so true must be
    // paired with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeeCardUserBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that when control leaves the labeled block early it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bottom_cover;
      ShapeBackgroundView bottomCover = ViewBindings.findChildViewById(rootView, id);
      if (bottomCover == null) {
        break missingId;
      }

      id = R.id.img_live_mark;
      ImageView imgLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveMark == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.online_mark;
      ShapeBackgroundView onlineMark = ViewBindings.findChildViewById(rootView, id);
      if (onlineMark == null) {
        break missingId;
      }

      id = R.id.root_online_status;
      ShapeLinearLayout rootOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (rootOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      RtlTextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_live_mark;
      ShapeTextView tvLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMark == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_reward_guide;
      ShapeTextView tvRewardGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGuide == null) {
        break missingId;
      }

      return new ItemHeeCardUserBinding((ConstraintLayout) rootView, bottomCover, imgLiveMark,
          imgUserAvatar, onlineMark, rootOnlineStatus, tvBasicInfo, tvExtraInfo, tvLiveMark,
          tvOnline, tvRewardGuide);
    }
    // Turns the numeric id into its resource name in package:type/entry form; for example, a
    // missing tv_online gives a message ending in id/tv_online. Only the first absent view in
    // lookup order is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
