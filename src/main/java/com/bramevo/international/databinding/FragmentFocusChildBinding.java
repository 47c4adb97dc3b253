/*
 * Binds the focus child layout, a FrameLayout root holding a BluedRecyclerView and a
 * SmartRefreshLayout. inflate passes the root to bind, which looks up the two children by id. bind
 * fails with the name of the first one missing.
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

public final class FragmentFocusChildBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so it is always present and never part of the
   * missing-view check.
   */
  @NonNull
  public final FrameLayout fragmentVisitListLayout;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  public FragmentFocusChildBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentVisitListLayout, @NonNull BluedRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.fragmentVisitListLayout = fragmentVisitListLayout;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no container layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, which bind casts to FrameLayout twice;
    // attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_focus_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself doubles as the visit list layout.
      FrameLayout fragmentVisitListLayout = (FrameLayout) rootView;

      // id is first set here, before any break can occur, so the error path always has a defined
      // id.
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

      // The root is passed for two parameters, once as itself and once as the visit list layout.
      return new FragmentFocusChildBinding((FrameLayout) rootView, fragmentVisitListLayout,
          recyclerView, refreshView);
    }
    // A missing refresh_view, for instance, yields a message ending in package:id/refresh_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
