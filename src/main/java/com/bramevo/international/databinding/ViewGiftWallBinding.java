/*
 * Binds the view_gift_wall layout: a ConstraintLayout with one ShapeFrameLayout background, seven
 * ImageViews and three TextViews. The inflate methods create the tree and pass it to bind, which
 * checks all eleven children in field order and builds the holder only once every one is found. A
 * single missing child aborts the whole bind with a NullPointerException naming that child's
 * resource, so a partly filled binding is never returned.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ViewGiftWallBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flGiftWallBg;

  @NonNull
  public final ImageView ivGiftWallBgCenter;

  @NonNull
  public final ImageView ivGiftWallBgStart;

  @NonNull
  public final ImageView ivGiftWallNew;

  @NonNull
  public final ImageView ivGiftWallOne;

  @NonNull
  public final ImageView ivGiftWallRight;

  @NonNull
  public final ImageView ivGiftWallThree;

  @NonNull
  public final ImageView ivGiftWallTwo;

  @NonNull
  public final TextView tvGiftWall;

  @NonNull
  public final TextView tvGiftWallCount;

  @NonNull
  public final TextView tvGiftWallEmpty;

  /**
   * The constructor stores the views exactly as given and does no lookups or null checks. Its
   * argument order matches the field order, which is alphabetical by field name.
   */
  public ViewGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flGiftWallBg, @NonNull ImageView ivGiftWallBgCenter,
      @NonNull ImageView ivGiftWallBgStart, @NonNull ImageView ivGiftWallNew,
      @NonNull ImageView ivGiftWallOne, @NonNull ImageView ivGiftWallRight,
      @NonNull ImageView ivGiftWallThree, @NonNull ImageView ivGiftWallTwo,
      @NonNull TextView tvGiftWall, @NonNull TextView tvGiftWallCount,
      @NonNull TextView tvGiftWallEmpty) {
    this.rootView = rootView;
    this.flGiftWallBg = flGiftWallBg;
    this.ivGiftWallBgCenter = ivGiftWallBgCenter;
    this.ivGiftWallBgStart = ivGiftWallBgStart;
    this.ivGiftWallNew = ivGiftWallNew;
    this.ivGiftWallOne = ivGiftWallOne;
    this.ivGiftWallRight = ivGiftWallRight;
    this.ivGiftWallThree = ivGiftWallThree;
    this.ivGiftWallTwo = ivGiftWallTwo;
    this.tvGiftWall = tvGiftWall;
    this.tvGiftWallCount = tvGiftWallCount;
    this.tvGiftWallEmpty = tvGiftWallEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftWallBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the break runs, id
    // names exactly that child. For example, if only tv_gift_wall_count is absent, the nine
    // earlier lookups pass and the message names tv_gift_wall_count.
    missingId: {
      id = R.id.fl_gift_wall_bg;
      ShapeFrameLayout flGiftWallBg = ViewBindings.findChildViewById(rootView, id);
      if (flGiftWallBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_bg_center;
      ImageView ivGiftWallBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallBgCenter == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_bg_start;
      ImageView ivGiftWallBgStart = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallBgStart == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_new;
      ImageView ivGiftWallNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallNew == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_one;
      ImageView ivGiftWallOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallOne == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_right;
      ImageView ivGiftWallRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallRight == null) {
        break missingId;
      }

      // Lookups follow field order, not on-screen order, so iv_gift_wall_three is checked before
      // iv_gift_wall_two.
      id = R.id.iv_gift_wall_three;
      ImageView ivGiftWallThree = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallThree == null) {
        break missingId;
      }

      id = R.id.iv_gift_wall_two;
      ImageView ivGiftWallTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftWallTwo == null) {
        break missingId;
      }

      id = R.id.tv_gift_wall;
      TextView tvGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWall == null) {
        break missingId;
      }

      id = R.id.tv_gift_wall_count;
      TextView tvGiftWallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWallCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_wall_empty;
      TextView tvGiftWallEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWallEmpty == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups return non-null. The root cast comes
      // last, so a missing child is reported before a wrong root type would be.
      return new ViewGiftWallBinding((ConstraintLayout) rootView, flGiftWallBg, ivGiftWallBgCenter,
          ivGiftWallBgStart, ivGiftWallNew, ivGiftWallOne, ivGiftWallRight, ivGiftWallThree,
          ivGiftWallTwo, tvGiftWall, tvGiftWallCount, tvGiftWallEmpty);
    }
    // This is reached only through a break, when id holds the resource id of the child that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree. With no parent, the root's layout_ attributes become no layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. The addView below then
    // attaches it, and throws if parent is null.
    View root = inflater.inflate(R.layout.view_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
