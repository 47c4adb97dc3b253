/*
 * Gives typed access to the fragment_flash_calling_guide layout: a FrameLayout root with two
 * SupperBubbleLayout views, two ImageViews and two ConstraintLayout containers. inflate builds the
 * tree and passes its root to bind. bind resolves the six children by ID in declaration order,
 * throws on the first missing one, and returns a holder whose final fields never change after
 * construction.
 */
package com.bramevo.android.module.flashvideo.databinding;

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

import com.bramevo.android.module.flashvideo.R;
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout;

public final class FragmentFlashCallingGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * frGuide and frGuide2 share a type, as do icon1 and icon2 and the two step roots, so only their
   * IDs keep each pair apart when bound.
   */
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

  public FragmentFlashCallingGuideBinding(@NonNull FrameLayout rootView,
      @NonNull SupperBubbleLayout frGuide, @NonNull SupperBubbleLayout frGuide2,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ConstraintLayout step1Root,
      @NonNull ConstraintLayout step2Root) {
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
  public static FragmentFlashCallingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root; the caller is responsible for placing it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashCallingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the FrameLayout root itself. Passing true for
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_flash_calling_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashCallingGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each id assignment precedes its lookup. If fr_guide2 is absent, the first lookup passes, the
    // second breaks, and the message names fr_guide2.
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

      // All six views exist at this point; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentFlashCallingGuideBinding((FrameLayout) rootView, frGuide, frGuide2, icon1,
          icon2, step1Root, step2Root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
