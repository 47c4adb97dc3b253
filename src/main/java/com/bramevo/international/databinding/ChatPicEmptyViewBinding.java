/*
 * Binds the chat_pic_empty_view layout, a LinearLayout root with two required children, to typed
 * fields. inflate creates the tree and delegates to bind. bind finds both children by ID and
 * throws a NullPointerException naming the first one absent. getRoot returns the root passed to
 * bind.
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

public final class ChatPicEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imNodata;

  @NonNull
  public final TextView tvTips;

  public ChatPicEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imNodata,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imNodata = imNodata;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPicEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPicEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the root is attached manually afterwards, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_pic_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPicEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // imNodata is looked up first, so if neither child exists the message names im_nodata.
    missingId: {
      id = R.id.im_nodata;
      ImageView imNodata = ViewBindings.findChildViewById(rootView, id);
      if (imNodata == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ChatPicEmptyViewBinding((LinearLayout) rootView, imNodata, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
