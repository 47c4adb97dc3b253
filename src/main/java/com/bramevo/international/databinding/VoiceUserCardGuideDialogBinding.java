/*
 * Connects the voice_user_card_guide_dialog layout to fields for its FrameLayout root and four
 * children: a SupperBubbleLayout, an ImageView, a ConstraintLayout and a TextView. inflate turns
 * the layout into views and calls bind on the root. bind resolves each child by id in a fixed
 * order and builds the binding only when all are present, otherwise it throws naming the missing
 * id.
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

public final class VoiceUserCardGuideDialogBinding implements ViewBinding {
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

  public VoiceUserCardGuideDialogBinding(@NonNull FrameLayout rootView,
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
  public static VoiceUserCardGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent-derived layout params; the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceUserCardGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false; a true attachToParent then adds the
    // root itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.voice_user_card_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceUserCardGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it names the view that failed; a
    // layout whose step1_root is absent stops here with id = R.id.step1_root.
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

      // The root is cast to FrameLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new VoiceUserCardGuideDialogBinding((FrameLayout) rootView, frGuide1, icon1, step1Root,
          tvText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
