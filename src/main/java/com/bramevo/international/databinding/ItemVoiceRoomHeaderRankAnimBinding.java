/*
 * Holds typed references to the views of the item_voice_room_header_rank_anim layout, so callers
 * reach them without their own id lookups. Either inflate overload creates the layout and passes
 * its root to bind. bind can also be called directly on a root that is already inflated. bind
 * looks up each required child by id and builds the holder. If any of the four children cannot be
 * found, bind throws a NullPointerException naming that id, so a holder exists only when every
 * child was found.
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

import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.AutoScrollRecyclerView;

public final class ItemVoiceRoomHeaderRankAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoScrollRecyclerView autoScroll;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final RtlImageView ivRight;

  public ItemVoiceRoomHeaderRankAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollRecyclerView autoScroll, @NonNull ImageView ivRank,
      @NonNull ImageView ivRankBg, @NonNull RtlImageView ivRight) {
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
  public static ItemVoiceRoomHeaderRankAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomHeaderRankAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, while still returning the layout root itself rather than the parent; bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.item_voice_room_header_rank_anim, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    // The one-argument inflate passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomHeaderRankAnimBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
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

      id = R.id.iv_right;
      RtlImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a ConstraintLayout,
      // even when all children were found.
      return new ItemVoiceRoomHeaderRankAnimBinding((ConstraintLayout) rootView, autoScroll, ivRank,
          ivRankBg, ivRight);
    }
    // id still holds the last id tried, so when several children are missing only the first one in
    // lookup order is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
