/*
 * Binds msg_include_like_reply, a LinearLayout root with two ImageViews, ivMsgLike and ivMsgReply.
 * inflate builds the tree and calls bind, which finds both children by ID in that order and throws
 * an exception naming the first one that is absent.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class MsgIncludeLikeReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgLike;

  @NonNull
  public final ImageView ivMsgReply;

  public MsgIncludeLikeReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsgLike,
      @NonNull ImageView ivMsgReply) {
    this.rootView = rootView;
    this.ivMsgLike = ivMsgLike;
    this.ivMsgReply = ivMsgReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeLikeReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeLikeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added through addView only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.msg_include_like_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeLikeReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id carries the ID under test so that the shared failure path can report it after a break.
      id = R.id.iv_msg_like;
      ImageView ivMsgLike = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgLike == null) {
        break missingId;
      }

      id = R.id.iv_msg_reply;
      ImageView ivMsgReply = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgReply == null) {
        break missingId;
      }

      // Both images were found. The root must be a LinearLayout for this cast to succeed.
      return new MsgIncludeLikeReplyBinding((LinearLayout) rootView, ivMsgLike, ivMsgReply);
    }
    // If iv_msg_like is missing, iv_msg_reply is never looked up and only iv_msg_like appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
