/*
 * Binds the voice_room_owner_guide_dialog layout, whose FrameLayout root holds three guide steps
 * numbered 1, 1_5 and 2. Each step has a SupperBubbleLayout, an ImageView and a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass the root to bind, which fetches all nine
 * children before the constructor copies them into final fields. getRoot returns the FrameLayout
 * given to bind. If a child id is not found, no binding is created and a NullPointerException
 * carries the resource name of that id.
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

public final class VoiceRoomOwnerGuideDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SupperBubbleLayout frGuide;

  /**
   * Bound from fr_guide1_5; the field names drop the underscore, so frGuide15, icon15 and
   * step15Root all belong to step 1_5.
   */
  @NonNull
  public final SupperBubbleLayout frGuide15;

  @NonNull
  public final SupperBubbleLayout frGuide2;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon15;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ConstraintLayout step15Root;

  @NonNull
  public final ConstraintLayout step1Root;

  @NonNull
  public final ConstraintLayout step2Root;

  public VoiceRoomOwnerGuideDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SupperBubbleLayout frGuide, @NonNull SupperBubbleLayout frGuide15,
      @NonNull SupperBubbleLayout frGuide2, @NonNull ImageView icon1, @NonNull ImageView icon15,
      @NonNull ImageView icon2, @NonNull ConstraintLayout step15Root,
      @NonNull ConstraintLayout step1Root, @NonNull ConstraintLayout step2Root) {
    this.rootView = rootView;
    this.frGuide = frGuide;
    this.frGuide15 = frGuide15;
    this.frGuide2 = frGuide2;
    this.icon1 = icon1;
    this.icon15 = icon15;
    this.icon2 = icon2;
    this.step15Root = step15Root;
    this.step1Root = step1Root;
    this.step2Root = step2Root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomOwnerGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomOwnerGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens in the explicit addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_room_owner_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomOwnerGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and the first null breaks out with id still set to that
    // lookup's id; step1_5_root is checked before step1_root, so if both are missing the message
    // names step1_5_root.
    missingId: {
      id = R.id.fr_guide;
      SupperBubbleLayout frGuide = ViewBindings.findChildViewById(rootView, id);
      if (frGuide == null) {
        break missingId;
      }

      id = R.id.fr_guide1_5;
      SupperBubbleLayout frGuide15 = ViewBindings.findChildViewById(rootView, id);
      if (frGuide15 == null) {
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

      id = R.id.icon_1_5;
      ImageView icon15 = ViewBindings.findChildViewById(rootView, id);
      if (icon15 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.step1_5_root;
      ConstraintLayout step15Root = ViewBindings.findChildViewById(rootView, id);
      if (step15Root == null) {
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

      // Reached only when all nine lookups found views; a root that is not a FrameLayout fails
      // this cast with ClassCastException.
      return new VoiceRoomOwnerGuideDialogBinding((FrameLayout) rootView, frGuide, frGuide15,
          frGuide2, icon1, icon15, icon2, step15Root, step1Root, step2Root);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
