/*
 * Holds direct references to twenty-three child views of one inflated layout, plus its
 * ConstraintLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind. The layout is inflated and optionally added to a parent. bind then looks
 * up every id in a fixed order and builds the instance through the constructor. It stops at the
 * first id it cannot find and throws, so a binding returned by bind holds no null view. Instances
 * keep no state beyond these final references.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.RoundGradientProgressView;

public final class LiveWealthLevelFragmentBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnFinish;

  @NonNull
  public final ShapeFrameLayout flTaskBg;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imBadge;

  @NonNull
  public final ImageView imBadgeBg;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final ImageView imHelper;

  @NonNull
  public final ImageView imSetting;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final RoundGradientProgressView progressBar;

  @NonNull
  public final ProgressBar progressTask;

  @NonNull
  public final TextView tvConsumeBeans;

  @NonNull
  public final AppCompatTextView tvExpBottom;

  @NonNull
  public final AppCompatTextView tvExpTop;

  @NonNull
  public final AppCompatTextView tvHostHelp;

  @NonNull
  public final AppCompatTextView tvProgress2;

  @NonNull
  public final AppCompatTextView tvTaskTips1;

  @NonNull
  public final AppCompatTextView tvTaskTips2;

  @NonNull
  public final AppCompatTextView tvTaskTips3;

  @NonNull
  public final TextView tvTotalBeans;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final PageSlidingTabLayout viewPagerTab;

  public LiveWealthLevelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnFinish, @NonNull ShapeFrameLayout flTaskBg,
      @NonNull ImageView imBack, @NonNull ImageView imBadge, @NonNull ImageView imBadgeBg,
      @NonNull ImageView imHeader, @NonNull ImageView imHelper, @NonNull ImageView imSetting,
      @NonNull ImageView ivNext, @NonNull LinearLayout llBeans,
      @NonNull RoundGradientProgressView progressBar, @NonNull ProgressBar progressTask,
      @NonNull TextView tvConsumeBeans, @NonNull AppCompatTextView tvExpBottom,
      @NonNull AppCompatTextView tvExpTop, @NonNull AppCompatTextView tvHostHelp,
      @NonNull AppCompatTextView tvProgress2, @NonNull AppCompatTextView tvTaskTips1,
      @NonNull AppCompatTextView tvTaskTips2, @NonNull AppCompatTextView tvTaskTips3,
      @NonNull TextView tvTotalBeans, @NonNull ViewPager2 viewPager,
      @NonNull PageSlidingTabLayout viewPagerTab) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.flTaskBg = flTaskBg;
    this.imBack = imBack;
    this.imBadge = imBadge;
    this.imBadgeBg = imBadgeBg;
    this.imHeader = imHeader;
    this.imHelper = imHelper;
    this.imSetting = imSetting;
    this.ivNext = ivNext;
    this.llBeans = llBeans;
    this.progressBar = progressBar;
    this.progressTask = progressTask;
    this.tvConsumeBeans = tvConsumeBeans;
    this.tvExpBottom = tvExpBottom;
    this.tvExpTop = tvExpTop;
    this.tvHostHelp = tvHostHelp;
    this.tvProgress2 = tvProgress2;
    this.tvTaskTips1 = tvTaskTips1;
    this.tvTaskTips2 = tvTaskTips2;
    this.tvTaskTips3 = tvTaskTips3;
    this.tvTotalBeans = tvTotalBeans;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  /**
   * Returns the root stored at construction, which is the same object every time and the same view
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LiveWealthLevelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWealthLevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still supplies the root's layout
    // params, and inflate returns the layout's own root rather than the parent, which is the view
    // bind needs. Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.live_wealth_level_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout; any other type makes the cast in the
   * final constructor call throw ClassCastException.
   */
  @NonNull
  public static LiveWealthLevelFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming exactly the view that was
    // not found, and the code after the block relies on that.
    missingId: {
      // This fixed order decides which id is reported when several are missing. If btn_finish is
      // found but fl_task_bg is not, the block exits at fl_task_bg and never checks the later ids.
      // A view that exists but is not a ShapeTextView fails with ClassCastException on assignment
      // instead of breaking out.
      id = R.id.btn_finish;
      ShapeTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.fl_task_bg;
      ShapeFrameLayout flTaskBg = ViewBindings.findChildViewById(rootView, id);
      if (flTaskBg == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_badge;
      ImageView imBadge = ViewBindings.findChildViewById(rootView, id);
      if (imBadge == null) {
        break missingId;
      }

      id = R.id.im_badge_bg;
      ImageView imBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (imBadgeBg == null) {
        break missingId;
      }

      id = R.id.im_header;
      ImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.im_helper;
      ImageView imHelper = ViewBindings.findChildViewById(rootView, id);
      if (imHelper == null) {
        break missingId;
      }

      id = R.id.im_setting;
      ImageView imSetting = ViewBindings.findChildViewById(rootView, id);
      if (imSetting == null) {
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

      id = R.id.progress_bar;
      RoundGradientProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_task;
      ProgressBar progressTask = ViewBindings.findChildViewById(rootView, id);
      if (progressTask == null) {
        break missingId;
      }

      id = R.id.tv_consume_beans;
      TextView tvConsumeBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeBeans == null) {
        break missingId;
      }

      id = R.id.tv_exp_bottom;
      AppCompatTextView tvExpBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvExpBottom == null) {
        break missingId;
      }

      id = R.id.tv_exp_top;
      AppCompatTextView tvExpTop = ViewBindings.findChildViewById(rootView, id);
      if (tvExpTop == null) {
        break missingId;
      }

      id = R.id.tv_host_help;
      AppCompatTextView tvHostHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHostHelp == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      AppCompatTextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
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

      // viewPager and viewPagerTab are found independently; bind does not link the tab layout to
      // the pager.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_tab;
      PageSlidingTabLayout viewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views.
      return new LiveWealthLevelFragmentBinding((ConstraintLayout) rootView, btnFinish, flTaskBg,
          imBack, imBadge, imBadgeBg, imHeader, imHelper, imSetting, ivNext, llBeans, progressBar,
          progressTask, tvConsumeBeans, tvExpBottom, tvExpTop, tvHostHelp, tvProgress2, tvTaskTips1,
          tvTaskTips2, tvTaskTips3, tvTotalBeans, viewPager, viewPagerTab);
    }
    // Converts the numeric id into its resource name, so the exception message names the missing
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
