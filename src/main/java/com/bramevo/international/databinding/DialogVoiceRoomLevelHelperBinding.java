/*
 * Binds the dialog_voice_room_level_helper layout, whose root must be a RadiusCardView and whose
 * only required child is iv_close. inflate creates the tree and passes the root to bind, which
 * looks up that child and builds the binding. Without iv_close, binding throws a
 * NullPointerException naming the id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class DialogVoiceRoomLevelHelperBinding implements ViewBinding {
  public final RadiusCardView rootView;

  @NonNull
  public final ImageView ivClose;

  public DialogVoiceRoomLevelHelperBinding(RadiusCardView rootView, ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceRoomLevelHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomLevelHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_room_level_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomLevelHelperBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean iv_close was not found among the root's
    // children.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new DialogVoiceRoomLevelHelperBinding((RadiusCardView) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
