/*
 * Holds typed references to the activity_stv_edit layout: a KeyboardListenLinearLayout root plus a
 * back button, the layoutTop RelativeLayout, a preview FrameLayout and the config, cover, main and
 * volume views. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout, optionally adds it to a parent and hands the root to bind. bind resolves every
 * referenced child by id and builds the binding only if all are present; otherwise it fails with
 * the missing view's resource name.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.activity.keyboardpage.KeyboardListenLinearLayout;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.view.ConfigView;
import com.bramevo.android.module.shortvideo.view.CoverView;
import com.bramevo.android.module.shortvideo.view.EditMainView;
import com.bramevo.android.module.shortvideo.view.EditVolumeView;

public final class ActivityStvEditBinding implements ViewBinding {
  @NonNull
  public final KeyboardListenLinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Same instance as rootView: bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final KeyboardListenLinearLayout keyboardLinearLayout;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ConfigView stvConfigView;

  @NonNull
  public final CoverView stvCoverView;

  @NonNull
  public final FrameLayout stvEditPreview;

  @NonNull
  public final EditMainView stvMainView;

  @NonNull
  public final EditVolumeView stvVolumeView;

  /**
   * Stores the views as given without checks; bind is the path that verifies each one exists.
   */
  public ActivityStvEditBinding(@NonNull KeyboardListenLinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull KeyboardListenLinearLayout keyboardLinearLayout,
      @NonNull RelativeLayout layoutTop, @NonNull ConfigView stvConfigView,
      @NonNull CoverView stvCoverView, @NonNull FrameLayout stvEditPreview,
      @NonNull EditMainView stvMainView, @NonNull EditVolumeView stvVolumeView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.keyboardLinearLayout = keyboardLinearLayout;
    this.layoutTop = layoutTop;
    this.stvConfigView = stvConfigView;
    this.stvCoverView = stvCoverView;
    this.stvEditPreview = stvEditPreview;
    this.stvMainView = stvMainView;
    this.stvVolumeView = stvVolumeView;
  }

  @Override
  @NonNull
  public KeyboardListenLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStvEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStvEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters;
    // attaching happens via addView, which keeps root as the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_stv_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStvEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error message.
    int id;
    // Each break exits with id still holding the view that was not found; the return inside runs
    // only when all seven child lookups succeed.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root doubles as keyboardLinearLayout, so no lookup is needed; a root of another class
      // throws ClassCastException here, before the remaining children are checked.
      KeyboardListenLinearLayout keyboardLinearLayout = (KeyboardListenLinearLayout) rootView;

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.stv_config_view;
      ConfigView stvConfigView = ViewBindings.findChildViewById(rootView, id);
      if (stvConfigView == null) {
        break missingId;
      }

      id = R.id.stv_cover_view;
      CoverView stvCoverView = ViewBindings.findChildViewById(rootView, id);
      if (stvCoverView == null) {
        break missingId;
      }

      id = R.id.stv_edit_preview;
      FrameLayout stvEditPreview = ViewBindings.findChildViewById(rootView, id);
      if (stvEditPreview == null) {
        break missingId;
      }

      id = R.id.stv_main_view;
      EditMainView stvMainView = ViewBindings.findChildViewById(rootView, id);
      if (stvMainView == null) {
        break missingId;
      }

      id = R.id.stv_volume_view;
      EditVolumeView stvVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (stvVolumeView == null) {
        break missingId;
      }

      return new ActivityStvEditBinding((KeyboardListenLinearLayout) rootView, btnBack,
          keyboardLinearLayout, layoutTop, stvConfigView, stvCoverView, stvEditPreview, stvMainView,
          stvVolumeView);
    }
    // For example, a layout lacking stv_cover_view arrives here with id = R.id.stv_cover_view, and
    // getResourceName yields a package:type/entry name ending in id/stv_cover_view for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
