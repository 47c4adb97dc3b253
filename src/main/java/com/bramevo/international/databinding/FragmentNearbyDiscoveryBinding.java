/*
 * Turns the fragment_nearby_discovery layout into one holder of typed references to its root
 * ConstraintLayout and twenty-five views found under it. inflate creates the view tree from that
 * resource and passes its root to bind. bind looks up every required child by id in a fixed order,
 * stops at the first one that is absent and throws with that id's resource name, and otherwise
 * builds the holder in a single constructor call. All fields are final and set only in the
 * constructor.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.android.module.ui.view.viewpager.RtlViewPager;
import com.bramevo.international.R;
import com.bramevo.international.customview.BadgeViewNew;
import com.bramevo.international.ui.feed.bizview.FeedSendingView;
import com.bramevo.international.ui.feed.bizview.FeedSettingMenuView;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyDiscoveryHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per required view; here the refresh view is a child found by id, not the
 * root, so the root and refreshView are different objects.
 */
public final class FragmentNearbyDiscoveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarView;

  @NonNull
  public final View bodyCover;

  @NonNull
  public final LinearLayout bottomText;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout discoveryRightMenu;

  @NonNull
  public final RtlEditText editViewPublic;

  @NonNull
  public final FeedSettingMenuView feedMenuView;

  @NonNull
  public final BadgeViewNew feedMsgNumLm;

  @NonNull
  public final ImageView feedNotice;

  @NonNull
  public final ImageView feedSetting;

  @NonNull
  public final NearbyDiscoveryHeaderView headerView;

  @NonNull
  public final ConstraintLayout homeDiscoverTitleView;

  @NonNull
  public final ImageView imgSendPost;

  @NonNull
  public final ConstraintLayout inputLayoutUp;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final RtlViewPager partyViewPager;

  @NonNull
  public final ProgressBar pb;

  /**
   * A descendant found by id, separate from the ConstraintLayout root.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final ShapeRelativeLayout rlText;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final FeedSendingView sendingProgress;

  @NonNull
  public final ShimmerFrameLayout skeletonRoot;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWordCountMax;

  @NonNull
  public final View viewInputOut;

  public FragmentNearbyDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarView, @NonNull View bodyCover, @NonNull LinearLayout bottomText,
      @NonNull CoordinatorLayout coordinator, @NonNull ConstraintLayout discoveryRightMenu,
      @NonNull RtlEditText editViewPublic, @NonNull FeedSettingMenuView feedMenuView,
      @NonNull BadgeViewNew feedMsgNumLm, @NonNull ImageView feedNotice,
      @NonNull ImageView feedSetting, @NonNull NearbyDiscoveryHeaderView headerView,
      @NonNull ConstraintLayout homeDiscoverTitleView, @NonNull ImageView imgSendPost,
      @NonNull ConstraintLayout inputLayoutUp, @NonNull ConstraintLayout loadingView,
      @NonNull RtlViewPager partyViewPager, @NonNull ProgressBar pb,
      @NonNull SmartRefreshLayout refreshView, @NonNull ShapeRelativeLayout rlText,
      @NonNull TextView sendBtn, @NonNull FeedSendingView sendingProgress,
      @NonNull ShimmerFrameLayout skeletonRoot, @NonNull TextView tvWordCount,
      @NonNull TextView tvWordCountMax, @NonNull View viewInputOut) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.bodyCover = bodyCover;
    this.bottomText = bottomText;
    this.coordinator = coordinator;
    this.discoveryRightMenu = discoveryRightMenu;
    this.editViewPublic = editViewPublic;
    this.feedMenuView = feedMenuView;
    this.feedMsgNumLm = feedMsgNumLm;
    this.feedNotice = feedNotice;
    this.feedSetting = feedSetting;
    this.headerView = headerView;
    this.homeDiscoverTitleView = homeDiscoverTitleView;
    this.imgSendPost = imgSendPost;
    this.inputLayoutUp = inputLayoutUp;
    this.loadingView = loadingView;
    this.partyViewPager = partyViewPager;
    this.pb = pb;
    this.refreshView = refreshView;
    this.rlText = rlText;
    this.sendBtn = sendBtn;
    this.sendingProgress = sendingProgress;
    this.skeletonRoot = skeletonRoot;
    this.tvWordCount = tvWordCount;
    this.tvWordCountMax = tvWordCountMax;
    this.viewInputOut = viewInputOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than a plain View, matching the cast bind applies
    // to the root.
    return rootView;
  }

  @NonNull
  public static FragmentNearbyDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params for the root, but false keeps
    // it detached until the explicit addView; with attachToParent true a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nearby_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so an inflated layout missing any required id throws here
    // rather than returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyDiscoveryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if both app_bar_view and pb were missing,
      // app_bar_view would be named, because the block is left at the first null.
      id = R.id.app_bar_view;
      // The lookup result is generic and cast to the local's type on assignment, so a view with
      // this id but of another class throws ClassCastException rather than reaching the missing-id
      // report.
      AppBarLayout appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.body_cover;
      // Declared as plain View, so any view class carrying body_cover passes this step.
      View bodyCover = ViewBindings.findChildViewById(rootView, id);
      if (bodyCover == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      LinearLayout bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.discovery_right_menu;
      ConstraintLayout discoveryRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (discoveryRightMenu == null) {
        break missingId;
      }

      id = R.id.edit_view_public;
      RtlEditText editViewPublic = ViewBindings.findChildViewById(rootView, id);
      if (editViewPublic == null) {
        break missingId;
      }

      id = R.id.feed_menu_view;
      FeedSettingMenuView feedMenuView = ViewBindings.findChildViewById(rootView, id);
      if (feedMenuView == null) {
        break missingId;
      }

      id = R.id.feed_msg_num_lm;
      BadgeViewNew feedMsgNumLm = ViewBindings.findChildViewById(rootView, id);
      if (feedMsgNumLm == null) {
        break missingId;
      }

      id = R.id.feed_notice;
      ImageView feedNotice = ViewBindings.findChildViewById(rootView, id);
      if (feedNotice == null) {
        break missingId;
      }

      id = R.id.feed_setting;
      ImageView feedSetting = ViewBindings.findChildViewById(rootView, id);
      if (feedSetting == null) {
        break missingId;
      }

      id = R.id.header_view;
      NearbyDiscoveryHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.home_discover_title_view;
      ConstraintLayout homeDiscoverTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeDiscoverTitleView == null) {
        break missingId;
      }

      id = R.id.img_send_post;
      ImageView imgSendPost = ViewBindings.findChildViewById(rootView, id);
      if (imgSendPost == null) {
        break missingId;
      }

      id = R.id.input_layout_up;
      ConstraintLayout inputLayoutUp = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutUp == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.party_view_pager;
      RtlViewPager partyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (partyViewPager == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      // refresh_view is looked up as a child here, so the root need not be a SmartRefreshLayout;
      // only the cast to ConstraintLayout below constrains the root's type.
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_text;
      ShapeRelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sending_progress;
      FeedSendingView sendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgress == null) {
        break missingId;
      }

      id = R.id.skeleton_root;
      ShimmerFrameLayout skeletonRoot = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRoot == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.tv_word_count_max;
      TextView tvWordCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCountMax == null) {
        break missingId;
      }

      id = R.id.view_input_out;
      // As with body_cover, any view class carrying view_input_out is accepted.
      View viewInputOut = ViewBindings.findChildViewById(rootView, id);
      if (viewInputOut == null) {
        break missingId;
      }

      // The root is cast only after all twenty-five lookups succeed, so a root of the wrong type
      // with every child present throws ClassCastException here, while a missing child is reported
      // first.
      return new FragmentNearbyDiscoveryBinding((ConstraintLayout) rootView, appBarView, bodyCover,
          bottomText, coordinator, discoveryRightMenu, editViewPublic, feedMenuView, feedMsgNumLm,
          feedNotice, feedSetting, headerView, homeDiscoverTitleView, imgSendPost, inputLayoutUp,
          loadingView, partyViewPager, pb, refreshView, rlText, sendBtn, sendingProgress,
          skeletonRoot, tvWordCount, tvWordCountMax, viewInputOut);
    }
    // Reached only through a break, with id holding the last id tried; getResourceName returns the
    // package:id/name form, for example ending in id/tv_word_count_max when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the failure names the absent view by its layout id
    // rather than by a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
