/*
 * Binds the views of the header_global_rank layout to typed public fields so callers reach each
 * child view without doing their own lookups. A caller either uses one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind finds each of
 * the 39 child views by resource id in a fixed order. It builds the object only once every one of
 * them is present, and otherwise throws naming the first id it could not find. The root must be a
 * ConstraintLayout, and no field changes after construction.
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

public final class HeaderGlobalRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind obtains it by casting the view
   * it was given, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and bind lookups all follow the same alphabetical order of
   * names, so adding or removing a view in the layout means keeping all three in step.
   */
  @NonNull
  public final ImageView ivAvatarCenter;

  @NonNull
  public final ImageView ivAvatarLeft;

  @NonNull
  public final ImageView ivAvatarPlayingCenter1;

  @NonNull
  public final ImageView ivAvatarPlayingCenter2;

  @NonNull
  public final ImageView ivAvatarPlayingCenter3;

  /**
   * Numbered image views 1, 2 and 3 exist for each of left, center and right, giving nine of the
   * 39 child views.
   */
  @NonNull
  public final ImageView ivAvatarPlayingLeft1;

  @NonNull
  public final ImageView ivAvatarPlayingLeft2;

  @NonNull
  public final ImageView ivAvatarPlayingLeft3;

  @NonNull
  public final ImageView ivAvatarPlayingRight1;

  @NonNull
  public final ImageView ivAvatarPlayingRight2;

  @NonNull
  public final ImageView ivAvatarPlayingRight3;

  @NonNull
  public final ImageView ivAvatarRight;

  /**
   * ivBg, tvCountdown and tvHint are the only child views with a single instance; every other
   * group has left, center and right variants.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgCenter;

  @NonNull
  public final ImageView ivBgLeft;

  @NonNull
  public final ImageView ivBgRight;

  @NonNull
  public final ImageView ivCoinsCenter;

  @NonNull
  public final ImageView ivCoinsLeft;

  @NonNull
  public final ImageView ivCoinsRight;

  @NonNull
  public final ImageView ivFollowCenter;

  @NonNull
  public final ImageView ivFollowLeft;

  @NonNull
  public final ImageView ivFollowRight;

  @NonNull
  public final ImageView ivRankBgCenter;

  @NonNull
  public final ImageView ivRankBgLeft;

  @NonNull
  public final ImageView ivRankBgRight;

  @NonNull
  public final ImageView ivRankCenter;

  @NonNull
  public final ImageView ivRankLeft;

  @NonNull
  public final ImageView ivRankRight;

  @NonNull
  public final TextView tvCoinsCenter;

  @NonNull
  public final TextView tvCoinsLeft;

  @NonNull
  public final TextView tvCoinsRight;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNameCenter;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvPlayingCenter;

  @NonNull
  public final TextView tvPlayingLeft;

  @NonNull
  public final TextView tvPlayingRight;

  /**
   * Only stores the references it is handed, with no lookups and no null checks, so bind is the
   * path that makes every argument non-null. Code calling this directly must supply all forty
   * views in this exact positional order, because many adjacent parameters share a type and a
   * swapped pair would still compile.
   */
  public HeaderGlobalRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarCenter,
      @NonNull ImageView ivAvatarLeft, @NonNull ImageView ivAvatarPlayingCenter1,
      @NonNull ImageView ivAvatarPlayingCenter2, @NonNull ImageView ivAvatarPlayingCenter3,
      @NonNull ImageView ivAvatarPlayingLeft1, @NonNull ImageView ivAvatarPlayingLeft2,
      @NonNull ImageView ivAvatarPlayingLeft3, @NonNull ImageView ivAvatarPlayingRight1,
      @NonNull ImageView ivAvatarPlayingRight2, @NonNull ImageView ivAvatarPlayingRight3,
      @NonNull ImageView ivAvatarRight, @NonNull ImageView ivBg, @NonNull ImageView ivBgCenter,
      @NonNull ImageView ivBgLeft, @NonNull ImageView ivBgRight, @NonNull ImageView ivCoinsCenter,
      @NonNull ImageView ivCoinsLeft, @NonNull ImageView ivCoinsRight,
      @NonNull ImageView ivFollowCenter, @NonNull ImageView ivFollowLeft,
      @NonNull ImageView ivFollowRight, @NonNull ImageView ivRankBgCenter,
      @NonNull ImageView ivRankBgLeft, @NonNull ImageView ivRankBgRight,
      @NonNull ImageView ivRankCenter, @NonNull ImageView ivRankLeft,
      @NonNull ImageView ivRankRight, @NonNull TextView tvCoinsCenter,
      @NonNull TextView tvCoinsLeft, @NonNull TextView tvCoinsRight,
      @NonNull TextView tvCountdown, @NonNull TextView tvHint, @NonNull TextView tvNameCenter,
      @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull TextView tvPlayingCenter, @NonNull TextView tvPlayingLeft,
      @NonNull TextView tvPlayingRight) {
    this.rootView = rootView;
    this.ivAvatarCenter = ivAvatarCenter;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarPlayingCenter1 = ivAvatarPlayingCenter1;
    this.ivAvatarPlayingCenter2 = ivAvatarPlayingCenter2;
    this.ivAvatarPlayingCenter3 = ivAvatarPlayingCenter3;
    this.ivAvatarPlayingLeft1 = ivAvatarPlayingLeft1;
    this.ivAvatarPlayingLeft2 = ivAvatarPlayingLeft2;
    this.ivAvatarPlayingLeft3 = ivAvatarPlayingLeft3;
    this.ivAvatarPlayingRight1 = ivAvatarPlayingRight1;
    this.ivAvatarPlayingRight2 = ivAvatarPlayingRight2;
    this.ivAvatarPlayingRight3 = ivAvatarPlayingRight3;
    this.ivAvatarRight = ivAvatarRight;
    this.ivBg = ivBg;
    this.ivBgCenter = ivBgCenter;
    this.ivBgLeft = ivBgLeft;
    this.ivBgRight = ivBgRight;
    this.ivCoinsCenter = ivCoinsCenter;
    this.ivCoinsLeft = ivCoinsLeft;
    this.ivCoinsRight = ivCoinsRight;
    this.ivFollowCenter = ivFollowCenter;
    this.ivFollowLeft = ivFollowLeft;
    this.ivFollowRight = ivFollowRight;
    this.ivRankBgCenter = ivRankBgCenter;
    this.ivRankBgLeft = ivRankBgLeft;
    this.ivRankBgRight = ivRankBgRight;
    this.ivRankCenter = ivRankCenter;
    this.ivRankLeft = ivRankLeft;
    this.ivRankRight = ivRankRight;
    this.tvCoinsCenter = tvCoinsCenter;
    this.tvCoinsLeft = tvCoinsLeft;
    this.tvCoinsRight = tvCoinsRight;
    this.tvCountdown = tvCountdown;
    this.tvHint = tvHint;
    this.tvNameCenter = tvNameCenter;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvPlayingCenter = tvPlayingCenter;
    this.tvPlayingLeft = tvPlayingLeft;
    this.tvPlayingRight = tvPlayingRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGlobalRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container; use the three-argument form when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGlobalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately, so the view given to
    // bind is the inflated ConstraintLayout itself rather than parent, which inflate returns when
    // it attaches. parent is still passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.header_global_rank, parent, false);
    // With attachToParent true and a null parent this fails at parent.addView with a
    // NullPointerException; a null parent is only usable when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id in turn and returns a binding only when all 39 are found. The lookup
   * order decides which id is reported when several are missing: if both iv_bg and tv_hint are
   * absent, the message names iv_bg because it is checked first.
   */
  @NonNull
  public static HeaderGlobalRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with id still
    // holding the id that failed. Reaching the end of the block without a break always returns, so
    // the code after it runs only on a miss.
    missingId: {
      // id is assigned before each lookup, rather than passing the constant directly, so that it
      // already holds this view's id if the check below breaks out.
      id = R.id.iv_avatar_center;
      // findChildViewById infers its return type from this local variable, so a view that has this
      // id but a different class fails here with ClassCastException instead of producing null.
      ImageView ivAvatarCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCenter == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      ImageView ivAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_playing_center_1;
      ImageView ivAvatarPlayingCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlayingCenter1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_playing_center_2;
      ImageView ivAvatarPlayingCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlayingCenter2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_playing_center_3;
      ImageView ivAvatarPlayingCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlayingCenter3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_playing_left_1;
      ImageView ivAvatarPlayingLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlayingLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_playing_left_2;
      ImageView ivAvatarPlayingLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlayingLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_playing_left_3;
      ImageView ivAvatarPlayingLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlayingLeft3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_playing_right_1;
      ImageView ivAvatarPlayingRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlayingRight1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_playing_right_2;
      ImageView ivAvatarPlayingRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlayingRight2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_playing_right_3;
      ImageView ivAvatarPlayingRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlayingRight3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      ImageView ivAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_center;
      ImageView ivBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCenter == null) {
        break missingId;
      }

      id = R.id.iv_bg_left;
      ImageView ivBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLeft == null) {
        break missingId;
      }

      id = R.id.iv_bg_right;
      ImageView ivBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRight == null) {
        break missingId;
      }

      id = R.id.iv_coins_center;
      ImageView ivCoinsCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsCenter == null) {
        break missingId;
      }

      id = R.id.iv_coins_left;
      ImageView ivCoinsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsLeft == null) {
        break missingId;
      }

      id = R.id.iv_coins_right;
      ImageView ivCoinsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsRight == null) {
        break missingId;
      }

      id = R.id.iv_follow_center;
      ImageView ivFollowCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowCenter == null) {
        break missingId;
      }

      id = R.id.iv_follow_left;
      ImageView ivFollowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowLeft == null) {
        break missingId;
      }

      id = R.id.iv_follow_right;
      ImageView ivFollowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowRight == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg_center;
      ImageView ivRankBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBgCenter == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg_left;
      ImageView ivRankBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBgLeft == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg_right;
      ImageView ivRankBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBgRight == null) {
        break missingId;
      }

      id = R.id.iv_rank_center;
      ImageView ivRankCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivRankCenter == null) {
        break missingId;
      }

      id = R.id.iv_rank_left;
      ImageView ivRankLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRankLeft == null) {
        break missingId;
      }

      id = R.id.iv_rank_right;
      ImageView ivRankRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRankRight == null) {
        break missingId;
      }

      id = R.id.tv_coins_center;
      TextView tvCoinsCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCenter == null) {
        break missingId;
      }

      id = R.id.tv_coins_left;
      TextView tvCoinsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsLeft == null) {
        break missingId;
      }

      id = R.id.tv_coins_right;
      TextView tvCoinsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsRight == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name_center;
      TextView tvNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCenter == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_playing_center;
      TextView tvPlayingCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingCenter == null) {
        break missingId;
      }

      id = R.id.tv_playing_left;
      TextView tvPlayingLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingLeft == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 39 locals are non-null and the block can only end in the
      // return below.
      id = R.id.tv_playing_right;
      TextView tvPlayingRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingRight == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every child was found. Arguments follow the
      // constructor's positional order exactly.
      return new HeaderGlobalRankBinding((ConstraintLayout) rootView, ivAvatarCenter, ivAvatarLeft,
          ivAvatarPlayingCenter1, ivAvatarPlayingCenter2, ivAvatarPlayingCenter3,
          ivAvatarPlayingLeft1, ivAvatarPlayingLeft2, ivAvatarPlayingLeft3, ivAvatarPlayingRight1,
          ivAvatarPlayingRight2, ivAvatarPlayingRight3, ivAvatarRight, ivBg, ivBgCenter, ivBgLeft,
          ivBgRight, ivCoinsCenter, ivCoinsLeft, ivCoinsRight, ivFollowCenter, ivFollowLeft,
          ivFollowRight, ivRankBgCenter, ivRankBgLeft, ivRankBgRight, ivRankCenter, ivRankLeft,
          ivRankRight, tvCoinsCenter, tvCoinsLeft, tvCoinsRight, tvCountdown, tvHint, tvNameCenter,
          tvNameLeft, tvNameRight, tvPlayingCenter, tvPlayingLeft, tvPlayingRight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view as written in the layout. The local
    // reuses the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly bound when this is thrown: no binding object exists unless every lookup
    // succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
