/*
 * Wraps a layout whose root is a FrameLayout and exposes only that root, with no child fields.
 * inflate builds the tree and hands it to bind, which does no id lookups and so cannot report a
 * missing view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

/**
 * Binds R.layout.view_voice_room_anchor_seat; every field is non-null once bind returns.
 */
public final class ViewVoiceRoomAnchorSeatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewVoiceRoomAnchorSeatBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies the root's layout params type; attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.view_voice_room_anchor_seat, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomAnchorSeatBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would touch rootView, so this check makes a null root
    // fail here with its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new ViewVoiceRoomAnchorSeatBinding((FrameLayout) rootView);
  }
}
