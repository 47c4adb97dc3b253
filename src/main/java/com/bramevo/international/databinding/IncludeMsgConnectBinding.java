/*
 * Binds a LinearLayout root holding two ImageViews, one with the id msg_disconnect and one with
 * msg_reconnect. inflate creates the tree and hands its root to bind, which looks up both ids in
 * order and builds the binding only if both are present. Otherwise it throws with the name of the
 * first id it could not find.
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

/**
 * Binds R.layout.include_msg_connect; every field is non-null once bind returns.
 */
public final class IncludeMsgConnectBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView msgDisconnect;

  @NonNull
  public final ImageView msgReconnect;

  /**
   * Stores both views unchecked; bind is what ensures they were found.
   */
  public IncludeMsgConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msgDisconnect, @NonNull ImageView msgReconnect) {
    this.rootView = rootView;
    this.msgDisconnect = msgDisconnect;
    this.msgReconnect = msgReconnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMsgConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMsgConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below runs just when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_msg_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMsgConnectBinding bind(@NonNull View rootView) {
    // id records which lookup is running; the labelled block is left either by the return or by a
    // break, and after a break id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.msg_disconnect;
      ImageView msgDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (msgDisconnect == null) {
        break missingId;
      }

      // Reached only if msg_disconnect was found; if this lookup fails, the message names
      // msg_reconnect.
      id = R.id.msg_reconnect;
      ImageView msgReconnect = ViewBindings.findChildViewById(rootView, id);
      if (msgReconnect == null) {
        break missingId;
      }

      return new IncludeMsgConnectBinding((LinearLayout) rootView, msgDisconnect, msgReconnect);
    }
    // The int id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
