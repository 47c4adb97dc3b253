/*
 * Binds the include_system_setting_follower layout, rooted in a ConstraintLayout, to typed fields
 * for eight required child views. Both inflate overloads produce the view and pass it to bind, and
 * bind can also be called on a view inflated elsewhere. Each child is looked up once and stored in
 * a final field. The first missing ID stops binding with a NullPointerException naming it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class IncludeSystemSettingFollowerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFeedRoot;

  /**
   * Typed as ConstraintLayout, unlike llFeedRoot and llFollowingRoot, which are LinearLayouts; the
   * view under ll_follower_root must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llFollowerRoot;

  @NonNull
  public final LinearLayout llFollowingRoot;

  @NonNull
  public final TextView meFansTitle;

  /**
   * Exposed as a ShapeTextView rather than a plain TextView, so callers get that subclass's API
   * without casting.
   */
  @NonNull
  public final ShapeTextView tvFansView;

  @NonNull
  public final TextView tvFeedCount;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvFollowingCount;

  public IncludeSystemSettingFollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFeedRoot, @NonNull ConstraintLayout llFollowerRoot,
      @NonNull LinearLayout llFollowingRoot, @NonNull TextView meFansTitle,
      @NonNull ShapeTextView tvFansView, @NonNull TextView tvFeedCount,
      @NonNull TextView tvFollowerCount, @NonNull TextView tvFollowingCount) {
    this.rootView = rootView;
    this.llFeedRoot = llFeedRoot;
    this.llFollowerRoot = llFollowerRoot;
    this.llFollowingRoot = llFollowingRoot;
    this.meFansTitle = meFansTitle;
    this.tvFansView = tvFansView;
    this.tvFeedCount = tvFeedCount;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowingCount = tvFollowingCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSystemSettingFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSystemSettingFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent,
    // if given, only shapes the root's layout parameters before addView below.
    View root = inflater.inflate(R.layout.include_system_setting_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSystemSettingFollowerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_feed_root;
      // The generic result is cast to LinearLayout at this assignment, so a view of the wrong
      // class under ll_feed_root throws ClassCastException here instead of reaching the null
      // check.
      LinearLayout llFeedRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFeedRoot == null) {
        break missingId;
      }

      id = R.id.ll_follower_root;
      ConstraintLayout llFollowerRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFollowerRoot == null) {
        break missingId;
      }

      id = R.id.ll_following_root;
      LinearLayout llFollowingRoot = ViewBindings.findChildViewById(rootView, id);
      if (llFollowingRoot == null) {
        break missingId;
      }

      id = R.id.me_fans_title;
      TextView meFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (meFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_fans_view;
      ShapeTextView tvFansView = ViewBindings.findChildViewById(rootView, id);
      if (tvFansView == null) {
        break missingId;
      }

      id = R.id.tv_feed_count;
      TextView tvFeedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedCount == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      TextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_following_count;
      TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires a ConstraintLayout.
      return new IncludeSystemSettingFollowerBinding((ConstraintLayout) rootView, llFeedRoot,
          llFollowerRoot, llFollowingRoot, meFansTitle, tvFansView, tvFeedCount, tvFollowerCount,
          tvFollowingCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
