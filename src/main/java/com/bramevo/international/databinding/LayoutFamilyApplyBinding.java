/*
 * Inflates or binds the family-apply layout: a FrameLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a ShapeTextView button. Both inflate methods delegate to bind, which finds the
 * three children by id in that order and returns the binding only when all exist. The first
 * missing one stops the search with a NullPointerException whose message carries its resource
 * name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutFamilyApplyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvBtn;

  public LayoutFamilyApplyBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView tvBtn) {
    this.rootView = rootView;
    this.pullToRefreshLive = pullToRefreshLive;
    this.recyclerView = recyclerView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching waits for the check below; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_family_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyApplyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if pull_to_refresh_live is found but recycler_view is not, id
    // still equals R.id.recycler_view at the break, so the message names recycler_view and tv_btn
    // is never looked up.
    missingId: {
      id = R.id.pull_to_refresh_live;
      SmartRefreshLayout pullToRefreshLive = (SmartRefreshLayout) rootView.findViewById(id);
      if (pullToRefreshLive == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = (ShapeTextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a FrameLayout fails with ClassCastException
      // only after all three children were found.
      return new LayoutFamilyApplyBinding((FrameLayout) rootView, pullToRefreshLive, recyclerView,
          tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
