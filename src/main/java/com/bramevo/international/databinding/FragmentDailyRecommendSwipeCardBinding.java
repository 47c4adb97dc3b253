/*
 * Binds the fragment_daily_recommend_swipe_card layout to typed view references. inflate builds
 * the tree and hands it to bind, which looks up eleven required descendants in a fixed order. bind
 * then returns a binding with the root cast to LinearLayout, or throws naming the first view that
 * was absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.ui.view.cardstackview.CardStackView;
import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

/**
 * Fields are final and assigned only by the constructor, which bind calls after every lookup
 * succeeds.
 */
public final class FragmentDailyRecommendSwipeCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardStackView cardViewRecommendUser;

  @NonNull
  public final FrameLayout flTapUser;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView imgRewound;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  @NonNull
  public final AppCompatImageView imgTap;

  /**
   * Held as a FrameLayout found by its id, not as a binding of its own, so views inside it must be
   * reached through this FrameLayout.
   */
  @NonNull
  public final FrameLayout includeNoRecommendEmptyView;

  @NonNull
  public final RelativeLayout rlFunctionView;

  @NonNull
  public final ShimmerFrameLayout swipeCardSkeletonRoot;

  @NonNull
  public final CommonTopTitleNoTrans title;

  /**
   * Typed as a plain View, so any view class under view_vip_pay passes bind.
   */
  @NonNull
  public final View viewVipPay;

  /**
   * bind passes arguments by position in this order. The four AppCompatImageView parameters share
   * a type, so swapping two would still compile but bind the wrong views.
   */
  public FragmentDailyRecommendSwipeCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardStackView cardViewRecommendUser, @NonNull FrameLayout flTapUser,
      @NonNull AppCompatImageView imgCancel, @NonNull AppCompatImageView imgRewound,
      @NonNull AppCompatImageView imgSendMessage, @NonNull AppCompatImageView imgTap,
      @NonNull FrameLayout includeNoRecommendEmptyView, @NonNull RelativeLayout rlFunctionView,
      @NonNull ShimmerFrameLayout swipeCardSkeletonRoot,
      @NonNull CommonTopTitleNoTrans title, @NonNull View viewVipPay) {
    this.rootView = rootView;
    this.cardViewRecommendUser = cardViewRecommendUser;
    this.flTapUser = flTapUser;
    this.imgCancel = imgCancel;
    this.imgRewound = imgRewound;
    this.imgSendMessage = imgSendMessage;
    this.imgTap = imgTap;
    this.includeNoRecommendEmptyView = includeNoRecommendEmptyView;
    this.rlFunctionView = rlFunctionView;
    this.swipeCardSkeletonRoot = swipeCardSkeletonRoot;
    this.title = title;
    this.viewVipPay = viewVipPay;
  }

  /**
   * Returns the LinearLayout root, the same view object that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyRecommendSwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyRecommendSwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a non-null parent only supplies layout parameters. Attaching, if asked
    // for, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_daily_recommend_swipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyRecommendSwipeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource id keeps the layout's mixed-case name cardView_recommend_user, while the
      // field uses camel case.
      id = R.id.cardView_recommend_user;
      CardStackView cardViewRecommendUser = rootView.findViewById(id);
      if (cardViewRecommendUser == null) {
        break missingId;
      }

      id = R.id.fl_tap_user;
      FrameLayout flTapUser = rootView.findViewById(id);
      if (flTapUser == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      AppCompatImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_rewound;
      AppCompatImageView imgRewound = rootView.findViewById(id);
      if (imgRewound == null) {
        break missingId;
      }

      id = R.id.img_send_message;
      AppCompatImageView imgSendMessage = rootView.findViewById(id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.img_tap;
      AppCompatImageView imgTap = rootView.findViewById(id);
      if (imgTap == null) {
        break missingId;
      }

      id = R.id.include_no_recommend_empty_view;
      FrameLayout includeNoRecommendEmptyView = rootView.findViewById(id);
      if (includeNoRecommendEmptyView == null) {
        break missingId;
      }

      id = R.id.rl_function_view;
      RelativeLayout rlFunctionView = rootView.findViewById(id);
      if (rlFunctionView == null) {
        break missingId;
      }

      id = R.id.swipe_card_skeleton_root;
      ShimmerFrameLayout swipeCardSkeletonRoot = rootView.findViewById(id);
      if (swipeCardSkeletonRoot == null) {
        break missingId;
      }

      // Must be a CommonTopTitleNoTrans; a view of another class with id title makes the
      // assignment throw ClassCastException.
      id = R.id.title;
      CommonTopTitleNoTrans title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_vip_pay;
      View viewVipPay = rootView.findViewById(id);
      if (viewVipPay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup. So with a wrong root type
      // and a missing child, the missing-view exception comes first, and the ClassCastException
      // appears only when all eleven views exist.
      return new FragmentDailyRecommendSwipeCardBinding((LinearLayout) rootView,
          cardViewRecommendUser, flTapUser, imgCancel, imgRewound, imgSendMessage, imgTap,
          includeNoRecommendEmptyView, rlFunctionView, swipeCardSkeletonRoot, title,
          viewVipPay);
    }
    // Converts the id left set when the block was exited into its full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
