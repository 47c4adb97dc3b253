/*
 * Inflates or wraps R.layout.fragment_group_friend and hands back typed references to its root
 * LinearLayout, the llNodata LinearLayout and the PullToRefreshRecyclerView. Both inflate
 * overloads end in bind. bind resolves the two children by id in a fixed order and then casts the
 * root, so a binding exists only when the whole tree matched; otherwise it throws, naming the
 * first id it failed to find. The object holds nothing but these final references.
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
 * Binds R.layout.fragment_group_friend; every field is non-null once bind returns.
 */
public final class FragmentGroupFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final PullToRefreshRecyclerView rvWrapper;

  public FragmentGroupFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNodata,
      @NonNull PullToRefreshRecyclerView rvWrapper) {
    this.rootView = rootView;
    this.llNodata = llNodata;
    this.rvWrapper = rvWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root
    // without adding it. The root is added afterwards only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      PullToRefreshRecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentGroupFriendBinding((LinearLayout) rootView, llNodata, rvWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
