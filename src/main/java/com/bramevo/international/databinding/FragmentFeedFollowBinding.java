/*
 * Binds the fragment_feed_follow layout, whose FrameLayout root holds a BluedRecyclerView and a
 * ShimmerFrameLayout. Inflation through either overload hands the fresh root to bind, which
 * resolves both children by id. Construction goes through bind, which succeeds only if both views
 * are present under the root; otherwise it throws a NullPointerException naming the missing id.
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

public final class FragmentFeedFollowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BluedRecyclerView recycleView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public FragmentFeedFollowBinding(@NonNull FrameLayout rootView,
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
  public static FragmentFeedFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind always gets the layout root itself;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_feed_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedFollowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the failed lookup.
    int id;
    // The recycler is looked up before the shimmer view, so if both are absent the error names
    // recycle_view; id always holds the lookup that failed.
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

      // A root that is not a FrameLayout makes this cast throw ClassCastException even though both
      // children were found.
      return new FragmentFeedFollowBinding((FrameLayout) rootView, recycleView, shimmerView);
    }
    // Converts the failing id into its resource name so that the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
