/*
 * Binds the fragment_family_user_list layout: two ShapeConstraintLayout containers, an image view,
 * a refresh container, a list, a title bar and two ShapeTextViews. inflate builds the tree and
 * calls bind. bind looks up the eight child ids in alphabetical order of name and constructs the
 * binding only when all of them are present. The first absent id ends in a NullPointerException
 * that names it.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFamilyUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bottomActionView;

  @NonNull
  public final ShapeConstraintLayout filterRootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvCommit;

  /**
   * Children are passed by position in bind's alphabetical order. bottomActionView and
   * filterRootView share a type, as do tvCancel and tvCommit, so swapping either pair would
   * compile and wire the wrong view.
   */
  public FragmentFamilyUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bottomActionView,
      @NonNull ShapeConstraintLayout filterRootView, @NonNull ImageView imgFilter,
      @NonNull SmartRefreshLayout pullToRefreshLive, @NonNull RecyclerView recyclerView,
      @NonNull CommonTopTitleBar title, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvCommit) {
    this.rootView = rootView;
    this.bottomActionView = bottomActionView;
    this.filterRootView = filterRootView;
    this.imgFilter = imgFilter;
    this.pullToRefreshLive = pullToRefreshLive;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. With attachToParent true it is added by addView,
    // which requires parent to be non-null. The one-argument overload passes null and false, which
    // leaves attaching to the caller.
    View root = inflater.inflate(R.layout.fragment_family_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyUserListBinding bind(@NonNull View rootView) {
    int id;
    // On each null result the break jumps past the return to the throw, keeping the failing id in
    // id. Any views already found are dropped.
    missingId: {
      id = R.id.bottom_action_view;
      ShapeConstraintLayout bottomActionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionView == null) {
        break missingId;
      }

      id = R.id.filter_root_view;
      ShapeConstraintLayout filterRootView = ViewBindings.findChildViewById(rootView, id);
      if (filterRootView == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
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

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The top element of the layout must be a ConstraintLayout for this cast to succeed.
      return new FragmentFamilyUserListBinding((ConstraintLayout) rootView, bottomActionView,
          filterRootView, imgFilter, pullToRefreshLive, recyclerView, title, tvCancel, tvCommit);
    }
    // Example: if img_filter and tv_cancel are both absent, img_filter is looked up first, so the
    // message names only it, as a full resource name of the form package:id/img_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
