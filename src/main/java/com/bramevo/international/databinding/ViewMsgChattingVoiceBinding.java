/*
 * Binds the voice input layout: a LinearLayout root containing one RecordView. inflate creates the
 * tree and delegates to bind, which finds that child by ID and throws with its resource name if it
 * is absent, so a returned binding always holds both references.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.chat.bizview.RecordView;

public final class ViewMsgChattingVoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecordView btAudioBackup;

  public ViewMsgChattingVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecordView btAudioBackup) {
    this.rootView = rootView;
    this.btAudioBackup = btAudioBackup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMsgChattingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgChattingVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false applies a non-null parent's layout parameters without
    // adding the view; adding happens below, so a true attachToParent requires a parent.
    View root = inflater.inflate(R.layout.view_msg_chatting_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgChattingVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_audio_backup;
      RecordView btAudioBackup = ViewBindings.findChildViewById(rootView, id);
      if (btAudioBackup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the child
      // has already been found.
      return new ViewMsgChattingVoiceBinding((LinearLayout) rootView, btAudioBackup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
