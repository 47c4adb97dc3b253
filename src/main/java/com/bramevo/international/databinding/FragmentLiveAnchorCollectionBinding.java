/*
 * Holds typed references to the fragment_live_anchor_collection layout: a LinearLayout root
 * containing a title bar and a pull-to-refresh list. inflate builds the tree and passes its root
 * to bind, or bind is called on an existing tree. bind must find both children before it
 * constructs the binding, so a returned instance never has an unset field.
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
import com.bramevo.international.customview.CommonTopTitleNoTrans;

public final class FragmentLiveAnchorCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView fragmentLiveAnchorList;

  @NonNull
  public final CommonTopTitleNoTrans title;

  public FragmentLiveAnchorCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecyclerView fragmentLiveAnchorList,
      @NonNull CommonTopTitleNoTrans title) {
    this.rootView = rootView;
    this.fragmentLiveAnchorList = fragmentLiveAnchorList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAnchorCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAnchorCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while the check below decides
    // attachment, so the root is not added twice.
    View root = inflater.inflate(R.layout.fragment_live_anchor_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAnchorCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, list first, then title, with id set before each; a null breaks
    // straight to the throw, so if the list is missing the title is never searched and the message
    // names the list's ID.
    missingId: {
      id = R.id.fragment_live_anchor_list;
      PullToRefreshRecyclerView fragmentLiveAnchorList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLiveAnchorList == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleNoTrans title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException
      // after both children were found.
      return new FragmentLiveAnchorCollectionBinding((LinearLayout) rootView,
          fragmentLiveAnchorList, title);
    }
    // Reached only through a break; getResourceName turns id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
