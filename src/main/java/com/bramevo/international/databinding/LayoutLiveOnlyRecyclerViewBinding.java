/*
 * Binds layout_live_only_recycler_view, a ConstraintLayout root with an ImageView, a RecyclerView
 * and two TextViews. inflate creates the tree and hands the root to bind, which finds the four
 * children by id in order and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class LayoutLiveOnlyRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView recyclerviewLive;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  public LayoutLiveOnlyRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull RecyclerView recyclerviewLive,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.recyclerviewLive = recyclerviewLive;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveOnlyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveOnlyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_only_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveOnlyRecyclerViewBinding bind(@NonNull View rootView) {
    // Example: a layout lacking only tv_location leaves id at R.id.tv_location when the break
    // fires, so the message names that id even though tv_location_title was never checked.
    int id;
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.recyclerview_live;
      RecyclerView recyclerviewLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLive == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found; a different
      // root class throws ClassCastException here.
      return new LayoutLiveOnlyRecyclerViewBinding((ConstraintLayout) rootView, ivLocation,
          recyclerviewLive, tvLocation, tvLocationTitle);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
