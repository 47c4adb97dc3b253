/*
 * Binds the voice_room_setting_guide_dialog layout: a FrameLayout root with three guide steps,
 * each made of a SupperBubbleLayout, an ImageView and a ConstraintLayout numbered 1 to 3, plus one
 * TextView, tv_text1. Both inflate overloads create the layout and hand the root to bind. bind can
 * also be used on an existing view from this layout. bind finds all ten children first and
 * constructs the binding only after every lookup succeeds, so no field is ever null; when a child
 * is missing it throws a NullPointerException naming that resource.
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

public final class VoiceRoomSettingGuideDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SupperBubbleLayout frGuide1;

  @NonNull
  public final SupperBubbleLayout frGuide2;

  @NonNull
  public final SupperBubbleLayout frGuide3;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ConstraintLayout step1Root;

  @NonNull
  public final ConstraintLayout step2Root;

  @NonNull
  public final ConstraintLayout step3Root;

  /**
   * The only TextView bound; it is looked up last, after the three step roots.
   */
  @NonNull
  public final TextView tvText1;

  public VoiceRoomSettingGuideDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SupperBubbleLayout frGuide1, @NonNull SupperBubbleLayout frGuide2,
      @NonNull SupperBubbleLayout frGuide3, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ConstraintLayout step1Root,
      @NonNull ConstraintLayout step2Root, @NonNull ConstraintLayout step3Root,
      @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.frGuide1 = frGuide1;
    this.frGuide2 = frGuide2;
    this.frGuide3 = frGuide3;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.step1Root = step1Root;
    this.step2Root = step2Root;
    this.step3Root = step3Root;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomSettingGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomSettingGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the addView below
    // attaches only on request and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_room_setting_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomSettingGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the first missing child
    // in this order; e.g. if icon_3 and tv_text1 are both absent, icon_3 is reported and tv_text1
    // is never looked up.
    missingId: {
      id = R.id.fr_guide1;
      SupperBubbleLayout frGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide1 == null) {
        break missingId;
      }

      id = R.id.fr_guide2;
      SupperBubbleLayout frGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide2 == null) {
        break missingId;
      }

      id = R.id.fr_guide3;
      SupperBubbleLayout frGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide3 == null) {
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

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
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

      id = R.id.step3_root;
      ConstraintLayout step3Root = ViewBindings.findChildViewById(rootView, id);
      if (step3Root == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Reached only after ten successful lookups; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new VoiceRoomSettingGuideDialogBinding((FrameLayout) rootView, frGuide1, frGuide2,
          frGuide3, icon1, icon2, icon3, step1Root, step2Root, step3Root, tvText1);
    }
    // getResourceName gives the full name of the unresolved id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
