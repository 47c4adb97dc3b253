/*
 * Binds fragment_group_chat, exposing a PullToRefreshRecyclerView and a nested
 * NodataShowMyvisitedListBinding under the root LinearLayout. bind checks ll_nodata_visited and
 * then rv_wrapper, building the nested binding from the found include view before moving on. It
 * throws naming the first id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_group_chat; every field is non-null once bind returns.
 */
public final class FragmentGroupChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built from the view under ll_nodata_visited; that layout's child views are
   * reached through it.
   */
  @NonNull
  public final NodataShowMyvisitedListBinding llNodataVisited;

  @NonNull
  public final PullToRefreshRecyclerView rvWrapper;

  public FragmentGroupChatBinding(@NonNull LinearLayout rootView,
      @NonNull NodataShowMyvisitedListBinding llNodataVisited,
      @NonNull PullToRefreshRecyclerView rvWrapper) {
    this.rootView = rootView;
    this.llNodataVisited = llNodataVisited;
    this.rvWrapper = rvWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_nodata_visited;
      View llNodataVisitedView = ViewBindings.findChildViewById(rootView, id);
      if (llNodataVisitedView == null) {
        break missingId;
      }
      // Built only after the include view is known to exist, so an absent include reports
      // ll_nodata_visited itself.
      NodataShowMyvisitedListBinding llNodataVisited = NodataShowMyvisitedListBinding.bind(llNodataVisitedView);

      id = R.id.rv_wrapper;
      PullToRefreshRecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new FragmentGroupChatBinding((LinearLayout) rootView, llNodataVisited, rvWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
