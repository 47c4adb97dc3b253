/*
 * Gives typed access to the fragment_live_family layout, whose LinearLayout root holds nine
 * required children, including a tab layout, a pager and a refresh layout. Both inflate overloads
 * go through bind, which checks each child in declaration order and builds the binding only when
 * all nine are present. Otherwise the first absent id is turned into its resource name and
 * reported in a NullPointerException. All fields are final, so a binding keeps pointing at the
 * views it was created with.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;
import com.bramevo.international.customview.LiveCommonTopTitleNoTrans;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveFamilyBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The other fields are its descendants, not necessarily direct
   * children, because lookup searches the whole subtree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PageSlidingTabLayout liveTabView;

  @NonNull
  public final LinearLayout llTabRoot;

  @NonNull
  public final RtlViewPager mainLiveNewViewpager;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final LiveCommonTopTitleNoTrans title;

  public FragmentLiveFamilyBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BannerLayout bannerLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivSearch, @NonNull PageSlidingTabLayout liveTabView,
      @NonNull LinearLayout llTabRoot, @NonNull RtlViewPager mainLiveNewViewpager,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull LiveCommonTopTitleNoTrans title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerLayout = bannerLayout;
    this.coordinator = coordinator;
    this.ivSearch = ivSearch;
    this.liveTabView = liveTabView;
    this.llTabRoot = llTabRoot;
    this.mainLiveNewViewpager = mainLiveNewViewpager;
    this.pullToRefreshLive = pullToRefreshLive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets the root's XML layout_ attributes become params of parent's
   * layout type, while attaching is left to the addView call below.
   */
  @NonNull
  public static FragmentLiveFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves the block with id naming the view that failed.
   * For instance, if appbar, banner_layout and coordinator are found but iv_search is not, id
   * stays R.id.iv_search and live_tab_view onward are not looked up.
   */
  @NonNull
  public static FragmentLiveFamilyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one shared exit, with no flags or nested ifs.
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

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.live_tab_view;
      PageSlidingTabLayout liveTabView = ViewBindings.findChildViewById(rootView, id);
      if (liveTabView == null) {
        break missingId;
      }

      id = R.id.ll_tab_root;
      LinearLayout llTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTabRoot == null) {
        break missingId;
      }

      id = R.id.main_live_new_viewpager;
      RtlViewPager mainLiveNewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveNewViewpager == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_live;
      SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLive == null) {
        break missingId;
      }

      id = R.id.title;
      LiveCommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast requires a
      // LinearLayout.
      return new FragmentLiveFamilyBinding((LinearLayout) rootView, appbar, bannerLayout,
          coordinator, ivSearch, liveTabView, llTabRoot, mainLiveNewViewpager, pullToRefreshLive,
          title);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
