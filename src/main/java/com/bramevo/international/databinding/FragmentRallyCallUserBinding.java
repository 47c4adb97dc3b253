/*
 * Binds the fragment_rally_call_user layout to typed fields. inflate turns the layout resource
 * into a view tree, then bind looks up eight child views by ID and passes them, with the root, to
 * the constructor. The instance keeps the views as final fields and getRoot returns the root, so
 * callers reach every child without their own lookups. bind is the only place a lookup can fail,
 * and it fails on the first missing ID in its fixed order.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRallyCallUserBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final ImageView ivActivation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  public FragmentRallyCallUserBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View headerLayout, @NonNull ImageView ivActivation, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull BluedRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivActivation = ivActivation;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRallyCallUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, the inflated root gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRallyCallUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build the root's layout
    // params from it. Attaching is always done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rally_call_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRallyCallUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view. For example, if header_layout and iv_activation are found but
    // iv_back is not, the error names iv_back and the five later lookups never run.
    missingId: {
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_activation;
      ImageView ivActivation = ViewBindings.findChildViewById(rootView, id);
      if (ivActivation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      BluedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRallyCallUserBinding((ShapeConstraintLayout) rootView, headerLayout,
          ivActivation, ivBack, ivClose, recyclerView, refreshView, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
