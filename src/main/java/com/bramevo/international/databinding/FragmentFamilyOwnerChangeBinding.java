/*
 * Holds direct references to the views of the fragment_family_owner_change layout so a fragment
 * can use them without doing its own lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds the five child views in alphabetical order of id name and calls the
 * constructor only once all of them are found. Otherwise it throws, so no instance ever has a null
 * field, and getRoot hands back the layout's own top view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFamilyOwnerChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView bottomShapeView;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final ShapeTextView tvCommit;

  public FragmentFamilyOwnerChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBackgroundView bottomShapeView,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull RecyclerView recyclerView,
      @NonNull CommonTopTitleBar title, @NonNull ShapeTextView tvCommit) {
    this.rootView = rootView;
    this.bottomShapeView = bottomShapeView;
    this.pullToRefreshLive = pullToRefreshLive;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyOwnerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyOwnerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException. The one-argument inflate
    // passes null, which leaves the root's layout attributes without a parent to resolve against.
    View root = inflater.inflate(R.layout.fragment_family_owner_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyOwnerChangeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the id that failed; only a run where all five views are found reaches the return.
    missingId: {
      id = R.id.bottom_shape_view;
      ShapeBackgroundView bottomShapeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomShapeView == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_live;
      SmartRefreshLayout pullToRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLive == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFamilyOwnerChangeBinding((ConstraintLayout) rootView, bottomShapeView,
          pullToRefreshLive, recyclerView, title, tvCommit);
    }
    // getResourceName gives the full resource name, of the form package:id/entry. Example: if both
    // title and tv_commit are absent, title is checked first, so only it is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
