/*
 * Keeps the LinearLayout root of layout_lion_or_tiger_reward and fourteen typed child views: a
 * button container, five image views, a ShapeTextView and seven text views. Either inflate
 * overload builds the tree and calls bind. bind resolves the ids in a fixed order, and only when
 * all fourteen are found does it pass them to the constructor, which just stores them. The first
 * absent id ends the lookups and becomes a NullPointerException naming that resource, so no
 * instance is built with some views missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.layout_lion_or_tiger_reward; every field is non-null once bind returns.
 */
public final class LayoutLionOrTigerRewardBinding implements ViewBinding {
  /**
   * The exact view handed to bind; getRoot returns it, and it is what a caller adds to a container
   * when inflate ran without attaching.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivProgressAnim;

  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final ImageView ivProgressMax;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Declared as ShapeTextView; a view of another class under tv_all_beans makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ShapeTextView tvAllBeans;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvCurrentBeans;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvRewarded;

  @NonNull
  public final TextView tvRewarding;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  public LayoutLionOrTigerRewardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ImageView ivProgress,
      @NonNull ImageView ivProgressAnim, @NonNull ImageView ivProgressBg,
      @NonNull ImageView ivProgressMax, @NonNull ImageView ivTitle,
      @NonNull ShapeTextView tvAllBeans, @NonNull TextView tvBeans,
      @NonNull TextView tvCurrentBeans, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvRewarded, @NonNull TextView tvRewarding, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.ivProgress = ivProgress;
    this.ivProgressAnim = ivProgressAnim;
    this.ivProgressBg = ivProgressBg;
    this.ivProgressMax = ivProgressMax;
    this.ivTitle = ivTitle;
    this.tvAllBeans = tvAllBeans;
    this.tvBeans = tvBeans;
    this.tvCurrentBeans = tvCurrentBeans;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRewarded = tvRewarded;
    this.tvRewarding = tvRewarding;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLionOrTigerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself;
    // layout_ attributes on the root have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLionOrTigerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the value returned is always the layout's root,
    // which bind needs; with attach true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.layout_lion_or_tiger_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLionOrTigerRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the error: with iv_title and tv_time both absent, the message names
      // iv_title because it is checked first.
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_progress_anim;
      ImageView ivProgressAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressAnim == null) {
        break missingId;
      }

      id = R.id.iv_progress_bg;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_progress_max;
      ImageView ivProgressMax = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressMax == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_beans;
      ShapeTextView tvAllBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBeans == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_current_beans;
      TextView tvCurrentBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBeans == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_rewarded;
      TextView tvRewarded = ViewBindings.findChildViewById(rootView, id);
      if (tvRewarded == null) {
        break missingId;
      }

      id = R.id.tv_rewarding;
      TextView tvRewarding = ViewBindings.findChildViewById(rootView, id);
      if (tvRewarding == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Casts only after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException once every child has been found.
      return new LayoutLionOrTigerRewardBinding((LinearLayout) rootView, btnLayout, ivProgress,
          ivProgressAnim, ivProgressBg, ivProgressMax, ivTitle, tvAllBeans, tvBeans, tvCurrentBeans,
          tvRewardTitle, tvRewarded, tvRewarding, tvTime, tvTimeTitle);
    }
    // id still holds the value set just before the failing lookup, so the message carries the
    // package-qualified name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
