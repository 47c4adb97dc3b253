/*
 * Collects the views of a feed sending-progress item into a holder: a ConstraintLayout root, a
 * button LinearLayout, two ShapeTextView fields, four image views, a ProgressBar and a status
 * TextView. inflate builds the item from its layout and passes the root to bind. bind finds the
 * nine children by id in order and either returns a filled holder or throws naming the first
 * absent id. Nothing is looked up again later; callers reach each view through the final fields.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemFeedSendProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ShapeTextView contentView;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final ImageView headerView;

  @NonNull
  public final ImageView imgAnimSending;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView sendBtn;

  @NonNull
  public final TextView sendState;

  /**
   * Stores the views exactly as given. Nothing here checks that they belong to one tree, so normal
   * creation goes through bind.
   */
  public ItemFeedSendProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ShapeTextView contentView,
      @NonNull ImageView delBtn, @NonNull ImageView headerView, @NonNull ImageView imgAnimSending,
      @NonNull ImageView imgSuccess, @NonNull ProgressBar progressBar,
      @NonNull ShapeTextView sendBtn, @NonNull TextView sendState) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.contentView = contentView;
    this.delBtn = delBtn;
    this.headerView = headerView;
    this.imgAnimSending = imgAnimSending;
    this.imgSuccess = imgSuccess;
    this.progressBar = progressBar;
    this.sendBtn = sendBtn;
    this.sendState = sendState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSendProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSendProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even when attaching is off. This keeps sizing consistent
    // whether or not the caller attaches.
    View root = inflater.inflate(R.layout.item_feed_send_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSendProgressViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The nine lookups run top to bottom, so the first missing id in this order is the one
    // reported, even if several are missing.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      // contentView and sendBtn are both typed ShapeTextView. A view with one of these ids but of
      // another class fails at this assignment with ClassCastException.
      ShapeTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.del_btn;
      ImageView delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.header_view;
      ImageView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.img_anim_sending;
      ImageView imgAnimSending = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimSending == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The id name here is spelled in camel case, unlike its neighbours, and must match the
      // layout exactly for the lookup to succeed.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ShapeTextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_state;
      TextView sendState = ViewBindings.findChildViewById(rootView, id);
      if (sendState == null) {
        break missingId;
      }

      // The root cast runs only after all nine children were found. A root that is not a
      // ConstraintLayout fails here, not with the missing-view message.
      return new ItemFeedSendProgressViewBinding((ConstraintLayout) rootView, btnLayout,
          contentView, delBtn, headerView, imgAnimSending, imgSuccess, progressBar, sendBtn,
          sendState);
    }
    // Because of the fixed order, an item lacking both del_btn and send_state reports del_btn, the
    // first missing id reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
