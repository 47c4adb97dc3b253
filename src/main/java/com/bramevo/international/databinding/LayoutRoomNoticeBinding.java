/*
 * Inflates the layout_room_notice layout, or wraps an existing view, and keeps two image children
 * and a text child with the LinearLayout root in final fields. Both inflate overloads go through
 * bind, which finds each child by ID in turn. A binding is returned only if all three are present;
 * otherwise bind throws, naming the first one that was not found.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class LayoutRoomNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAudioNotice;

  @NonNull
  public final ImageView imgRoomNoticeClose;

  @NonNull
  public final TextView tvRoomNoticeMsg;

  public LayoutRoomNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAudioNotice, @NonNull ImageView imgRoomNoticeClose,
      @NonNull TextView tvRoomNoticeMsg) {
    this.rootView = rootView;
    this.imgAudioNotice = imgAudioNotice;
    this.imgRoomNoticeClose = imgRoomNoticeClose;
    this.tvRoomNoticeMsg = tvRoomNoticeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, and attachToParent is false, so the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true would return the parent instead of the
    // root that bind expects. The parent is still passed so the root gets layout params that suit
    // it.
    View root = inflater.inflate(R.layout.layout_room_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Children are checked in the order img_audio_notice, img_room_notice_close,
    // tv_room_notice_msg, so if the last two are both missing, the error names
    // img_room_notice_close.
    missingId: {
      id = R.id.img_audio_notice;
      ImageView imgAudioNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioNotice == null) {
        break missingId;
      }

      id = R.id.img_room_notice_close;
      ImageView imgRoomNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomNoticeClose == null) {
        break missingId;
      }

      id = R.id.tv_room_notice_msg;
      TextView tvRoomNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNoticeMsg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeeded.
      return new LayoutRoomNoticeBinding((LinearLayout) rootView, imgAudioNotice,
          imgRoomNoticeClose, tvRoomNoticeMsg);
    }
    // The full resource name is used, so a missing tv_room_notice_msg yields a name of the form
    // package:id/tv_room_notice_msg in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
