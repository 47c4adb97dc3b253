/*
 * Binds the voice_room_manager_guide_dialog layout: a FrameLayout root holding two
 * SupperBubbleLayout views, two ImageViews and two ConstraintLayouts whose ids pair them as step 1
 * and step 2. inflate builds the layout and forwards its root to bind. bind resolves the six
 * children by id and only then constructs the binding, so every field is set once and is non-null.
 * A missing child stops construction with a NullPointerException that names the resource.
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

public final class VoiceRoomManagerGuideDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SupperBubbleLayout frGuide;

  @NonNull
  public final SupperBubbleLayout frGuide2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ConstraintLayout step1Root;

  @NonNull
  public final ConstraintLayout step2Root;

  public VoiceRoomManagerGuideDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SupperBubbleLayout frGuide, @NonNull SupperBubbleLayout frGuide2,
      @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ConstraintLayout step1Root, @NonNull ConstraintLayout step2Root) {
    this.rootView = rootView;
    this.frGuide = frGuide;
    this.frGuide2 = frGuide2;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.step1Root = step1Root;
    this.step2Root = step2Root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomManagerGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomManagerGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below attaches when asked, and throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.voice_room_manager_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomManagerGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on break it identifies the child that failed; e.g.
    // with icon_2 absent, fr_guide, fr_guide2 and icon_1 pass and the error names icon_2.
    missingId: {
      id = R.id.fr_guide;
      SupperBubbleLayout frGuide = ViewBindings.findChildViewById(rootView, id);
      if (frGuide == null) {
        break missingId;
      }

      id = R.id.fr_guide2;
      SupperBubbleLayout frGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide2 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.step1_root;
      ConstraintLayout step1Root = ViewBindings.findChildViewById(rootView, id);
      if (step1Root == null) {
        break missingId;
      }

      id = R.id.step2_root;
      ConstraintLayout step2Root = ViewBindings.findChildViewById(rootView, id);
      if (step2Root == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new VoiceRoomManagerGuideDialogBinding((FrameLayout) rootView, frGuide, frGuide2,
          icon1, icon2, step1Root, step2Root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
