/*
 * Holds typed references to the views of the voice_user_card_guard_guide_dialog layout: a
 * SupperBubbleLayout, an icon, a ConstraintLayout and a text view under a FrameLayout root.
 * inflate creates the tree from that layout and passes its root to bind. bind looks the children
 * up one after another and either builds the binding or throws with the name of the first id it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;
import com.bramevo.international.R;

public final class VoiceUserCardGuardGuideDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SupperBubbleLayout frGuide1;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ConstraintLayout step1Root;

  @NonNull
  public final TextView tvText1;

  public VoiceUserCardGuardGuideDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SupperBubbleLayout frGuide1, @NonNull ImageView icon1,
      @NonNull ConstraintLayout step1Root, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.frGuide1 = frGuide1;
    this.icon1 = icon1;
    this.step1Root = step1Root;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceUserCardGuardGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceUserCardGuardGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching lets the root take layout params from parent;
    // the addView below then runs only when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.voice_user_card_guard_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceUserCardGuardGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so when both icon_1 and tv_text1 are
    // missing, only icon_1 is reported.
    missingId: {
      id = R.id.fr_guide1;
      SupperBubbleLayout frGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide1 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.step1_root;
      ConstraintLayout step1Root = ViewBindings.findChildViewById(rootView, id);
      if (step1Root == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Only reached after all four checks pass; the cast requires the layout's root to be a
      // FrameLayout.
      return new VoiceUserCardGuardGuideDialogBinding((FrameLayout) rootView, frGuide1, icon1,
          step1Root, tvText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
