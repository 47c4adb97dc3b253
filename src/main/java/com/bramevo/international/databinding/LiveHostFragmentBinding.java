/*
 * Gives typed access to the views of the live_host_fragment resource, whose root is a
 * ConstraintLayout. Callers inflate through an inflate overload or pass an existing root to bind.
 * bind checks each required child by id in a fixed order. It either builds the binding from all of
 * them or throws a NullPointerException naming the first id it could not find. The fields are
 * final and refer to the views given to the constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.RoundGradientProgressView;

/**
 * Unlike a FrameLayout-rooted layout, this one exposes a ConstraintLayout root, so bind only
 * accepts a view of that type.
 */
public final class LiveHostFragmentBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; every other field is found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imBadge;

  @NonNull
  public final ImageView imHeader;

  @NonNull
  public final ImageView imHelper;

  @NonNull
  public final ImageView imSetting;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLl;

  @NonNull
  public final RoundGradientProgressView progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final AppCompatTextView tvExpBottom;

  @NonNull
  public final AppCompatTextView tvExpTop;

  @NonNull
  public final AppCompatTextView tvHostHelp;

  @NonNull
  public final AppCompatTextView tvProgress2;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final ImageView viewBgLight;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final PageSlidingTabLayout viewPagerTab;

  /**
   * Assigns each view as passed, without run-time checks; bind is the route that has already
   * verified each one.
   */
  public LiveHostFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView imBack, @NonNull ImageView imBadge,
      @NonNull ImageView imHeader, @NonNull ImageView imHelper, @NonNull ImageView imSetting,
      @NonNull View line, @NonNull LinearLayout llLl, @NonNull RoundGradientProgressView progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBadgeName,
      @NonNull AppCompatTextView tvExpBottom, @NonNull AppCompatTextView tvExpTop,
      @NonNull AppCompatTextView tvHostHelp, @NonNull AppCompatTextView tvProgress2,
      @NonNull AppCompatTextView tvTips, @NonNull ImageView viewBgLight,
      @NonNull ViewPager2 viewPager, @NonNull PageSlidingTabLayout viewPagerTab) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imBack = imBack;
    this.imBadge = imBadge;
    this.imHeader = imHeader;
    this.imHelper = imHelper;
    this.imSetting = imSetting;
    this.line = line;
    this.llLl = llLl;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvBadgeName = tvBadgeName;
    this.tvExpBottom = tvExpBottom;
    this.tvExpTop = tvExpTop;
    this.tvHostHelp = tvHostHelp;
    this.tvProgress2 = tvProgress2;
    this.tvTips = tvTips;
    this.viewBgLight = viewBgLight;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  /**
   * Returns ConstraintLayout rather than View, so constraint-specific calls need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is a separate step, done when attachToParent
    // is true and then needing a non-null parent.
    View root = inflater.inflate(R.layout.live_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, because the last step casts it.
   */
  @NonNull
  public static LiveHostFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup records its id first, so a break leaves id naming the view not found; the
    // block's only normal end is the return, so the code after it is reached only through a break.
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view has the id.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_ll;
      LinearLayout llLl = ViewBindings.findChildViewById(rootView, id);
      if (llLl == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The variable's type sets the expected class, so a view with this id of another class fails
      // here with ClassCastException rather than being reported as missing.
      RoundGradientProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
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

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_bg_light;
      ImageView viewBgLight = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLight == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A ViewPager2 found under this id is required; a plain view with the same id would fail the
      // type check on assignment.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_tab;
      PageSlidingTabLayout viewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LiveHostFragmentBinding((ConstraintLayout) rootView, bottomLine, imBack, imBadge,
          imHeader, imHelper, imSetting, line, llLl, progressBar, scrollView, tvBadgeName,
          tvExpBottom, tvExpTop, tvHostHelp, tvProgress2, tvTips, viewBgLight, viewPager,
          viewPagerTab);
    }
    // For example, if im_badge and tv_tips are both absent, the checks stop at im_badge, which
    // comes first, so the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
