/*
 * Holds typed references to the views of the fragment_live_party_list layout: a LinearLayout root
 * with a SmartRefreshLayout, a RecyclerView and a CommonTopTitleBar. inflate creates the views and
 * delegates to bind, which looks each child up by id and builds the binding only once all three
 * are found. A missing child ends in a NullPointerException naming the first absent id, so layout
 * and binding must keep the same ids.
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

public final class FragmentLivePartyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonTopTitleBar title;

  public FragmentLivePartyListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentLivePartyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can derive layout params. The explicit addView below
    // does the attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_party_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePartyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      // pull_to_refresh_live is checked first. If it and recycle_view are both missing, the
      // message names pull_to_refresh_live.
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
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new FragmentLivePartyListBinding((LinearLayout) rootView, pullToRefreshLive,
          recycleView, title);
    }
    // Only the break paths reach this point; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
