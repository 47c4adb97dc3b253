/*
 * Holds the views of fragment_live_family_rank_list: a LinearLayout root with an app bar, banner,
 * coordinator, refresh layout, recycler view and title bar. inflate builds the tree from the
 * layout, and bind walks the six required ids in order. bind returns a binding built from them, or
 * throws a NullPointerException naming the first one not found. Callers read the public final
 * fields directly and use getRoot for the top-level view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveFamilyRankListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final RecyclerView recyclerviewLive;

  @NonNull
  public final CommonTopTitleBar title;

  public FragmentLiveFamilyRankListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BannerLayout bannerLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull SmartRefreshLayout pullToRefreshLive,
      @NonNull RecyclerView recyclerviewLive, @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerLayout = bannerLayout;
    this.coordinator = coordinator;
    this.pullToRefreshLive = pullToRefreshLive;
    this.recyclerviewLive = recyclerviewLive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFamilyRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and any requested attaching is done by
   * parent.addView. This way bind receives the layout root rather than parent, which
   * LayoutInflater returns when it attaches.
   */
  @NonNull
  public static FragmentLiveFamilyRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_family_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, with appbar, banner_layout, coordinator and pull_to_refresh_live present but
   * recyclerview_live absent, the fifth check breaks, id is R.id.recyclerview_live, title is never
   * looked up, and the message names recyclerview_live.
   */
  @NonNull
  public static FragmentLiveFamilyRankListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      BannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_live;
      SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLive == null) {
        break missingId;
      }

      id = R.id.recyclerview_live;
      RecyclerView recyclerviewLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLive == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentLiveFamilyRankListBinding((LinearLayout) rootView, appbar, bannerLayout,
          coordinator, pullToRefreshLive, recyclerviewLive, title);
    }
    // The message joins a fixed prefix with the full resource name, which includes the package,
    // type and entry parts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
