/*
 * Exposes the activity_stv_trim layout: a RelativeLayout root with a back button, a ShapeTextView
 * save button, the layoutTop RelativeLayout, a TrimNewBottomView and a VideoView preview. Both
 * inflate overloads end in bind, which resolves the five children by id and builds the binding
 * only when all of them are present.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.view.TrimNewBottomView;

public final class ActivityStvTrimBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShapeTextView btnSave;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TrimNewBottomView stvTrimBottomV;

  /**
   * A platform VideoView; bind's assignment fails with ClassCastException if the view with id
   * stv_trim_preview is of another class.
   */
  @NonNull
  public final VideoView stvTrimPreview;

  public ActivityStvTrimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ShapeTextView btnSave, @NonNull RelativeLayout layoutTop,
      @NonNull TrimNewBottomView stvTrimBottomV, @NonNull VideoView stvTrimPreview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.layoutTop = layoutTop;
    this.stvTrimBottomV = stvTrimBottomV;
    this.stvTrimPreview = stvTrimPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStvTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStvTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root; addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stv_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStvTrimBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error message.
    int id;
    // Each break exits with id naming the first child that could not be found, skipping the
    // return.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ShapeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.stv_trim_bottom_v;
      TrimNewBottomView stvTrimBottomV = ViewBindings.findChildViewById(rootView, id);
      if (stvTrimBottomV == null) {
        break missingId;
      }

      id = R.id.stv_trim_preview;
      VideoView stvTrimPreview = ViewBindings.findChildViewById(rootView, id);
      if (stvTrimPreview == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child always gets the missing-id message, even when
      // the root class is also wrong.
      return new ActivityStvTrimBinding((RelativeLayout) rootView, btnBack, btnSave, layoutTop,
          stvTrimBottomV, stvTrimPreview);
    }
    // Example: if btn_save is absent, btnBack is found, id stays R.id.btn_save and the message
    // ends in id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
