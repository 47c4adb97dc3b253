/*
 * Binds the fragment_feed_recommend layout: a FrameLayout root with a BluedRecyclerView and a
 * ShimmerFrameLayout. It looks up the same recycle_view and shimmer_view ids as
 * FragmentFeedFollowBinding, but in its own layout. The inflate overloads feed the unattached root
 * into bind, which returns a binding only when both children are present and otherwise throws a
 * NullPointerException with the missing id's name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.shimmer.ShimmerFrameLayout;
import com.bramevo.international.R;

public final class FragmentFeedRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BluedRecyclerView recycleView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public FragmentFeedRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull BluedRecyclerView recycleView, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_feed_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedRecommendBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // Order matters only for the error: with both views missing, recycle_view is the one reported.
    missingId: {
      id = R.id.recycle_view;
      BluedRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; with any other root type this cast fails with
      // ClassCastException.
      return new FragmentFeedRecommendBinding((FrameLayout) rootView, recycleView, shimmerView);
    }
    // Resolves the last attempted id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
