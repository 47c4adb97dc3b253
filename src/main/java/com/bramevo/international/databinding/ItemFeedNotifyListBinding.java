/*
 * Gathers the views of one feed notification row into a holder: a ConstraintLayout root, a
 * FrameLayout, three image views, a ShapeLinearLayout, four RtlTextView fields and one plain
 * TextView. inflate builds the row and delegates to bind. bind resolves the ten children by id in
 * declaration order, stopping at the first gap. The constructor only stores what it is given, and
 * the final fields keep a holder bound to one row for its whole life.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ItemFeedNotifyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivAvatar0;

  @NonNull
  public final ImageView ivFeedImg;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ShapeLinearLayout replyLayout;

  @NonNull
  public final RtlTextView tvComment;

  @NonNull
  public final RtlTextView tvDesc;

  @NonNull
  public final TextView tvFeedText;

  @NonNull
  public final RtlTextView tvName;

  @NonNull
  public final RtlTextView tvTime;

  /**
   * No lookups or checks happen here. A holder built by hand is only as consistent as the views
   * passed in, and the annotations mark every one as required.
   */
  public ItemFeedNotifyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView ivAvatar0,
      @NonNull ImageView ivFeedImg, @NonNull ImageView ivOnline,
      @NonNull ShapeLinearLayout replyLayout, @NonNull RtlTextView tvComment,
      @NonNull RtlTextView tvDesc, @NonNull TextView tvFeedText, @NonNull RtlTextView tvName,
      @NonNull RtlTextView tvTime) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivAvatar0 = ivAvatar0;
    this.ivFeedImg = ivFeedImg;
    this.ivOnline = ivOnline;
    this.replyLayout = replyLayout;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvFeedText = tvFeedText;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller decides where
    // the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off sizes the root's layout params for that parent. The
    // optional addView below then attaches the very root that bind receives.
    View root = inflater.inflate(R.layout.item_feed_notify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNotifyListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Ten lookups share one id variable and one labelled block, so all failures meet at the single
    // throw after it.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar0;
      ImageView ivAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar0 == null) {
        break missingId;
      }

      id = R.id.iv_feed_img;
      ImageView ivFeedImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedImg == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      // findChildViewById's result is cast to the variable's type at this assignment. A view with
      // this id but a different class causes ClassCastException rather than a null.
      ShapeLinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      RtlTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      RtlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_feed_text;
      // tvFeedText is the only text child typed as a plain TextView; the other four text fields
      // are RtlTextView.
      TextView tvFeedText = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RtlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RtlTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order. Swapping two
      // same-typed views, such as tvName and tvTime, would compile but bind the wrong views.
      return new ItemFeedNotifyListBinding((ConstraintLayout) rootView, contentLayout, ivAvatar0,
          ivFeedImg, ivOnline, replyLayout, tvComment, tvDesc, tvFeedText, tvName, tvTime);
    }
    // id keeps the value set just before the failed lookup. So a row lacking only tv_time passes
    // nine lookups and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
