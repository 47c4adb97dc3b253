/*
 * Binds the voice_room_all_user_guide_dialog layout to typed fields. The root is a FrameLayout
 * holding a bubble layout (fr_guide2), an image (icon_2) and a ConstraintLayout (step2_root).
 * inflate builds the tree and passes the root to bind, which looks these up in that order and
 * throws a NullPointerException naming the first ID not found. On success it stores them with the
 * root in a binding whose fields are set once.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;

public final class VoiceRoomAllUserGuideDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SupperBubbleLayout frGuide2;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ConstraintLayout step2Root;

  public VoiceRoomAllUserGuideDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SupperBubbleLayout frGuide2, @NonNull ImageView icon2,
      @NonNull ConstraintLayout step2Root) {
    this.rootView = rootView;
    this.frGuide2 = frGuide2;
    this.icon2 = icon2;
    this.step2Root = step2Root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomAllUserGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomAllUserGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; the addView below does the
    // attaching and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.voice_room_all_user_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomAllUserGuideDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.fr_guide2;
      SupperBubbleLayout frGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide2 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.step2_root;
      ConstraintLayout step2Root = ViewBindings.findChildViewById(rootView, id);
      if (step2Root == null) {
        break missingId;
      }

      // This root must be a FrameLayout, unlike the LinearLayout roots of the rank guard bindings,
      // or this cast throws ClassCastException after all three lookups succeed.
      return new VoiceRoomAllUserGuideDialogBinding((FrameLayout) rootView, frGuide2, icon2,
          step2Root);
    }
    // Only the first failed ID is reported; with icon_2 and step2_root both absent, the message
    // names icon_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
