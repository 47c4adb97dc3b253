/*
 * Binds a FrameLayout-rooted layout to three looked-up views: a ShapeLinearLayout container, an
 * ImageView and a TextView. inflate builds the hierarchy and passes it to bind, which searches the
 * ids in order. It throws a NullPointerException naming the first missing id, or returns an
 * instance holding the root and all three views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class MsgBottomLiveVoiceEnterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child found by id under the root, distinct from rootView despite its name.
   */
  @NonNull
  public final ShapeLinearLayout msgBottomLiveEnterRoot;

  @NonNull
  public final ImageView msgLiveEnterIcon;

  @NonNull
  public final TextView msgLiveEnterText;

  public MsgBottomLiveVoiceEnterBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout msgBottomLiveEnterRoot, @NonNull ImageView msgLiveEnterIcon,
      @NonNull TextView msgLiveEnterText) {
    this.rootView = rootView;
    this.msgBottomLiveEnterRoot = msgBottomLiveEnterRoot;
    this.msgLiveEnterIcon = msgLiveEnterIcon;
    this.msgLiveEnterText = msgLiveEnterText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgBottomLiveVoiceEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgBottomLiveVoiceEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind receives it rather than the
    // parent.
    View root = inflater.inflate(R.layout.msg_bottom_live_voice_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgBottomLiveVoiceEnterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searched first, so if it and a later view are both missing, msg_bottom_live_enter_root is
      // the one reported.
      id = R.id.msg_bottom_live_enter_root;
      ShapeLinearLayout msgBottomLiveEnterRoot = ViewBindings.findChildViewById(rootView, id);
      if (msgBottomLiveEnterRoot == null) {
        break missingId;
      }

      id = R.id.msg_live_enter_icon;
      ImageView msgLiveEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgLiveEnterIcon == null) {
        break missingId;
      }

      id = R.id.msg_live_enter_text;
      TextView msgLiveEnterText = ViewBindings.findChildViewById(rootView, id);
      if (msgLiveEnterText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new MsgBottomLiveVoiceEnterBinding((FrameLayout) rootView, msgBottomLiveEnterRoot,
          msgLiveEnterIcon, msgLiveEnterText);
    }
    // Names the id left by the failed lookup, so the message shows a resource name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
