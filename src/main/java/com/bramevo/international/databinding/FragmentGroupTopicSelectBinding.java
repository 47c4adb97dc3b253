/*
 * Inflates or wraps R.layout.fragment_group_topic_select and exposes its root LinearLayout, a
 * BluedRecyclerView, a plain RecyclerView and a CommonTopTitleBar. Each inflate overload ends in
 * bind. bind looks up the three children in turn and throws with the first missing id, so a
 * returned binding always carries the full set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds R.layout.fragment_group_topic_select; every field is non-null once bind returns.
 */
public final class FragmentGroupTopicSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BluedRecyclerView itemRecyclerView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final CommonTopTitleBar topTitle;

  public FragmentGroupTopicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull BluedRecyclerView itemRecyclerView, @NonNull RecyclerView menuRecyclerView,
      @NonNull CommonTopTitleBar topTitle) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.menuRecyclerView = menuRecyclerView;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater never adds the root itself, so the later addView is the
    // only attach step and runs at most once.
    View root = inflater.inflate(R.layout.fragment_group_topic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupTopicSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_recycler_view;
      BluedRecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_recycler_view;
      // Typed as the base RecyclerView, so any RecyclerView subclass under this id passes, while
      // itemRecyclerView above must be a BluedRecyclerView or its assignment throws
      // ClassCastException.
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      CommonTopTitleBar topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new FragmentGroupTopicSelectBinding((LinearLayout) rootView, itemRecyclerView,
          menuRecyclerView, topTitle);
    }
    // Reached only through a break, so id holds whichever of the three ids was being looked up
    // when its view came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
