/*
 * Binds fragment_fans_sub, whose FrameLayout root wraps a pull-to-refresh layout and a recycler
 * list. bind takes the root itself as fragmentVisitListLayout without any lookup, then resolves
 * recycler_view and refresh_view by id. The holder is built only when both exist; otherwise an
 * exception names whichever was absent first. Both inflate overloads inflate the layout and end in
 * the same bind call.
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
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFansSubBinding implements ViewBinding {

  /**
   * The same object as fragmentVisitListLayout, since bind passes rootView for both.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The root under a second name; no child lookup backs this field.
   */
  @NonNull
  public final FrameLayout fragmentVisitListLayout;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  public FragmentFansSubBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentVisitListLayout, @NonNull BluedRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView) {
    this.rootLayout = rootView;
    this.fragmentVisitListLayout = fragmentVisitListLayout;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentFansSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the root and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_fans_sub, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansSubBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when both children exist.
      FrameLayout fragmentVisitListLayout = (FrameLayout) rootView;

      // recycler_view is checked before refresh_view, so with both absent the message names
      // recycler_view.
      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new FragmentFansSubBinding((FrameLayout) rootView, fragmentVisitListLayout,
          recyclerView, refreshView);
    }
    // Reached only after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
