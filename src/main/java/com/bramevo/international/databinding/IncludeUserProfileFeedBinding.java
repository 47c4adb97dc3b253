/*
 * Keeps direct references to the views of the include_user_profile_feed layout. Either inflate
 * overload builds the tree and hands its root to bind. bind finds five descendants by id and
 * passes them, together with the root, to the constructor. Every field is final and set once, so
 * any lookup failure ends in an exception rather than a partly filled object.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class IncludeUserProfileFeedBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind gets it by casting the given view, so a root that is
   * not a LinearLayout throws ClassCastException, but only after all five lookups have succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final ConstraintLayout rootFeedTitle;

  @NonNull
  public final RtlTextView tvFeedTitle;

  @NonNull
  public final RtlImageView tvPostArrow;

  @NonNull
  public final RtlTextView tvPostCount;

  public IncludeUserProfileFeedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView feedRecyclerView, @NonNull ConstraintLayout rootFeedTitle,
      @NonNull RtlTextView tvFeedTitle, @NonNull RtlImageView tvPostArrow,
      @NonNull RtlTextView tvPostCount) {
    this.rootView = rootView;
    this.feedRecyclerView = feedRecyclerView;
    this.rootFeedTitle = rootFeedTitle;
    this.tvFeedTitle = tvFeedTitle;
    this.tvPostArrow = tvPostArrow;
    this.tvPostCount = tvPostCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserProfileFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the root without layout params from a container and leaves
    // it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserProfileFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to addView below because inflating with attach true would return the parent instead of this
    // layout's root. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.include_user_profile_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserProfileFeedBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.feed_recycler_view;
      // Children are checked in a fixed order, so if feed_recycler_view and tv_post_count are both
      // absent, only feed_recycler_view is reported.
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.root_feed_title;
      ConstraintLayout rootFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (rootFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_feed_title;
      RtlTextView tvFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_arrow;
      RtlImageView tvPostArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvPostArrow == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      RtlTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      return new IncludeUserProfileFeedBinding((LinearLayout) rootView, feedRecyclerView,
          rootFeedTitle, tvFeedTitle, tvPostArrow, tvPostCount);
    }
    // This runs only after a break, with id still holding the failed lookup, so a missing title
    // container gives a message ending in id/root_feed_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
