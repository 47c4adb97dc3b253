/*
 * Gives typed access to the views of the voice_wealth_fragment layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout and passes its root to bind. bind
 * resolves thirteen children by id: six image views, a RoundGradientProgressView, four
 * AppCompatTextViews, a ViewPager2 and a ViewPager2TabLayout. It hands them all to the constructor
 * only if every lookup succeeds. Callers reach the whole tree through getRoot and the individual
 * views through the public final fields.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.international.R;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.RoundGradientProgressView;
import com.bramevo.international.ui.voice.rich_host_system.biz_view.ViewPager2TabLayout;

public final class VoiceWealthFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
  public final RoundGradientProgressView progressBar;

  @NonNull
  public final AppCompatTextView tvExpBottom;

  @NonNull
  public final AppCompatTextView tvExpTop;

  @NonNull
  public final AppCompatTextView tvHostHelp;

  @NonNull
  public final AppCompatTextView tvProgress2;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2TabLayout viewPagerTab;

  /**
   * Stores the thirteen views as given and checks none of them, so a binding built here directly
   * has none of the guarantees bind provides by finding each view in the same layout.
   */
  public VoiceWealthFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imBack,
      @NonNull ImageView imBadge, @NonNull ImageView imBadgeBg, @NonNull ImageView imHeader,
      @NonNull ImageView imHelper, @NonNull ImageView imSetting,
      @NonNull RoundGradientProgressView progressBar, @NonNull AppCompatTextView tvExpBottom,
      @NonNull AppCompatTextView tvExpTop, @NonNull AppCompatTextView tvHostHelp,
      @NonNull AppCompatTextView tvProgress2, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2TabLayout viewPagerTab) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.imBadge = imBadge;
    this.imBadgeBg = imBadgeBg;
    this.imHeader = imHeader;
    this.imHelper = imHelper;
    this.imSetting = imSetting;
    this.progressBar = progressBar;
    this.tvExpBottom = tvExpBottom;
    this.tvExpTop = tvExpTop;
    this.tvHostHelp = tvHostHelp;
    this.tvProgress2 = tvProgress2;
    this.viewPager = viewPager;
    this.viewPagerTab = viewPagerTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceWealthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceWealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, which lets the inflater derive layout params
    // from parent; the root is then added below only when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.voice_wealth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceWealthFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order from im_back to view_pager_tab and stop at the first null. Because
    // id is reassigned just before each search, a break leaves it holding the failed id: if
    // progress_bar is absent, the six image views are found, id becomes R.id.progress_bar, the
    // lookup returns null, and none of the text, pager or tab views are searched.
    missingId: {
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

      id = R.id.progress_bar;
      RoundGradientProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_tab;
      ViewPager2TabLayout viewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTab == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast requires the layout's root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new VoiceWealthFragmentBinding((ConstraintLayout) rootView, imBack, imBadge, imBadgeBg,
          imHeader, imHelper, imSetting, progressBar, tvExpBottom, tvExpTop, tvHostHelp, tvProgress2,
          viewPager, viewPagerTab);
    }
    // getResourceName turns the integer id left by the failed lookup into its resource name, so
    // the exception message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
