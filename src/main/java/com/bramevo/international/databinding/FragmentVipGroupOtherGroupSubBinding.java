/*
 * Wraps the inflated fragment_vip_group_other_group_sub layout in a holder that exposes a
 * RecyclerView, a SmartRefreshLayout, an inner LinearLayout and a title bar alongside the root.
 * inflate creates the tree and delegates to bind. bind resolves the four ids in turn and builds
 * the holder only when all of them are found. A missing view ends bind with a NullPointerException
 * whose message carries that view's resource name. Callers reach the top view through getRoot and
 * the children through the public fields.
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

import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_vip_group_other_group_sub; every field is non-null once bind returns.
 */
public final class FragmentVipGroupOtherGroupSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The list's data flow and adapter are set up outside this holder; bind only locates the widget.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * A second LinearLayout, separate from rootView; bind finds it by root_search_view below the
   * root, never as the root itself.
   */
  @NonNull
  public final LinearLayout rootSearchView;

  @NonNull
  public final CommonTopTitleBar title;

  public FragmentVipGroupOtherGroupSubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull LinearLayout rootSearchView, @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rootSearchView = rootSearchView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupOtherGroupSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupOtherGroupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, if given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_vip_group_other_group_sub, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupOtherGroupSubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The four lookups share the id variable, so whichever null breaks out leaves its own id
    // behind for the message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.root_search_view;
      LinearLayout rootSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rootSearchView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout fails with ClassCastException if the layout's root
      // element is of another type.
      return new FragmentVipGroupOtherGroupSubBinding((LinearLayout) rootView, recyclerView, refreshView,
          rootSearchView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
