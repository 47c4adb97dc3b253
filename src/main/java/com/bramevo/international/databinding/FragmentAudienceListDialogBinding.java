/*
 * Holds typed references to the root and three child views of the fragment_audience_list_dialog
 * layout. Callers either inflate the layout through inflate, which hands the new view to bind, or
 * pass an already inflated view to bind directly. bind finds every child by id and builds the
 * object only when all of them are present.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAudienceListDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout root;

  @NonNull
  public final BluedRecyclerView refreshView;

  @NonNull
  public final SmartRefreshLayout rvWrapper;

  @NonNull
  public final CommonDialogTitleView titleView;

  public FragmentAudienceListDialogBinding(@NonNull ShapeConstraintLayout root,
      @NonNull BluedRecyclerView refreshView, @NonNull SmartRefreshLayout rvWrapper,
      @NonNull CommonDialogTitleView titleView) {
    this.root = root;
    this.refreshView = refreshView;
    this.rvWrapper = rvWrapper;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAudienceListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audience_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id on the first view not found, and
    // the message below names that one.
    missingId: {
      id = R.id.refresh_view;
      BluedRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      SmartRefreshLayout rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must itself be a ShapeConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAudienceListDialogBinding((ShapeConstraintLayout) rootView, refreshView,
          rvWrapper, titleView);
    }
    // Turns the numeric id into its full resource name for the message, for example the
    // id/rv_wrapper entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
