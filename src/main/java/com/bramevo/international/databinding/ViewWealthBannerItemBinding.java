/*
 * Inflates or wraps the wealth banner item layout and exposes typed references to its
 * ShapeFrameLayout root and to the buttons, images, progress bars and text views inside it. Both
 * inflate overloads inflate the layout detached, optionally add it to the given parent, and hand
 * the view to bind. bind resolves each child id in one fixed order below the root and stops at the
 * first one it cannot find, throwing with that view's resource name. The root is exposed twice, as
 * root and rootItem, which refer to the same object. A returned binding therefore always has every
 * field filled.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;

public final class ViewWealthBannerItemBinding implements ViewBinding {
  /**
   * The top ShapeFrameLayout of the inflated layout. bind fills rootItem from the same cast of
   * rootView, so both fields refer to one view.
   */
  @NonNull
  public final ShapeFrameLayout root;

  @NonNull
  public final ShapeTextView btnFinish;

  @NonNull
  public final ShapeFrameLayout frBigBg;

  @NonNull
  public final FrameLayout frProgress;

  @NonNull
  public final ImageView imCardBg;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressTask;

  /**
   * Same instance as root. It is never looked up by id, so it can never be the view bind reports
   * as missing.
   */
  @NonNull
  public final ShapeFrameLayout rootItem;

  @NonNull
  public final AppCompatTextView tvCardTips1;

  @NonNull
  public final AppCompatTextView tvCardTips2;

  @NonNull
  public final TextView tvConsumeBeans;

  @NonNull
  public final TextView tvEndLevel;

  @NonNull
  public final AppCompatTextView tvNextBtnHelper;

  @NonNull
  public final TriangleBorderView tvNextBtnHelperBg;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTips;

  @NonNull
  public final TextView tvStartLevel;

  @NonNull
  public final AppCompatTextView tvTaskTips1;

  @NonNull
  public final AppCompatTextView tvTaskTips2;

  @NonNull
  public final AppCompatTextView tvTaskTips3;

  @NonNull
  public final TextView tvTotalBeans;

  @NonNull
  public final ShapeTextView vipText;

  /**
   * Stores every argument as given with no checks. bind is the path that guarantees each reference
   * is non-null, so direct callers of this constructor must supply real views themselves.
   */
  public ViewWealthBannerItemBinding(@NonNull ShapeFrameLayout root,
      @NonNull ShapeTextView btnFinish, @NonNull ShapeFrameLayout frBigBg,
      @NonNull FrameLayout frProgress, @NonNull ImageView imCardBg, @NonNull ImageView imHeader,
      @NonNull ImageView imIcon, @NonNull ImageView ivNext, @NonNull LinearLayout llBeans,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressTask,
      @NonNull ShapeFrameLayout rootItem, @NonNull AppCompatTextView tvCardTips1,
      @NonNull AppCompatTextView tvCardTips2, @NonNull TextView tvConsumeBeans,
      @NonNull TextView tvEndLevel, @NonNull AppCompatTextView tvNextBtnHelper,
      @NonNull TriangleBorderView tvNextBtnHelperBg, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsTips, @NonNull TextView tvStartLevel,
      @NonNull AppCompatTextView tvTaskTips1, @NonNull AppCompatTextView tvTaskTips2,
      @NonNull AppCompatTextView tvTaskTips3, @NonNull TextView tvTotalBeans,
      @NonNull ShapeTextView vipText) {
    this.root = root;
    this.btnFinish = btnFinish;
    this.frBigBg = frBigBg;
    this.frProgress = frProgress;
    this.imCardBg = imCardBg;
    this.imHeader = imHeader;
    this.imIcon = imIcon;
    this.ivNext = ivNext;
    this.llBeans = llBeans;
    this.progress = progress;
    this.progressTask = progressTask;
    this.rootItem = rootItem;
    this.tvCardTips1 = tvCardTips1;
    this.tvCardTips2 = tvCardTips2;
    this.tvConsumeBeans = tvConsumeBeans;
    this.tvEndLevel = tvEndLevel;
    this.tvNextBtnHelper = tvNextBtnHelper;
    this.tvNextBtnHelperBg = tvNextBtnHelperBg;
    this.tvPoints = tvPoints;
    this.tvPointsTips = tvPointsTips;
    this.tvStartLevel = tvStartLevel;
    this.tvTaskTips1 = tvTaskTips1;
    this.tvTaskTips2 = tvTaskTips2;
    this.tvTaskTips3 = tvTaskTips3;
    this.tvTotalBeans = tvTotalBeans;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewWealthBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML root's layout attributes are not resolved against any
    // container, and the view has no parent until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWealthBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately kept from the inflater and applied by addView afterwards, so
    // bind always receives the layout's own root rather than the parent. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_wealth_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWealthBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records id before its lookup, so when the block is left early id names the view
      // that was missing. With several views absent, only the first in this order is reported.
      id = R.id.btn_finish;
      // findChildViewById is generic, and the declared local type drives the cast. A view that has
      // this id but a different class throws ClassCastException instead of taking the missing-id
      // path.
      ShapeTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.fr_big_bg;
      ShapeFrameLayout frBigBg = ViewBindings.findChildViewById(rootView, id);
      if (frBigBg == null) {
        break missingId;
      }

      id = R.id.fr_progress;
      FrameLayout frProgress = ViewBindings.findChildViewById(rootView, id);
      if (frProgress == null) {
        break missingId;
      }

      id = R.id.im_card_bg;
      ImageView imCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imCardBg == null) {
        break missingId;
      }

      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_beans;
      LinearLayout llBeans = ViewBindings.findChildViewById(rootView, id);
      if (llBeans == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_task;
      ProgressBar progressTask = ViewBindings.findChildViewById(rootView, id);
      if (progressTask == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, never rootView itself, so the root view is
      // taken from this cast instead. It needs no null check because bind's contract makes
      // rootView non-null.
      ShapeFrameLayout rootItem = (ShapeFrameLayout) rootView;

      id = R.id.tv_card_tips1;
      AppCompatTextView tvCardTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTips1 == null) {
        break missingId;
      }

      id = R.id.tv_card_tips2;
      AppCompatTextView tvCardTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTips2 == null) {
        break missingId;
      }

      id = R.id.tv_consume_beans;
      TextView tvConsumeBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeBeans == null) {
        break missingId;
      }

      id = R.id.tv_end_level;
      TextView tvEndLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLevel == null) {
        break missingId;
      }

      // The helper text and its triangle background are looked up independently, so a layout that
      // has one without the other still fails, reporting whichever is missing.
      id = R.id.tv_next_btn_helper;
      AppCompatTextView tvNextBtnHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtnHelper == null) {
        break missingId;
      }

      id = R.id.tv_next_btn_helper_bg;
      TriangleBorderView tvNextBtnHelperBg = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtnHelperBg == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_tips;
      TextView tvPointsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTips == null) {
        break missingId;
      }

      id = R.id.tv_start_level;
      TextView tvStartLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLevel == null) {
        break missingId;
      }

      id = R.id.tv_task_tips1;
      AppCompatTextView tvTaskTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips1 == null) {
        break missingId;
      }

      id = R.id.tv_task_tips2;
      AppCompatTextView tvTaskTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips2 == null) {
        break missingId;
      }

      id = R.id.tv_task_tips3;
      AppCompatTextView tvTaskTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips3 == null) {
        break missingId;
      }

      id = R.id.tv_total_beans;
      TextView tvTotalBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBeans == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every child was found and the constructor below
      // runs with no null argument.
      id = R.id.vip_text;
      ShapeTextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      // rootView is cast a second time for the root parameter, and rootItem holds that same
      // object, so the two fields alias. The remaining arguments follow the constructor's
      // parameter order.
      return new ViewWealthBannerItemBinding((ShapeFrameLayout) rootView, btnFinish, frBigBg,
          frProgress, imCardBg, imHeader, imIcon, ivNext, llBeans, progress, progressTask,
          rootItem, tvCardTips1, tvCardTips2, tvConsumeBeans, tvEndLevel, tvNextBtnHelper,
          tvNextBtnHelperBg, tvPoints, tvPointsTips, tvStartLevel, tvTaskTips1, tvTaskTips2,
          tvTaskTips3, tvTotalBeans, vipText);
    }
    // Reached only through a break, after id was set to the missing view's identifier. The
    // resource name makes the failure point to the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
