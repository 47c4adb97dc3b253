/*
 * Binds the layout item_ranking_family_user to its root ConstraintLayout and ten child views.
 * These are four ImageViews, a RankingHeaderPendantView and five TextViews. inflate builds the
 * view tree and hands its root to bind. bind resolves each child by id in declaration order and
 * only constructs the binding once all ten are found, so callers never see a binding with a
 * missing child. The instance keeps nothing but these final references, all tied to the single
 * tree it was bound from.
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

import com.bramevo.international.R;
import com.bramevo.international.ui.ranking.bizview.RankingHeaderPendantView;

/**
 * Holds no logic of its own; its fields are read directly by whatever code fills the views.
 */
public final class ItemRankingFamilyUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoins;

  @NonNull
  public final ImageView imgUserCount;

  @NonNull
  public final ImageView imgUserFamilyBadge;

  @NonNull
  public final ImageView imgUserNationFlag;

  @NonNull
  public final RankingHeaderPendantView itemUserAvatar;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvUserFamilyBadge;

  @NonNull
  public final TextView tvUserName;

  public ItemRankingFamilyUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoins, @NonNull ImageView imgUserCount,
      @NonNull ImageView imgUserFamilyBadge, @NonNull ImageView imgUserNationFlag,
      @NonNull RankingHeaderPendantView itemUserAvatar, @NonNull TextView tvCoins,
      @NonNull TextView tvRankingNum, @NonNull TextView tvUserCount,
      @NonNull TextView tvUserFamilyBadge, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgCoins = imgCoins;
    this.imgUserCount = imgUserCount;
    this.imgUserFamilyBadge = imgUserFamilyBadge;
    this.imgUserNationFlag = imgUserNationFlag;
    this.itemUserAvatar = itemUserAvatar;
    this.tvCoins = tvCoins;
    this.tvRankingNum = tvRankingNum;
    this.tvUserCount = tvUserCount;
    this.tvUserFamilyBadge = tvUserFamilyBadge;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingFamilyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attach; the root then
    // has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingFamilyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the inflated root itself and lets parent produce its
    // layout params without adding it yet.
    View root = inflater.inflate(R.layout.item_ranking_family_user, parent, false);
    // If attachToParent is true, parent has to be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingFamilyUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With ten lookups in order, a layout missing both tv_coins and tv_user_name reports tv_coins,
    // the sixth check, and later ids are never searched.
    missingId: {
      id = R.id.img_coins;
      ImageView imgCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgCoins == null) {
        break missingId;
      }

      id = R.id.img_user_count;
      ImageView imgUserCount = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCount == null) {
        break missingId;
      }

      id = R.id.img_user_family_badge;
      ImageView imgUserFamilyBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUserFamilyBadge == null) {
        break missingId;
      }

      id = R.id.img_user_nation_flag;
      ImageView imgUserNationFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgUserNationFlag == null) {
        break missingId;
      }

      id = R.id.item_user_avatar;
      // The generic lookup is cast to RankingHeaderPendantView on assignment, so a view of another
      // class carrying item_user_avatar throws ClassCastException.
      RankingHeaderPendantView itemUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.tv_user_family_badge;
      TextView tvUserFamilyBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFamilyBadge == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast throws ClassCastException unless
      // the layout's root tag is a ConstraintLayout.
      return new ItemRankingFamilyUserBinding((ConstraintLayout) rootView, imgCoins, imgUserCount,
          imgUserFamilyBadge, imgUserNationFlag, itemUserAvatar, tvCoins, tvRankingNum, tvUserCount,
          tvUserFamilyBadge, tvUserName);
    }
    // Converts the failing id into its package:type/entry name so the thrown message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
