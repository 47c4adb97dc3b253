/*
 * Holds typed references to the views of the fragment_ranking_sub layout, so callers reach them
 * without their own id lookups. Either inflate overload inflates that layout and passes its root
 * to bind. bind looks up thirteen child ids in a fixed order and, once all are found, builds an
 * instance whose fields never change afterwards. If any id is missing, bind throws an exception
 * naming that id, so no instance is ever built with a null view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.android.module.ui.view.layout.tablayout.CommonTabLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.ranking.bizview.RankingUserBottomView;
import com.bramevo.international.ui.ranking.bizview.RankingUserTopView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankingSubBinding implements ViewBinding {
  /**
   * The layout's top view, the same object that bind received, cast to ConstraintLayout; getRoot
   * returns this reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RtlImageView imgInvisibleBg;

  @NonNull
  public final ConstraintLayout invisibleSetting;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RtlToggleButton tgbInvisibleStatus;

  @NonNull
  public final ShapeLinearLayout timeSelectorType;

  @NonNull
  public final CommonTabLayout timeTabView;

  @NonNull
  public final TextView timeType;

  @NonNull
  public final TextView tvInvisibleTitle;

  @NonNull
  public final RankingUserBottomView userBottomView;

  @NonNull
  public final RankingUserTopView userTopView;

  /**
   * Stores each view as given and checks none of them; only the path through bind guarantees that
   * every argument was found under the root.
   */
  public FragmentRankingSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull RtlImageView imgInvisibleBg, @NonNull ConstraintLayout invisibleSetting,
      @NonNull BluedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull RtlToggleButton tgbInvisibleStatus, @NonNull ShapeLinearLayout timeSelectorType,
      @NonNull CommonTabLayout timeTabView, @NonNull TextView timeType,
      @NonNull TextView tvInvisibleTitle, @NonNull RankingUserBottomView userBottomView,
      @NonNull RankingUserTopView userTopView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.imgInvisibleBg = imgInvisibleBg;
    this.invisibleSetting = invisibleSetting;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tgbInvisibleStatus = tgbInvisibleStatus;
    this.timeSelectorType = timeSelectorType;
    this.timeTabView = timeTabView;
    this.timeType = timeType;
    this.tvInvisibleTitle = tvInvisibleTitle;
    this.userBottomView = userBottomView;
    this.userTopView = userTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is
   * returned detached.
   */
  @NonNull
  public static FragmentRankingSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than parent, and bind
    // needs that root for its cast; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_ranking_sub, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // attaching happens before bind, so a missing view throws only after the root is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all thirteen views under rootView, and either returns a complete binding or throws;
   * it does not inflate anything, so it also works on a view tree that was built elsewhere.
   */
  @NonNull
  public static FragmentRankingSubBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before its lookup, so after a break id still holds the id that failed;
      // for example, if app_bar is found and coordinator is null, the block is left with id equal
      // to R.id.coordinator and no later lookup runs.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_invisible_bg;
      RtlImageView imgInvisibleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgInvisibleBg == null) {
        break missingId;
      }

      id = R.id.invisible_setting;
      ConstraintLayout invisibleSetting = ViewBindings.findChildViewById(rootView, id);
      if (invisibleSetting == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tgb_invisible_status;
      RtlToggleButton tgbInvisibleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tgbInvisibleStatus == null) {
        break missingId;
      }

      id = R.id.time_selector_type;
      ShapeLinearLayout timeSelectorType = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorType == null) {
        break missingId;
      }

      id = R.id.time_tab_view;
      CommonTabLayout timeTabView = ViewBindings.findChildViewById(rootView, id);
      if (timeTabView == null) {
        break missingId;
      }

      id = R.id.time_type;
      TextView timeType = ViewBindings.findChildViewById(rootView, id);
      if (timeType == null) {
        break missingId;
      }

      id = R.id.tv_invisible_title;
      TextView tvInvisibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvisibleTitle == null) {
        break missingId;
      }

      id = R.id.user_bottom_view;
      RankingUserBottomView userBottomView = ViewBindings.findChildViewById(rootView, id);
      if (userBottomView == null) {
        break missingId;
      }

      // When several views are missing, only the first one in this order is reported, because the
      // first failure leaves the block.
      id = R.id.user_top_view;
      RankingUserTopView userTopView = ViewBindings.findChildViewById(rootView, id);
      if (userTopView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new FragmentRankingSubBinding((ConstraintLayout) rootView, appBar, coordinator,
          imgInvisibleBg, invisibleSetting, recyclerView, refreshView, tgbInvisibleStatus,
          timeSelectorType, timeTabView, timeType, tvInvisibleTitle, userBottomView, userTopView);
    }
    // getResourceName turns the int held in id into the full package:type/entry name, so the
    // exception message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
