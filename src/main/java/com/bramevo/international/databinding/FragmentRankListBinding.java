/*
 * Binds the fragment_rank_list layout. inflate creates the view tree from the resource and passes
 * its root to bind, which resolves fifteen child views by ID, from the app bar and coordinator
 * down to the rank, score and tip text views. bind then builds an instance holding each view as a
 * final field. The root must be a ConstraintLayout, unlike the ShapeConstraintLayout roots of the
 * two rally call bindings, and getRoot returns it. bind checks the IDs in a fixed order and stops
 * at the first one not found, reporting that ID in a NullPointerException.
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
import com.bramevo.android.module.ui.view.layout.tablayout.CommonTabLayout;
import com.bramevo.international.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankListBinding implements ViewBinding {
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
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final SmartRefreshLayout pullToRefresh;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final CommonTabLayout timeTabView;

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
   * The constructor does no checks. bind is the path that guarantees every argument was found, so
   * a direct caller must supply non-null views itself.
   */
  public FragmentRankListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ShapeConstraintLayout bottomLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView headerView, @NonNull ImageView ivSource, @NonNull ImageView ivTime,
      @NonNull SmartRefreshLayout pullToRefresh, @NonNull BluedRecyclerView recyclerView,
      @NonNull LinearLayout timeLayout, @NonNull CommonTabLayout timeTabView,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.coordinator = coordinator;
    this.headerView = headerView;
    this.ivSource = ivSource;
    this.ivTime = ivTime;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.timeLayout = timeLayout;
    this.timeTabView = timeTabView;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // the add below requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankListBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups share the one id variable, each overwriting it just before its search,
    // so after a break it holds the ID that was not found. For example, if everything through
    // pull_to_refresh is present but recycler_view is absent, id is R.id.recycler_view and the
    // remaining seven lookups are skipped.
    missingId: {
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

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentRankListBinding((ConstraintLayout) rootView, appBar, bottomLayout,
          coordinator, headerView, ivSource, ivTime, pullToRefresh, recyclerView, timeLayout,
          timeTabView, tvName, tvRank, tvScore, tvTime, tvTips);
    }
    // getResourceName turns the numeric ID into its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
