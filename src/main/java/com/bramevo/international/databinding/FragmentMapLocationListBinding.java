/*
 * Inflates or wraps R.layout.fragment_map_location_list and exposes its root LinearLayout, a
 * BluedRecyclerView and a SmartRefreshLayout. Either inflate overload delegates to bind. bind
 * resolves recycler_view and then refresh_view and throws with the first absent id. Only when both
 * are found is the binding built around the cast root.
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

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_map_location_list; every field is non-null once bind returns.
 */
public final class FragmentMapLocationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  public FragmentMapLocationListBinding(@NonNull LinearLayout rootView,
      @NonNull BluedRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the returned root gets no LayoutParams from its XML and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapLocationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The view is found at any depth below rootView, not only among its direct children; the
      // assignment casts it, so a view of another class throws ClassCastException.
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new FragmentMapLocationListBinding((LinearLayout) rootView, recyclerView, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if recycler_view resolves but refresh_view does not, id is R.id.refresh_view here
    // and the message ends with its entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
