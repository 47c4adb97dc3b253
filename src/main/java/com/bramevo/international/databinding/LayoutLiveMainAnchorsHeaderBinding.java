/*
 * Binds the layout_live_main_anchors_header layout, a LinearLayout root holding fifteen ImageViews
 * and five ShapeFrameLayouts. Either inflate overload creates the view tree and passes its root to
 * bind, which resolves every child by resource id in a fixed order and calls the constructor only
 * after all succeed, so an instance built through bind never carries a null field.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class LayoutLiveMainAnchorsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryBg;

  @NonNull
  public final ImageView ivCountryEnd;

  @NonNull
  public final ImageView ivFamilyAvatar1;

  @NonNull
  public final ImageView ivFamilyAvatar2;

  @NonNull
  public final ImageView ivFamilyAvatar3;

  @NonNull
  public final ImageView ivFamilyAvatarBg1;

  @NonNull
  public final ImageView ivFamilyAvatarBg2;

  @NonNull
  public final ImageView ivFamilyAvatarBg3;

  @NonNull
  public final ImageView ivFamilyBg;

  @NonNull
  public final ImageView ivPartyBg;

  @NonNull
  public final ImageView ivPartyEnd;

  @NonNull
  public final ImageView ivPkBg;

  @NonNull
  public final ImageView ivPkEnd;

  @NonNull
  public final ImageView ivRankingBg;

  @NonNull
  public final ImageView ivRankingEnd;

  @NonNull
  public final ShapeFrameLayout llCountryLayout;

  @NonNull
  public final ShapeFrameLayout llFamilyLayout;

  @NonNull
  public final ShapeFrameLayout llPartyLayout;

  @NonNull
  public final ShapeFrameLayout llPkList;

  @NonNull
  public final ShapeFrameLayout llRankingListLayout;

  /**
   * The constructor only assigns; it does not check its arguments for null despite the
   * annotations, so code calling it directly instead of through bind must pass views that were
   * already found.
   */
  public LayoutLiveMainAnchorsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountryBg, @NonNull ImageView ivCountryEnd,
      @NonNull ImageView ivFamilyAvatar1, @NonNull ImageView ivFamilyAvatar2,
      @NonNull ImageView ivFamilyAvatar3, @NonNull ImageView ivFamilyAvatarBg1,
      @NonNull ImageView ivFamilyAvatarBg2, @NonNull ImageView ivFamilyAvatarBg3,
      @NonNull ImageView ivFamilyBg, @NonNull ImageView ivPartyBg, @NonNull ImageView ivPartyEnd,
      @NonNull ImageView ivPkBg, @NonNull ImageView ivPkEnd, @NonNull ImageView ivRankingBg,
      @NonNull ImageView ivRankingEnd, @NonNull ShapeFrameLayout llCountryLayout,
      @NonNull ShapeFrameLayout llFamilyLayout, @NonNull ShapeFrameLayout llPartyLayout,
      @NonNull ShapeFrameLayout llPkList, @NonNull ShapeFrameLayout llRankingListLayout) {
    this.rootView = rootView;
    this.ivCountryBg = ivCountryBg;
    this.ivCountryEnd = ivCountryEnd;
    this.ivFamilyAvatar1 = ivFamilyAvatar1;
    this.ivFamilyAvatar2 = ivFamilyAvatar2;
    this.ivFamilyAvatar3 = ivFamilyAvatar3;
    this.ivFamilyAvatarBg1 = ivFamilyAvatarBg1;
    this.ivFamilyAvatarBg2 = ivFamilyAvatarBg2;
    this.ivFamilyAvatarBg3 = ivFamilyAvatarBg3;
    this.ivFamilyBg = ivFamilyBg;
    this.ivPartyBg = ivPartyBg;
    this.ivPartyEnd = ivPartyEnd;
    this.ivPkBg = ivPkBg;
    this.ivPkEnd = ivPkEnd;
    this.ivRankingBg = ivRankingBg;
    this.ivRankingEnd = ivRankingEnd;
    this.llCountryLayout = llCountryLayout;
    this.llFamilyLayout = llFamilyLayout;
    this.llPartyLayout = llPartyLayout;
    this.llPkList = llPkList;
    this.llRankingListLayout = llRankingListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; use the three-argument overload when the target container is known.
   */
  @NonNull
  public static LayoutLiveMainAnchorsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMainAnchorsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build layout params for the
    // root from the parent without adding it; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_main_anchors_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown but
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMainAnchorsHeaderBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the most recent lookup, so when a lookup fails the code
    // after the labeled block knows which view was missing.
    int id;
    // Each break leaves this labeled block and skips the constructor call; only a run in which all
    // twenty lookups succeed reaches the return, and at most one missing id is reported per call.
    missingId: {
      id = R.id.iv_country_bg;
      // findChildViewById searches the views under rootView by id; the result type comes from the
      // variable, so a view of another class under this id would throw ClassCastException at this
      // assignment.
      ImageView ivCountryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryBg == null) {
        break missingId;
      }

      // Example: if iv_country_bg exists but iv_country_end does not, id is set to
      // R.id.iv_country_end here, the check below breaks out, and the exception names that id, not
      // a later one such as iv_family_avatar_1.
      id = R.id.iv_country_end;
      ImageView ivCountryEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryEnd == null) {
        break missingId;
      }

      id = R.id.iv_family_avatar_1;
      ImageView ivFamilyAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_family_avatar_2;
      ImageView ivFamilyAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_family_avatar_3;
      ImageView ivFamilyAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_family_avatar_bg_1;
      ImageView ivFamilyAvatarBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAvatarBg1 == null) {
        break missingId;
      }

      id = R.id.iv_family_avatar_bg_2;
      ImageView ivFamilyAvatarBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAvatarBg2 == null) {
        break missingId;
      }

      id = R.id.iv_family_avatar_bg_3;
      ImageView ivFamilyAvatarBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyAvatarBg3 == null) {
        break missingId;
      }

      id = R.id.iv_family_bg;
      ImageView ivFamilyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyBg == null) {
        break missingId;
      }

      id = R.id.iv_party_bg;
      ImageView ivPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyBg == null) {
        break missingId;
      }

      id = R.id.iv_party_end;
      ImageView ivPartyEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyEnd == null) {
        break missingId;
      }

      id = R.id.iv_pk_bg;
      ImageView ivPkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPkBg == null) {
        break missingId;
      }

      id = R.id.iv_pk_end;
      ImageView ivPkEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPkEnd == null) {
        break missingId;
      }

      id = R.id.iv_ranking_bg;
      ImageView ivRankingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingBg == null) {
        break missingId;
      }

      id = R.id.iv_ranking_end;
      ImageView ivRankingEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingEnd == null) {
        break missingId;
      }

      id = R.id.ll_country_layout;
      ShapeFrameLayout llCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCountryLayout == null) {
        break missingId;
      }

      id = R.id.ll_family_layout;
      ShapeFrameLayout llFamilyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyLayout == null) {
        break missingId;
      }

      id = R.id.ll_party_layout;
      ShapeFrameLayout llPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPartyLayout == null) {
        break missingId;
      }

      id = R.id.ll_pk_list;
      ShapeFrameLayout llPkList = ViewBindings.findChildViewById(rootView, id);
      if (llPkList == null) {
        break missingId;
      }

      id = R.id.ll_ranking_list_layout;
      ShapeFrameLayout llRankingListLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRankingListLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children were found, so a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      return new LayoutLiveMainAnchorsHeaderBinding((LinearLayout) rootView, ivCountryBg,
          ivCountryEnd, ivFamilyAvatar1, ivFamilyAvatar2, ivFamilyAvatar3, ivFamilyAvatarBg1,
          ivFamilyAvatarBg2, ivFamilyAvatarBg3, ivFamilyBg, ivPartyBg, ivPartyEnd, ivPkBg, ivPkEnd,
          ivRankingBg, ivRankingEnd, llCountryLayout, llFamilyLayout, llPartyLayout, llPkList,
          llRankingListLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
