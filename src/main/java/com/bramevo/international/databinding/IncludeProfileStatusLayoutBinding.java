/*
 * Wraps the include_profile_status_layout view tree in an object holding typed references to its
 * root ConstraintLayout and fourteen required child views. Both inflate overloads end in bind, and
 * bind can also take a root inflated elsewhere. bind resolves every child once, so callers read
 * final fields instead of searching again. If any ID is absent, the whole binding fails with a
 * NullPointerException naming that ID.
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

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class IncludeProfileStatusLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, the same object getRoot returns; bind gets it by casting the view it is
   * given, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView bgLiveEndBg;

  @NonNull
  public final ShapeBackgroundView bgPrivateLiveEndBg;

  @NonNull
  public final ImageView imgLiveStartBg;

  @NonNull
  public final RtlImageView imgPrivateLiveArrow;

  @NonNull
  public final ImageView imgPrivateLiveStartBg;

  @NonNull
  public final RtlTextView joinNow;

  @NonNull
  public final ConstraintLayout livePrivateClubRootView;

  @NonNull
  public final PAGAnimImageView profileAnim;

  @NonNull
  public final ShapeLinearLayout profileInvisibleRoot;

  @NonNull
  public final ConstraintLayout profileLiveRoot;

  @NonNull
  public final PAGAnimImageView profilePrivateLiveAnim;

  @NonNull
  public final RtlTextView profileTvGoInvisible;

  @NonNull
  public final RtlTextView profileTvGoToLive;

  @NonNull
  public final RtlTextView tvTime;

  /**
   * Only stores what it is given and looks nothing up, so a caller other than bind is responsible
   * for passing views from one matching tree.
   */
  public IncludeProfileStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBackgroundView bgLiveEndBg, @NonNull ShapeBackgroundView bgPrivateLiveEndBg,
      @NonNull ImageView imgLiveStartBg, @NonNull RtlImageView imgPrivateLiveArrow,
      @NonNull ImageView imgPrivateLiveStartBg, @NonNull RtlTextView joinNow,
      @NonNull ConstraintLayout livePrivateClubRootView, @NonNull PAGAnimImageView profileAnim,
      @NonNull ShapeLinearLayout profileInvisibleRoot, @NonNull ConstraintLayout profileLiveRoot,
      @NonNull PAGAnimImageView profilePrivateLiveAnim, @NonNull RtlTextView profileTvGoInvisible,
      @NonNull RtlTextView profileTvGoToLive, @NonNull RtlTextView tvTime) {
    this.rootView = rootView;
    this.bgLiveEndBg = bgLiveEndBg;
    this.bgPrivateLiveEndBg = bgPrivateLiveEndBg;
    this.imgLiveStartBg = imgLiveStartBg;
    this.imgPrivateLiveArrow = imgPrivateLiveArrow;
    this.imgPrivateLiveStartBg = imgPrivateLiveStartBg;
    this.joinNow = joinNow;
    this.livePrivateClubRootView = livePrivateClubRootView;
    this.profileAnim = profileAnim;
    this.profileInvisibleRoot = profileInvisibleRoot;
    this.profileLiveRoot = profileLiveRoot;
    this.profilePrivateLiveAnim = profilePrivateLiveAnim;
    this.profileTvGoInvisible = profileTvGoInvisible;
    this.profileTvGoToLive = profileTvGoToLive;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps inflate returning the layout's own root rather than
    // the parent, which bind needs; the parent still supplies the root's layout parameters.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_profile_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileStatusLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block past the constructor to the shared error path,
    // with id holding the ID just tried. Lookups run in the order shown, so only the first missing
    // view is reported: if join_now is absent, the five lookups before it succeed, id is
    // R.id.join_now, and the message ends in id/join_now.
    missingId: {
      id = R.id.bg_live_end_bg;
      // findChildViewById searches below rootView, not rootView itself; a child with this ID but
      // another class throws ClassCastException at this assignment instead of reaching the null
      // check.
      ShapeBackgroundView bgLiveEndBg = ViewBindings.findChildViewById(rootView, id);
      if (bgLiveEndBg == null) {
        break missingId;
      }

      id = R.id.bg_private_live_end_bg;
      ShapeBackgroundView bgPrivateLiveEndBg = ViewBindings.findChildViewById(rootView, id);
      if (bgPrivateLiveEndBg == null) {
        break missingId;
      }

      id = R.id.img_live_start_bg;
      ImageView imgLiveStartBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveStartBg == null) {
        break missingId;
      }

      id = R.id.img_private_live_arrow;
      RtlImageView imgPrivateLiveArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateLiveArrow == null) {
        break missingId;
      }

      id = R.id.img_private_live_start_bg;
      ImageView imgPrivateLiveStartBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateLiveStartBg == null) {
        break missingId;
      }

      id = R.id.join_now;
      RtlTextView joinNow = ViewBindings.findChildViewById(rootView, id);
      if (joinNow == null) {
        break missingId;
      }

      id = R.id.live_private_club_root_view;
      ConstraintLayout livePrivateClubRootView = ViewBindings.findChildViewById(rootView, id);
      if (livePrivateClubRootView == null) {
        break missingId;
      }

      id = R.id.profile_anim;
      PAGAnimImageView profileAnim = ViewBindings.findChildViewById(rootView, id);
      if (profileAnim == null) {
        break missingId;
      }

      id = R.id.profile_invisible_root;
      ShapeLinearLayout profileInvisibleRoot = ViewBindings.findChildViewById(rootView, id);
      if (profileInvisibleRoot == null) {
        break missingId;
      }

      id = R.id.profile_live_root;
      ConstraintLayout profileLiveRoot = ViewBindings.findChildViewById(rootView, id);
      if (profileLiveRoot == null) {
        break missingId;
      }

      id = R.id.profile_private_live_anim;
      PAGAnimImageView profilePrivateLiveAnim = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivateLiveAnim == null) {
        break missingId;
      }

      id = R.id.profile_tv_go_invisible;
      RtlTextView profileTvGoInvisible = ViewBindings.findChildViewById(rootView, id);
      if (profileTvGoInvisible == null) {
        break missingId;
      }

      id = R.id.profile_tv_go_to_live;
      RtlTextView profileTvGoToLive = ViewBindings.findChildViewById(rootView, id);
      if (profileTvGoToLive == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RtlTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed.
      return new IncludeProfileStatusLayoutBinding((ConstraintLayout) rootView, bgLiveEndBg,
          bgPrivateLiveEndBg, imgLiveStartBg, imgPrivateLiveArrow, imgPrivateLiveStartBg, joinNow,
          livePrivateClubRootView, profileAnim, profileInvisibleRoot, profileLiveRoot,
          profilePrivateLiveAnim, profileTvGoInvisible, profileTvGoToLive, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
