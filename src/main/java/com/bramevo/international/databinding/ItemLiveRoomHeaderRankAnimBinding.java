/*
 * Wraps an inflated item_live_room_header_rank_anim layout and exposes its root ConstraintLayout
 * and four required child views as final fields. Both inflate overloads end in bind, which
 * resolves every child by id. It then either builds the binding or throws an exception naming the
 * first view it could not find. The fields are filled once in the constructor, and the views are
 * never looked up again.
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
import com.bramevo.international.ui.live.bizview.AutoScrollRecyclerView;

public final class ItemLiveRoomHeaderRankAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoScrollRecyclerView autoScroll;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final TextView tvTime;

  public ItemLiveRoomHeaderRankAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollRecyclerView autoScroll, @NonNull ImageView ivRank,
      @NonNull ImageView ivRankBg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.autoScroll = autoScroll;
    this.ivRank = ivRank;
    this.ivRankBg = ivRankBg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomHeaderRankAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent can still supply layout params, then adds the view
   * by hand only when asked. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemLiveRoomHeaderRankAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_room_header_rank_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order (auto_scroll, iv_rank, iv_rank_bg, tv_time) and stop at the first
   * miss. For example, if auto_scroll is found but iv_rank is not, the exception names iv_rank and
   * the two later ids are never checked.
   */
  @NonNull
  public static ItemLiveRoomHeaderRankAnimBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException rather than the missing-view error.
      return new ItemLiveRoomHeaderRankAnimBinding((ConstraintLayout) rootView, autoScroll, ivRank,
          ivRankBg, tvTime);
    }
    // getResourceName turns the stored int into a name of the form "package:id/entry", so the
    // message shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
