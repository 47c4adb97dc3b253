/*
 * Connects the item_game_user_list_view layout to eleven typed child fields plus its
 * ConstraintLayout root. inflate creates the view tree detached and then calls bind. bind resolves
 * the children in a fixed order and builds the binding only when all of them exist. The first
 * absent id ends the chain and becomes the message of a NullPointerException, so later ids are
 * never checked. Callers read and update the views through the public fields; the class keeps no
 * other state.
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
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemGameUserListViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatarAmin;

  @NonNull
  public final ImageView imgGiftAnimPlay;

  @NonNull
  public final ImageView imgGiftAnimRankingUp;

  @NonNull
  public final ImageView imgItemGiftFirst;

  @NonNull
  public final ImageView imgItemGiftSecond;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final ImageView itemBottomBg;

  @NonNull
  public final ShapeBackgroundView itemGiftFirstBg;

  @NonNull
  public final ShapeBackgroundView itemGiftSecondBg;

  @NonNull
  public final TextView tvItemRanking;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are positional and several share the ImageView type, so swapping two of them in a
   * call would compile yet wire the wrong view to a field; bind passes them in this parameter
   * order.
   */
  public ItemGameUserListViewBinding(ConstraintLayout rootView,
      ImageView imgAvatarAmin, ImageView imgGiftAnimPlay,
      ImageView imgGiftAnimRankingUp, ImageView imgItemGiftFirst,
      ImageView imgItemGiftSecond, ShapeableImageView imgUserAvatar,
      ImageView itemBottomBg, ShapeBackgroundView itemGiftFirstBg,
      ShapeBackgroundView itemGiftSecondBg, TextView tvItemRanking,
      TextView tvUserName) {
    this.rootView = rootView;
    this.imgAvatarAmin = imgAvatarAmin;
    this.imgGiftAnimPlay = imgGiftAnimPlay;
    this.imgGiftAnimRankingUp = imgGiftAnimRankingUp;
    this.imgItemGiftFirst = imgItemGiftFirst;
    this.imgItemGiftSecond = imgItemGiftSecond;
    this.imgUserAvatar = imgUserAvatar;
    this.itemBottomBg = itemBottomBg;
    this.itemGiftFirstBg = itemGiftFirstBg;
    this.itemGiftSecondBg = itemGiftSecondBg;
    this.tvItemRanking = tvItemRanking;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameUserListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameUserListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true the root is added afterwards as
    // the last child of parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_game_user_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameUserListViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step writes id before its lookup and break leaves the block with that value. For
    // example, a layout that has the six earlier views but lacks item_bottom_bg reports
    // item_bottom_bg, even if a later view is also absent.
    missingId: {
      id = R.id.img_avatar_amin;
      ImageView imgAvatarAmin = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarAmin == null) {
        break missingId;
      }

      id = R.id.img_gift_anim_play;
      ImageView imgGiftAnimPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftAnimPlay == null) {
        break missingId;
      }

      id = R.id.img_gift_anim_ranking_up;
      ImageView imgGiftAnimRankingUp = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftAnimRankingUp == null) {
        break missingId;
      }

      id = R.id.img_item_gift_first;
      ImageView imgItemGiftFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGiftFirst == null) {
        break missingId;
      }

      id = R.id.img_item_gift_second;
      ImageView imgItemGiftSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgItemGiftSecond == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      // findChildViewById is generic, so a view of another class under img_user_avatar fails with
      // ClassCastException at this assignment rather than coming back null.
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_bottom_bg;
      ImageView itemBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomBg == null) {
        break missingId;
      }

      id = R.id.item_gift_first_bg;
      ShapeBackgroundView itemGiftFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftFirstBg == null) {
        break missingId;
      }

      id = R.id.item_gift_second_bg;
      ShapeBackgroundView itemGiftSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftSecondBg == null) {
        break missingId;
      }

      id = R.id.tv_item_ranking;
      TextView tvItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRanking == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast happens only here, after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException only for an otherwise complete layout.
      return new ItemGameUserListViewBinding((ConstraintLayout) rootView, imgAvatarAmin,
          imgGiftAnimPlay, imgGiftAnimRankingUp, imgItemGiftFirst, imgItemGiftSecond, imgUserAvatar,
          itemBottomBg, itemGiftFirstBg, itemGiftSecondBg, tvItemRanking, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which gives a
    // readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
