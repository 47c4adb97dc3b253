/*
 * Holds typed references to the anchor-list layout: a pull-to-refresh layout, a recycler view and
 * a title bar under a LinearLayout root. inflate builds the tree and passes it to bind, which also
 * accepts a tree that already exists. bind resolves the three views by id in a fixed order and
 * throws naming the first one that is missing. An instance therefore always has all three fields
 * non-null, and getRoot returns the LinearLayout root.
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

public final class FragmentNationalAnchorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonTopTitleBar title;

  public FragmentNationalAnchorListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull RecyclerView recycleView,
      @NonNull CommonTopTitleBar title) {
    this.rootView = rootView;
    this.pullToRefreshLive = pullToRefreshLive;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it. Inflating
    // with false still applies parent's layout params.
    View root = inflater.inflate(R.layout.fragment_national_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalAnchorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pull_to_refresh_live;
      SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLive == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      // The unchecked generic result is cast to CommonTopTitleBar, so a view with this id of
      // another type throws ClassCastException instead of breaking out.
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all three lookups succeed.
      return new FragmentNationalAnchorListBinding((LinearLayout) rootView, pullToRefreshLive,
          recycleView, title);
    }
    // The first gap in order wins. With pull_to_refresh_live present but recycle_view and title
    // absent, only recycle_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
