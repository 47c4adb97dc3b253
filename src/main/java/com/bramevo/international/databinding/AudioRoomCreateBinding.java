package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.RtlEditText;
import com.bramevo.international.R;

/**
 * Binds R.layout.audio_room_create; every field is non-null once bind returns.
 */
public final class AudioRoomCreateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RtlEditText editViewPublic;

  @NonNull
  public final ShapeTextView tvDone;

  public AudioRoomCreateBinding(@NonNull LinearLayout rootView,
      @NonNull RtlEditText editViewPublic, @NonNull ShapeTextView tvDone) {
    this.rootView = rootView;
    this.editViewPublic = editViewPublic;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_room_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_view_public;
      RtlEditText editViewPublic = ViewBindings.findChildViewById(rootView, id);
      if (editViewPublic == null) {
        break missingId;
      }

      id = R.id.tv_done;
      ShapeTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new AudioRoomCreateBinding((LinearLayout) rootView, editViewPublic, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
