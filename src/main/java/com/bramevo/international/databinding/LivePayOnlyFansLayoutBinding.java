/*
 * Binds the children of the live_pay_only_fans_layout resource, whose top view is a
 * ConstraintLayout, to typed final fields. Control runs from either inflate method into bind, or
 * straight into bind when the tree already exists. bind checks fourteen ids one after another, and
 * a constructor call only follows once every one resolves. The first id that fails stops the
 * process and becomes part of the exception message. The object keeps no state beyond the view
 * references it is given.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.countdown.CountdownView;
import com.bramevo.international.R;

public final class LivePayOnlyFansLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns this reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtnOf;

  /**
   * A ConstraintLayout Barrier is a View subclass, so it is found by id like the visible children,
   * and its absence fails binding just the same.
   */
  @NonNull
  public final Barrier giftBarrier;

  @NonNull
  public final ShapeBackgroundView giftOneLayout;

  @NonNull
  public final ShapeBackgroundView giftTwoLayout;

  @NonNull
  public final ImageView ivBeans;

  @NonNull
  public final ImageView ivGiftOne;

  @NonNull
  public final ImageView ivGiftTwo;

  @NonNull
  public final ShapeTextView joinBtn;

  /**
   * Holds the very same ConstraintLayout as rootView, since both come from casting the view passed
   * to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeBackgroundView timeLayout;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final CountdownView tvCountdownView;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsLastLive;

  /**
   * Takes every view as given without any null check; only bind enforces that each reference is
   * present.
   */
  public LivePayOnlyFansLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtnOf, @NonNull Barrier giftBarrier,
      @NonNull ShapeBackgroundView giftOneLayout, @NonNull ShapeBackgroundView giftTwoLayout,
      @NonNull ImageView ivBeans, @NonNull ImageView ivGiftOne, @NonNull ImageView ivGiftTwo,
      @NonNull ShapeTextView joinBtn, @NonNull ConstraintLayout root,
      @NonNull ShapeBackgroundView timeLayout, @NonNull TextView tvBeans,
      @NonNull CountdownView tvCountdownView, @NonNull TextView tvTimeTitle, @NonNull TextView tvTips,
      @NonNull TextView tvTipsLastLive) {
    this.rootView = rootView;
    this.closeBtnOf = closeBtnOf;
    this.giftBarrier = giftBarrier;
    this.giftOneLayout = giftOneLayout;
    this.giftTwoLayout = giftTwoLayout;
    this.ivBeans = ivBeans;
    this.ivGiftOne = ivGiftOne;
    this.ivGiftTwo = ivGiftTwo;
    this.joinBtn = joinBtn;
    this.root = root;
    this.timeLayout = timeLayout;
    this.tvBeans = tvBeans;
    this.tvCountdownView = tvCountdownView;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTips = tvTips;
    this.tvTipsLastLive = tvTipsLastLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePayOnlyFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the inflated top view receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePayOnlyFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's top view, not parent; parent,
    // when present, only shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.live_pay_only_fans_layout, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePayOnlyFansLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the exact failing id
    // behind for the error path after the block. The order matters for the message: if
    // gift_barrier and tv_tips are both absent, gift_barrier is reported.
    missingId: {
      id = R.id.close_btn_of;
      // findChildViewById searches the children under rootView and returns null when no view
      // carries the id.
      ImageView closeBtnOf = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnOf == null) {
        break missingId;
      }

      id = R.id.gift_barrier;
      Barrier giftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (giftBarrier == null) {
        break missingId;
      }

      id = R.id.gift_one_layout;
      ShapeBackgroundView giftOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftOneLayout == null) {
        break missingId;
      }

      id = R.id.gift_two_layout;
      ShapeBackgroundView giftTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftTwoLayout == null) {
        break missingId;
      }

      id = R.id.iv_beans;
      ImageView ivBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans == null) {
        break missingId;
      }

      id = R.id.iv_gift_one;
      ImageView ivGiftOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftOne == null) {
        break missingId;
      }

      id = R.id.iv_gift_two;
      ImageView ivGiftTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTwo == null) {
        break missingId;
      }

      id = R.id.join_btn;
      ShapeTextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      // The cast runs between the join_btn and time_layout lookups, so a top view of another type
      // throws ClassCastException before time_layout and later ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.time_layout;
      ShapeBackgroundView timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_countdown_view;
      CountdownView tvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownView == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_last_live;
      TextView tvTipsLastLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsLastLive == null) {
        break missingId;
      }

      // The constructor runs only after all fourteen lookups succeed, so no partly filled instance
      // can be created.
      return new LivePayOnlyFansLayoutBinding((ConstraintLayout) rootView, closeBtnOf, giftBarrier,
          giftOneLayout, giftTwoLayout, ivBeans, ivGiftOne, ivGiftTwo, joinBtn, root, timeLayout,
          tvBeans, tvCountdownView, tvTimeTitle, tvTips, tvTipsLastLive);
    }
    // Only a break reaches this; the int id becomes its readable package:type/entry resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
