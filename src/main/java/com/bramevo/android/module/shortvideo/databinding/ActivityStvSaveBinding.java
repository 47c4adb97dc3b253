/*
 * Exposes the activity_stv_save layout: a RelativeLayout root holding a LinearLayout, a
 * ProgressBar and a TextView, found by the ids pb_layout, progress_view and tv_progress. inflate
 * feeds bind, which checks the three children in that order and constructs the binding only when
 * all of them exist.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class ActivityStvSaveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pbLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvProgress;

  public ActivityStvSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pbLayout, @NonNull ProgressBar progressView,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.pbLayout = pbLayout;
    this.progressView = progressView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStvSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStvSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when attachToParent is set, so bind always
    // receives the inflated RelativeLayout itself.
    View root = inflater.inflate(R.layout.activity_stv_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStvSaveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error message.
    int id;
    // A break leaves with id set to the child not found, skipping the return.
    missingId: {
      id = R.id.pb_layout;
      LinearLayout pbLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrongly typed root would throw ClassCastException.
      return new ActivityStvSaveBinding((RelativeLayout) rootView, pbLayout, progressView,
          tvProgress);
    }
    // Example: without tv_progress, the first two lookups succeed, id ends as R.id.tv_progress and
    // the message ends in id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
