/*
 * Binds dialog_voice_room_manager_empty, a layout with no required children, so the binding holds
 * only its LinearLayout root. inflate creates the tree and bind wraps the root after a null check.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.international.R;

public final class DialogVoiceRoomManagerEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogVoiceRoomManagerEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomManagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomManagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_room_manager_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomManagerEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only path to a
    // NullPointerException, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new DialogVoiceRoomManagerEmptyBinding((LinearLayout) rootView);
  }
}
