/*
 * Wraps the fragment_feed_list_item_recommend layout, whose root is itself the only bound view, a
 * RecommendFeedViewLayout. The inflate overloads inflate the layout and pass its root to bind,
 * which checks only the root and casts it, because there are no child views to look up.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;
import com.bramevo.international.ui.feed.list.RecommendFeedViewLayout;

public final class FragmentFeedListItemRecommendBinding implements ViewBinding {
  @NonNull
  public final RecommendFeedViewLayout rootView;

  public FragmentFeedListItemRecommendBinding(@NonNull RecommendFeedViewLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecommendFeedViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedListItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedListItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_list_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedListItemRecommendBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only check is on the root itself. A null root fails with a
    // message naming the parameter, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the whole binding: it must be a RecommendFeedViewLayout, or the cast throws
    // ClassCastException.
    return new FragmentFeedListItemRecommendBinding((RecommendFeedViewLayout) rootView);
  }
}
