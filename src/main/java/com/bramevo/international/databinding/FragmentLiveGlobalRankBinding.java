/*
 * Connects the views of the fragment_live_global_rank layout to typed fields. These are a refresh
 * container, a list and a title bar, all under a ConstraintLayout root. inflate turns the layout
 * resource into a view tree and bind looks up the three children by ID. The resulting holder
 * exposes the children as final fields, and getRoot returns the tree's root. bind either returns a
 * complete holder or throws, so a holder never has an unset field.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveGlobalRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTopTitleNoTrans title;

  public FragmentLiveGlobalRankBinding(@NonNull ConstraintLayout root,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull RecyclerView recyclerView,
      @NonNull CommonTopTitleNoTrans title) {
    this.root = root;
    this.pullToRefreshLive = pullToRefreshLive;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveGlobalRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, leaving the caller to place
    // getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGlobalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater, so the binding is built in the
    // same way whether or not the root is attached.
    View root = inflater.inflate(R.layout.fragment_live_global_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGlobalRankBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: pull_to_refresh_live, recycler_view, title. id always holds
    // the ID being checked at that moment, so a break leaves it pointing at the first view that is
    // missing.
    missingId: {
      id = R.id.pull_to_refresh_live;
      SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLive == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's outermost element must be of that
      // type or a ClassCastException is thrown here.
      return new FragmentLiveGlobalRankBinding((ConstraintLayout) rootView, pullToRefreshLive,
          recyclerView, title);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
