/*
 * Binds the view_voice_box_progress layout. inflate creates the tree, and bind casts the root to
 * FrameLayout, then finds im_bg_pic, im_in_pic and progress_in_root beneath it. The root is stored
 * in both rootView and frRoot, while each of the three children must be found or bind throws with
 * the first missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class ViewVoiceBoxProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by ID lookup.
   */
  @NonNull
  public final FrameLayout frRoot;

  @NonNull
  public final ImageView imBgPic;

  @NonNull
  public final ImageView imInPic;

  @NonNull
  public final RadiusCardView progressInRoot;

  public ViewVoiceBoxProgressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frRoot,
      @NonNull ImageView imBgPic, @NonNull ImageView imInPic,
      @NonNull RadiusCardView progressInRoot) {
    this.rootView = rootView;
    this.frRoot = frRoot;
    this.imBgPic = imBgPic;
    this.imInPic = imInPic;
    this.progressInRoot = progressInRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceBoxProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceBoxProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the view is attached afterwards so root is the
    // inflated FrameLayout.
    View root = inflater.inflate(R.layout.view_voice_box_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceBoxProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any child view is checked.
      FrameLayout frRoot = (FrameLayout) rootView;

      // Looked up before im_in_pic and progress_in_root; this order sets which ID the error names.
      id = R.id.im_bg_pic;
      ImageView imBgPic = ViewBindings.findChildViewById(rootView, id);
      if (imBgPic == null) {
        break missingId;
      }

      id = R.id.im_in_pic;
      ImageView imInPic = ViewBindings.findChildViewById(rootView, id);
      if (imInPic == null) {
        break missingId;
      }

      id = R.id.progress_in_root;
      RadiusCardView progressInRoot = ViewBindings.findChildViewById(rootView, id);
      if (progressInRoot == null) {
        break missingId;
      }

      return new ViewVoiceBoxProgressBinding((FrameLayout) rootView, frRoot, imBgPic, imInPic,
          progressInRoot);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
