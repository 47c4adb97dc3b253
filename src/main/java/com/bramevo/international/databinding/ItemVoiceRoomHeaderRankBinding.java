/*
 * Binds the item_voice_room_header_rank layout to a holder with one final field per required view:
 * the root ConstraintLayout and five children, including a MarqueTextView. Control runs from
 * either inflate overload into bind. bind can also be given a root inflated elsewhere. bind
 * resolves the children one by one and throws on the first that is absent, so a returned holder
 * never carries a null field. The holder keeps no other state and can be reused for as long as its
 * views live.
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
import com.bramevo.international.ui.voice.rich_host_system.biz_view.MarqueTextView;

public final class ItemVoiceRoomHeaderRankBinding implements ViewBinding {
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

  @NonNull
  public final MarqueTextView tvContent;

  public ItemVoiceRoomHeaderRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoScrollRecyclerView autoScroll, @NonNull ImageView ivRank,
      @NonNull ImageView ivRankBg, @NonNull ImageView ivRight, @NonNull MarqueTextView tvContent) {
    this.rootView = rootView;
    this.autoScroll = autoScroll;
    this.ivRank = ivRank;
    this.ivRankBg = ivRankBg;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomHeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomHeaderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root even when a
    // parent is given. That parent only supplies the root's layout params, and attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.item_voice_room_header_rank, parent, false);
    // Calling this with attachToParent true and a null parent fails with a NullPointerException at
    // addView. Callers that want attachment must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomHeaderRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself. It returns null when rootView is not a ViewGroup, which then reports the first id
      // as missing.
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
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MarqueTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the fields. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-id
      // message.
      return new ItemVoiceRoomHeaderRankBinding((ConstraintLayout) rootView, autoScroll, ivRank,
          ivRankBg, ivRight, tvContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // package:id/tv_content instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
