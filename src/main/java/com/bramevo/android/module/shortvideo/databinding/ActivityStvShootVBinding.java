/*
 * Exposes the activity_stv_shoot_v layout: a RelativeLayout root with a back button, a
 * FocusIndicator, a TXCloudVideoView preview, a SectionProgressBar, the ConstraintLayout
 * stvConfigRoot, a ConfigViewNew, a ControllerView and a TimeDownView. Either inflate overload
 * inflates the layout and calls bind. bind finds all eight children by id before casting the root
 * and building the binding. If a child is missing, it throws with the first missing view's
 * resource name.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.view.ConfigViewNew;
import com.bramevo.android.module.shortvideo.view.ControllerView;
import com.bramevo.android.module.shortvideo.view.FocusIndicator;
import com.bramevo.android.module.shortvideo.view.SectionProgressBar;
import com.bramevo.android.module.shortvideo.view.TimeDownView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityStvShootVBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FocusIndicator focusIndicator;

  /**
   * Typed as TXCloudVideoView, so the view with id preview must be of that class; any other class
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView preview;

  @NonNull
  public final SectionProgressBar recordProgressbar;

  @NonNull
  public final ConstraintLayout stvConfigRoot;

  /**
   * Uses the ConfigViewNew class, while the edit binding's view with the same id stv_config_view
   * is a ConfigView; each binding matches its own layout.
   */
  @NonNull
  public final ConfigViewNew stvConfigView;

  @NonNull
  public final ControllerView stvControllerView;

  @NonNull
  public final TimeDownView stvCountDownView;

  public ActivityStvShootVBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull FocusIndicator focusIndicator, @NonNull TXCloudVideoView preview,
      @NonNull SectionProgressBar recordProgressbar, @NonNull ConstraintLayout stvConfigRoot,
      @NonNull ConfigViewNew stvConfigView, @NonNull ControllerView stvControllerView,
      @NonNull TimeDownView stvCountDownView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.focusIndicator = focusIndicator;
    this.preview = preview;
    this.recordProgressbar = recordProgressbar;
    this.stvConfigRoot = stvConfigRoot;
    this.stvConfigView = stvConfigView;
    this.stvControllerView = stvControllerView;
    this.stvCountDownView = stvCountDownView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStvShootVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStvShootVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; a given parent only
    // supplies layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.activity_stv_shoot_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStvShootVBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error message.
    int id;
    // Children are checked in the listed order; each break carries the id of the first one absent,
    // and the return below runs only when all eight were found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.focus_indicator;
      FocusIndicator focusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (focusIndicator == null) {
        break missingId;
      }

      id = R.id.preview;
      TXCloudVideoView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.record_progressbar;
      SectionProgressBar recordProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressbar == null) {
        break missingId;
      }

      id = R.id.stv_config_root;
      ConstraintLayout stvConfigRoot = ViewBindings.findChildViewById(rootView, id);
      if (stvConfigRoot == null) {
        break missingId;
      }

      id = R.id.stv_config_view;
      ConfigViewNew stvConfigView = ViewBindings.findChildViewById(rootView, id);
      if (stvConfigView == null) {
        break missingId;
      }

      id = R.id.stv_controller_view;
      ControllerView stvControllerView = ViewBindings.findChildViewById(rootView, id);
      if (stvControllerView == null) {
        break missingId;
      }

      id = R.id.stv_count_down_view;
      TimeDownView stvCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (stvCountDownView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing child is reported before a
      // root of the wrong class would throw ClassCastException.
      return new ActivityStvShootVBinding((RelativeLayout) rootView, btnBack, focusIndicator,
          preview, recordProgressbar, stvConfigRoot, stvConfigView, stvControllerView,
          stvCountDownView);
    }
    // For example, a layout without stv_count_down_view passes seven lookups, leaves with id =
    // R.id.stv_count_down_view and throws a message ending in id/stv_count_down_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
