/*
 * Holds typed references for the live_online_user_header_view layout: a RecyclerView and a
 * ShapeConstraintLayout inside a LinearLayout root. The inflate overloads build the view tree and
 * hand the root to bind. bind looks up recycle_online_view and then sp_header_root, and returns a
 * holder only when both are present.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class LiveOnlineUserHeaderViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleOnlineView;

  @NonNull
  public final ShapeConstraintLayout spHeaderRoot;

  /**
   * Stores the given views as they are, without any checks. bind is the route that verifies each
   * one exists before calling this.
   */
  public LiveOnlineUserHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleOnlineView, @NonNull ShapeConstraintLayout spHeaderRoot) {
    this.rootView = rootView;
    this.recycleOnlineView = recycleOnlineView;
    this.spHeaderRoot = spHeaderRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOnlineUserHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOnlineUserHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_online_user_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOnlineUserHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.recycle_online_view;
      RecyclerView recycleOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (recycleOnlineView == null) {
        break missingId;
      }

      id = R.id.sp_header_root;
      ShapeConstraintLayout spHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (spHeaderRoot == null) {
        break missingId;
      }

      return new LiveOnlineUserHeaderViewBinding((LinearLayout) rootView, recycleOnlineView,
          spHeaderRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, so a handler
    // for this case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
