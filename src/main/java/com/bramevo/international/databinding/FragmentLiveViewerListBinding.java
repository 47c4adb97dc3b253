/*
 * Binds the layout fragment_live_viewer_list to its ShapeConstraintLayout root and its two
 * required children, a SmartRefreshLayout and a BluedRecyclerView. Both inflate overloads end in
 * bind, which throws naming the first missing id instead of returning a partial binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveViewerListBinding implements ViewBinding {
  /**
   * bind casts the root to ShapeConstraintLayout, so the layout must use that class as its root
   * element.
   */
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final BluedRecyclerView rvList;

  public FragmentLiveViewerListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull BluedRecyclerView rvList) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveViewerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveViewerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately so
    // bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_live_viewer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveViewerListBinding bind(@NonNull View rootView) {
    int id;
    // refresh_view is checked before rv_list, so when both are absent the error names
    // refresh_view.
    missingId: {
      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      BluedRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only with both children found; the root cast throws ClassCastException for any
      // other root class.
      return new FragmentLiveViewerListBinding((ShapeConstraintLayout) rootView, refreshView,
          rvList);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
