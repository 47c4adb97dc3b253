/*
 * Maps the fragment_audio_online_stub_layout layout, which has a RelativeLayout root, onto sixteen
 * typed child fields. inflate creates the tree and hands its root to bind. bind checks each
 * required id in turn and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first id that failed. Callers keep the returned instance and
 * read its final fields instead of calling findViewById themselves.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.tablayout.PageSlidingTabLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAudioOnlineStubLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast by bind; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ShapeTextView audioCreatRoom;

  @NonNull
  public final RelativeLayout audioRootTab;

  @NonNull
  public final ImageView audioSortFilter;

  @NonNull
  public final PageSlidingTabLayout audioTabView;

  @NonNull
  public final RtlViewPager audioViewpager;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ShapeLinearLayout followedHeaderLayout;

  @NonNull
  public final ImageView ivFollowHint;

  /**
   * ivFollowedOne, ivFollowedTwo and ivFollowedThree are three distinct ImageViews, each matched
   * only by its own id, even though bind looks them up in the order one, three, two.
   */
  @NonNull
  public final ImageView ivFollowedOne;

  @NonNull
  public final ImageView ivFollowedThree;

  @NonNull
  public final ImageView ivFollowedTwo;

  @NonNull
  public final ImageView ivMore;

  /**
   * SmartRefreshLayout from the com.scwang library, bound to R.id.pull_to_refresh.
   */
  @NonNull
  public final SmartRefreshLayout pullToRefresh;

  @NonNull
  public final CommonTopTitleBar titleBar;

  @NonNull
  public final TextView tvFollowHint;

  /**
   * Arguments are positional and six of them share the ImageView type, so swapping two of them
   * still compiles but binds the wrong view to a field; bind passes them in the declared order.
   */
  public FragmentAudioOnlineStubLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ShapeTextView audioCreatRoom,
      @NonNull RelativeLayout audioRootTab, @NonNull ImageView audioSortFilter,
      @NonNull PageSlidingTabLayout audioTabView, @NonNull RtlViewPager audioViewpager,
      @NonNull CoordinatorLayout coordinator, @NonNull ShapeLinearLayout followedHeaderLayout,
      @NonNull ImageView ivFollowHint, @NonNull ImageView ivFollowedOne,
      @NonNull ImageView ivFollowedThree, @NonNull ImageView ivFollowedTwo,
      @NonNull ImageView ivMore, @NonNull SmartRefreshLayout pullToRefresh,
      @NonNull CommonTopTitleBar titleBar, @NonNull TextView tvFollowHint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioCreatRoom = audioCreatRoom;
    this.audioRootTab = audioRootTab;
    this.audioSortFilter = audioSortFilter;
    this.audioTabView = audioTabView;
    this.audioViewpager = audioViewpager;
    this.coordinator = coordinator;
    this.followedHeaderLayout = followedHeaderLayout;
    this.ivFollowHint = ivFollowHint;
    this.ivFollowedOne = ivFollowedOne;
    this.ivFollowedThree = ivFollowedThree;
    this.ivFollowedTwo = ivFollowedTwo;
    this.ivMore = ivMore;
    this.pullToRefresh = pullToRefresh;
    this.titleBar = titleBar;
    this.tvFollowHint = tvFollowHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioOnlineStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so any layout params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioOnlineStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; false keeps the
    // return value as the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.fragment_audio_online_stub_layout, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioOnlineStubLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the exception after the block can report which lookup ended
    // it.
    int id;
    // Each null result breaks out of this labeled block; reaching the return means every one of
    // the sixteen lookups succeeded.
    missingId: {
      id = R.id.appbar;
      // The order of lookups decides what is reported: if both appbar and title_bar are absent,
      // the loop stops here and only app bar is named.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.audio_creat_room;
      ShapeTextView audioCreatRoom = ViewBindings.findChildViewById(rootView, id);
      if (audioCreatRoom == null) {
        break missingId;
      }

      id = R.id.audio_root_tab;
      RelativeLayout audioRootTab = ViewBindings.findChildViewById(rootView, id);
      if (audioRootTab == null) {
        break missingId;
      }

      id = R.id.audio_sort_filter;
      ImageView audioSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (audioSortFilter == null) {
        break missingId;
      }

      id = R.id.audio_tab_view;
      PageSlidingTabLayout audioTabView = ViewBindings.findChildViewById(rootView, id);
      if (audioTabView == null) {
        break missingId;
      }

      id = R.id.audio_viewpager;
      RtlViewPager audioViewpager = ViewBindings.findChildViewById(rootView, id);
      if (audioViewpager == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.followed_header_layout;
      ShapeLinearLayout followedHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (followedHeaderLayout == null) {
        break missingId;
      }

      id = R.id.iv_follow_hint;
      ImageView ivFollowHint = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowHint == null) {
        break missingId;
      }

      id = R.id.iv_followed_one;
      ImageView ivFollowedOne = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowedOne == null) {
        break missingId;
      }

      id = R.id.iv_followed_three;
      ImageView ivFollowedThree = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowedThree == null) {
        break missingId;
      }

      id = R.id.iv_followed_two;
      ImageView ivFollowedTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowedTwo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SmartRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTopTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_follow_hint;
      TextView tvFollowHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowHint == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout file's top element is not a
      // RelativeLayout.
      return new FragmentAudioOnlineStubLayoutBinding((RelativeLayout) rootView, appbar,
          audioCreatRoom, audioRootTab, audioSortFilter, audioTabView, audioViewpager, coordinator,
          followedHeaderLayout, ivFollowHint, ivFollowedOne, ivFollowedThree, ivFollowedTwo, ivMore,
          pullToRefresh, titleBar, tvFollowHint);
    }
    // Resolves the numeric id to its resource name for the message, e.g. a package-qualified
    // id/tv_follow_hint instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
