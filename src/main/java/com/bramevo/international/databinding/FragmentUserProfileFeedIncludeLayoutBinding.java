/*
 * Collects typed references to the six child views of the
 * fragment_user_profile_feed_include_layout layout, so callers reach them through fields instead
 * of repeated lookups. Both inflate overloads end in bind, which finds each child under the given
 * root and either builds an instance holding them all or throws naming the first absent id.
 * Because every field is final, an instance keeps pointing at the same views for as long as it
 * lives.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentUserProfileFeedIncludeLayoutBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView profileUserFeedTips;

  @NonNull
  public final RecyclerView profileUserRecyclerViewFeed;

  @NonNull
  public final RelativeLayout profileUserRootFeedTitle;

  @NonNull
  public final TextView profileUserTvFeedTitle;

  @NonNull
  public final ShapeTextView profileUserTvPost;

  @NonNull
  public final ImageView profileUserTvPostGo;

  /**
   * Stores the references as given with no checks of its own; only bind ensures each one was
   * actually found in the layout.
   */
  public FragmentUserProfileFeedIncludeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileUserFeedTips, @NonNull RecyclerView profileUserRecyclerViewFeed,
      @NonNull RelativeLayout profileUserRootFeedTitle, @NonNull TextView profileUserTvFeedTitle,
      @NonNull ShapeTextView profileUserTvPost, @NonNull ImageView profileUserTvPostGo) {
    this.rootView = rootView;
    this.profileUserFeedTips = profileUserFeedTips;
    this.profileUserRecyclerViewFeed = profileUserRecyclerViewFeed;
    this.profileUserRootFeedTitle = profileUserRootFeedTitle;
    this.profileUserTvFeedTitle = profileUserTvFeedTitle;
    this.profileUserTvPost = profileUserTvPost;
    this.profileUserTvPostGo = profileUserTvPostGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileFeedIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileFeedIncludeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches: a given parent only supplies layout parameters, so the
    // returned view is the layout's own root and not the parent, which bind needs. When
    // attachToParent is true, parent must be non-null because it is dereferenced on the next line.
    View root = inflater.inflate(R.layout.fragment_user_profile_feed_include_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileFeedIncludeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, and a null result breaks out of the block with
    // that id still held. The first missing view in this order is therefore the one reported: if
    // both profile_user_tv_post and profile_user_tv_post_go are absent, only profile_user_tv_post
    // is named.
    missingId: {
      id = R.id.profile_user_feed_tips;
      TextView profileUserFeedTips = rootView.findViewById(id);
      if (profileUserFeedTips == null) {
        break missingId;
      }

      id = R.id.profile_user_recycler_view_feed;
      RecyclerView profileUserRecyclerViewFeed = rootView.findViewById(id);
      if (profileUserRecyclerViewFeed == null) {
        break missingId;
      }

      id = R.id.profile_user_root_feed_title;
      RelativeLayout profileUserRootFeedTitle = rootView.findViewById(id);
      if (profileUserRootFeedTitle == null) {
        break missingId;
      }

      id = R.id.profile_user_tv_feed_title;
      TextView profileUserTvFeedTitle = rootView.findViewById(id);
      if (profileUserTvFeedTitle == null) {
        break missingId;
      }

      id = R.id.profile_user_tv_post;
      ShapeTextView profileUserTvPost = rootView.findViewById(id);
      if (profileUserTvPost == null) {
        break missingId;
      }

      id = R.id.profile_user_tv_post_go;
      ImageView profileUserTvPostGo = rootView.findViewById(id);
      if (profileUserTvPostGo == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout, even if all six
      // children were found.
      return new FragmentUserProfileFeedIncludeLayoutBinding((LinearLayout) rootView,
          profileUserFeedTips, profileUserRecyclerViewFeed, profileUserRootFeedTitle,
          profileUserTvFeedTitle, profileUserTvPost, profileUserTvPostGo);
    }
    // Reached only through a break, so id is always set here; it is turned into a resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
