/*
 * Binds a LinearLayout root to five required children: an ImageView, a BluedRecyclerView, a
 * SmartRefreshLayout, a plain View held as revokeAll and a TextView. Every inflate call goes
 * through bind, so the same missing-view check covers both a freshly inflated tree and one the
 * caller supplies. bind walks the ids in field order and stops at the first absent one, which
 * keeps the error specific to a single view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.international.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_private_album_share_with; every field is non-null once bind returns.
 */
public final class FragmentPrivateAlbumShareWithBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final BluedRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Typed only as View, so callers can set listeners and visibility but must cast for anything
   * more specific.
   */
  @NonNull
  public final View revokeAll;

  @NonNull
  public final TextView tvEmpty;

  public FragmentPrivateAlbumShareWithBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull BluedRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull View revokeAll, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.revokeAll = revokeAll;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateAlbumShareWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateAlbumShareWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attachment to the attachToParent check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_private_album_share_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateAlbumShareWithBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so that a break leaves id naming the failing view.
    // Example: with iv_empty and recycler_view found but refresh_view absent, the third check
    // breaks, revoke_all and tv_empty are never searched, and the message ends with a name of the
    // form package:id/refresh_view.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = R.id.revoke_all;
      View revokeAll = ViewBindings.findChildViewById(rootView, id);
      if (revokeAll == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a different root type throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentPrivateAlbumShareWithBinding((LinearLayout) rootView, ivEmpty, recyclerView,
          refreshView, revokeAll, tvEmpty);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // exception points at a layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
