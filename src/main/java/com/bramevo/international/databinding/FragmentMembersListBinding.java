/*
 * Inflates or wraps R.layout.fragment_members_list and exposes its root LinearLayout, a
 * PullToRefreshRecyclerView and a CommonTopTitleBar. Both inflate overloads feed the new root to
 * bind. bind resolves rv_wrapper then title and casts the root last, throwing with the first id it
 * cannot find. The binding keeps only these three final references.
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
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Binds R.layout.fragment_members_list; every field is non-null once bind returns.
 */
public final class FragmentMembersListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView rvWrapper;

  @NonNull
  public final CommonTopTitleBar title;

  public FragmentMembersListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecyclerView rvWrapper, @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.rvWrapper = rvWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout the binding was built from, typed narrower than the View the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_wrapper;
      // Finds the view at any depth below rootView; the assignment casts it, so a view of another
      // class under this id throws ClassCastException.
      PullToRefreshRecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMembersListBinding((LinearLayout) rootView, rvWrapper, title);
    }
    // If rv_wrapper is present and title absent, id is R.id.title and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
