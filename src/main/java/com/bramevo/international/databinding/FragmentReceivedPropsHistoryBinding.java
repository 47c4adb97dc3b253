/*
 * Binds the fragment_received_props_history layout: a FrameLayout root and six required children
 * found by id. inflate builds the tree, optionally attaches it to a parent, and passes the root to
 * bind. bind checks the ids in order, stops at the first absent one with an exception that names
 * it, and otherwise returns an instance whose final fields all refer to views in that one tree.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReceivedPropsHistoryBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to FrameLayout, and the value that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ConstraintLayout noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Stores the given views without validation; bind is the path that ensures each one was found.
   */
  public FragmentReceivedPropsHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imIcon, @NonNull ConstraintLayout noDataView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull ShapeTextView tvBtn, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvBtn = tvBtn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedPropsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedPropsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout's own root, which bind casts; parent only lends
    // layout params, and when attachToParent is true it must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_received_props_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedPropsHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves it holding the failing id; for
      // example, if im_icon exists and no_data_view does not, id ends as R.id.no_data_view and the
      // four later lookups are skipped.
      id = R.id.im_icon;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      ConstraintLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentReceivedPropsHistoryBinding((FrameLayout) rootView, imIcon, noDataView,
          recyclerView, refreshView, tvBtn, tvTips);
    }
    // getResourceName expands the failing int id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
