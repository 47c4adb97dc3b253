/*
 * Binds the fragment_live_doodle_template layout: an app bar and coordinator, a banner, a view
 * pager, a recycler list, a refresh container, a title bar and four text views under a
 * LinearLayout top view. inflate builds the view tree from the resource and forwards its top view
 * to bind. bind resolves all eleven views by ID in a fixed order and either returns a complete
 * binding or throws naming the first ID it could not find. The binding keeps these references for
 * its whole life and does not inflate or search again.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and assigned once in the constructor. The non-null annotations hold because
 * bind refuses to construct an instance with any view absent.
 */
public final class FragmentLiveDoodleTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final BannerLayout layoutLiveAnchorsHeaderBanner;

  @NonNull
  public final RtlViewPager mainLiveNewViewpager;

  @NonNull
  public final RecyclerView myDoodleRecyclerView;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final CommonTopTitleNoTrans title;

  @NonNull
  public final TextView tvDoodleManager;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRule;

  /**
   * Stores the arguments as given and does no validation itself, so code that calls it directly
   * must supply real views.
   */
  public FragmentLiveDoodleTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull BannerLayout layoutLiveAnchorsHeaderBanner,
      @NonNull RtlViewPager mainLiveNewViewpager, @NonNull RecyclerView myDoodleRecyclerView,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull CommonTopTitleNoTrans title,
      @NonNull TextView tvDoodleManager, @NonNull TextView tvHot, @NonNull TextView tvRecommend,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.layoutLiveAnchorsHeaderBanner = layoutLiveAnchorsHeaderBanner;
    this.mainLiveNewViewpager = mainLiveNewViewpager;
    this.myDoodleRecyclerView = myDoodleRecyclerView;
    this.pullToRefreshLive = pullToRefreshLive;
    this.title = title;
    this.tvDoodleManager = tvDoodleManager;
    this.tvHot = tvHot;
    this.tvRecommend = tvRecommend;
    this.tvRule = tvRule;
  }

  /**
   * Gives back the LinearLayout that bind received, the same instance each time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The returned root has no parent-based layout
   * params until a container adds it.
   */
  @NonNull
  public static FragmentLiveDoodleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDoodleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so that a parent, when given, only supplies layout
    // params. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_live_doodle_template, parent, false);
    // Setting the flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDoodleTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the failing ID.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.layout_live_anchors_header_banner;
      // BannerLayout is resolved by its ID like the stock widgets. A view under that ID of an
      // unrelated type would fail in the assignment rather than returning null.
      BannerLayout layoutLiveAnchorsHeaderBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveAnchorsHeaderBanner == null) {
        break missingId;
      }

      id = R.id.main_live_new_viewpager;
      RtlViewPager mainLiveNewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveNewViewpager == null) {
        break missingId;
      }

      id = R.id.my_doodle_recyclerView;
      RecyclerView myDoodleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myDoodleRecyclerView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_live;
      SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLive == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_doodle_manager;
      TextView tvDoodleManager = ViewBindings.findChildViewById(rootView, id);
      if (tvDoodleManager == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only after every lookup found a view. Arguments follow the constructor's parameter
      // order, with the top view cast to LinearLayout.
      return new FragmentLiveDoodleTemplateBinding((LinearLayout) rootView, appbar, coordinator,
          layoutLiveAnchorsHeaderBanner, mainLiveNewViewpager, myDoodleRecyclerView,
          pullToRefreshLive, title, tvDoodleManager, tvHot, tvRecommend, tvRule);
    }
    // Because lookups stop at the first miss, a layout lacking both tv_hot and tv_rule reports
    // only tv_hot, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
