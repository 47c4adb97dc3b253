/*
 * Binds the ten child views of the header_rank_list layout, including two project-specific view
 * classes, to public final fields of a binding whose root is a ConstraintLayout. Both inflate
 * methods feed bind, which checks each id in turn and throws naming the first one that is absent.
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

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;

public final class HeaderRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the project view class, so the view with id header_view must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LiveHeaderPendantView headerView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivEmptyHeader;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivYesterday;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Same rule as headerView: the yesterday_tip_layout view must be a ShapeLinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout yesterdayTipLayout;

  /**
   * Takes views positionally in field order; five ImageView and then three TextView parameters sit
   * next to each other, so a swapped argument would compile and bind the wrong view.
   */
  public HeaderRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveHeaderPendantView headerView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCountry, @NonNull ImageView ivEmptyHeader, @NonNull ImageView ivScore,
      @NonNull ImageView ivYesterday, @NonNull TextView tvEmpty, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull ShapeLinearLayout yesterdayTipLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivBg = ivBg;
    this.ivCountry = ivCountry;
    this.ivEmptyHeader = ivEmptyHeader;
    this.ivScore = ivScore;
    this.ivYesterday = ivYesterday;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.yesterdayTipLayout = yesterdayTipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only when asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.header_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is named,
    // e.g. header_view before iv_bg.
    missingId: {
      id = R.id.header_view;
      LiveHeaderPendantView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_empty_header;
      ImageView ivEmptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyHeader == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_yesterday;
      ImageView ivYesterday = ViewBindings.findChildViewById(rootView, id);
      if (ivYesterday == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.yesterday_tip_layout;
      ShapeLinearLayout yesterdayTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTipLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still fails with ClassCastException
      // if the given root is not a ConstraintLayout.
      return new HeaderRankListBinding((ConstraintLayout) rootView, headerView, ivBg, ivCountry,
          ivEmptyHeader, ivScore, ivYesterday, tvEmpty, tvName, tvScore, yesterdayTipLayout);
    }
    // getResourceName gives the full package:type/entry name for the id left behind by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
