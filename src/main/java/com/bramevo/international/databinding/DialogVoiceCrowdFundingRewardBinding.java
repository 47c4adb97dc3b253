/*
 * Binds the dialog_voice_crowd_funding_reward tree to fifteen child views under a LinearLayout
 * root, including both the reward_layout and rewarded_layout containers as required views.
 * Construction goes through bind, reached from either inflate method or called on an existing
 * tree. bind resolves the ids in declaration order and stops at the first one it cannot find,
 * throwing with that id's resource name. Because every id is mandatory, a layout that drops any of
 * them cannot be bound by this class.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_voice_crowd_funding_reward; every field is non-null once bind returns.
 */
public final class DialogVoiceCrowdFundingRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as ImageView, so whatever the layout places at pag_view must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView pagView;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final LinearLayout rewardedLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any view class at view_start satisfies the lookup. Callers needing
   * a specific type must cast it.
   */
  @NonNull
  public final View viewStart;

  /**
   * The holder stores only the reference, so the checked state lives in the view itself.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView ivRewardedGift;

  @NonNull
  public final ImageView ivRewardedGiftBg;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvRewardedTips;

  @NonNull
  public final TextView tvRewardedTitle;

  /**
   * Takes fifteen child views positionally, several of them consecutive ImageViews or TextViews,
   * so a transposed argument compiles and binds the wrong view. bind passes them in field order.
   */
  public DialogVoiceCrowdFundingRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull ImageView pagView,
      @NonNull ConstraintLayout rewardLayout, @NonNull LinearLayout rewardedLayout,
      @NonNull TextView tvTime, @NonNull View viewStart, @NonNull CheckBox checkBox, @NonNull LinearLayout followLayout, @NonNull ImageView ivRewardedGift, @NonNull ImageView ivRewardedGiftBg, @NonNull TextView tvBtn, @NonNull TextView tvGiftCount, @NonNull TextView tvRewardedTips, @NonNull TextView tvRewardedTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.pagView = pagView;
    this.rewardLayout = rewardLayout;
    this.rewardedLayout = rewardedLayout;
    this.tvTime = tvTime;
    this.viewStart = viewStart;
    this.checkBox = checkBox;
    this.followLayout = followLayout;
    this.ivRewardedGift = ivRewardedGift;
    this.ivRewardedGiftBg = ivRewardedGiftBg;
    this.tvBtn = tvBtn;
    this.tvGiftCount = tvGiftCount;
    this.tvRewardedTips = tvRewardedTips;
    this.tvRewardedTitle = tvRewardedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceCrowdFundingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceCrowdFundingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. Attaching is done with addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_crowd_funding_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceCrowdFundingRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.pag_view;
      ImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      ConstraintLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewarded_layout;
      LinearLayout rewardedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardedLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_start;
      // Any View with this id passes, so this step can only fail when view_start is absent from
      // the tree.
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.iv_rewarded_gift;
      ImageView ivRewardedGift = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardedGift == null) {
        break missingId;
      }

      id = R.id.iv_rewarded_gift_bg;
      ImageView ivRewardedGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardedGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_tips;
      TextView tvRewardedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardedTips == null) {
        break missingId;
      }

      id = R.id.tv_rewarded_title;
      TextView tvRewardedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardedTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a top-level view of another class throws
      // ClassCastException after all fifteen lookups.
      return new DialogVoiceCrowdFundingRewardBinding((LinearLayout) rootView, ivClose, ivTitle,
          pagView, rewardLayout, rewardedLayout, tvTime, viewStart, checkBox, followLayout, ivRewardedGift, ivRewardedGiftBg, tvBtn, tvGiftCount, tvRewardedTips, tvRewardedTitle);
    }
    // id is the lookup that returned null. If all views through view_start resolve and check_box
    // does not, the message names check_box and the seven later ids stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
