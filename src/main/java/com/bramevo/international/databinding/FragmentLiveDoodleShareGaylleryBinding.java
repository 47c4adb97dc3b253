/*
 * Gives typed access to the views of the fragment_live_doodle_share_gayllery layout. Both inflate
 * overloads turn the layout resource into a view tree and pass its top view to bind, which looks
 * up ten required descendants by ID. bind then wraps them, with the top LinearLayout, in one
 * object whose fields never change. Callers may also hand an already inflated view straight to
 * bind, so every path ends in the same checks. A missing view makes bind throw instead of
 * returning a partly filled binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.customview.Default_SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per bound view. The public constructor stores whatever it is given
 * without checks, so the non-null guarantee on these fields comes from bind.
 */
public final class FragmentLiveDoodleShareGaylleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Default_SlidingTabLayout liveTabView;

  @NonNull
  public final RtlViewPager mainLiveNewViewpager;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final CommonTopTitleNoTrans title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareCount;

  public FragmentLiveDoodleShareGaylleryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull Default_SlidingTabLayout liveTabView, @NonNull RtlViewPager mainLiveNewViewpager,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull CommonTopTitleNoTrans title,
      @NonNull TextView tvName, @NonNull TextView tvShareCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.liveTabView = liveTabView;
    this.mainLiveNewViewpager = mainLiveNewViewpager;
    this.pullToRefreshLive = pullToRefreshLive;
    this.title = title;
    this.tvName = tvName;
    this.tvShareCount = tvShareCount;
  }

  /**
   * Returns the same LinearLayout on every call. Under the ViewBinding contract this is the view a
   * host shows, for example the value a fragment returns from onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the top view's
   * layout_ attributes are not applied at this point.
   */
  @NonNull
  public static FragmentLiveDoodleShareGaylleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDoodleShareGaylleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so layout params can be built for it without
    // attaching. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_live_doodle_share_gayllery, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDoodleShareGaylleryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // missing view in the order below, and the remaining lookups are skipped.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none matches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.live_tab_view;
      Default_SlidingTabLayout liveTabView = ViewBindings.findChildViewById(rootView, id);
      if (liveTabView == null) {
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
      CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new FragmentLiveDoodleShareGaylleryBinding((LinearLayout) rootView, appbar, coordinator,
          ivAvatar, ivBg, liveTabView, mainLiveNewViewpager, pullToRefreshLive, title, tvName,
          tvShareCount);
    }
    // Turns the integer ID into its package:type/entry resource name. A missing tv_share_count
    // view, for example, gives a message ending in id/tv_share_count rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
