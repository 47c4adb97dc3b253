/*
 * Holds typed references to the root and twenty-eight child views of item_ranking_user_top_view,
 * so code filling in the layout reads fields rather than searching the tree each time. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every child by id in a
 * fixed order, stops at the first one it cannot find and throws a NullPointerException naming it,
 * and otherwise hands all views to the constructor. Many fields come in parallel sets suffixed
 * First, Second and Third, and three RankingHeaderPendantView children are suffixed Left, Center
 * and Right.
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

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.ranking.bizview.RankingHeaderPendantView;

/**
 * No field other than rootView refers to the root; every other field is a descendant found by id
 * in bind.
 */
public final class ItemRankingUserTopViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument, so a root that is not a
   * ConstraintLayout fails with ClassCastException, but only after all 28 lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First of a set of three coin image fields. Each First/Second/Third set is looked up, passed
   * and stored in that suffix order.
   */
  @NonNull
  public final ImageView imgCoinsFirst;

  @NonNull
  public final ImageView imgCoinsSecond;

  @NonNull
  public final ImageView imgCoinsThird;

  /**
   * Of the three podium images only this one is a plain ImageView. imgPodiumEnd and imgPodiumStart
   * are RtlImageView, so a layout that puts a different view class under those ids fails in bind
   * with a cast error.
   */
  @NonNull
  public final ImageView imgPodiumCenter;

  @NonNull
  public final RtlImageView imgPodiumEnd;

  @NonNull
  public final RtlImageView imgPodiumStart;

  /**
   * Fields are ordered alphabetically by name, which is why imgRankingSecond and imgRankingThird
   * come after the nation flag and rich images rather than next to this one.
   */
  @NonNull
  public final ImageView imgRankingFirst;

  @NonNull
  public final ImageView imgRankingNationFlagFirst;

  @NonNull
  public final ImageView imgRankingNationFlagSecond;

  @NonNull
  public final ImageView imgRankingNationFlagThird;

  @NonNull
  public final ImageView imgRankingRichFirst;

  @NonNull
  public final ImageView imgRankingRichSecond;

  @NonNull
  public final ImageView imgRankingRichThird;

  @NonNull
  public final ImageView imgRankingSecond;

  @NonNull
  public final ImageView imgRankingThird;

  /**
   * bind casts whatever view it finds under item_user_center to this custom type; item_user_left
   * and item_user_right are handled the same way.
   */
  @NonNull
  public final RankingHeaderPendantView itemUserCenter;

  @NonNull
  public final RankingHeaderPendantView itemUserLeft;

  @NonNull
  public final RankingHeaderPendantView itemUserRight;

  @NonNull
  public final TextView tvCoinsFirst;

  @NonNull
  public final TextView tvCoinsSecond;

  @NonNull
  public final TextView tvCoinsThird;

  /**
   * Single view with no First/Second/Third counterpart, unlike most fields around it.
   */
  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRankingBadgeNameFirst;

  @NonNull
  public final TextView tvRankingBadgeNameSecond;

  @NonNull
  public final TextView tvRankingBadgeNameThird;

  @NonNull
  public final TextView tvRankingNameFirst;

  @NonNull
  public final TextView tvRankingNameSecond;

  @NonNull
  public final TextView tvRankingNameThird;

  /**
   * Stores each argument unchanged and does no lookups or null checks of its own. Callers that
   * bypass bind must supply all 29 views themselves in this exact positional order. Many
   * neighbouring parameters share a type, so swapping two of them still compiles and only shows up
   * as wrong content on screen.
   */
  public ItemRankingUserTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoinsFirst, @NonNull ImageView imgCoinsSecond,
      @NonNull ImageView imgCoinsThird, @NonNull ImageView imgPodiumCenter,
      @NonNull RtlImageView imgPodiumEnd, @NonNull RtlImageView imgPodiumStart,
      @NonNull ImageView imgRankingFirst, @NonNull ImageView imgRankingNationFlagFirst,
      @NonNull ImageView imgRankingNationFlagSecond, @NonNull ImageView imgRankingNationFlagThird,
      @NonNull ImageView imgRankingRichFirst, @NonNull ImageView imgRankingRichSecond,
      @NonNull ImageView imgRankingRichThird, @NonNull ImageView imgRankingSecond,
      @NonNull ImageView imgRankingThird, @NonNull RankingHeaderPendantView itemUserCenter,
      @NonNull RankingHeaderPendantView itemUserLeft,
      @NonNull RankingHeaderPendantView itemUserRight, @NonNull TextView tvCoinsFirst,
      @NonNull TextView tvCoinsSecond, @NonNull TextView tvCoinsThird,
      @NonNull TextView tvCountdown, @NonNull TextView tvRankingBadgeNameFirst,
      @NonNull TextView tvRankingBadgeNameSecond, @NonNull TextView tvRankingBadgeNameThird,
      @NonNull TextView tvRankingNameFirst, @NonNull TextView tvRankingNameSecond,
      @NonNull TextView tvRankingNameThird) {
    this.rootView = rootView;
    this.imgCoinsFirst = imgCoinsFirst;
    this.imgCoinsSecond = imgCoinsSecond;
    this.imgCoinsThird = imgCoinsThird;
    this.imgPodiumCenter = imgPodiumCenter;
    this.imgPodiumEnd = imgPodiumEnd;
    this.imgPodiumStart = imgPodiumStart;
    this.imgRankingFirst = imgRankingFirst;
    this.imgRankingNationFlagFirst = imgRankingNationFlagFirst;
    this.imgRankingNationFlagSecond = imgRankingNationFlagSecond;
    this.imgRankingNationFlagThird = imgRankingNationFlagThird;
    this.imgRankingRichFirst = imgRankingRichFirst;
    this.imgRankingRichSecond = imgRankingRichSecond;
    this.imgRankingRichThird = imgRankingRichThird;
    this.imgRankingSecond = imgRankingSecond;
    this.imgRankingThird = imgRankingThird;
    this.itemUserCenter = itemUserCenter;
    this.itemUserLeft = itemUserLeft;
    this.itemUserRight = itemUserRight;
    this.tvCoinsFirst = tvCoinsFirst;
    this.tvCoinsSecond = tvCoinsSecond;
    this.tvCoinsThird = tvCoinsThird;
    this.tvCountdown = tvCountdown;
    this.tvRankingBadgeNameFirst = tvRankingBadgeNameFirst;
    this.tvRankingBadgeNameSecond = tvRankingBadgeNameSecond;
    this.tvRankingBadgeNameThird = tvRankingBadgeNameThird;
    this.tvRankingNameFirst = tvRankingNameFirst;
    this.tvRankingNameSecond = tvRankingNameSecond;
    this.tvRankingNameThird = tvRankingNameThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the XML are not applied until a caller
   * adds the view to a container.
   */
  @NonNull
  public static ItemRankingUserTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingUserTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; a non-null parent
    // still provides layout params for it.
    View root = inflater.inflate(R.layout.item_ranking_user_top_view, parent, false);
    // Attaching by hand keeps bind working on the layout root; parent must be non-null when
    // attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingUserTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by id name, from img_coins_first to tv_ranking_name_third.
    // Because id is rewritten before each search, the first gap in that order decides the message:
    // for example, with tv_countdown and img_podium_end both missing, the message names
    // img_podium_end.
    missingId: {
      id = R.id.img_coins_first;
      ImageView imgCoinsFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinsFirst == null) {
        break missingId;
      }

      id = R.id.img_coins_second;
      ImageView imgCoinsSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinsSecond == null) {
        break missingId;
      }

      id = R.id.img_coins_third;
      ImageView imgCoinsThird = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinsThird == null) {
        break missingId;
      }

      id = R.id.img_podium_center;
      ImageView imgPodiumCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgPodiumCenter == null) {
        break missingId;
      }

      id = R.id.img_podium_end;
      // Assigning to an RtlImageView local makes the generic lookup cast the found view. A plain
      // ImageView under this id therefore throws ClassCastException here, not the
      // NullPointerException below.
      RtlImageView imgPodiumEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgPodiumEnd == null) {
        break missingId;
      }

      id = R.id.img_podium_start;
      RtlImageView imgPodiumStart = ViewBindings.findChildViewById(rootView, id);
      if (imgPodiumStart == null) {
        break missingId;
      }

      id = R.id.img_ranking_first;
      ImageView imgRankingFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgRankingFirst == null) {
        break missingId;
      }

      id = R.id.img_ranking_nation_flag_first;
      ImageView imgRankingNationFlagFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgRankingNationFlagFirst == null) {
        break missingId;
      }

      id = R.id.img_ranking_nation_flag_second;
      ImageView imgRankingNationFlagSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgRankingNationFlagSecond == null) {
        break missingId;
      }

      id = R.id.img_ranking_nation_flag_third;
      ImageView imgRankingNationFlagThird = ViewBindings.findChildViewById(rootView, id);
      if (imgRankingNationFlagThird == null) {
        break missingId;
      }

      id = R.id.img_ranking_rich_first;
      ImageView imgRankingRichFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgRankingRichFirst == null) {
        break missingId;
      }

      id = R.id.img_ranking_rich_second;
      ImageView imgRankingRichSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgRankingRichSecond == null) {
        break missingId;
      }

      id = R.id.img_ranking_rich_third;
      ImageView imgRankingRichThird = ViewBindings.findChildViewById(rootView, id);
      if (imgRankingRichThird == null) {
        break missingId;
      }

      id = R.id.img_ranking_second;
      ImageView imgRankingSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgRankingSecond == null) {
        break missingId;
      }

      id = R.id.img_ranking_third;
      ImageView imgRankingThird = ViewBindings.findChildViewById(rootView, id);
      if (imgRankingThird == null) {
        break missingId;
      }

      id = R.id.item_user_center;
      // The same cast applies to all three pendant lookups: a view of another class under
      // item_user_center, item_user_left or item_user_right fails at its assignment.
      RankingHeaderPendantView itemUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemUserCenter == null) {
        break missingId;
      }

      id = R.id.item_user_left;
      RankingHeaderPendantView itemUserLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLeft == null) {
        break missingId;
      }

      id = R.id.item_user_right;
      RankingHeaderPendantView itemUserRight = ViewBindings.findChildViewById(rootView, id);
      if (itemUserRight == null) {
        break missingId;
      }

      id = R.id.tv_coins_first;
      TextView tvCoinsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsFirst == null) {
        break missingId;
      }

      id = R.id.tv_coins_second;
      TextView tvCoinsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsSecond == null) {
        break missingId;
      }

      id = R.id.tv_coins_third;
      TextView tvCoinsThird = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsThird == null) {
        break missingId;
      }

      // The only lookup outside a First/Second/Third or Left/Center/Right set.
      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_ranking_badge_name_first;
      TextView tvRankingBadgeNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingBadgeNameFirst == null) {
        break missingId;
      }

      id = R.id.tv_ranking_badge_name_second;
      TextView tvRankingBadgeNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingBadgeNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_ranking_badge_name_third;
      TextView tvRankingBadgeNameThird = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingBadgeNameThird == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name_first;
      TextView tvRankingNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNameFirst == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name_second;
      TextView tvRankingNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name_third;
      TextView tvRankingNameThird = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingNameThird == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a wrong root type shows
      // up as ClassCastException rather than as a missing-id error. The arguments must follow the
      // constructor's parameter order exactly.
      return new ItemRankingUserTopViewBinding((ConstraintLayout) rootView, imgCoinsFirst,
          imgCoinsSecond, imgCoinsThird, imgPodiumCenter, imgPodiumEnd, imgPodiumStart,
          imgRankingFirst, imgRankingNationFlagFirst, imgRankingNationFlagSecond,
          imgRankingNationFlagThird, imgRankingRichFirst, imgRankingRichSecond, imgRankingRichThird,
          imgRankingSecond, imgRankingThird, itemUserCenter, itemUserLeft, itemUserRight,
          tvCoinsFirst, tvCoinsSecond, tvCoinsThird, tvCountdown, tvRankingBadgeNameFirst,
          tvRankingBadgeNameSecond, tvRankingBadgeNameThird, tvRankingNameFirst,
          tvRankingNameSecond, tvRankingNameThird);
    }
    // Reached only when a lookup breaks out of the labeled block. id still holds that lookup's
    // resource id, which getResourceName expands to its full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
