/*
 * Binds the item_live_room_header_rank layout: a root ConstraintLayout holding an
 * AutoScrollRecyclerView and three ImageViews. Either inflate overload creates the view tree and
 * hands it to bind. bind finds each child by id in declaration order and throws on the first one
 * that is absent. The resulting object only holds references, and getRoot returns the inflated
 * root.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.AutoScrollRecyclerView;

public final class ItemLiveRoomHeaderRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoScrollRecyclerView autoScroll;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final ImageView ivRight;

  public ItemLiveRoomHeaderRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollRecyclerView autoScroll, @NonNull ImageView ivRank,
      @NonNull ImageView ivRankBg, @NonNull ImageView ivRight) {
    this.rootView = rootView;
    this.autoScroll = autoScroll;
    this.ivRank = ivRank;
    this.ivRankBg = ivRankBg;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomHeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and gets no layout params from a container
    // until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomHeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the view is always returned detached first. The
    // optional addView below then attaches it.
    View root = inflater.inflate(R.layout.item_live_room_header_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found child is kept as a local and passed to the constructor only after all four lookups
   * succeed, so a partly built binding never escapes.
   */
  @NonNull
  public static ItemLiveRoomHeaderRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.auto_scroll;
      AutoScrollRecyclerView autoScroll = ViewBindings.findChildViewById(rootView, id);
      if (autoScroll == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg;
      ImageView ivRankBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      // iv_right is checked last. If only it is missing, the three earlier lookups succeed and the
      // error message ends in id/iv_right.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      return new ItemLiveRoomHeaderRankBinding((ConstraintLayout) rootView, autoScroll, ivRank,
          ivRankBg, ivRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
