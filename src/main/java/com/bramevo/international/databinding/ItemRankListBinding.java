/*
 * Binds the layout item_rank_list to typed references for its root ConstraintLayout and eight
 * child views: a LiveHeaderPendantView, four ImageViews and three TextViews. Callers can then
 * reach each child without repeated id lookups. Control runs one way: either inflate overload
 * builds the view tree and passes its root to bind, which finds every child by id and only then
 * calls the constructor. bind can also be called alone on a tree that was inflated elsewhere. The
 * binding keeps no state beyond its final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;

/**
 * Every field is final, so an instance stays tied to the one view tree it was built from; a new
 * tree needs a new binding.
 */
public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LiveHeaderPendantView headerView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRich;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  public ItemRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveHeaderPendantView headerView, @NonNull ImageView ivCountry,
      @NonNull ImageView ivRank, @NonNull ImageView ivRich, @NonNull ImageView ivSource,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivCountry = ivCountry;
    this.ivRank = ivRank;
    this.ivRich = ivRich;
    this.ivSource = ivSource;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the root tag are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that the returned view is the layout's own root rather than
    // parent; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, starting with header_view; if iv_rank and tv_name are both
    // absent, id still holds iv_rank when the block is left, so only that one is reported.
    missingId: {
      id = R.id.header_view;
      // The lookup's result type is generic, so a view that has this id but is not a
      // LiveHeaderPendantView throws ClassCastException here instead of yielding null.
      LiveHeaderPendantView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_rich;
      ImageView ivRich = ViewBindings.findChildViewById(rootView, id);
      if (ivRich == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast assumes the layout's root tag is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ItemRankListBinding((ConstraintLayout) rootView, headerView, ivCountry, ivRank,
          ivRich, ivSource, tvName, tvRank, tvScore);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
