/*
 * Inflates or wraps R.layout.fragment_group_member and exposes its root LinearLayout plus four
 * children: a CheckBox, a RelativeLayout, a PullToRefreshRecyclerView and a ShapeTextView. Control
 * passes from either inflate overload to bind. bind fetches the children in the order cbSelectAll,
 * deleteLayout, rvWrapper, tvDelete and returns a binding only when all four resolve. At the first
 * absent id it stops and throws with that id's resource name, so later ids are never looked up.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_group_member; every field is non-null once bind returns.
 */
public final class FragmentGroupMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final PullToRefreshRecyclerView rvWrapper;

  @NonNull
  public final ShapeTextView tvDelete;

  /**
   * Assigns the views as given with no checks, so callers other than bind must pass the real views
   * of this layout themselves.
   */
  public FragmentGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectAll,
      @NonNull RelativeLayout deleteLayout, @NonNull PullToRefreshRecyclerView rvWrapper,
      @NonNull ShapeTextView tvDelete) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.deleteLayout = deleteLayout;
    this.rvWrapper = rvWrapper;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only supplies layout params to the inflated root; the root joins parent
    // solely through the addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_select_all;
      // findChildViewById is generic, so its result is cast to CheckBox by this assignment; a view
      // with this id of another class throws ClassCastException instead of breaking out.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      PullToRefreshRecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new FragmentGroupMemberBinding((LinearLayout) rootView, cbSelectAll, deleteLayout,
          rvWrapper, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
