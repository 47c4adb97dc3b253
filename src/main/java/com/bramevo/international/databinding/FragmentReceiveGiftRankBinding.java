/*
 * Gives typed access to the twenty-one child views of the fragment_receive_gift_rank layout, plus
 * its ConstraintLayout root. The inflate overloads inflate that layout, attach it to a parent only
 * on request, and hand the root to bind. bind fetches each id in a fixed order and fails fast on
 * the first one it cannot find, so a returned instance has all of its fields non-null. Fields are
 * final, so one instance stays tied to one view tree for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.android.module.ui.view.layout.tablayout.CommonTabLayout;
import com.bramevo.international.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReceiveGiftRankBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; every other field is a view found beneath
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeConstraintLayout bottomLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final ConstraintLayout invisibleSetting;

  @NonNull
  public final RtlImageView ivInvisible;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final SmartRefreshLayout pullToRefresh;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final RtlToggleButton tgbInvisibleStatus;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final CommonTabLayout timeTabView;

  @NonNull
  public final TextView tvInvisibleTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * viewEnd and viewStart are typed only as View, so bind accepts any view class under these ids,
   * and callers need a cast to use subclass methods.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Assigns the arguments unchecked; only bind guarantees they are non-null and come from one
   * tree.
   */
  public FragmentReceiveGiftRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ShapeConstraintLayout bottomLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView headerView,
      @NonNull ConstraintLayout invisibleSetting, @NonNull RtlImageView ivInvisible,
      @NonNull ImageView ivSource, @NonNull ImageView ivTime,
      @NonNull SmartRefreshLayout pullToRefresh, @NonNull BluedRecyclerView recyclerView,
      @NonNull RtlToggleButton tgbInvisibleStatus, @NonNull LinearLayout timeLayout,
      @NonNull CommonTabLayout timeTabView, @NonNull TextView tvInvisibleTitle,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull View viewEnd,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.coordinator = coordinator;
    this.headerView = headerView;
    this.invisibleSetting = invisibleSetting;
    this.ivInvisible = ivInvisible;
    this.ivSource = ivSource;
    this.ivTime = ivTime;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.tgbInvisibleStatus = tgbInvisibleStatus;
    this.timeLayout = timeLayout;
    this.timeTabView = timeTabView;
    this.tvInvisibleTitle = tvInvisibleTitle;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root is
   * returned without layout params from a container and without being attached.
   */
  @NonNull
  public static FragmentReceiveGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root instead of parent, which is the view bind
    // expects; parent, when given, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_receive_gift_rank, parent, false);
    // A true flag with a null parent fails at addView; the root joins parent before bind runs, so
    // a layout missing a required id is already attached when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view by id, or throws; the lookup order decides which id the error
   * reports when more than one is absent.
   */
  @NonNull
  public static FragmentReceiveGiftRankBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed; for
      // example, if app_bar and bottom_layout are present but coordinator is not, id ends as
      // R.id.coordinator.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ShapeConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.header_view;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.invisible_setting;
      ConstraintLayout invisibleSetting = ViewBindings.findChildViewById(rootView, id);
      if (invisibleSetting == null) {
        break missingId;
      }

      id = R.id.iv_invisible;
      RtlImageView ivInvisible = ViewBindings.findChildViewById(rootView, id);
      if (ivInvisible == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // Any view found before a failing lookup is dropped along with the rest of the block;
      // nothing partial escapes bind.
      id = R.id.pull_to_refresh;
      SmartRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tgb_invisible_status;
      RtlToggleButton tgbInvisibleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tgbInvisibleStatus == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tab_view;
      CommonTabLayout timeTabView = ViewBindings.findChildViewById(rootView, id);
      if (timeTabView == null) {
        break missingId;
      }

      id = R.id.tv_invisible_title;
      TextView tvInvisibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      // view_start is checked last, so it is reported only when all twenty other ids were found.
      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new FragmentReceiveGiftRankBinding((ConstraintLayout) rootView, appBar, bottomLayout,
          coordinator, headerView, invisibleSetting, ivInvisible, ivSource, ivTime, pullToRefresh,
          recyclerView, tgbInvisibleStatus, timeLayout, timeTabView, tvInvisibleTitle, tvName,
          tvRank, tvScore, tvTime, tvTips, viewEnd, viewStart);
    }
    // getResourceName maps the failing int id to its package:type/entry name, which then becomes
    // the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
